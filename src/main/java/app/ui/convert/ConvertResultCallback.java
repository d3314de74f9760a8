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
 * Handles the reply to a conversion step. Only an "ok" value of "true", in any case, continues
 * through startHtmlToPdfBySid with the stored names, session id and tag.
 */
public class ConvertResultCallback implements f_2<i_2> {

    public final MainActivity activity;
    public final String fileName;
    public final String folderName;
    public final String sessionId;
    public final String tag;

    public ConvertResultCallback(MainActivity activity, String fileName, String folderName, String sessionId, String tag) {
        this.activity = activity;
        this.fileName = fileName;
        this.folderName = folderName;
        this.sessionId = sessionId;
        this.tag = tag;
    }

    @Override
    public void a(d_2<i_2> call, c0<i_2> response) {
        // If response.a() is false, or parsing throws, control drops to the shared failure lines
        // after the try.
        if (response.a()) {
            try {
                i.v responseHeader = response.a.g;
                JSONObject jsonObject = new JSONObject(response.b.toString());
                // A body without "ok", or with any other value, gets the conversion-failure
                // message. Every branch returns so the lines below do not also run.
                if (jsonObject.has("ok")) {
                    String key = jsonObject.getString("ok");
                    if (key.equalsIgnoreCase("true")) {
                        MainActivity.startHtmlToPdfBySid(this.activity, this.fileName, this.folderName, this.sessionId, this.tag);
                        return;
                    }
                    MainActivity.hideProgressFrom(this.activity);
                    a.Y0(this.activity, this.activity.getResources().getString(R.string.msg_failed_to_convert));
                    return;
                }
                MainActivity.hideProgressFrom(this.activity);
                a.Y0(this.activity, this.activity.getResources().getString(R.string.msg_failed_to_convert));
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        MainActivity.hideProgressFrom(this.activity);
        MessageHelper.showMessage(this.activity, R.string.msg_failed_to_convert, this.activity);
    }

    @Override
    public void b(d_2<i_2> call, Throwable t) {
        MainActivity.hideProgressFrom(this.activity);
        MessageHelper.showMessage(this.activity, R.string.msg_failed_to_convert, this.activity);
    }
}
