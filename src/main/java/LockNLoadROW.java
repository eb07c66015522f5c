import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class LockNLoadROW extends MIDlet implements GameData
{
    FrameTask frameTask;
    Timer timer;
    static LockNLoadROW instance;
    GameCanvas canvas;
    Thread thread;
    /**
     * Set at class load, so the first frame is timed from when the class loaded.
     */
    private static long lastFrameTime = System.currentTimeMillis();
    
    public LockNLoadROW()
    {
        frameTask = new FrameTask();
        timer = new Timer();
        canvas = new GameCanvas();
        thread = new Thread();
        instance = this;
        
    }
    
    /**
     * MIDP calls startApp again after a pause, so each resume builds and inits a fresh world
     * before the settings load.
     */
    public void startApp()
    {        
        // The frame loop queues itself again and runs on through a pause, so only the first start
        // queues it.
        boolean firstStart = canvas.world == null;
        canvas.world = new GameWorld();
        canvas.world.init();
        
        canvas.settings.load();
        canvas.prepare(1);
        canvas.state = 4;
        
        Display.getDisplay(this).setCurrent(canvas);
        if(firstStart)
        {
            Display.getDisplay(this).callSerially(frameTask);
        }
    }
    
    public void pauseApp()
    {
        // The world pauses only in state 0, while onPause runs in every state.
        if(instance.canvas.state == 0)
        {
            instance.canvas.paused = true;
            instance.canvas.world.pause();
        }
        
        instance.canvas.onPause();
    }
    
    public void destroyApp(boolean unconditional) { }

    public static void exitGame()
    {
        instance.canvas.exiting = true;
        instance.canvas.world.stop();
        instance.canvas.world.release();
        
        instance.destroyApp(true);
        instance.notifyDestroyed();
        
        // Cleared last because the steps above still reach the canvas through it.
        instance = null;
    }
    
    public Image loadImage(int index) throws Exception
    {
        return Image.createImage(GameData.imagePaths[index]);
    }
    
    static long getLastFrameTime() {
        return lastFrameTime;
    }

    static long setLastFrameTime(long time) {
        return lastFrameTime = time;
    }
    
    class FrameTask extends TimerTask
    {
        private final LockNLoadROW owner;
        
        FrameTask()
        {
            owner = LockNLoadROW.this;
        }
        
        public void run()
        {
            long currentTime = System.currentTimeMillis();
            // Busy-waits until 62 ms have passed since the last frame. This holds the loop near 16
            // frames per second (1000 / 62 ≈ 16.1).
            if(currentTime - LockNLoadROW.getLastFrameTime() < 62L) // 62 is your min. frame time, in milliseconds
            {
                while(System.currentTimeMillis() - LockNLoadROW.getLastFrameTime() < 62L) { } // do nothing
            }
            // Timed from the end of the wait, so the next frame waits a full 62 ms after this one.
            LockNLoadROW.setLastFrameTime(System.currentTimeMillis());
            // Checked after the wait, since exitGame may run meanwhile: a destroyed MIDlet has no
            // display, so the loop ends here.
            if(owner.canvas.exiting)
            {
                return;
            }
            
            owner.canvas.repaint();
            // Queues itself again on the display's event thread, so each run schedules the next
            // frame.
            Display.getDisplay(LockNLoadROW.instance).callSerially(owner.frameTask);
        }
    }
}
