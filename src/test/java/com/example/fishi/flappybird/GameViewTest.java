/*
 * Drives the game view through the real activity and menu, advancing Robolectric's paused main
 * looper to run ticks. Tests read and set the view's package-private fields directly, which works
 * because this test shares the view's package. The play button's game waits for a touch, while the
 * start button's game runs at once. The tests cover falling, lifting, obstacle recycling,
 * crashing, pausing and repeated resumes.
 */
package com.example.fishi.flappybird;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import com.example.a2020mkhan.asdf.MainActivity;
import com.example.a2020mkhan.asdf.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameViewTest {
    private MainActivity activity;

    /**
     * Each call builds a fresh activity and replaces the field, so later lookups use the latest
     * one.
     */
    private gameView open(int menuButton) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(menuButton).performClick();
        shadowOf(getMainLooper()).idle();
        return activity.findViewById(R.id.gameView);
    }

    private static void run(long millis) {
        // The looper does not advance on its own. idleFor moves the clock and runs callbacks due
        // in that span, so 100 ms runs 6 ticks at 16, 32 … 96.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void touch(gameView game) {
        game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    /**
     * An unchanged x over 500 ms shows that no loop is posted; the touch must then start it.
     */
    private static void assertStillUntilATouch(gameView game) {
        int x = game.obstacle.getX();
        run(500);
        assertEquals(x, game.obstacle.getX());

        touch(game);
        run(100);
        assertTrue(game.obstacle.getX() < x);
    }

    @Test
    public void playStandsStillUntilTheFirstTouch() {
        gameView game = open(R.id.play);
        assertStillUntilATouch(game);
        assertTrue(game.settings.getDistance() > 500);
    }

    @Test
    public void startRunsWithoutATouch() {
        gameView game = open(R.id.start);
        int x = game.obstacle.getX();
        run(100);
        assertTrue(game.obstacle.getX() < x);
    }

    @Test
    public void theBirdFallsAndATouchLiftsIt() {
        gameView game = open(R.id.start);
        double y = game.birdY;
        run(100);
        assertTrue(game.birdY > y);

        y = game.birdY;
        touch(game);
        // One tick is enough: the touch sets the speed to -height/70, and adding height/2000 keeps
        // it negative.
        run(gameView.TICK_MS);
        assertTrue(game.birdY < y);
    }

    @Test
    public void theObstacleComesBackAtTheRightEdge() {
        gameView game = open(R.id.start);
        int right = game.getWidth();
        // The obstacle starts at the view's right edge.
        assertEquals(right, game.obstacle.getX());
        int x = right;
        // Steps one tick at a time until x grows, which marks the reset; the 1000-tick cap ends
        // the loop if no reset happens.
        for (int tick = 0; tick < 1000 && game.obstacle.getX() <= x; tick++) {
            x = game.obstacle.getX();
            // keep the bird in the passage, so that it lives until the obstacle is gone
            game.birdY = game.obstacle.getTopY() - game.getHeight() / 8;
            game.birdSpeed = 0;
            run(gameView.TICK_MS);
        }
        assertTrue(game.settings.isAlive());
        // x holds the last position before the reset, already past the left edge.
        assertTrue(x < 0);
        assertEquals(right, game.obstacle.getX());
    }

    @Test
    public void aBirdLeftAloneCrashesAndNothingMovesAfter() {
        gameView game = open(R.id.start);
        // With no touch the bird keeps gaining speed until it crashes, well inside three seconds.
        run(3000);
        assertFalse(game.settings.isAlive());
        // The distance at that crash is under 35000, so the end text is the retry message.
        assertEquals("Try again ;)", game.text);

        int x = game.obstacle.getX();
        double y = game.birdY;
        // After the crash the touch is ignored, and the loop stays stopped.
        touch(game);
        run(500);
        assertEquals(x, game.obstacle.getX());
        assertEquals(y, game.birdY, 0);
    }

    @Test
    public void pauseStopsTheGameUntilATouch() {
        gameView game = open(R.id.start);
        run(100);
        activity.findViewById(R.id.pauseButton).performClick();
        assertStillUntilATouch(game);
    }

    @Test
    public void twoResumesMoveNoFasterThanOne() {
        // Both views come from separate activities and start still until resumed.
        gameView once = open(R.id.play);
        gameView twice = open(R.id.play);
        once.resume();
        twice.resume();
        // A second resume must not post a second loop; otherwise twice would gain gravity twice
        // per interval and its speed would differ.
        twice.resume();
        // 160 ms gives ten ticks for each view.
        run(160);
        assertTrue(once.birdSpeed > 0);
        assertEquals(once.birdSpeed, twice.birdSpeed, 0);
    }
}
