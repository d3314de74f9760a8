/*
 * Handles the reply to an upload request. It saves the Set-Cookie header on the activity and reads
 * the uploaded file's name from the first entry of the JSON "meta" array. When an "sid" is
 * present, it calls MainActivity.startHtmlToPdfJob with the source path, that name, the sid and
 * the target path. A reply without "sid" hides the progress and shows a toast. HTTP errors,
 * exceptions and transport failures show the MessageHelper failure message.
 */
package app.ui.convert;

import common.app.base.utils.UiUtils;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.ui.MainActivity;

import app.common.MessageHelper;
import com.google.gson.JsonObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import org.json.JSONObject;

public class UploadSessionCallback implements Callback<JsonObject> {

    public final MainActivity activity;
    public final String sourcePath;
    public final String targetPath;

    public UploadSessionCallback(MainActivity activity, String sourcePath, String targetPath) {
        this.activity = activity;
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.isSuccessful()) {
            try {
                Object body = response.body();
                body.toString();
                okhttp3.Headers responseHeader = response.raw().headers();
                // Stored before parsing, so the cookie is kept even when the body fails below.
                // OkHttp's Headers.get returns the last Set-Cookie value, or null if there is
                // none.
                this.activity.cookie = responseHeader.get("Set-Cookie");
                JSONObject jsonObject = new JSONObject(body.toString());
                // Throws if "meta" is missing or empty, or if its first entry lacks "file". That
                // goes to the catch and the MessageHelper path, even when "sid" exists.
                String file = jsonObject.getJSONArray("meta").getJSONObject(0).getString("file");
                if (jsonObject.has("sid")) {
                    MainActivity.startHtmlToPdfJob(this.activity, this.sourcePath, file, jsonObject.getString("sid"), this.targetPath);
                    return;
                }
                // This failure path hides the progress through the instance method, while the
                // others use the static hideProgressFrom.
                this.activity.hideProgress();
                UiUtils.showToast(this.activity, this.activity.getResources().getString(R.string.msg_failed_to_convert));
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        MainActivity.hideProgressFrom(this.activity);
        MessageHelper.showMessage(this.activity, R.string.msg_failed_to_convert, this.activity);
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        MainActivity.hideProgressFrom(this.activity);
        MessageHelper.showMessage(this.activity, R.string.msg_failed_to_convert, this.activity);
    }
}
