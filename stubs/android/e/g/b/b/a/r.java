// Stand-in for the Google Mobile Ads SDK (minified name of RequestConfiguration): holds the values
// it is built with.
package e.g.b.b.a;

import java.util.ArrayList;
import java.util.List;

public class r {
    public final int a;
    public final int b;
    private final String contentRating;
    private final List<String> testDeviceIds;
    private final String position;

    public r(int childDirected, int underAgeOfConsent, String maxAdContentRating,
             List<String> testDeviceIds, String position) {
        this.a = childDirected;
        this.b = underAgeOfConsent;
        this.contentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds == null ? new ArrayList<>() : new ArrayList<>(testDeviceIds);
        this.position = position;
    }
}
