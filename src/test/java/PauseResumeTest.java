import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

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
