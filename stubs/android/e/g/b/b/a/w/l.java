// Stand-in for the Google Mobile Ads SDK (minified name of a native ad type; NativeAd is one).
package e.g.b.b.a.w;

public interface l {
}
