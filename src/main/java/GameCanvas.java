import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * The game's one screen. The MIDlet sets the world and the state; this draws them and turns the
 * player's keys and commands into state changes.
 */
public class GameCanvas extends Canvas implements GameData, CommandListener
{
    GameWorld world;
    Settings settings;
    /**
     * 4 is the start screen, 0 is playing.
     */
    int state;
    boolean paused;
    boolean exiting;
    int level;

    public GameCanvas()
    {
        settings = new Settings();
        addCommand(new Command(LocalizedStrings.getMessage(0, 4), Command.EXIT, 1));
        setCommandListener(this);
    }

    /**
     * startApp calls this on every start and resume, so a resumed run is no longer paused.
     */
    public void prepare(int level)
    {
        this.level = level;
        paused = false;
    }

    public void onPause()
    {
        settings.save();
    }

    /**
     * The only command is Выход.
     */
    public void commandAction(Command command, Displayable displayable)
    {
        LockNLoadROW.exitGame();
    }

    protected void keyPressed(int keyCode)
    {
        if(state == 4 && getGameAction(keyCode) == FIRE)
        {
            state = 0;
        }
    }

    protected void paint(Graphics graphics)
    {
        int width = getWidth();
        int height = getHeight();
        int lineHeight = graphics.getFont().getHeight();
        int anchor = Graphics.TOP | Graphics.HCENTER;
        graphics.setColor(palette[1]);
        graphics.fillRect(0, 0, width, height);
        graphics.setColor(palette[5]);
        if(state == 4)
        {
            int y = height / 3;
            graphics.drawString(LocalizedStrings.getMessage(0, 46 + level), width / 2, y, anchor);
            graphics.drawString(LocalizedStrings.getMessage(0, 79) + " "
                    + LocalizedStrings.getMessage(0, 80 + settings.difficulty), width / 2, y + lineHeight, anchor);
            graphics.drawString(LocalizedStrings.getMessage(0, 46), width / 2, y + 3 * lineHeight, anchor);
        }
        else if(state == 0)
        {
            world.paint(graphics, width, height);
        }
        if(paused)
        {
            graphics.drawString(LocalizedStrings.getMessage(0, 6), width / 2, height / 2, anchor);
        }
    }
}
