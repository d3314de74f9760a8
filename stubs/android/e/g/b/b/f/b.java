// Stand-in for the Google Play services base (minified name of ObjectWrapper): wraps one object,
// which nothing reads back.
package e.g.b.b.f;

public class b<T> {
    public b(T wrapped) {
    }
}
