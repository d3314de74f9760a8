// Stand-in for the Google Mobile Ads SDK (minified name of the request-configuration parcel).
package e.g.b.b.h.a;

import e.g.b.b.a.r;

public class m {
    public m(r configuration) {
    }
}
