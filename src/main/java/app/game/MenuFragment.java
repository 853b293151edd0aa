/*
 * Shows the menu and, when either button is tapped, replaces the shared frame container with a new
 * GameFragment. Each change goes onto the back stack, so Back returns to the menu. Only the start
 * button also calls runAtStart, so the game resumes once its view is built.
 */
package app.game;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.example.a2020mkhan.asdf.R;

public class MenuFragment extends android.support.v4.app.Fragment{

    public MenuFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        Log.i("menuFrag", "Created");
        View rootView = inflater.inflate(R.layout.menu_layout,container,false);
        Button playButton = rootView.findViewById(R.id.play);
        playButton.setOnClickListener(playClickListener);
        rootView.findViewById(R.id.start).setOnClickListener(startGameListener);
        return  rootView;
    }

    View.OnClickListener playClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            GameFragment gameF = new GameFragment();
            getFragmentManager().beginTransaction().replace(R.id.frame,gameF).addToBackStack(null).commit();
        }
    };

    View.OnClickListener startGameListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            GameFragment gameF = new GameFragment();
            getFragmentManager().beginTransaction().replace(R.id.frame,gameF).addToBackStack(null).commit();

            // commit() only schedules the transaction, so this call normally sets the flag before
            // the fragment's onCreateView reads it.
            gameF.runAtStart();

        }
    };

}
