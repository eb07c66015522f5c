import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One run of the game. It holds the player, whose sprite animates while the world runs.
 */
public class GameWorld implements GameData
{
    /**
     * player.png is cut into square frames of this size, numbered row by row.
     */
    static final int PLAYER_FRAME_SIZE = 16;

    AnimatedSprite player;
    int columns;
    int frameCount;
    int frame;
    boolean running;
    boolean paused;

    /**
     * startApp cannot throw a checked exception, so a player image that fails to load stops the
     * start as a RuntimeException.
     */
    public void init()
    {
        Image image;
        try
        {
            image = LockNLoadROW.instance.loadImage(3);
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex.toString());
        }
        columns = image.getWidth() / PLAYER_FRAME_SIZE;
        frameCount = columns * (image.getHeight() / PLAYER_FRAME_SIZE);
        player = new AnimatedSprite(image, PLAYER_FRAME_SIZE, PLAYER_FRAME_SIZE);
        running = true;
    }

    /**
     * The canvas calls this once a frame, so each call steps the animation by one frame. A
     * stopped world paints nothing, since release may already have dropped the player.
     */
    public void paint(Graphics graphics, int width, int height)
    {
        if(!running)
        {
            return;
        }
        if(!paused)
        {
            frame = (frame + 1) % frameCount;
            player.setFrameAt(frame % columns, frame / columns);
        }
        player.setPosition((width - player.getWidth()) / 2, (height - player.getHeight()) / 2);
        player.paint(graphics);
    }

    public void pause()
    {
        paused = true;
    }

    public void stop()
    {
        running = false;
    }

    /**
     * Drops the sprite and its image, so nothing is held after exit.
     */
    public void release()
    {
        player = null;
    }
}
