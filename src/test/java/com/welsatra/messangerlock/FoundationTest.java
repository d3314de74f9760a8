/*
 * Checks two base pieces. PdfEditorApp's start writes the default save folder under
 * "pdf_save_path" and keeps a value that is already stored. DataBinderMapperImpl refuses a root
 * view whose tag does not name the layout being bound.
 */
package com.welsatra.messangerlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.welsatra.messangerlock.Utils.PdfEditorApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.DataBinderMapperImpl;
import app.pdf.files.PdfStorage;
import app.pdf.files.PrefsManager;

/** The application's start and the data-binding runtime the screens are built on. */
@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    @Test
    public void applicationStoresTheDefaultSaveFolderAndKeepsAStoredOne() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof PdfEditorApp);
        assertTrue(PdfStorage.ROOT_DIR.endsWith("/PDF Editor"));
        // On first start, the stored save path is ROOT_DIR, a folder named "PDF Editor".
        assertEquals(PdfStorage.ROOT_DIR, PrefsManager.getInstance().getString("pdf_save_path"));

        app.getSharedPreferences("Doc_Converter", Context.MODE_PRIVATE).edit()
                .putString("pdf_save_path", "/chosen/folder").commit();
        // Running onCreate again, after a value is written to the same preferences file, must keep
        // that value rather than reset it to ROOT_DIR.
        app.onCreate();
        assertEquals("/chosen/folder", PrefsManager.getInstance().getString("pdf_save_path"));
    }

    @Test
    public void rootWithoutTheLayoutTagIsRefused() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View untagged = new FrameLayout(RuntimeEnvironment.getApplication());
        try {
            mapper.getDataBinder(null, untagged, R.layout.activity_main);
            fail("a root without a tag was bound");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        // A tag for a different layout is refused, and the message names that tag.
        untagged.setTag("layout/tool_bar_0");
        try {
            mapper.getDataBinder(null, untagged, R.layout.activity_main);
            fail("a root tagged for another layout was bound");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("layout/tool_bar_0"));
        }
    }
}
