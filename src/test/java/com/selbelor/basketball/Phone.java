/*
 * Holds one MainMIDlet and its DisplayAccess in statics for the whole test JVM. start launches the
 * MIDlet once, menu brings it to the main menu, and tap, swipe and command hand input straight to
 * DisplayAccess. screen and waitFor poll every 20 ms until a condition holds or time runs out,
 * then assert it. shownText paints the current screen into a Graphics that only records strings,
 * in drawing order.
 */
package com.selbelor.basketball;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts MainMIDlet once per test JVM in MicroEmulator's headless mode on a 240x400 touch screen,
 * and touches its screens as the phone does.
 */
final class Phone
{
    static MainMIDlet midlet;
    private static DisplayAccess display;

    /**
     * Starts the MIDlet and waits until its splash is shown.
     */
    static void start()
    {
        // Later calls reuse the running MIDlet, so every test shares its state.
        if (midlet == null)
        {
            // Sets a 240x400 device. The system class loader lets the tests read and set the
            // MIDlet's statics directly.
            Headless.main(new String[] {"--resizableDevice", "240", "400", "--appclassloader", "system", MainMIDlet.class.getName()});
            // MainMIDlet sets mMaintMidletS when it starts.
            waitFor("MIDlet started", () -> MainMIDlet.mMaintMidletS != null);
            midlet = MainMIDlet.mMaintMidletS;
            display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
        }
    }

    /**
     * Starts, passes the splash and chooses sound off, or goes back, to the main menu.
     */
    static MainMenu menu()
    {
        if (midlet == null)
        {
            start();
            // On the first call the splash must give way within 6 s. The tap at y 220 then hits
            // the sound-off button, so tests run without sound unless they choose it.
            screen(SoundCheck.class, 6000);
            tap(120, 220);
        }
        else
        {
            // Later calls skip the splash and the sound choice, keeping the sound setting already
            // made.
            midlet.StartMainMenu();
        }
        return screen(MainMenu.class, 3000);
    }

    /**
     * The strings drawn on the current screen.
     */
    static List<String> shownText()
    {
        List<String> shown = new ArrayList<String>();
        // Only drawString records anything. The other overrides draw nothing, so painting has no
        // effect beyond filling the list.
        display.paint(new Graphics()
        {
            public void drawString(String aText, int x, int y, int aAnchor)
            {
                shown.add(aText);
            }

            public void drawImage(Image aImage, int x, int y, int aAnchor)
            {
            }

            public void setColor(int aRgb)
            {
            }

            public void setColor(int aRed, int aGreen, int aBlue)
            {
            }

            public void fillRect(int x, int y, int aWidth, int aHeight)
            {
            }

            public void setClip(int x, int y, int aWidth, int aHeight)
            {
            }

            public void setFont(Font aFont)
            {
            }

            public void drawLine(int x1, int y1, int x2, int y2)
            {
            }
        });
        return shown;
    }

    static Displayable current()
    {
        return display.getCurrent();
    }

    static void tap(int x, int y)
    {
        // Press and release happen at one point with nothing in between.
        display.pointerPressed(x, y);
        display.pointerReleased(x, y);
    }

    static void swipe(int x1, int y1, int x2, int y2)
    {
        display.pointerPressed(x1, y1);
        // A single drag event jumps straight to the end point.
        display.pointerDragged(x2, y2);
        display.pointerReleased(x2, y2);
    }

    /**
     * Chooses the command labelled aLabel on the current screen, as its soft key does.
     */
    static void command(String aLabel)
    {
        Displayable screen = current();
        try
        {
            // getCommands is not public, so it is reached by reflection.
            Method commands = Displayable.class.getDeclaredMethod("getCommands");
            commands.setAccessible(true);
            for (Object c : (Vector<?>) commands.invoke(screen))
            {
                if (((Command) c).getLabel().equals(aLabel))
                {
                    // Dispatched through the display, as the soft key would do it.
                    display.commandAction((Command) c, screen);
                    return;
                }
            }
        }
        catch (ReflectiveOperationException e)
        {
            throw new AssertionError(e);
        }
        // Fails when no command has exactly that label; the match is case sensitive, so "back" and
        // "Back" differ.
        fail("no command " + aLabel + " on " + screen);
    }

    @SuppressWarnings("unchecked")
    static <T> T screen(Class<T> aType, long aMillis)
    {
        waitFor(aType.getSimpleName() + " shown, not " + current(), () -> aType.isInstance(current()), aMillis);
        // The current screen was just checked to be an aType.
        return (T) current();
    }

    static void sleep(long aMillis)
    {
        try
        {
            Thread.sleep(aMillis);
        }
        catch (InterruptedException e)
        {
            throw new AssertionError(e);
        }
    }

    static void waitFor(String aWhat, BooleanSupplier aCondition)
    {
        waitFor(aWhat, aCondition, 5000);
    }

    static void waitFor(String aWhat, BooleanSupplier aCondition, long aMillis)
    {
        long end = System.currentTimeMillis() + aMillis;
        while (!aCondition.getAsBoolean() && System.currentTimeMillis() < end)
        {
            sleep(20);
        }
        // Checked once more after the deadline, so a condition met at the last moment passes.
        // aWhat becomes the failure message.
        assertTrue(aWhat, aCondition.getAsBoolean());
    }
}
