/*
 * Wraps a MIDP Sprite cut from one image into equal frames and passes position, transform, frame
 * choice and painting straight to it; setFrameAt turns a grid cell into the Sprite's row-major
 * frame number.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class AnimatedSprite implements GameData
{
    private Sprite sprite;
    private int columns;
    private int rows;
     
    public void setTransform(int transform)
    {
        sprite.setTransform(transform);
    }
    
    public void setPosition(int x, int y)
    {
        sprite.setPosition(x, y);
    }
    
    /**
     * With a 64-pixel-wide image and 16-pixel frames, columns is 4, so column 1, row 2 selects
     * frame 1 + 2 * 4 = 9.
     */
    public void setFrameAt(int column, int row)
    {
        sprite.setFrame(column + row * columns);
    }
    
    public void setFrame(int frame)
    {
        sprite.setFrame(frame);
    }
    
    public int getHeight()
    {
        return sprite.getHeight();
    }
    
    public int getWidth()
    {
        return sprite.getWidth();
    }
    
    public AnimatedSprite(Image image, int frameWidth, int frameHeight)
    {
        columns = 0;
        rows = 0;
        initSprite(image, frameWidth, frameHeight);
    }
    
    protected void initSprite(Image image, int frameWidth, int frameHeight)
    {
        int width = image.getWidth();
        int height = image.getHeight();
        sprite = new Sprite(image, frameWidth, frameHeight);
        // Integer division drops a partial frame at the edge: 70 / 16 gives 4 columns.
        columns = width / frameWidth;
        rows = height / frameHeight;
    }
    
    public void paint(Graphics graphics)
    {
        // Any exception while drawing is caught and dropped, so the sprite is simply skipped for
        // that frame.
        try
        {
            sprite.paint(graphics);
        }
        catch(Exception ex)
        {
        }
    }
}
