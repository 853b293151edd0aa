package com.example.fishi.flappybird;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class gameView extends View {

    public gameView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public void resume(){
    }

    public void pause(){
    }
}
