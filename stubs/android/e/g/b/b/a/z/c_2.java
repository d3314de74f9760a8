// Stand-in for the Google Mobile Ads SDK (minified name of OnInitializationCompleteListener).
package e.g.b.b.a.z;

public interface c_2 {
    void a(b status);
}
