/*
 * Forwards the ads SDK's initialization-complete callback to PdfEditorApp.onSdkEvent through one
 * shared, stateless listener instance.
 */
package app.pdf.files;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.welsatra.messangerlock.Utils.PdfEditorApp;

public final class PdfEditorListener implements OnInitializationCompleteListener {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final PdfEditorListener INSTANCE = new PdfEditorListener();

    private PdfEditorListener() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus event) {
        PdfEditorApp.onSdkEvent(event);
    }
}
