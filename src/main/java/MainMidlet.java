import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public final class MainMidlet extends MIDlet {
	public static GameScreen screen;
	private static MainMidlet midlet;
	static boolean softPaused;
	public static int ticks, x = 40, y = 40, lastKey;

	public final void startApp() {
		if (screen == null) {
			screen = new GameScreen();
			midlet = this;
			screen.start();
		}
		Display.getDisplay(this).setCurrent(screen);
		screen.resume();
	}

	public final void pauseApp() {
		screen.pause();
	}

	public final void destroyApp(boolean paramBoolean) {
		screen.stop();
	}

	public static final void updateScreen() {
		ticks++;
		x += (GameScreen.keyState >> 3 & 1) - (GameScreen.keyState >> 2 & 1);
		y += (GameScreen.keyState >> 1 & 1) - (GameScreen.keyState & 1);
	}

	public static final void paintScreen(Graphics paramGraphics) {
		paramGraphics.setColor(0xFFFFFF);
		paramGraphics.fillRect(0, 0, screen.getWidth(), screen.getHeight());
		paramGraphics.setColor(0);
		paramGraphics.fillRect(x, y, 8, 8);
		paramGraphics.drawString(ticks + " " + GameScreen.keyState + " " + lastKey, 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	public static final void onKey(int paramInt) {
		lastKey = paramInt;
	}

	// 0 is the left soft key: pauses, or resumes what it paused; 1 is the right one: quits.
	public static final void handleSoftKey(int paramInt) {
		if (paramInt == 1) {
			midlet.destroyApp(true);
			midlet.notifyDestroyed();
		} else if (softPaused = !softPaused) {
			screen.pause();
		} else {
			screen.resume();
		}
	}
}
