// Stand-in for the Google Mobile Ads SDK (minified name of AdRequest and its Builder): carries
// nothing, since no request is ever sent.
package e.g.b.b.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
        public a() {
        }
    }
}
