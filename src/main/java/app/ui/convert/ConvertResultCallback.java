/*
 * Handles the reply to a conversion request and holds the file name, folder name, session id and
 * tag needed for the next step. When the JSON body's "ok" reads "true" in any letter case, those
 * four values go unchanged to MainActivity.startHtmlToPdfBySid. A parsable reply without a true
 * "ok" hides the progress and toasts a conversion failure. HTTP errors, parse exceptions and
 * transport failures hide the progress and show the same text through MessageHelper.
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

public class ConvertResultCallback implements Callback<JsonObject> {

    public final MainActivity activity;
    public final String fileName;
    public final String folderName;
    public final String sessionId;
    public final String tag;

    public ConvertResultCallback(MainActivity activity, String fileName, String folderName, String sessionId, String tag) {
        this.activity = activity;
        this.fileName = fileName;
        this.folderName = folderName;
        this.sessionId = sessionId;
        this.tag = tag;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // If response.isSuccessful() is false, or parsing throws, control drops to the shared failure lines
        // after the try.
        if (response.isSuccessful()) {
            try {
                okhttp3.Headers responseHeader = response.raw().headers();
                // response.body() is turned into JSON text and parsed with org.json. A null body
                // throws and reaches the catch, not the toast.
                JSONObject jsonObject = new JSONObject(response.body().toString());
                if (jsonObject.has("ok")) {
                    String key = jsonObject.getString("ok");
                    if (key.equalsIgnoreCase("true")) {
                        // The session id received at construction is passed on as is. This
                        // callback does not read one from the reply.
                        MainActivity.startHtmlToPdfBySid(this.activity, this.fileName, this.folderName, this.sessionId, this.tag);
                        return;
                    }
                    MainActivity.hideProgressFrom(this.activity);
                    UiUtils.showToast(this.activity, this.activity.getResources().getString(R.string.msg_failed_to_convert));
                    return;
                }
                // An absent "ok" key ends here, with the same toast as a false value.
                MainActivity.hideProgressFrom(this.activity);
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
