// Stand-in for the push SDK's init (minified names of the log levels, initWithContext and
// setAppId): no-ops, no push is ever received.
package e.i;

import android.content.Context;

public class p2 {
    /** The log levels. */
    public enum r { NONE, VERBOSE }

    /** The log level. */
    public static r i;
    /** The visual (alert) log level. */
    public static r h_4;

    /** Initializes the SDK with the application. */
    public static void z(Context context) {
    }

    /** Sets the app id. */
    public static void M(String appId) {
    }
}
