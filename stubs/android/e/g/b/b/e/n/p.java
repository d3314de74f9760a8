// Stand-in for the Google Play services base (minified logging and precondition helpers): no-ops
// that never throw.
package e.g.b.b.e.n;

public class p {
    public static void V2(String message, Throwable error) {
    }

    public static void Z2(String message, Throwable error) {
    }

    public static void k3(String message) {
    }

    public static void g(boolean condition, Object message) {
    }
}
