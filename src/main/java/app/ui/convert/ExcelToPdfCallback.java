/*
 * Reads a conversion service's JSON reply. When the "d" value equals "true", case ignored, it
 * calls MainActivity.downloadFile with a path built from fileName, PdfStorage.getOutputFile(11)
 * and a success message. A missing or other "d" value, a parse error, a non-2xx status or a
 * transport failure hides progress and shows msg_failed_to_convert.
 */
package app.ui.convert;

import common.app.base.utils.UiUtils;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.ui.MainActivity;

import app.pdf.files.PdfStorage;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExcelToPdfCallback implements Callback<JsonObject> {
    public final MainActivity activity;
    public final String fileName;

    public ExcelToPdfCallback(MainActivity mainActivity, String filename) {
        this.activity = mainActivity;
        this.fileName = filename;
    }


    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.isSuccessful()) {
            try {
                String string = response.body().toString();
                JSONObject json = new JSONObject(string);
                // The key is checked first because getString throws JSONException for a missing
                // key.
                if (!json.has("d")) {
                    MainActivity.hideProgressFrom(this.activity);
                    UiUtils.showToast(this.activity, this.activity.getResources().getString(R.string.msg_failed_to_convert));
                } else if (json.getString("d").equalsIgnoreCase("true")) {
                    // For a fileName of "report", the request path is
                    // /DownloadFiles/excel2pdf_report.pdf. This branch does not hide progress
                    // itself.
                    MainActivity.downloadFile(this.activity, "https://www.pdfaid.com", "/DownloadFiles/excel2pdf_" + this.fileName + ".pdf", PdfStorage.getOutputFile(11), "Convert EXCEL To PDF Successfully");
                } else {
                    MainActivity.hideProgressFrom(this.activity);
                    UiUtils.showToast(this.activity, this.activity.getResources().getString(R.string.msg_failed_to_convert));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                MainActivity.hideProgressFrom(this.activity);
                UiUtils.showToast(this.activity, this.activity.getResources().getString(R.string.msg_failed_to_convert));
            }
        } else {
            MainActivity.hideProgressFrom(this.activity);
            UiUtils.showToast(this.activity, this.activity.getResources().getString(R.string.msg_failed_to_convert));
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        MainActivity.hideProgressFrom(this.activity);
        UiUtils.showToast(this.activity, this.activity.getResources().getString(R.string.msg_failed_to_convert));
    }
}
