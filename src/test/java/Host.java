import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the real MIDlet in MicroEmulator's headless host, which holds one MIDlet a JVM, and
 * reads what its canvas draws.
 */
class Host
{
    static LockNLoadROW start()
    {
        Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "LockNLoadROW" });
        return LockNLoadROW.instance;
    }

    static MIDletAccess access(LockNLoadROW midlet)
    {
        return MIDletBridge.getMIDletAccess(midlet);
    }

    static void pressFire(GameCanvas canvas)
    {
        canvas.keyPressed(canvas.getKeyCode(Canvas.FIRE));
    }

    /**
     * The lines of text that one paint of the canvas draws; drawing other than text is dropped.
     */
    static String paintedText(GameCanvas canvas)
    {
        final StringBuffer text = new StringBuffer();
        canvas.paint(new Graphics()
        {
            public Font getFont()
            {
                return Font.getDefaultFont();
            }

            public void setColor(int rgb)
            {
            }

            public void fillRect(int x, int y, int width, int height)
            {
            }

            public void drawRegion(Image image, int x, int y, int width, int height, int transform,
                    int targetX, int targetY, int anchor)
            {
            }

            public void drawString(String line, int x, int y, int anchor)
            {
                text.append(line).append('\n');
            }
        });
        return text.toString();
    }

    /**
     * Waits for the player's animation frame to change, as the frame loop's repaints step it.
     */
    static boolean waitForNextFrame(GameWorld world, long timeout) throws InterruptedException
    {
        int frame = world.frame;
        long end = System.currentTimeMillis() + timeout;
        while(world.frame == frame)
        {
            if(System.currentTimeMillis() > end)
            {
                return false;
            }
            Thread.sleep(1);
        }
        return true;
    }
}
