package app.game;

public class Obstacle {
    private int maxHeight, gapHeight, bottomY, y, topY;
    private double fallStep;
    private int startY;
    public Obstacle(int maxHeight, int y){
        gapHeight = (int)(maxHeight/1.1);
        topY = (int)(Math.floor(Math.random() * (maxHeight/2) + (maxHeight * 0.3)));
        bottomY = topY - gapHeight;
        this.y = y;
        fallStep = y * 0.014;
        this.maxHeight = maxHeight;

        startY = y;
    }

    public int getTopY(){
        return topY;
    }

    public int getBottomY(){
        return bottomY;
    }

    public int getY(){
        return y;
    }

    public void fall(){
        y = (int)(y - fallStep);
    }

    public void reset(){
        y = startY;
        topY = (int)(Math.floor(Math.random() * (maxHeight/2) + (maxHeight * 0.3)));
        bottomY = topY - gapHeight;
    }
}
