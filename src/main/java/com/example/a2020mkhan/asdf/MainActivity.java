/*
 * The single activity: it puts the menu fragment into the frame container when the app first
 * launches.
 */
package com.example.a2020mkhan.asdf;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import app.game.MenuFragment;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, and adding another would stack a second menu on it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame, new MenuFragment()).commit();
        }
    }
}
