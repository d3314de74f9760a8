/*
 * Checks that Open PDF, started from its home tile or by an ACTION_VIEW intent from another app,
 * copies the file into the folder stored under pdf_save_path and starts MuPDFActivity on that
 * copy. viewerStartedBy waits for the started intent and checks its target, action and path. It
 * then builds the viewer from that intent so pageCount can read the viewer's page strip. A
 * password-protected file must raise an alert dialog instead and start nothing.
 */
package com.welsatra.messangerlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.welsatra.messangerlock.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import app.pdf.files.PrefsManager;

/** Open PDF from its tile or from another app, and the viewer it opens. */
@RunWith(RobolectricTestRunner.class)
public class OpenPdfTest {

    /** Waits for the viewer the home screen starts, checks what it opens and shows it. */
    private static MuPDFActivity viewerStartedBy(MainActivity main, File expected) throws Exception {
        // A one-element array lets the lambda passed to await store the intent it finds, since a
        // lambda may capture only effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the hit is kept as soon as the
        // condition sees it.
        AppDriver.await(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(MuPDFActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        // The data path must point at the copy, not at the picked source.
        assertEquals(expected.getAbsolutePath(), started[0].getData().getPath());
        assertEquals(View.GONE, main.binding.progressLayout.getVisibility());
        // Runs the viewer through its lifecycle with the very intent the home screen sent.
        return Robolectric.buildActivity(MuPDFActivity.class, started[0]).setup().get();
    }

    /** The number of pages the viewer lists in its page strip. */
    private static int pageCount(MuPDFActivity viewer) {
        // Depends on the viewer's layout: the content frame's first child is its root, and that
        // root's second child is the RecyclerView whose adapter count equals the page count.
        ViewGroup root = (ViewGroup) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        return ((RecyclerView) root.getChildAt(1)).getAdapter().getItemCount();
    }

    @Test
    public void openPdfCopiesThePickIntoTheSaveFolderAndOpensTheViewerOnTheCopy() throws Exception {
        File source = TestFiles.pdf("Download/guide.pdf", 3);
        MainActivity main = AppDriver.startHome();
        AppDriver.pick(main, main.binding.pdfEditorButton, "guide.pdf");

        // The copy keeps the source's file name inside the folder stored under pdf_save_path.
        File copy = new File(PrefsManager.getInstance().getString("pdf_save_path"), "guide.pdf");
        MuPDFActivity viewer = viewerStartedBy(main, copy);
        // Byte equality shows a plain copy, with no rewriting of the PDF.
        assertTrue(Arrays.equals(Files.readAllBytes(source.toPath()), Files.readAllBytes(copy.toPath())));

        assertEquals(3, pageCount(viewer));
    }

    @Test
    public void aPdfSentFromAnotherAppOpensTheSameWay() throws Exception {
        File source = TestFiles.pdf("Download/shared.pdf", 2);
        // The returned activity is not kept; started intents are checked on the intent-launched
        // MainActivity built below.
        AppDriver.startHome();
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(source), "application/pdf");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, view).setup().get();

        File copy = new File(PrefsManager.getInstance().getString("pdf_save_path"), "shared.pdf");
        MuPDFActivity viewer = viewerStartedBy(main, copy);
        assertEquals(2, pageCount(viewer));
    }

    @Test
    public void aLockedPdfGetsTheNeedsPasswordDialogInsteadOfTheViewer() throws Exception {
        TestFiles.lockedPdf("locked.pdf", "secret");
        MainActivity main = AppDriver.startHome();
        AppDriver.pick(main, main.binding.pdfEditorButton, "locked.pdf");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("A password is needed to open locked.pdf", shadowOf(dialog).getMessage().toString());
        // Idling half a second gives a delayed start the chance to happen, so null means the
        // viewer was never started, not merely not yet.
        AppDriver.idleFor(500);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
