/*
 * Hosts the game screen: inflates the game layout, connects a floating button that pauses the
 * gameView, and resumes the game when the view is created if runAtStart() was called first.
 */
package app.game;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.a2020mkhan.asdf.R;
import com.example.fishi.flappybird.gameView;

public class GameFragment extends android.support.v4.app.Fragment {
    View rootView;
    Boolean runAtStart = false;
    public GameFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.game_layout,container,false);

        FloatingActionButton pauseButton = rootView.findViewById(R.id.pauseButton);
        pauseButton.setOnClickListener(pauseClickListener);

        // The flag is read only here, so runAtStart() has an effect only if it is called before
        // onCreateView runs.
        if(runAtStart){
            gameView game = rootView.findViewById(R.id.gameView);
            game.resume();
        }

        return  rootView;
    }

    public View.OnClickListener pauseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            gameView game = rootView.findViewById(R.id.gameView);
            Log.i("Paused", "paused");
            game.pause();


        }
    };

    public void runAtStart(){
        runAtStart = true;
    }


}
