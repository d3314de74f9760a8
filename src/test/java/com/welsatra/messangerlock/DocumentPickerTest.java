/*
 * Checks SelectDocumentActivity, the picker each home tile opens, which takes its tool id in the
 * "extra_type" extra. open builds a picker for one id and waits for its loading bar to hide. names
 * reads back what the list shows, which is ImageModel items for the image tool and FilesModel
 * items for the others. The tests cover which files and adapter each id gets, the toolbar's layout
 * and search, and the JSON list of paths returned for single and multiple selection.
 */
package com.welsatra.messangerlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.google.gson.Gson;
import com.welsatra.messangerlock.models.FilesModel;
import com.welsatra.messangerlock.models.ImageModel;
import com.welsatra.messangerlock.ui.SelectDocumentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding2.SearchToolbarBinding;
import app.files.adapter.DocumentAdapter;
import app.files.adapter.HtmlFileAdapter;
import app.files.adapter.ImageFileAdapter;
import app.files.adapter.PresentationAdapter;
import app.files.adapter.SpreadsheetFileAdapter;

/** The document picker: what it lists for each tool, and what it returns. */
@RunWith(RobolectricTestRunner.class)
public class DocumentPickerTest {

    private static SelectDocumentActivity open(int tool) throws Exception {
        SelectDocumentActivity picker = Robolectric.buildActivity(SelectDocumentActivity.class,
                new Intent().putExtra("extra_type", tool)).setup().get();
        AppDriver.await(() -> picker.binding.progressBar.getVisibility() == View.GONE);
        return picker;
    }

    private static List<String> names(SelectDocumentActivity picker) {
        List<String> names = new ArrayList<>();
        // shownItems is what the list currently shows, so after a search it holds only the
        // matches.
        for (Object item : picker.shownItems) {
            names.add(item instanceof ImageModel ? ((ImageModel) item).name : ((FilesModel) item).fileName);
        }
        return names;
    }

    @Test
    public void eachToolListsTheFilesOfItsTypeThroughItsAdapter() throws Exception {
        TestFiles.pdf("Docs/report.pdf", 1);
        TestFiles.text("Docs/book.xls", "x");
        TestFiles.text("Docs/sheet.xlsx", "x");
        TestFiles.text("page.html", "<p>x</p>");
        TestFiles.text("Docs/old.htm", "<p>x</p>");
        TestFiles.png("Pictures/photo.png", 4, 4, Color.RED);
        TestFiles.text("Pictures/shot.jpg", "x");
        TestFiles.text("slides.pptx", "x");
        TestFiles.text("deck.ppt", "x");
        TestFiles.text("notes.txt", "x");
        // notes.txt fits no tool, and secret.pdf sits in a folder whose name starts with a dot.
        // Neither is in any expected list below, so both must be left out.
        TestFiles.text(".hidden/secret.pdf", "x");

        // Each row holds a tool id, the adapter class the list must use, and the file names
        // expected in order. Names come out sorted by name, not by folder: old.htm in Docs comes
        // before page.html at the root.
        Object[][] cases = {
                {1, DocumentAdapter.class, Arrays.asList("report.pdf")},
                {11, SpreadsheetFileAdapter.class, Arrays.asList("book.xls", "sheet.xlsx")},
                {12, HtmlFileAdapter.class, Arrays.asList("old.htm", "page.html")},
                {13, ImageFileAdapter.class, Arrays.asList("photo.png", "shot.jpg")},
                {14, PresentationAdapter.class, Arrays.asList("deck.ppt", "slides.pptx")},
        };
        for (Object[] c : cases) {
            // Each pass builds a new picker, so one tool's list cannot carry into the next.
            SelectDocumentActivity picker = open((Integer) c[0]);
            assertEquals(c[1], picker.binding.rvDocuments.getAdapter().getClass());
            assertEquals(c[2], names(picker));
            assertEquals(View.GONE, picker.binding.tvNoData.getVisibility());
        }

        SelectDocumentActivity picker = open(1);
        // Back at the start, the title beside it, Search at the end.
        AppDriver.frames(picker, 32);
        SearchToolbarBinding bar = picker.binding.toolBar;
        assertTrue(bar.toolbarTitle.getLeft() >= bar.backButton.getRight() && bar.toolbarTitle.getWidth() > 0);
        assertTrue(bar.showSearchIcon.getLeft() >= bar.toolbarTitle.getRight());
        picker.binding.toolBar.showSearchIcon.performClick();
        assertEquals(View.VISIBLE, picker.binding.toolBar.cardSearch.getVisibility());
        picker.binding.toolBar.searchEditText.setText("zzz");
        // No file name contains "zzz", so the list empties and the no-data view shows.
        assertEquals(View.VISIBLE, picker.binding.tvNoData.getVisibility());
        picker.binding.toolBar.searchEditText.setText("REP");
        // Search ignores case: "REP" finds report.pdf.
        assertEquals(Arrays.asList("report.pdf"), names(picker));
    }

    @Test
    public void aSingleFileToolReturnsTheTappedFile() throws Exception {
        File report = TestFiles.pdf("report.pdf", 1);
        TestFiles.pdf("other.pdf", 1);
        // Tool 2 takes one file, so there is no bottom bar with a Done button, and a single tap
        // returns the result.
        SelectDocumentActivity picker = open(2);
        assertEquals(View.GONE, picker.binding.relBottomBar.getVisibility());
        AppDriver.row(picker, "report.pdf").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result is a JSON array of absolute paths, here with one entry.
        assertEquals(new Gson().toJson(Arrays.asList(report.getAbsolutePath())),
                shadowOf(picker).getResultIntent().getStringExtra("extra_selected_documents"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void mergeReturnsSeveralFilesInTheOrderTapped() throws Exception {
        File a = TestFiles.pdf("a.pdf", 1);
        File b = TestFiles.pdf("b.pdf", 1);
        File c = TestFiles.pdf("c.pdf", 1);
        SelectDocumentActivity picker = open(4);
        AppDriver.row(picker, "c.pdf").performClick();
        AppDriver.row(picker, "b.pdf").performClick();
        AppDriver.row(picker, "a.pdf").performClick();
        // Tapping b.pdf again unselects it. c and a remain in the order they were first tapped,
        // and the counter reads 2.
        AppDriver.row(picker, "b.pdf").performClick();
        assertEquals("2 selected", picker.binding.tvTotalItem.getText().toString());
        // When several files are allowed, taps only select; nothing is returned until Done.
        assertTrue(!picker.isFinishing());
        picker.binding.tvDone.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(new Gson().toJson(Arrays.asList(c.getAbsolutePath(), a.getAbsolutePath())),
                shadowOf(picker).getResultIntent().getStringExtra("extra_selected_documents"));
    }
}
