/*
 * Checks the launch path and MainActivity. The splash must start home exactly once. The screen
 * asks for storage permissions and wires its seventeen tool tiles only after they are granted.
 * Each tile opens SelectDocumentActivity for a result with its own tool id, and the drawer and
 * toolbar items start the intents they name. tiles lists the tiles in tool-id order, and the tile
 * test pairs that order with ids 1 to 17.
 */
package com.welsatra.messangerlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.welsatra.messangerlock.ui.MainActivity;
import com.welsatra.messangerlock.ui.MyCreationActivity;
import com.welsatra.messangerlock.ui.PrivacyPolicyActivity;
import com.welsatra.messangerlock.ui.SelectDocumentActivity;
import com.welsatra.messangerlock.ui.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.databinding2.HomeScreenBaseBinding;

/** The home screen: its start, its tool tiles, the permission request and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void startsFromTheLauncherToTheHomeScreen() throws Exception {
        MainActivity main = AppDriver.startHome();
        HomeScreenBaseBinding binding = main.binding;
        assertEquals(View.GONE, binding.progressLayout.getVisibility());
        assertNotNull(binding.loaderAnimation.getDrawable());
        // The ads stand-in reports no fill, so the banner container hides.
        assertEquals(View.GONE, binding.bannerAdContainer.getVisibility());
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(View.VISIBLE, binding.toolBar.getRoot().getVisibility());
        // Every tile must be visible and wired. The permission test shows that listeners are set
        // only after the grant.
        for (View tile : tiles(binding)) {
            assertEquals(View.VISIBLE, tile.getVisibility());
            assertTrue(tile.hasOnClickListeners());
        }
    }

    @Test
    public void theSplashOpensHomeOnceAndLeavesTheBackStack() throws Exception {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Lets one second of the splash's wait pass before the user leaves.
        AppDriver.idleFor(1000);
        // The user leaves with the Home key and comes back while the splash waits.
        splash.pause().stop().restart().start().resume();
        AppDriver.idleFor(3000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes what it returns, so null here proves only one
        // MainActivity start was made, despite the restart during the wait.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // The splash finishes itself so that it is not left behind the home screen.
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void eachTileOpensThePickerWithItsToolId() throws Exception {
        MainActivity main = AppDriver.startHome();
        View[] tiles = tiles(main.binding);
        int[] ids = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            // Tool 17 is the last tile, addWatermarkButton.
            if (ids[i] == 17) {
                // The watermark tool shows its note first; the picker opens on OK.
                AlertDialog note = (AlertDialog) ShadowAlertDialog.getLatestDialog();
                // Nothing is started while the note is showing.
                assertNull(shadowOf(main).peekNextStartedActivityForResult());
                note.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                AppDriver.idle();
            }
            // getNextStartedActivityForResult consumes the intent, so each pass sees only the
            // start made by its own tile.
            ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(SelectDocumentActivity.class.getName(), started.intent.getComponent().getClassName());
            assertEquals(ids[i], started.intent.getIntExtra("extra_type", 0));
            // Every tile uses the same request code, 101; only the extra_type value differs.
            assertEquals(101, started.requestCode);
        }
    }

    @Test
    public void asksForStoragePermissionsAndBuildsTheScreenOnceGranted() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The request uses code 100 and asks for read access first, then write access.
        assertEquals(100, request.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[1]);
        // Until the permissions are granted, the tiles are not wired.
        assertFalse(main.binding.pdfEditorButton.hasOnClickListeners());

        // Denied: the app explains and asks again.
        main.onRequestPermissionsResult(100, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        assertFalse(main.binding.pdfEditorButton.hasOnClickListeners());

        // grantRequestedPermissions answers the last request as granted, and only then are the
        // tile listeners set.
        AppDriver.grantRequestedPermissions(main);
        assertTrue(main.binding.pdfEditorButton.hasOnClickListeners());
    }

    @Test
    public void drawerItemsLeadWhereTheySay() throws Exception {
        MainActivity main = AppDriver.startHome();
        HomeScreenBaseBinding binding = main.binding;

        binding.toolBar.ivMenu.performClick();
        // Runs 1000 frames so the drawer animation completes before isDrawerOpen is read; the same
        // wait follows each drawer change.
        AppDriver.frames(main, 1000);
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Back closes an open drawer instead of leaving the screen.
        main.onBackPressed();
        AppDriver.frames(main, 1000);
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        binding.toolBar.ivMenu.performClick();
        AppDriver.frames(main, 1000);
        // Choosing Home from the drawer only closes the drawer.
        binding.homeButton.performClick();
        AppDriver.frames(main, 1000);
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        binding.shareButton.performClick();
        // Share goes through a chooser whose EXTRA_INTENT carries the app's store page link as
        // text.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.welsatra.messangerlock",
                share.getStringExtra(Intent.EXTRA_TEXT));

        binding.rateButton.performClick();
        // Rate opens the app's store page through a market URI.
        assertEquals("market://details?id=com.welsatra.messangerlock",
                shadowOf(main).getNextStartedActivity().getDataString());

        binding.moreButton.performClick();
        // More opens a store search for the publisher.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString()
                .startsWith("https://play.google.com/store/search?q=pub"));

        binding.privacyPolicyButton.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        binding.myCreationButton.performClick();
        assertEquals(MyCreationActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The toolbar icon and the drawer item lead to the same screen.
        binding.toolBar.ivMyCreation.performClick();
        Intent creations = shadowOf(main).getNextStartedActivity();
        assertNotNull(creations);
        assertEquals(MyCreationActivity.class.getName(), creations.getComponent().getClassName());
    }

    /**
     * The order must match the ids array in eachTileOpensThePickerWithItsToolId, where index i is
     * tool id i + 1. The output-name prefixes in the other tests carry the same ids.
     */
    static View[] tiles(HomeScreenBaseBinding b) {
        return new View[]{b.pdfEditorButton, b.rotatePdfButton, b.splitPdfButton, b.mergePdfButton,
                b.compressPdfButton, b.unlockPdfButton, b.pdfToDocButton, b.pdfToTxtButton,
                b.pdfToPptButton, b.pdfToExcelButton, b.excelToPdfButton, b.htmlToPdfButton,
                b.imageToPdfButton, b.pptToPdfButton, b.pdfToImageButton, b.deletePagesButton,
                b.addWatermarkButton};
    }
}
