package com.welsatra.messangerlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welsatra.messangerlock.Utils.PdfEditorApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.DataBinderMapperImpl;
import app.databinding2.HomeScreenBaseBinding;
import app.databinding2.HomeScreenBinding;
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
        assertEquals(PdfStorage.ROOT_DIR, PrefsManager.getInstance().getString("pdf_save_path"));

        app.getSharedPreferences("Doc_Converter", Context.MODE_PRIVATE).edit()
                .putString("pdf_save_path", "/chosen/folder").commit();
        app.onCreate();
        assertEquals("/chosen/folder", PrefsManager.getInstance().getString("pdf_save_path"));
    }

    @Test
    public void homeScreenLayoutIsBoundThroughTheAppMapper() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeScreenBaseBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);

        assertTrue(binding instanceof HomeScreenBinding);
        assertSame(binding, binding.root.getTag(R.id.dataBinding));
        assertSame(activity.findViewById(R.id.llPdfEditor), binding.pdfEditorButton);
        assertSame(activity.findViewById(R.id.tvPdfToImage), binding.pdfToImageLabel);
        assertSame(activity.findViewById(R.id.relProgress), binding.progressLayout);
        assertSame(activity.findViewById(R.id.llPrivacyPolicy), binding.privacyPolicyButton);
        assertSame(activity.findViewById(R.id.ivMenu), binding.toolBar.ivMenu);
        assertSame(activity.findViewById(R.id.ivMyCreation), binding.toolBar.ivMyCreation);
        assertSame(binding, binding.toolBar.i);
        assertSame(((HomeScreenBinding) binding).contentLayout, binding.toolBar.root.getParent());
    }

    @Test
    public void rootWithoutTheLayoutTagIsRefused() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View untagged = new FrameLayout(RuntimeEnvironment.getApplication());
        try {
            mapper.b(null, untagged, R.layout.activity_main);
            fail("a root without a tag was bound");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        untagged.setTag("layout/tool_bar_0");
        try {
            mapper.b(null, untagged, R.layout.activity_main);
            fail("a root tagged for another layout was bound");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("layout/tool_bar_0"));
        }
    }
}
