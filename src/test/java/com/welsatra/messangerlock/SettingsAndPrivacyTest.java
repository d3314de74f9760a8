package com.welsatra.messangerlock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.messangerlock.ui.MainActivity;
import com.welsatra.messangerlock.ui.PrivacyPolicyActivity;
import com.welsatra.messangerlock.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.pdf.files.PrefsManager;

/** Settings (the save folder, reached from the drawer) and the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndPrivacyTest {

    @Test
    public void aFolderChosenInSettingsReceivesTheToolsOutput() throws Exception {
        File chosen = new File(Environment.getExternalStorageDirectory(), "Chosen");
        chosen.mkdirs();
        TestFiles.pdf("two.pdf", 2);
        MainActivity main = AppDriver.startHome();
        main.findViewById(R.id.llSetting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(AppDriver.saveFolder().getPath(), settings.binding.tvPdfSavePath.getText().toString());
        AppDriver.await(() -> settings.allStorageItems.size() == 3);

        settings.binding.relEditPath.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView folders = dialog.findViewById(R.id.rvStorageList);
        for (int i = 0; i < 2; i++) {
            AppDriver.frames(settings, 32);
        }
        int position = -1;
        for (int i = 0; i < settings.storageItems.size(); i++) {
            if (settings.storageItems.get(i).fileName.equals("Chosen")) {
                position = i;
            }
        }
        folders.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertEquals("Chosen", settings.dialogTitleView.getText().toString());
        dialog.findViewById(R.id.tvOk).performClick();
        assertEquals(chosen.getPath(), settings.binding.tvPdfSavePath.getText().toString());
        assertEquals(chosen.getPath(), PrefsManager.getInstance().getString("pdf_save_path"));

        AppDriver.pick(main, main.binding.splitPdfButton, "two.pdf");
        AppDriver.idleFor(2500);
        assertArrayEquals(new String[]{"Page2"}, TestFiles.pageTexts(new File(chosen, "SPLIT_PDF(1)/page2.pdf")));
    }

    @Test
    public void privacyPageLoadsThePolicyAndBackCloses() throws Exception {
        MainActivity main = AppDriver.startHome();
        main.binding.privacyPolicyButton.performClick();
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(shadowOf(privacy.binding.webView).getLastLoadedUrl().startsWith("http://www.privacypolicycenter.com/"));
        assertEquals("Privacy Policy", privacy.binding.toolBar.toolbarTitle.getText().toString());
        privacy.binding.toolBar.backButton.performClick();
        assertTrue(privacy.isFinishing());
    }
}
