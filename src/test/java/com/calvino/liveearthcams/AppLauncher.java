package com.calvino.liveearthcams;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.calvino.liveearthcams.Activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): boots the app under Robolectric against the webcams stand-in, starts
 * the launcher activity (-Dlaunch.activity), runs the clock and follows every screen the app
 * opens, taps the views named in -Dlaunch.taps (comma-separated ids, in order), then prints the
 * last screen's name and texts and writes it to target/screen.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Host.startServer();
        Class<? extends Activity> first = (Class<? extends Activity>) Class.forName(
                System.getProperty("launch.activity", SplashActivity.class.getName()));
        Activity current = Robolectric.buildActivity(first).setup().get();
        String[] taps = System.getProperty("launch.taps", "").split(",");
        int tap = 0;
        for (int step = 0; step < 12; step++) {
            Host.run(Duration.ofSeconds(10));
            Activity next = Host.follow(current);
            if (next != null) {
                System.out.println("screen: " + next.getClass().getSimpleName());
                current = next;
                continue;
            }
            if (tap < taps.length && !taps[tap].isEmpty()) {
                System.out.println("tap: " + taps[tap]);
                Host.view(current, taps[tap++]).performClick();
                continue;
            }
            break;
        }
        Host.run(Duration.ofSeconds(3));
        View root = current.getWindow().getDecorView();
        System.out.println("current screen: " + current.getClass().getName());
        for (String text : Host.texts(root)) System.out.println("  " + text);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
