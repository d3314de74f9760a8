/*
 * Checks MyCreationActivity, opened from the home toolbar, which lists the "PDF Editor" save
 * folder in external storage. made writes a file with a chosen age in minutes so the newest-first
 * order is known. row finds a laid-out row's binding by file name, giving access to its click,
 * share and delete views. headerList tracks the folder path, with one entry at the root and one
 * more per folder entered.
 */
package com.welsatra.messangerlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.welsatra.messangerlock.models.FilesModel;
import com.welsatra.messangerlock.ui.MainActivity;
import com.welsatra.messangerlock.ui.MyCreationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.databinding2.MyCreationItemBaseBinding;
import app.files.adapter.MyCreationAdapter;

/** My Creations: the save folder's files, newest first, and what a row can do. */
@RunWith(RobolectricTestRunner.class)
public class MyCreationsTest {

    private static MyCreationActivity open() throws Exception {
        MainActivity main = AppDriver.startHome();
        main.binding.toolBar.ivMyCreation.performClick();
        MyCreationActivity screen = Robolectric.buildActivity(MyCreationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits until the folder listing has loaded.
        AppDriver.await(() -> screen.binding.progressBar.getVisibility() == View.GONE);
        AppDriver.frames(screen, 32);
        return screen;
    }

    private static List<String> rows(MyCreationActivity screen) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's items, which are in the order shown on screen.
        for (Object item : ((MyCreationAdapter) screen.binding.creationsList.getAdapter()).items) {
            names.add(((FilesModel) item).fileName);
        }
        return names;
    }

    private static MyCreationItemBaseBinding row(MyCreationActivity screen, String name) {
        AppDriver.frames(screen, 32);
        RecyclerView list = screen.binding.creationsList;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so frames
        // run first. A name not in the list gives position -1.
        int position = rows(screen).indexOf(name);
        return ((MyCreationAdapter.MyCreationViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    private static File made(String name, long minutesAgo) throws Exception {
        // Only .pdf names get a real one-page PDF; any other name gets a small text file.
        File file = name.endsWith(".pdf") ? TestFiles.pdf(name, 1) : TestFiles.text(name, "notes");
        // For example, minutesAgo of 90 sets the time to 90 * 60000 = 5,400,000 ms before now.
        file.setLastModified(System.currentTimeMillis() - minutesAgo * 60000);
        return file;
    }

    private static File saveFolderFile(String name) {
        return new File(new File(android.os.Environment.getExternalStorageDirectory(), "PDF Editor"), name);
    }

    @Test
    public void listsTheSaveFolderNewestFirstAndBrowsesFolders() throws Exception {
        made("PDF Editor/old.pdf", 180);
        made("PDF Editor/notes.txt", 120);
        made("PDF Editor/SPLIT_PDF(1)/page1.pdf", 90);
        // The folder's time is set after page1.pdf is written inside it, so the folder counts as
        // 60 minutes old. That is newer than notes.txt at 120 and old.pdf at 180, which gives the
        // order checked below.
        saveFolderFile("SPLIT_PDF(1)").setLastModified(System.currentTimeMillis() - 60 * 60000);
        MyCreationActivity screen = open();
        assertEquals(List.of("SPLIT_PDF(1)", "notes.txt", "old.pdf"), rows(screen));
        // The root has one header entry; entering SPLIT_PDF(1) adds a second.
        assertEquals(1, screen.binding.headerList.getAdapter().getItemCount());

        row(screen, "SPLIT_PDF(1)").getRoot().performClick();
        assertEquals(List.of("page1.pdf"), rows(screen));
        assertEquals(2, screen.binding.headerList.getAdapter().getItemCount());
        // Back inside a folder goes up one level instead of closing the screen.
        screen.onBackPressed();
        assertEquals(List.of("SPLIT_PDF(1)", "notes.txt", "old.pdf"), rows(screen));

        row(screen, "SPLIT_PDF(1)").getRoot().performClick();
        AppDriver.frames(screen, 32);
        // Tapping the first header entry jumps back to the root.
        screen.binding.headerList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(List.of("SPLIT_PDF(1)", "notes.txt", "old.pdf"), rows(screen));
    }

    @Test
    public void aPdfOpensInTheViewerAndOtherFilesThroughOpenWith() throws Exception {
        File pdf = made("PDF Editor/doc.pdf", 10);
        made("PDF Editor/notes.txt", 20);
        MyCreationActivity screen = open();

        row(screen, "doc.pdf").getRoot().performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(MuPDFActivity.class.getName(), viewer.getComponent().getClassName());
        // PDFs go to MuPDFActivity, with the file path as the intent's data.
        assertEquals(pdf.getAbsolutePath(), viewer.getData().getPath());

        row(screen, "notes.txt").getRoot().performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals("Open with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent open = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("text/plain", open.getType());
        // Other files open through a content URI under the app's provider authority, with the
        // space in the folder name encoded. The MIME type comes from the extension, and read
        // permission is granted.
        assertEquals("content://com.welsatra.messangerlock.provider/external_files/PDF%20Editor/notes.txt",
                open.getData().toString());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        row(screen, "notes.txt").ivShare.performClick();
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Share sends that same content URI in a multiple-stream send.
        assertEquals(open.getData(), streams.get(0));
    }

    @Test
    public void deleteAsksThenRemovesAFolderWithItsContents() throws Exception {
        made("PDF Editor/keep.pdf", 30);
        made("PDF Editor/SPLIT_PDF(1)/page1.pdf", 20);
        MyCreationActivity screen = open();

        row(screen, "SPLIT_PDF(1)").ivDelete.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Nothing is removed until the dialog is confirmed.
        assertTrue(saveFolderFile("SPLIT_PDF(1)").exists());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.await(() -> screen.binding.progressBar.getVisibility() == View.GONE);

        // The folder is removed along with the page1.pdf inside it.
        assertFalse(saveFolderFile("SPLIT_PDF(1)").exists());
        assertEquals("Delete successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("keep.pdf"), rows(screen));
    }

    @Test
    public void anEmptyFolderShowsTheEmptyView() throws Exception {
        MyCreationActivity screen = open();
        assertEquals(View.VISIBLE, screen.binding.emptyViewLayout.getVisibility());
        // While the empty view shows, the list is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, screen.binding.creationsList.getVisibility());
    }

    @Test
    public void theEmptyViewFollowsTheFolderShown() throws Exception {
        made("PDF Editor/keep.pdf", 30);
        // The empty folder is made now, so it sorts above keep.pdf, which is 30 minutes old.
        saveFolderFile("PDF_FILES(1)").mkdirs();
        MyCreationActivity screen = open();
        row(screen, "PDF_FILES(1)").getRoot().performClick();
        assertEquals(View.VISIBLE, screen.binding.emptyViewLayout.getVisibility());
        assertEquals(View.INVISIBLE, screen.binding.creationsList.getVisibility());

        // Going back to a root that has files must hide the empty view again.
        screen.onBackPressed();
        assertEquals(List.of("PDF_FILES(1)", "keep.pdf"), rows(screen));
        assertEquals(View.GONE, screen.binding.emptyViewLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.creationsList.getVisibility());
    }
}
