/*
 * Holds mutable per-run game state: the score, a fixed width of 300, a distance that starts at 500
 * and grows through addDistance, and an alive flag.
 */
package app.game;

public class GameSettings {

    int score;
    private int width, distance;
    private boolean alive;

    private double speed;

    public GameSettings(){
        score = 0;
        width = 300;
        distance = 500;
        alive = true;
        speed = 0;
    }

    public int getWidth(){
        return width;
    }

    public int getDistance(){
        return distance;
    }

    public boolean isAlive(){return alive;}

    public void setAlive(boolean a){alive = a;}

    public void addDistance(int dist){distance += dist;}
}
