/*
 * Stateless static helpers that each wrap one platform service, namely the window, permission
 * checks, connectivity, toasts or the input method, for the screens to call.
 */
package common.app.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.welsatra.messangerlock.R;

/**
 * Small helpers the screens share: window set-up, permission and network checks, toasts and the
 * soft keyboard.
 */
public class UiUtils {

    /**
     * Colours the status bar of the activity whose decor view is given.
     */
    public static void setupDecorView(View decorView, Activity activity) {
        // Takes the colour from R.color.colorPrimaryDark through ContextCompat and applies it to
        // the activity's window.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }

    public static boolean hasReadStoragePermission(Context context) {
        // True only for a granted permission; the check neither asks the user nor shows a dialog.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasWriteStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network, as with no connection at all, counts as offline.
        return info != null && info.isConnected();
    }

    public static void showToast(Context context, String message) {
        // LENGTH_SHORT here and LENGTH_LONG below are the only difference between the two toast
        // helpers.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a request the input method may decline; the view should already hold
        // focus.
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to hide against, so nothing happens.
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
