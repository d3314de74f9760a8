/*
 * Starts the app under Robolectric with native graphics on a fixed 360x640 dp xhdpi screen and
 * runs frames until the home screen is drawn. It then paints the window's decor view into a bitmap
 * and saves it as a PNG under target. Finally it prints where the image went and the address of
 * the test server the StandInServer rule started.
 */
package com.welsatra.messangerlock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.welsatra.messangerlock.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: starts the web services stand-in and points the app at it, boots
 * the app from its launcher under Robolectric, grants the storage permissions as a user would,
 * lets the splash delay pass and saves a screenshot of the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Rule
    public final StandInServer services = new StandInServer();

    @Test
    public void start() throws Exception {
        MainActivity main = AppDriver.startHome();
        // 500 frames let the splash delay and first layout pass, so the decor view has its real
        // size; a zero width or height would make createBitmap throw.
        AppDriver.frames(main, 500);
        View decor = main.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        File png = new File("target/home-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen saved to " + png);
        System.out.println("Web services stand-in at " + services.server.baseUrl());
    }
}
