/*
 * Handles the server reply to a PDF compression request made from MainActivity. When the JSON
 * body's "ok" reads "true" and a "file" is present, the activity's DownloadTask fetches it into
 * PdfStorage.getOutputFile(5). Without "file", the stored input path, output path and tag go to
 * MainActivity.startCompressBySid to continue. Every other outcome hides the progress and reports
 * that compression failed. A parsable reply without a true "ok" shows a toast, while HTTP errors,
 * parse exceptions and transport failures show a MessageHelper message.
 */
package app.ui.convert;

import common.app.base.utils.UiUtils;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.ui.MainActivity;

import app.common.MessageHelper;
import app.pdf.files.PdfStorage;
import com.google.gson.JsonObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import org.json.JSONObject;

public class CompressAndUploadCallback implements Callback<JsonObject> {

    public final MainActivity activity;
    public final String inputPath;
    public final String outputPath;
    public final String tag;

    public CompressAndUploadCallback(MainActivity activity, String inputPath, String outputPath, String tag) {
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
                // The Gson JsonObject's toString yields JSON text, which is parsed again with
                // org.json for the key checks. A null body throws here and ends up in the catch.
                JSONObject jsonObject = new JSONObject(body.toString());
                if (jsonObject.has("ok")) {
                    String key = jsonObject.getString("ok");
                    // equalsIgnoreCase accepts "true", "TRUE" or "True". Values such as "false" or
                    // "1" reach the toast below.
                    if (key.equalsIgnoreCase("true")) {
                        if (jsonObject.has("file")) {
                            // The URL, target file and success text go in through the constructor,
                            // so execute gets an empty argument array. Returning right away keeps
                            // the failure lines from also running.
                            this.activity.new DownloadTask(jsonObject.getString("file"), PdfStorage.getOutputFile(5), "Compress Pdf successfully.").execute(new String[0]);
                            return;
                        }
                        MainActivity.startCompressBySid(this.activity, this.inputPath, this.outputPath, this.tag);
                        return;
                    }
                    MainActivity.hideProgressFrom(this.activity);
                    UiUtils.showToast(this.activity, this.activity.getResources().getString(R.string.msg_failed_to_compress));
                    return;
                }
                // A reply with no "ok" key at all is treated the same as a non-true value.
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
