package app.ui.convert;

import c.a.b.b.a;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.ui.MainActivity;

import app.common.MessageHelper;
import app.pdf.files.PdfStorage;
import e.g.e.i_2;

import k.c0;
import k.d_2;
import k.f_2;

import org.json.JSONObject;

/**
 * Handles the reply to a PDF-to-PPT conversion request. Every outcome except a started download
 * hides progress and reports a conversion failure.
 */
public class PptConvertCallback implements f_2<i_2> {

    public final MainActivity activity;

    public PptConvertCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2<i_2> call, c0<i_2> response) {
        // If response.a() is false, or anything below throws (unparsable body, missing "state" or
        // "filename"), control drops to the shared failure lines after the try.
        if (response.a()) {
            try {
                Object body = response.b;
                JSONObject jsonObject = new JSONObject(body.toString());
                // The comparison ignores case, so "success" also counts.
                if (jsonObject.getString("state").equalsIgnoreCase("SUCCESS")) {
                    String fileName = jsonObject.getString("filename");
                    String url = "https://s2.aconvert.com";
                    MainActivity.downloadFile(this.activity, url, "/convert/p3r68-cdx67/" + fileName, PdfStorage.getOutputFile(9), "Convert PDF To PPT successfully.");
                } else {
                    MainActivity.hideProgressFrom(this.activity);
                    a.Y0(this.activity, this.activity.getResources().getString(R.string.msg_failed_to_convert));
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
    public void b(d_2<i_2> call, Throwable t) {
        MainActivity.hideProgressFrom(this.activity);
        MessageHelper.showMessage(this.activity, R.string.msg_failed_to_convert, this.activity);
    }
}
