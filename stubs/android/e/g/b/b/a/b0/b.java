// Stand-in for the Google Mobile Ads SDK (minified name of InterstitialAdLoadCallback): only
// a(o), the failure, is ever called.
package e.g.b.b.a.b0;

public abstract class b {
    public b() {
    }

    /** The load failed. */
    public void a(e.g.b.b.a.o error) {
    }

    /** The ad loaded (never called). */
    public void b(Object ad) {
    }
}
