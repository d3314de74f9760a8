// Stand-in for the Google Mobile Ads SDK (minified name of an InitializationStatus).
package e.g.b.b.h.a;

public class np2 implements e.g.b.b.a.z.b {
    public np2(ip2 manager) {
    }
}
