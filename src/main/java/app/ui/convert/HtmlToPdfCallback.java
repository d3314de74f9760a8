/*
 * Reads a JSON reply that has an "ok" flag. When "ok" is "true", case ignored, and a "file" value
 * is present, the activity's inner DownloadTask is started for that value,
 * PdfStorage.getOutputFile(12) and a success message. When "ok" is true but "file" is absent, the
 * four stored arguments go on unchanged to MainActivity.startHtmlToPdfBySid. A missing or other
 * "ok" value, a parse error, a non-2xx status or a transport failure ends in the failure toast.
 */
package app.ui.convert;

import common.app.base.utils.UiUtils;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.ui.MainActivity;

import app.pdf.files.PdfStorage;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HtmlToPdfCallback implements Callback<JsonObject> {


    public final MainActivity activity;
    /**
     * firstArg through fourthArg are held only to be forwarded to startHtmlToPdfBySid in this same
     * order.
     */
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final String fourthArg;


    public HtmlToPdfCallback(MainActivity context, String firstArg, String secondArg, String thirdArg, String fourthArg) {
        this.activity = context;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject object = new JSONObject(response.body().toString());
                // The key is checked first because getString throws JSONException for a missing
                // key. Both routes still end in the same toast.
                if (object.has("ok")) {
                    if (object.getString("ok").equalsIgnoreCase("true")) {
                        if (object.has("file")) {
                            // activity.new creates DownloadTask bound to this activity instance,
                            // and execute() starts it without hiding progress here.
                            activity.new DownloadTask(object.getString("file"), PdfStorage.getOutputFile(12),
                                    "Convert Html To Pdf successfully.").execute();
                        } else {
                            // A true "ok" without "file" is not treated as a failure, so progress
                            // stays up while the work is handed on.
                            MainActivity.startHtmlToPdfBySid(activity, firstArg, secondArg, thirdArg, fourthArg);
                        }
                    } else {
                        // Every failure path hides progress before passing msg_failed_to_convert
                        // as a toast, so the indicator does not stay up.
                        MainActivity.hideProgressFrom(activity);
                        UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
                    }
                } else {
                    MainActivity.hideProgressFrom(activity);
                    UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
                }
            } catch (Exception e) {
                // Any Exception is caught, including a NullPointerException from a null body, so
                // the toast still appears.
                e.printStackTrace();
                MainActivity.hideProgressFrom(activity);
                UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
            }
        } else {
            MainActivity.hideProgressFrom(activity);
            UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        MainActivity.hideProgressFrom(activity);
        UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
    }
}
