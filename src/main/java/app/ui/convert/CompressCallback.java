package app.ui.convert;

import c.a.b.b.a;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.ui.MainActivity;

import app.common.MessageHelper;
import e.g.e.i_2;

import k.c0;
import k.d_2;
import k.f_2;

import org.json.JSONObject;

/**
 * Handles the reply to a compress request. Only an "ok" value of "true", in any case, moves on to
 * startCompressBySid with the same paths and tag.
 */
public class CompressCallback implements f_2<i_2> {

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
    public void a(d_2<i_2> call, c0<i_2> response) {
        // If response.a() is false, or parsing throws, control drops to the shared failure lines
        // after the try.
        if (response.a()) {
            try {
                Object body = response.b;
                i.v responseHeader = response.a.g;
                JSONObject jsonObject = new JSONObject(body.toString());
                // A body without "ok", or with any other value, gets the compress-failure message.
                // Every branch returns so the lines below do not also run.
                if (jsonObject.has("ok")) {
                    String key = jsonObject.getString("ok");
                    if (key.equalsIgnoreCase("true")) {
                        MainActivity.startCompressBySid(this.activity, this.inputPath, this.outputPath, this.tag);
                        return;
                    }
                    MainActivity.hideProgressFrom(this.activity);
                    a.Y0(this.activity, this.activity.getResources().getString(R.string.msg_failed_to_compress));
                    return;
                }
                MainActivity.hideProgressFrom(this.activity);
                a.Y0(this.activity, this.activity.getResources().getString(R.string.msg_failed_to_compress));
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        MainActivity.hideProgressFrom(this.activity);
        MessageHelper.showMessage(this.activity, R.string.msg_failed_to_compress, this.activity);
    }

    @Override
    public void b(d_2<i_2> call, Throwable t) {
        MainActivity.hideProgressFrom(this.activity);
        MessageHelper.showMessage(this.activity, R.string.msg_failed_to_compress, this.activity);
    }
}
