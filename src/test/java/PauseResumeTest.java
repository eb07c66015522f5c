import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletAccess;

/**
 * The host pausing and resuming the MIDlet, and the settings that a pause saves and a start
 * loads.
 */
public class PauseResumeTest
{
    private static LockNLoadROW midlet;
    private static MIDletAccess host;

    @BeforeClass
    public static void startGame()
    {
        midlet = Host.start();
        host = Host.access(midlet);
    }

    /**
     * Each test begins on the start screen of a fresh world, as a resume leaves it.
     */
    @Before
    public void resume() throws Exception
    {
        host.startApp();
    }

    @Test
    public void pauseWhilePlayingFreezesTheWorldAndSavesTheSettings() throws Exception
    {
        GameCanvas canvas = midlet.canvas;
        Host.pressFire(canvas);
        canvas.settings.difficulty = 1;
        host.pauseApp();
        assertTrue(canvas.paused);
        assertTrue(canvas.world.paused);
        assertFalse("the world stops moving", Host.waitForNextFrame(canvas.world, 300));
        assertTrue(Host.paintedText(canvas).contains("Пауза"));
        canvas.settings.difficulty = 0;
        canvas.settings.load();
        assertEquals(1, canvas.settings.difficulty);
    }

    @Test
    public void pauseOnTheStartScreenLeavesTheWorldRunningButSavesTheSettings()
    {
        GameCanvas canvas = midlet.canvas;
        canvas.settings.difficulty = 2;
        host.pauseApp();
        assertFalse(canvas.paused);
        assertFalse(canvas.world.paused);
        canvas.settings.difficulty = 0;
        canvas.settings.load();
        assertEquals(2, canvas.settings.difficulty);
    }

    @Test
    public void resumeBuildsANewWorldOnTheStartScreen() throws Exception
    {
        GameCanvas canvas = midlet.canvas;
        Host.pressFire(canvas);
        host.pauseApp();
        GameWorld paused = canvas.world;
        host.startApp();
        assertNotSame(paused, canvas.world);
        assertTrue(canvas.world.running);
        assertEquals(4, canvas.state);
        assertFalse(canvas.paused);
        Host.pressFire(canvas);
        assertTrue("the frame loop still runs", Host.waitForNextFrame(canvas.world, 500));
    }

    /**
     * The frame loop runs on through a pause, so a resume that queued it again would make the
     * display's other calls, such as keys, wait behind one more frame for each resume.
     */
    @Test
    public void resumeKeepsOneFrameLoop() throws Exception
    {
        for(int i = 0; i < 4; i++)
        {
            host.pauseApp();
            host.startApp();
        }
        final long[] ran = new long[1];
        long queued = System.currentTimeMillis();
        Display.getDisplay(midlet).callSerially(new Runnable()
        {
            public void run()
            {
                ran[0] = System.currentTimeMillis();
            }
        });
        Thread.sleep(400);
        assertTrue("ran after " + (ran[0] - queued) + " ms", ran[0] > 0 && ran[0] - queued < 150);
    }

    @Test
    public void difficultySavedOnPauseIsLoadedAndShownOnTheNextStart() throws Exception
    {
        GameCanvas canvas = midlet.canvas;
        canvas.settings.difficulty = 2;
        host.pauseApp();
        canvas.settings.difficulty = 0;
        host.startApp();
        assertEquals(2, canvas.settings.difficulty);
        assertTrue(Host.paintedText(canvas).contains("Сложность: Кошмар."));
    }
}
