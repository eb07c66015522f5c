/*
 * Drives the exit the way a running game meets it: the MIDlet is started through the headless
 * host, FIRE starts play, and one animation step confirms the frame loop is painting the world.
 * The Выход command is then found on the device's soft buttons and passed to the display's command
 * dispatch with the canvas as its screen, after which every effect of the exit is checked on the
 * canvas, world, MIDlet and host.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Command;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.SoftButton;

/**
 * Выход chosen as the host does it: the command on a soft button, handed to the current screen.
 */
public class ExitTest
{
    @Test
    public void exitCommandDestroysTheMidletAndEndsTheFrameLoopQuietly() throws Exception
    {
        final Vector errors = new Vector();
        // Exceptions thrown on any thread, such as the frame loop running into a released world,
        // are collected here so that the last assertion fails instead of the error going unseen.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()
        {
            public void uncaughtException(Thread thread, Throwable error)
            {
                errors.addElement(error);
            }
        });
        LockNLoadROW midlet = Host.start();
        GameCanvas canvas = midlet.canvas;
        Host.pressFire(canvas);
        Host.waitForNextFrame(canvas.world, 500);

        Command exit = null;
        Vector buttons = DeviceFactory.getDevice().getSoftButtons();
        for(int i = 0; i < buttons.size(); i++)
        {
            Command command = ((SoftButton) buttons.elementAt(i)).getCommand();
            if(command != null && command.getLabel().equals("Выход"))
            {
                exit = command;
            }
        }
        Host.access(midlet).getDisplayAccess().commandAction(exit, canvas);

        assertTrue(canvas.exiting);
        assertTrue(!canvas.world.running && canvas.world.player == null);
        assertNull(LockNLoadROW.instance);
        assertNull("the host was told the MIDlet is destroyed", MIDletBridge.getMIDletContext(midlet));
        // The loop may finish one frame already in progress, so the frame time is sampled after a
        // wait and must stay the same over the next 200 ms.
        Thread.sleep(200);
        long frameTime = LockNLoadROW.getLastFrameTime();
        Thread.sleep(200);
        assertEquals("the frame loop ended", frameTime, LockNLoadROW.getLastFrameTime());
        assertTrue(errors.toString(), errors.isEmpty());
    }
}
