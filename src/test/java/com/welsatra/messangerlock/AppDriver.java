/*
 * Test helper that drives the real activities under Robolectric. startHome launches the app and
 * returns the home screen with permissions granted; pick then opens a tool's picker from it, taps
 * rows located with row and frames, and hands the picker's result back. The main looper advances
 * only through idle, idleFor, frames and await, and await also gives real background threads, such
 * as the picker's loader, time to run. crashesDuring wraps a sequence of steps to collect uncaught
 * errors from any thread.
 */
package com.welsatra.messangerlock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.messangerlock.models.FilesModel;
import com.welsatra.messangerlock.models.ImageModel;
import com.welsatra.messangerlock.ui.MainActivity;
import com.welsatra.messangerlock.ui.SelectDocumentActivity;

import app.pdf.files.PrefsManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Drives the app under Robolectric as Android and a user would. */
public final class AppDriver {

    private AppDriver() {
    }

    /**
     * Starts the launcher activity, lets the splash delay pass, opens the activity it starts and
     * grants the storage permissions that activity asks for.
     */
    public static MainActivity startHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // PdfStorage.ROOT_DIR keeps the storage of the first test that loaded it, so each test
        // gets the same default save folder on its own storage.
        File saveFolder = new File(Environment.getExternalStorageDirectory(), "PDF Editor");
        // The pref is committed synchronously before the launch, so the app reads this folder from
        // its first start.
        saveFolder.mkdirs();
        PrefsManager.prefs.edit().putString("pdf_save_path", saveFolder.getPath()).commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the package manager's launch intent, so the test follows
        // the manifest; setup() runs create, start and resume.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Runs main-looper tasks due within the next 3 virtual seconds; the splash must have
        // started its next activity by then, or getNextStartedActivity gives null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        grantRequestedPermissions(main);
        return main;
    }

    /** Answers the activity's last permission request the way a user granting all of it does. */
    public static void grantRequestedPermissions(Activity activity) {
        // Null when the activity asked for nothing, which leaves it untouched.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        // Granting on the application makes later checkSelfPermission calls pass, not just the
        // callback below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // One PERMISSION_GRANTED per requested permission, in the same order.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // The permission dialogs were started as activities too; they are answered now.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // Each is also popped from the plain started list, so pick later reads the picker's
            // intent rather than a dialog's.
            shadowOf(activity).getNextStartedActivity();
        }
        // Runs whatever the result handlers posted.
        idle();
    }

    /**
     * Taps the tool's tile, taps the named files in the picker it opens (then Done when the tool
     * takes several) and hands the picker's result back to the home screen.
     */
    public static SelectDocumentActivity pick(MainActivity main, View tile, String... names) throws Exception {
        tile.performClick();
        // This tool shows an alert before opening the picker; its positive button continues.
        if (tile == main.binding.addWatermarkButton) {
            AlertDialog note = ShadowAlertDialog.getLatestAlertDialog();
            note.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        // The picker is built from the intent the home screen started for result, so extra_type
        // carries through; the plain started entry is popped to keep both lists in step.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).getNextStartedActivity();
        SelectDocumentActivity picker = Robolectric.buildActivity(SelectDocumentActivity.class, request.intent)
                .setup().get();
        // The loader runs on a real thread, so await sleeps between looper passes until the
        // progress bar is hidden.
        await(() -> picker.binding.progressBar.getVisibility() == View.GONE);
        for (String name : names) {
            // Two 16 ms frames before each tap let the list lay out and bind its rows.
            frames(picker, 32);
            row(picker, name).performClick();
        }
        // Single-file tools return on the tap itself; multi-file tools need Done.
        if (picker.isMultiple()) {
            picker.binding.tvDone.performClick();
        }
        // Delivers the picker's result code and intent to the home screen's onActivityResult for
        // its request.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        return picker;
    }

    /** The picker's row for the file with this name. */
    public static View row(SelectDocumentActivity picker, String name) {
        RecyclerView list = picker.binding.rvDocuments;
        // Positions in shownItems are the adapter positions, as filter builds each adapter from
        // that list.
        for (int position = 0; position < picker.shownItems.size(); position++) {
            Object item = picker.shownItems.get(position);
            String itemName = item instanceof ImageModel ? ((ImageModel) item).name : ((FilesModel) item).fileName;
            if (itemName.equals(name)) {
                // Scrolling then drawing binds the row's view holder; without it
                // findViewHolderForAdapterPosition returns null for rows off screen.
                list.scrollToPosition(position);
                frames(picker, 32);
                return list.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        // A missing name fails the test with that name rather than a null pointer.
        throw new AssertionError(name + " is not listed");
    }

    public static void idleFor(long millis) {
        // Advances the virtual clock by millis, running the tasks due meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static File saveFolder() {
        // The folder the app saves into, read from the same pref startHome writes.
        return new File(PrefsManager.getInstance().getString("pdf_save_path"));
    }

    public static void idle() {
        // Runs the tasks due now without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass frame by frame, drawing the activity's window as the screen would. */
    public static void frames(Activity activity, long millis) {
        View decor = activity.getWindow().getDecorView();
        // Bitmap sizes must be at least 1, and the decor is 0 by 0 before its first layout.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888));
        // Steps of 16 ms: 32 ms gives two passes, at 0 and 16, each running the looper and then
        // drawing.
        for (long passed = 0; passed < millis; passed += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    /** Runs the main looper until the condition holds, letting background work go on meanwhile. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // A 20-second limit in real time, while virtual time moves 10 ms per pass.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // The condition is checked after each looper pass, so work that pass posted already
            // counts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            // Sleeping hands real time to background threads.
            Thread.sleep(10);
        }
    }

    /**
     * Lets callers pass lambdas that throw checked exceptions.
     */
    public interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps and returns what was thrown meanwhile on any thread and left uncaught. */
    public static List<Throwable> crashesDuring(Steps steps) throws Exception {
        // Thread-safe, since errors from several threads may be added at once.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Threads without a handler of their own report here.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            steps.run();
            // One real second lets background work finish or fail, then idle runs what it posted.
            Thread.sleep(1000);
            idle();
            return crashes;
        } finally {
            // The previous handler comes back even when steps throw; exceptions from steps
            // themselves propagate and are not collected.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
