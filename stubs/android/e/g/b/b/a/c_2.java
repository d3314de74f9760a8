// Stand-in for the Google Mobile Ads SDK (minified name of AdListener): no ad is ever delivered,
// so only r(o), the load failure, is ever called.
package e.g.b.b.a;

public abstract class c_2 {
    public c_2() {
    }

    /** The ad started loading. */
    public void l() {
    }

    /** The load failed. */
    public void r(o error) {
    }

    /** The ad loaded. */
    public void z() {
    }

    /** The load failed (legacy form with only the code). */
    public void q(int errorCode) {
    }
}
