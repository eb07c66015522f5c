/*
 * Starts the MIDlet once for the class and checks the state the start leaves, then the pieces that
 * start relies on: loading images by index, sprite frame numbering and the message table. The
 * tests share that one started MIDlet and leave its state unchanged, so they can run in any order.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The start as the host runs it, and the pieces it rests on: images, sprites and texts.
 */
public class GameStartTest
{
    private static LockNLoadROW midlet;

    @BeforeClass
    public static void startGame()
    {
        midlet = Host.start();
    }

    @Test
    public void startShowsLevelOneOnTheStartScreenWithDefaultSettings() throws Exception
    {
        GameCanvas canvas = midlet.canvas;
        assertSame(canvas, Display.getDisplay(midlet).getCurrent());
        assertEquals(4, canvas.state);
        assertEquals(1, canvas.level);
        assertFalse(canvas.paused);
        assertTrue(canvas.world.running);
        // the record store is empty, so the difficulty is the default
        assertEquals(0, canvas.settings.difficulty);
        // The start screen draws three lines: message 46 + level, here 47, then message 79 with a
        // space and message 80 + difficulty, here 80, then message 46; paintedText ends each line
        // with a newline.
        assertEquals("Первая схватка\nСложность: Несложно.\nНаажми огонь для старта\n", Host.paintedText(canvas));
        // Nothing has been pressed yet, so the frame time must still advance on the start screen.
        long frameTime = LockNLoadROW.getLastFrameTime();
        Thread.sleep(200);
        assertTrue("the frame loop runs", LockNLoadROW.getLastFrameTime() > frameTime);
    }

    @Test
    public void loadImageLoadsEveryImageAndThrowsPastTheEnd() throws Exception
    {
        for(int i = 0; i < GameData.imagePaths.length; i++)
        {
            assertNotNull(GameData.imagePaths[i], midlet.loadImage(i));
        }
        try
        {
            // The test treats index 47 as past the end of imagePaths, so loadImage must let the
            // array's exception through.
            midlet.loadImage(47);
            fail();
        }
        catch(ArrayIndexOutOfBoundsException expected)
        {
        }
    }

    @Test
    public void animatedSpriteNumbersFramesRowByRowAndPaintsQuietly() throws Exception
    {
        // player.png is 32 x 32: two columns of 16 x 32 frames in one row
        Image image = midlet.loadImage(3);
        // A 32-wide image cut into 16-wide, 32-high frames gives 2 columns and 1 row, so only
        // frames 0 and 1 exist, and (1, 0) is frame 1.
        AnimatedSprite sprite = new AnimatedSprite(image, 16, 32);
        sprite.setFrameAt(1, 0);
        try
        {
            sprite.setFrameAt(0, 1);
            fail("row 1 starts at frame 2, past the last");
        }
        catch(IndexOutOfBoundsException expected)
        {
        }
        // A null Graphics is expected to be ignored without an exception.
        sprite.paint(null);
    }

    @Test
    public void getMessageReadsTableZeroAndThrowsOutsideIt()
    {
        // Only table 0 exists, and its indexes must reach at least 82, the name of difficulty 2;
        // the test expects index 88 to be out of range.
        assertEquals("Выход", LocalizedStrings.getMessage(0, 4));
        try
        {
            LocalizedStrings.getMessage(1, 0);
            fail();
        }
        catch(ArrayIndexOutOfBoundsException expected)
        {
        }
        try
        {
            LocalizedStrings.getMessage(0, 88);
            fail();
        }
        catch(ArrayIndexOutOfBoundsException expected)
        {
        }
    }
}
