/*
 * Models one obstacle that slides left from a fixed start x and, on reset, returns there with a
 * new random vertical position.
 */
package app.game;

public class Obstacle {
    private int maxHeight, gapHeight, bottomY, x, topY;
    private double step;
    private int startX;
    public Obstacle(int maxHeight, int x){
        gapHeight = (int)(maxHeight/1.1);
        // topY falls from 30% to 80% of maxHeight: with maxHeight 1000 it is 300 to 799, and
        // bottomY sits 909 below it.
        topY = (int)(Math.floor(Math.random() * (maxHeight/2) + (maxHeight * 0.3)));
        bottomY = topY - gapHeight;
        this.x = x;
        // step is 1.4% of the starting x, so a start x of 1000 moves 14 units on each moveLeft.
        step = x * 0.014;
        this.maxHeight = maxHeight;

        startX = x;
    }

    public int getTopY(){
        return topY;
    }

    public int getBottomY(){
        return bottomY;
    }

    public int getX(){
        return x;
    }

    public void moveLeft(){
        x = (int)(x - step);
    }

    public void reset(){
        x = startX;
        topY = (int)(Math.floor(Math.random() * (maxHeight/2) + (maxHeight * 0.3)));
        bottomY = topY - gapHeight;
    }
}
