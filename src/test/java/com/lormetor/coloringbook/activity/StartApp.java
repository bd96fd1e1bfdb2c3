/*
 * Runs the launcher for about two seconds of main-looper time, then lays out and draws its window
 * into a 720×1280 bitmap. Those pixels are 360dp×640dp at the 2× xhdpi density set in the
 * qualifiers.
 */
package com.lormetor.coloringbook.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import stubs.backend.WithBackend;

/**
 * Not a test: the README's start command. Starts the backend stand-in, the app and its launcher
 * in Robolectric on a phone-sized screen, and writes what the launcher shows to target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends WithBackend {
    @Test
    public void start() throws Exception {
        ImageBookActivity activity = Robolectric.buildActivity(ImageBookActivity.class).setup().get();
        // Each of the 40 rounds sleeps 50 ms and then idles the main looper, so background work
        // has about two seconds to post its results before the frame is drawn.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        View screen = activity.getWindow().getDecorView();
        // Exact measure specs fix the size to 720×1280, and draw only shows content after both
        // measure and layout have run.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the test run's working directory, so the target
        // folder has to exist there.
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
