/*
 * Shows a string resource as a short toast through UiUtils, reading the text from one Context and
 * showing it on another.
 */
package app.common;

import android.content.Context;

import common.app.base.utils.UiUtils;

public class MessageHelper {

    /**
     * Shows the string resource messageId, read through resources, as a short toast in context.
     */
    public static void showMessage(Context context, int messageId, Context resources) {
        UiUtils.showToast(context, resources.getString(messageId));
    }
}
