import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Play after FIRE, and the frame loop that paints it: each paint steps the player's animation, so
 * the frames show when the canvas was repainted.
 */
public class PlayTest
{
    private static LockNLoadROW midlet;

    @BeforeClass
    public static void startGame()
    {
        midlet = Host.start();
    }

    @Test
    public void fireOnTheStartScreenStartsPlayAndThePlayerAnimates() throws Exception
    {
        Host.pressFire(midlet.canvas);
        assertEquals(0, midlet.canvas.state);
        assertTrue(Host.waitForNextFrame(midlet.canvas.world, 500));
        assertTrue(Host.waitForNextFrame(midlet.canvas.world, 500));
    }

    @Test
    public void frameLoopRepaintsAtMostOnceEvery62Milliseconds() throws Exception
    {
        Host.pressFire(midlet.canvas);
        Host.waitForNextFrame(midlet.canvas.world, 500);
        long last = System.currentTimeMillis();
        for(int i = 0; i < 12; i++)
        {
            assertTrue("the loop queues itself again", Host.waitForNextFrame(midlet.canvas.world, 500));
            long now = System.currentTimeMillis();
            // the frame is seen up to a few milliseconds late
            assertTrue("repainted after " + (now - last) + " ms", now - last >= 55);
            last = now;
        }
    }
}
