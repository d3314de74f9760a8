package app.pdf.files;

import com.welsatra.messangerlock.Utils.PdfEditorApp;

import e.g.b.b.a.z.b;
import e.g.b.b.a.z.c_2;

/**
 * Stateless and shared through INSTANCE; each event is passed unchanged to
 * PdfEditorApp.onSdkEvent.
 */
public final class PdfEditorListener implements c_2 {
    public static final PdfEditorListener INSTANCE = new PdfEditorListener();

    private PdfEditorListener() {
    }

    @Override
    public final void a(b event) {
        PdfEditorApp.onSdkEvent(event);
    }
}
