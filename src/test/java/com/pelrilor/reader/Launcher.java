/*
 * Runs the app headless from main by handing this class to JUnit, driving the splash screen into
 * the home screen, then dumping its texts and picture.
 */
package com.pelrilor.reader;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pelrilor.reader.modules.main.view.MainActivity;
import com.pelrilor.reader.modules.splash.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (not one of the tests): the API server of stubs/server on 127.0.0.1 (started by
 * TestReaderApplication), then SplashActivity as Android's launcher starts it, then the screen it
 * leads to: its texts are printed and its picture saved as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    public static void main(String[] args) {
        // Exit code 0 means the start test passed, and 1 means it failed or threw.
        System.exit(new JUnitCore().run(Launcher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // MAIN with the LAUNCHER category is the intent a home screen sends when the app icon is
        // tapped.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        System.out.println("server: " + System.getProperty("reader.server"));
        // Steps the main looper until the splash activity finishes or 10 s pass.
        Screens.waitFor(splash::isFinishing);
        // follow throws if the last started intent is not for MainActivity.
        MainActivity main = Screens.follow(MainActivity.class);
        // More than 20 visible texts is taken as the sign that the home screen has filled; if that
        // never happens, waitFor gives up after 10 s and the run goes on with what is shown.
        Screens.waitFor(() -> false == Screens.texts(main.getWindow().getDecorView()).isEmpty()
                && Screens.texts(main.getWindow().getDecorView()).size() > 20);
        View decor = main.getWindow().getDecorView();
        System.out.println("resumed: " + main.getClass().getName());
        for (String text : Screens.texts(decor)) {
            System.out.println("  " + text.replace('\n', ' '));
        }
        // Drawing the decor into a bitmap yields real pixels only because the class runs in native
        // graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }
}
