/*
 * Runs a falling-bird game inside a custom view. A Runnable posts itself again every TICK_MS while
 * running is set. Each tick applies gravity, shifts the obstacle left, adds that shift to the
 * distance in settings and checks for a crash. onSizeChanged sizes the bird from the view and
 * creates the obstacle, and the loop skips ticks until it has done so. A touch resumes the loop
 * and launches the bird upward. A crash marks settings dead, stores the end text from
 * CodeGenerator and pauses. onDraw paints the pipes, the bird, and either the score or that end
 * text.
 */
package com.example.fishi.flappybird;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.game.CodeGenerator;
import app.game.GameSettings;
import app.game.Obstacle;

public class gameView extends View {
    /**
     * About 60 ticks per second. Speeds are in pixels per tick, not per second.
     */
    static final int TICK_MS = 16;

    GameSettings settings = new GameSettings();
    Obstacle obstacle;
    int birdX, birdSize;
    double birdY, birdSpeed;
    String text;
    boolean running;
    private Paint paint = new Paint();

    /**
     * Reposts only while running, so pause() stops it by clearing the flag and removing the
     * pending post.
     */
    private Runnable loop = new Runnable() {
        @Override
        public void run() {
            if(obstacle != null){
                tick();
            }
            if(running){
                postDelayed(this, TICK_MS);
            }
        }
    };

    public gameView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh){
        // Everything scales with the view: on an 800×1600 view the bird sits at x 100, y 800, with
        // a half-size of 53.
        birdX = w / 8;
        birdY = h / 2;
        birdSize = h / 30;
        obstacle = new Obstacle(h, w);
    }

    public void resume(){
        // The guard keeps a second resume from posting a second loop, which would double the ticks
        // per interval.
        if(!running){
            running = true;
            postDelayed(loop, TICK_MS);
        }
    }

    public void pause(){
        running = false;
        removeCallbacks(loop);
    }

    private void tick(){
        // Gravity adds height/2000 px per tick to the speed, which is 0.8 px on a view 1600 high.
        birdSpeed += getHeight() / 2000.0;
        birdY += birdSpeed;

        int x = obstacle.getX();
        obstacle.moveLeft();
        // The distance gained is the drop in x, read before and after the move.
        settings.addDistance(x - obstacle.getX());
        if(obstacle.getX() + settings.getWidth() < 0){
            obstacle.reset();
        }

        if(crashed()){
            settings.setAlive(false);
            text = new CodeGenerator().generateCode(settings.getDistance());
            pause();
        }
        invalidate();
    }

    private boolean crashed(){
        if(birdY < 0 || birdY > getHeight()){
            return true;
        }
        Rect bird = new Rect(birdX - birdSize, (int)birdY - birdSize, birdX + birdSize, (int)birdY + birdSize);
        return Rect.intersects(bird, pipe(obstacle.getTopY())) || Rect.intersects(bird, pipe(obstacle.getBottomY()));
    }

    // both pipes have one length, leaving a passage of a quarter of the height between them
    private Rect pipe(int top){
        int length = obstacle.getTopY() - obstacle.getBottomY() - getHeight() / 4;
        return new Rect(obstacle.getX(), top, obstacle.getX() + settings.getWidth(), top + length);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        // Touches after a crash are ignored, so the view stays frozen on the end text.
        if(event.getAction() == MotionEvent.ACTION_DOWN && settings.isAlive()){
            resume();
            // A touch sets the speed rather than adding to it; negative values move the bird up,
            // here by height/70 px per tick.
            birdSpeed = -getHeight() / 70.0;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas){
        canvas.drawColor(Color.rgb(129, 212, 250));
        if(obstacle == null){
            return;
        }
        paint.setColor(Color.rgb(102, 187, 106));
        canvas.drawRect(pipe(obstacle.getTopY()), paint);
        canvas.drawRect(pipe(obstacle.getBottomY()), paint);

        paint.setColor(Color.rgb(229, 57, 53));
        canvas.drawCircle(birdX, (float)birdY, birdSize, paint);

        paint.setColor(Color.BLACK);
        paint.setTextSize(getHeight() / 20f);
        String shown = settings.isAlive() ? "Score: " + settings.getDistance() : text;
        canvas.drawText(shown, paint.getTextSize(), paint.getTextSize() * 2, paint);
    }
}
