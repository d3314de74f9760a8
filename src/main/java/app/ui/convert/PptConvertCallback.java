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

/**
 * Handles the reply to a PDF-to-PPT conversion request. Every outcome except a started download
 * hides progress and reports a conversion failure.
 */
public class PptConvertCallback implements Callback<JsonObject> {

    public final MainActivity activity;

    public PptConvertCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // If response.isSuccessful() is false, or anything below throws (unparsable body, missing "state" or
        // "filename"), control drops to the shared failure lines after the try.
        if (response.isSuccessful()) {
            try {
                Object body = response.body();
                JSONObject jsonObject = new JSONObject(body.toString());
                // The comparison ignores case, so "success" also counts.
                if (jsonObject.getString("state").equalsIgnoreCase("SUCCESS")) {
                    String fileName = jsonObject.getString("filename");
                    String url = "https://s2.aconvert.com";
                    MainActivity.downloadFile(this.activity, url, "/convert/p3r68-cdx67/" + fileName, PdfStorage.getOutputFile(9), "Convert PDF To PPT successfully.");
                } else {
                    MainActivity.hideProgressFrom(this.activity);
                    UiUtils.showToast(this.activity, this.activity.getResources().getString(R.string.msg_failed_to_convert));
                }
                // Without this return, both branches would also run the failure lines below.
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
