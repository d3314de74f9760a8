// Stand-in for the Google Mobile Ads SDK (minified name of RequestConfiguration): holds the two
// values the app reads.
package e.g.b.b.a;

import java.util.List;

public class r {
    public final int a;
    public final int b;

    public r(int childDirected, int underAgeOfConsent, String maxAdContentRating,
             List<String> testDeviceIds, String position) {
        this.a = childDirected;
        this.b = underAgeOfConsent;
    }
}
