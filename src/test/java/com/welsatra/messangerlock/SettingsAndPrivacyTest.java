/*
 * Checks that a folder chosen in SettingActivity is shown, stored under pdf_save_path and then
 * receives a tool's output, and that the privacy page loads its policy and closes on back.
 * openFolder drives the folder dialog. It opens the dialog with relEditPath and runs frames so the
 * list fills. It then finds the named folder in storageItems, taps its row, and requires the
 * dialog title to change to that name.
 */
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

    /** Opens the folder dialog with Change and taps the named folder in it. */
    private static Dialog openFolder(SettingActivity settings, String name) {
        settings.binding.relEditPath.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView folders = dialog.findViewById(R.id.rvStorageList);
        // Two rounds of 32 frames let the list load and lay out, so
        // findViewHolderForAdapterPosition returns a holder rather than null.
        for (int i = 0; i < 2; i++) {
            AppDriver.frames(settings, 32);
        }
        int position = -1;
        // There is no break, so the last matching item wins; a name that is absent leaves -1 and
        // the row lookup below fails.
        for (int i = 0; i < settings.storageItems.size(); i++) {
            if (settings.storageItems.get(i).fileName.equals(name)) {
                position = i;
            }
        }
        folders.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertEquals(name, settings.dialogTitleView.getText().toString());
        return dialog;
    }

    @Test
    public void aFolderChosenInSettingsReceivesTheToolsOutput() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File chosen = new File(root, "Chosen");
        chosen.mkdirs();
        // Music is a second folder to choose between; the await below waits for the storage scan
        // to reach four entries before the dialog is used.
        new File(root, "Music").mkdirs();
        TestFiles.pdf("two.pdf", 2);
        MainActivity main = AppDriver.startHome();
        main.findViewById(R.id.llSetting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(AppDriver.saveFolder().getPath(), settings.binding.tvPdfSavePath.getText().toString());
        AppDriver.await(() -> settings.allStorageItems.size() == 4);

        // Cancelled, the dialog opens afresh at the root, and OK there saves the root.
        openFolder(settings, "Music").findViewById(R.id.tvCancel).performClick();
        settings.binding.relEditPath.performClick();
        assertEquals("Storage", settings.dialogTitleView.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        // OK with no folder chosen stores the root itself.
        assertEquals(root.getPath(), PrefsManager.getInstance().getString("pdf_save_path"));

        Dialog dialog = openFolder(settings, "Chosen");
        dialog.findViewById(R.id.tvOk).performClick();
        // OK both updates the shown path and persists it, so the split tool below writes into
        // Chosen.
        assertEquals(chosen.getPath(), settings.binding.tvPdfSavePath.getText().toString());
        assertEquals(chosen.getPath(), PrefsManager.getInstance().getString("pdf_save_path"));

        AppDriver.pick(main, main.binding.splitPdfButton, "two.pdf");
        // The split tool is given a fixed 2.5 seconds, because nothing here waits on its progress.
        AppDriver.idleFor(2500);
        // Splitting a two-page file writes per-page PDFs into a SPLIT_PDF(1) folder; page2.pdf
        // must hold only the second page's text.
        assertArrayEquals(new String[]{"Page2"}, TestFiles.pageTexts(new File(chosen, "SPLIT_PDF(1)/page2.pdf")));
    }

    @Test
    public void privacyPageLoadsThePolicyAndBackCloses() throws Exception {
        MainActivity main = AppDriver.startHome();
        main.binding.privacyPolicyButton.performClick();
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The WebView shadow records the last URL loaded; only its prefix is compared.
        assertTrue(shadowOf(privacy.binding.webView).getLastLoadedUrl().startsWith("http://www.privacypolicycenter.com/"));
        assertEquals("Privacy Policy", privacy.binding.toolBar.toolbarTitle.getText().toString());
        privacy.binding.toolBar.backButton.performClick();
        // The toolbar's back button finishes the page rather than starting another activity.
        assertTrue(privacy.isFinishing());
    }
}
