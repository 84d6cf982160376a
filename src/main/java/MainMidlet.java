/*
 * Demo MIDlet that draws a black 8x8 square on white with the tick count, key bits and last key
 * code. All state is static and changed through updateScreen, paintScreen, onKey and
 * handleSoftKey; the lifecycle methods forward to one screen, created only on the first start.
 */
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

	public final void destroyApp(boolean unconditional) {
		screen.stop();
	}

	public static final void updateScreen() {
		ticks++;
		// Bit 3 steps right and bit 2 left, so keyState 72 (8|64) adds 1 to x per tick; bits 1 and
		// 0 move y the same way.
		x += (GameScreen.keyState >> 3 & 1) - (GameScreen.keyState >> 2 & 1);
		y += (GameScreen.keyState >> 1 & 1) - (GameScreen.keyState & 1);
	}

	public static final void paintScreen(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, screen.getWidth(), screen.getHeight());
		g.setColor(0);
		g.fillRect(x, y, 8, 8);
		g.drawString(ticks + " " + GameScreen.keyState + " " + lastKey, 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	public static final void onKey(int keyCode) {
		lastKey = keyCode;
	}

	// 0 is the left soft key: pauses, or resumes what it paused; 1 is the right one: quits.
	public static final void handleSoftKey(int softKey) {
		if (softKey == 1) {
			midlet.destroyApp(true);
			midlet.notifyDestroyed();
		} else if (softPaused = !softPaused) {
			screen.pause();
		} else {
			screen.resume();
		}
	}
}
