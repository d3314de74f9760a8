/*
 * Treats any 2xx status as a go-ahead and, without reading the body, calls
 * MainActivity.convertXlsxToPdfJob with firstArg and then secondArg. A non-2xx status or a
 * transport failure hides progress and shows msg_failed_to_convert.
 */
package app.ui.convert;

import common.app.base.utils.UiUtils;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.ui.MainActivity;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenericCallback implements Callback<JsonObject> {

    public final MainActivity activity;
    public final String firstArg;
    public final String secondArg;

    public GenericCallback(MainActivity context, String firstArg, String secondArg) {
        this.activity = context;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.isSuccessful()) {
            // A 2xx reply with an empty or error-shaped body still continues here, and this path
            // does not hide progress.
            MainActivity.convertXlsxToPdfJob(activity, firstArg, secondArg);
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
