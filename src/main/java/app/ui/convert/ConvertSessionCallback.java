/*
 * Handles the first reply of a conversion exchange. On a 2xx JSON body it stores the Set-Cookie
 * header on the activity and reads the "file" value from the first entry of the "meta" array. If
 * the reply also has a "sid" key, it hands firstArg, that file name, the sid and secondArg to
 * MainActivity.startPptToPdf. A missing "sid", a parse error, a non-2xx status or a transport
 * failure hides progress and shows msg_failed_to_convert.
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

public class ConvertSessionCallback implements Callback<JsonObject> {

    public final MainActivity activity;
    public final String firstArg;
    public final String secondArg;

    public ConvertSessionCallback(MainActivity context, String firstArg, String secondArg) {
        this.activity = context;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.isSuccessful()) {
            try {
                response.body().toString();
                Headers headers = response.raw().headers();
                // The cookie is stored before parsing, so it is kept even when the body then
                // fails. OkHttp's get returns only the last Set-Cookie value, or null when there
                // is none.
                activity.cookie = headers.get("Set-Cookie");
                JSONObject object = new JSONObject(response.body().toString());
                // getJSONArray and getJSONObject(0) throw JSONException when "meta" is missing or
                // empty, and the catch below turns that into the failure toast.
                JSONObject meta = object.getJSONArray("meta").getJSONObject(0);
                String filename = meta.getString("file");
                if (object.has("sid")) {
                    String sid = object.getString("sid");
                    // The order differs from the constructor: the parsed file name goes second,
                    // the sid third and secondArg last.
                    MainActivity.startPptToPdf(activity, firstArg, filename, sid, secondArg);
                } else {
                    activity.hideProgress();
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
