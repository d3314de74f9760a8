/*
 * Handles the reply to a compression request. When the JSON body's "ok" reads "true" in any letter
 * case, the stored input path, output path and tag go unchanged to MainActivity.startCompressBySid
 * for the next step; no download starts from here. A parsable reply without a true "ok" hides the
 * progress and shows a toast. HTTP errors, parse exceptions and transport failures hide the
 * progress and show a MessageHelper message instead.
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

public class CompressCallback implements Callback<JsonObject> {

    public final MainActivity activity;
    public final String inputPath;
    public final String outputPath;
    public final String tag;

    public CompressCallback(MainActivity activity, String inputPath, String outputPath, String tag) {
        this.activity = activity;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.tag = tag;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // If response.isSuccessful() is false, or parsing throws, control drops to the shared failure lines
        // after the try.
        if (response.isSuccessful()) {
            try {
                Object body = response.body();
                okhttp3.Headers responseHeader = response.raw().headers();
                // The Gson body's JSON text is parsed again with org.json. A null body throws and
                // lands in the catch.
                JSONObject jsonObject = new JSONObject(body.toString());
                if (jsonObject.has("ok")) {
                    String key = jsonObject.getString("ok");
                    if (key.equalsIgnoreCase("true")) {
                        // Returns at once so the shared failure lines never run after a success.
                        MainActivity.startCompressBySid(this.activity, this.inputPath, this.outputPath, this.tag);
                        return;
                    }
                    MainActivity.hideProgressFrom(this.activity);
                    UiUtils.showToast(this.activity, this.activity.getResources().getString(R.string.msg_failed_to_compress));
                    return;
                }
                // A missing "ok" key takes the same toast path as a value other than "true".
                MainActivity.hideProgressFrom(this.activity);
                UiUtils.showToast(this.activity, this.activity.getResources().getString(R.string.msg_failed_to_compress));
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        MainActivity.hideProgressFrom(this.activity);
        MessageHelper.showMessage(this.activity, R.string.msg_failed_to_compress, this.activity);
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        MainActivity.hideProgressFrom(this.activity);
        MessageHelper.showMessage(this.activity, R.string.msg_failed_to_compress, this.activity);
    }
}
