import com.nokia.mid.ui.DeviceControl;
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class GameScreen extends FullCanvas implements Runnable {
	private static final int ONE_TICK_AT_12FPS = 83;
	public static int keyState = 0;
	private static volatile Thread gameThread;
	private static volatile boolean paused;

	public GameScreen() {
		DeviceControl.setLights(0, 100);
	}

	public final synchronized void start() {
		gameThread = new Thread(this);
		gameThread.start();
	}

	public final synchronized void stop() {
		gameThread = null;
		notify();
	}

	public final synchronized void pause() {
		paused = true;
	}

	public final synchronized void resume() {
		paused = MainMidlet.softPaused;
		notify();
	}

	public final synchronized void paint(Graphics paramGraphics) {
		MainMidlet.paintScreen(paramGraphics);
	}

	public final void run() {
		Thread localThread;
		for (localThread = Thread.currentThread(); localThread == gameThread;) {
			for (; paused && localThread == gameThread;) {
				try {
					synchronized (this) {
						if (paused && localThread == gameThread)
							wait();
					}
				} catch (Exception localException1) {
				}
			}
			if (paused) {
				continue;
			}
			long l = System.currentTimeMillis();
			synchronized (this) {
				MainMidlet.updateScreen();
			}
			if (localThread != gameThread) {
				return;
			}
			repaint();
			serviceRepaints();
			if ((l = System.currentTimeMillis() - l) < ONE_TICK_AT_12FPS) {
				try {
					synchronized (this) {
						wait(ONE_TICK_AT_12FPS - l);
					}
				} catch (Exception localException2) {
				}
			} else {
				Thread.yield();
			}
		}
	}

	// Maps a key code to its bit in keyState: game actions first, then keys '1' and '3'.
	public static final int keyToAction(int paramInt) {
		int event;
		if ((event = ((Canvas) MainMidlet.screen).getGameAction(paramInt)) == 1) {
			return 1;
		}
		if (event == 6) {
			return 2;
		}
		if (event == 5) {
			return 8;
		}
		if (event == 2) {
			return 4;
		}
		if (event == 8)
			return 16;
		return (paramInt == 49) ? 32 : (paramInt == 51) ? 64 : 0;
	}

	public final synchronized void keyPressed(int paramInt) {
		if (paramInt == -6) {
			MainMidlet.handleSoftKey(0);
			return;
		}
		if (paramInt == -7) {
			MainMidlet.handleSoftKey(1);
			return;
		}
		keyState |= keyToAction(paramInt);
		MainMidlet.onKey(paramInt);
	}

	public final void keyReleased(int paramInt) {
		keyState &= (keyToAction(paramInt) ^ 0xFFFFFFFF);
	}

	public final void hideNotify() {
		pause();
	}

	public final void showNotify() {
		resume();
	}
}
