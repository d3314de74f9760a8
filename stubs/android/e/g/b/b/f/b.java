// Stand-in for the Google Play services base (minified name of ObjectWrapper): wraps one object.
package e.g.b.b.f;

public class b<T> {
    private final T wrapped;

    public b(T wrapped) {
        this.wrapped = wrapped;
    }
}
