/*
 * Looks for a "state" value of "SUCCESS", case ignored. On a match it appends the reply's
 * "filename" value to a fixed path and passes it to MainActivity.downloadFile with
 * PdfStorage.getOutputFile(8). Any other state, a parse error, a non-2xx status or a transport
 * failure hides progress and shows msg_failed_to_convert.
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

public class PdfToTxtCallback implements Callback<JsonObject> {
     public final MainActivity activity;

     public PdfToTxtCallback(MainActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
         if (response.isSuccessful()) {
             try {
                 JSONObject object = new JSONObject(response.body().toString());
                 // There is no presence check here, so a missing "state" throws JSONException,
                 // which the catch below turns into the failure toast.
                 if (object.getString("state").equalsIgnoreCase("SUCCESS")) {
                     // "filename" is read only after the state matches, and a missing one also
                     // ends in the catch.
                     String filename = object.getString("filename");
                     // Only the filename varies, while the host and the path prefix stay fixed.
                     // Progress is not hidden on this path.
                     MainActivity.downloadFile(activity, "https://s2.aconvert.com", "/convert/p3r68-cdx67/" + filename, PdfStorage.getOutputFile(8), "Convert PDF To TXT successfully.");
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
