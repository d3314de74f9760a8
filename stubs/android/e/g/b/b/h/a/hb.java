// Stand-in for the Google Mobile Ads SDK (minified name of the adapter creator): carries nothing.
package e.g.b.b.h.a;

public class hb {
    public hb() {
    }
}
