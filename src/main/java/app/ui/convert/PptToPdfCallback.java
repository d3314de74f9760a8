/*
 * Reads a JSON reply that has an "ok" flag. When "ok" is "true", case ignored, and a "file" value
 * is present, the activity's inner DownloadTask saves it to PdfStorage.getOutputFile(14) with a
 * success message. When "ok" is true but "file" is absent, the four stored arguments go unchanged
 * to MainActivity.startPdfToPptJob. A missing or other "ok" value, a parse error, a non-2xx status
 * or a transport failure hides progress and shows msg_failed_to_convert.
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

public class PptToPdfCallback implements Callback<JsonObject> {
    public final MainActivity activity;
    /**
     * firstArg through fourthArg are not read here except to pass them on in this order.
     */
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final String fourthArg;

    public PptToPdfCallback(MainActivity activity,
                            String firstArg,
                            String secondArg,
                            String thirdArg,
                            String fourthArg) {
        this.activity = activity;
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
                // key.
                if (object.has("ok")) {
                    if (object.getString("ok").equalsIgnoreCase("true")) {
                        if (object.has("file")) {
                            // activity.new binds the DownloadTask to this activity instance, and
                            // execute() starts it without hiding progress here.
                            activity
                                    .new DownloadTask(object.getString("file"),
                                    PdfStorage.getOutputFile(14),
                                    "Convert Ppt To Pdf successfully.").execute();
                        } else {
                            // With no "file" value this takes the same next step that
                            // OfficeToPdfCallback takes on success.
                            MainActivity.startPdfToPptJob(activity, firstArg, secondArg, thirdArg, fourthArg);
                        }
                    } else {
                        MainActivity.hideProgressFrom(activity);
                        UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
                    }
                } else {
                    MainActivity.hideProgressFrom(activity);
                    UiUtils.showToast(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
                }
            } catch (Exception e) {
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
