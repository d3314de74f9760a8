package app.ui.convert;

import c.a.b.b.a;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.ui.MainActivity;

import e.g.e.i_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ignores the body: any 2xx status moves on to convertXlsxToPdfJob with both arguments. Other
 * statuses and transport errors hide progress and report failure.
 */
public class GenericCallback implements Callback<i_2> {

    public final MainActivity activity;
    public final String firstArg;
    public final String secondArg;

    public GenericCallback(MainActivity context, String firstArg, String secondArg) {
        this.activity = context;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void onResponse(Call<i_2> call, Response<i_2> response) {
        if (response.isSuccessful()) {
            MainActivity.convertXlsxToPdfJob(activity, firstArg, secondArg);
        } else {
            MainActivity.hideProgressFrom(activity);
            a.Y0(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
        }
    }

    @Override
    public void onFailure(Call<i_2> call, Throwable t) {
        MainActivity.hideProgressFrom(activity);
        a.Y0(activity, activity.getResources().getString(R.string.msg_failed_to_convert));
    }
}
