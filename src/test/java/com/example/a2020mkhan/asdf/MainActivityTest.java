/*
 * Checks the fragment navigation: the activity starts on the menu, Play swaps in the game
 * fragment, and Back brings the menu back.
 */
package com.example.a2020mkhan.asdf;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentManager;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.game.GameFragment;
import app.game.MenuFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance per method, so each test builds its own activity here and
     * reads its own fragment manager.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final FragmentManager fragments = activity.getSupportFragmentManager();

    @Test
    public void startShowsTheMenu() {
        assertTrue(fragments.findFragmentById(R.id.frame) instanceof MenuFragment);
        assertEquals("Play", ((Button) activity.findViewById(R.id.play)).getText().toString());
    }

    @Test
    public void playOpensTheGameAndBackReturnsToTheMenu() {
        activity.findViewById(R.id.play).performClick();
        // Fragment transactions commit asynchronously on the main looper, so idling runs them
        // before the checks.
        shadowOf(getMainLooper()).idle();
        assertTrue(fragments.findFragmentById(R.id.frame) instanceof GameFragment);
        assertTrue(activity.findViewById(R.id.gameView).isShown());

        // The menu can only come back if the Play transaction sits on the back stack, which Back
        // pops.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(fragments.findFragmentById(R.id.frame) instanceof MenuFragment);
        assertTrue(activity.findViewById(R.id.play).isShown());
    }
}
