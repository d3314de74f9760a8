// Stand-in for the Google Mobile Ads SDK (minified name of the request-configuration parcel).
package e.g.b.b.h.a;

import e.g.b.b.a.r;

public class m {
    private final r configuration;

    public m(r configuration) {
        this.configuration = configuration;
    }
}
