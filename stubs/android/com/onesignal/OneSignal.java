// Stand-in for the OneSignal push SDK's initialisation (setLogLevel, initWithContext, setAppId):
// no-ops, no push is ever received.
package com.onesignal;

import android.content.Context;

/**
 * LOG_LEVEL keeps only NONE and VERBOSE of the SDK's levels.
 */
public class OneSignal {
    /** The log levels. */
    public enum LOG_LEVEL { NONE, VERBOSE }

    /** Sets the logcat level and the visual (alert) log level. */
    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
    }

    /** Initializes the SDK with the application. */
    public static void initWithContext(Context context) {
    }

    /** Sets the app id. */
    public static void setAppId(String appId) {
    }
}
