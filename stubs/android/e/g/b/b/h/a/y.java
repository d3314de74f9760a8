// Stand-in for the Google Mobile Ads SDK (minified name of a flag): holds its value.
package e.g.b.b.h.a;

public class y<T> {
    final T value;

    public y(T value) {
        this.value = value;
    }
}
