/*
 * Checks a JSON reply for an "ok" value equal to "true", case ignored. On a match it passes the
 * four stored arguments, in constructor order, to MainActivity.startPdfToPptJob. It never
 * downloads anything itself, unlike the callbacks that look for a "file" value.
 */
package app.ui.convert;

import common.app.base.utils.UiUtils;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.ui.MainActivity;

import com.google.gson.JsonObject;

import okhttp3.Headers;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfficeToPdfCallback implements Callback<JsonObject> {
     public final MainActivity activity;
     public final String firstArg;
     public final String secondArg;
     public final String thirdArg;
     public final String fourthArg;

     /**
      * The arguments are stored unchecked and are used only to be forwarded, so a null one reaches
      * startPdfToPptJob as it is.
      */
     public OfficeToPdfCallback(MainActivity activity,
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
         // A non-2xx status, a parse error and a transport failure all end the same way: progress
         // is hidden and msg_failed_to_convert is shown as a toast.
         if (response.isSuccessful()) {
             try {
                 Headers headers = response.raw().headers();
                 JSONObject object = new JSONObject(response.body().toString());
                 // The presence check comes first because getString throws JSONException for a
                 // missing key.
                 if (object.has("ok")) {
                     if (object.getString("ok").equalsIgnoreCase("true")) {
                         // PptToPdfCallback makes this same call when its reply has no "file"
                         // value, so both callbacks share this next step. Progress is not hidden
                         // on this path.
                         MainActivity.startPdfToPptJob(activity, firstArg, secondArg, thirdArg, fourthArg);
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
