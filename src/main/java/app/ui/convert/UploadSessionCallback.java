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
 * Handles the reply to an upload, then starts the HTML-to-PDF job using the returned file name and
 * "sid".
 */
public class UploadSessionCallback implements f_2<i_2> {

    public final MainActivity activity;
    public final String sourcePath;
    public final String targetPath;

    public UploadSessionCallback(MainActivity activity, String sourcePath, String targetPath) {
        this.activity = activity;
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
    }

    @Override
    public void a(d_2<i_2> call, c0<i_2> response) {
        if (response.a()) {
            try {
                Object body = response.b;
                body.toString();
                i.v responseHeader = response.a.g;
                // The "Set-Cookie" value is stored on the activity before the body is parsed. It
                // is therefore kept even when the parsing below throws.
                this.activity.cookie = responseHeader.a("Set-Cookie");
                JSONObject jsonObject = new JSONObject(body.toString());
                // A missing or empty "meta" array throws here and goes to the failure lines, even
                // if "sid" is present.
                String file = jsonObject.getJSONArray("meta").getJSONObject(0).getString("file");
                if (jsonObject.has("sid")) {
                    MainActivity.startHtmlToPdfJob(this.activity, this.sourcePath, file, jsonObject.getString("sid"), this.targetPath);
                    return;
                }
                this.activity.hideProgress();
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
