/*
 * Renders the app headlessly in Robolectric with native graphics and writes the window's pixels to
 * PNG files. It saves one image of the menu after setup and one of the game after Play, a touch
 * and three seconds of simulated time.
 */
package com.example.a2020mkhan.asdf;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app in Robolectric: `mvn -q test -Dtest=AppLauncher` saves the menu and the game to target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-looper work, such as the fragment commit, before drawing.
        shadowOf(getMainLooper()).idle();
        save(activity, "menu.png");

        activity.findViewById(R.id.play).performClick();
        shadowOf(getMainLooper()).idle();
        // The touch reaches the game view's onTouchEvent, which starts its tick loop.
        activity.findViewById(R.id.gameView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advances the looper's simulated clock, so posted ticks come due: about 187 of them at 16
        // ms each.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        save(activity, "game.png");
    }

    private static void save(MainActivity activity, String name) throws IOException {
        View window = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the decor view; ARGB_8888 keeps full colour with
        // alpha.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Prints where each image was written.
        System.out.println(file.getAbsolutePath());
    }
}
