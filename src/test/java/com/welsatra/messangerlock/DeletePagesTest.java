/*
 * Drives the delete-pages screen from the home tile through to the saved file. openWith makes a
 * PDF, picks it from the home screen, and builds DeletePdfPagesActivity from the intent the home
 * screen started. tap marks or unmarks one thumbnail by its list position. The tests check which
 * pages the written PDF keeps, the rule that one page must stay, and the one-page case where the
 * screen only shows a dialog and closes.
 */
package com.welsatra.messangerlock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welsatra.messangerlock.ui.DeletePdfPagesActivity;
import com.welsatra.messangerlock.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Delete pages: marking thumbnails and writing the PDF without them. */
@RunWith(RobolectricTestRunner.class)
public class DeletePagesTest {

    private static DeletePdfPagesActivity openWith(String name, int pages) throws Exception {
        TestFiles.pdf(name, pages);
        MainActivity main = AppDriver.startHome();
        AppDriver.pick(main, main.binding.deletePagesButton, name);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(DeletePdfPagesActivity.class.getName(), started.getComponent().getClassName());
        DeletePdfPagesActivity screen = Robolectric.buildActivity(DeletePdfPagesActivity.class, started).setup().get();
        // Loading ends in one of three ways: the progress bar hides once thumbnails are listed,
        // the screen finishes, or a dialog appears, as in the one-page test. Waiting on any of
        // them lets all three tests share openWith.
        AppDriver.await(() -> screen.binding.progressBar.getVisibility() == View.GONE || screen.isFinishing()
                || ShadowDialog.getLatestDialog() != null);
        // Runs frames so the RecyclerView lays out its rows; without a layout pass,
        // findViewHolderForAdapterPosition in tap can return null.
        AppDriver.frames(screen, 32);
        return screen;
    }

    private static void tap(DeletePdfPagesActivity screen, int position) {
        AppDriver.frames(screen, 32);
        // Positions are zero-based, so position 1 is the second page.
        screen.binding.pdfPagesList.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void markedPagesAreLeftOutOfTheNewPdf() throws Exception {
        DeletePdfPagesActivity screen = openWith("five.pdf", 5);
        assertEquals(5, screen.binding.pdfPagesList.getAdapter().getItemCount());
        // The delete action shows only while a page is marked.
        assertEquals(View.GONE, screen.binding.toolBarBinding.actionButton.getVisibility());
        tap(screen, 1);
        assertEquals(View.VISIBLE, screen.binding.toolBarBinding.actionButton.getVisibility());
        tap(screen, 3);
        // Tapping position 4 twice marks it and then unmarks it, which leaves positions 1 and 3
        // marked. Of pages 1 to 5, pages 2 and 4 go, and Page1, Page3 and Page5 remain.
        tap(screen, 4);
        tap(screen, 4);
        screen.binding.toolBarBinding.actionButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.await(screen::isFinishing);

        // The 16 in the prefix is the delete-pages tile's tool id, its place in
        // HomeScreenTest.tiles.
        File output = TestFiles.output(AppDriver.saveFolder(), "DELETE_PAGES_16_");
        assertArrayEquals(new String[]{"Page1", "Page3", "Page5"}, TestFiles.pageTexts(output));
        assertEquals("Delete pages successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void atLeastOnePageMustRemain() throws Exception {
        DeletePdfPagesActivity screen = openWith("three.pdf", 3);
        tap(screen, 0);
        tap(screen, 1);
        // The third tap would mark every page, so it is refused: the toast shows, only two pages
        // stay selected, and page index 2 stays unmarked.
        tap(screen, 2);
        assertEquals("Remain at least one page to make new PDF.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, screen.selectedPages.size());
        assertTrue(!screen.pages.get(2).isSelected);
    }

    @Test
    public void aOnePagePdfGetsItsDialogAndCloses() throws Exception {
        DeletePdfPagesActivity screen = openWith("single.pdf", 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertTrue(screen.isFinishing());
    }
}
