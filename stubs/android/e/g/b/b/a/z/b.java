// Stand-in for the Google Mobile Ads SDK (minified name of InitializationStatus).
package e.g.b.b.a.z;

public interface b {
}
