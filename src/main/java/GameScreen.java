/*
 * A full-screen canvas runs the game loop on its own thread, calling MainMidlet.updateScreen and
 * then repainting about every 83 ms. It also keeps pressed keys as bits in the shared static
 * keyState. The paused flag and gameThread are shared between the loop and start, stop, pause and
 * resume, and stop and resume notify a waiting loop.
 */
import com.nokia.mid.ui.DeviceControl;
import com.nokia.mid.ui.FullCanvas;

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
		// run exits once its thread no longer equals gameThread, and notify wakes it if it is
		// waiting.
		gameThread = null;
		notify();
	}

	public final synchronized void pause() {
		paused = true;
	}

	public final synchronized void resume() {
		// If MainMidlet.softPaused is set, the loop stays paused even when the screen is shown
		// again.
		paused = MainMidlet.softPaused;
		notify();
	}

	public final synchronized void paint(Graphics g) {
		MainMidlet.paintScreen(g);
	}

	public final void run() {
		Thread thread;
		for (thread = Thread.currentThread(); thread == gameThread;) {
			for (; paused && thread == gameThread;) {
				try {
					synchronized (this) {
						// Checked again under the lock, so a notify sent after the outer check is
						// not missed.
						if (paused && thread == gameThread)
							wait();
					}
				} catch (Exception e) {
				}
			}
			if (paused) {
				// Still paused here means the thread was replaced or stopped, so the outer test
				// ends the loop.
				continue;
			}
			long time = System.currentTimeMillis();
			synchronized (this) {
				MainMidlet.updateScreen();
			}
			if (thread != gameThread) {
				return;
			}
			repaint();
			serviceRepaints();
			// For example, a 30 ms frame waits 53 ms, and a frame of 83 ms or more only yields.
			if ((time = System.currentTimeMillis() - time) < ONE_TICK_AT_12FPS) {
				try {
					synchronized (this) {
						wait(ONE_TICK_AT_12FPS - time);
					}
				} catch (Exception e) {
				}
			} else {
				Thread.yield();
			}
		}
	}

	// Maps a key code to its bit in keyState: game actions first, then keys '1' and '3'.
	public static final int keyToAction(int keyCode) {
		int action;
		if ((action = MainMidlet.screen.getGameAction(keyCode)) == UP) {
			return 1;
		}
		if (action == DOWN) {
			return 2;
		}
		if (action == RIGHT) {
			return 8;
		}
		if (action == LEFT) {
			return 4;
		}
		if (action == FIRE)
			return 16;
		return (keyCode == KEY_NUM1) ? 32 : (keyCode == KEY_NUM3) ? 64 : 0;
	}

	public final synchronized void keyPressed(int keyCode) {
		if (keyCode == -6) {
			MainMidlet.handleSoftKey(0);
			return;
		}
		if (keyCode == -7) {
			MainMidlet.handleSoftKey(1);
			return;
		}
		keyState |= keyToAction(keyCode);
		MainMidlet.onKey(keyCode);
	}

	public final void keyReleased(int keyCode) {
		// A key with no mapping gives 0, which leaves keyState unchanged.
		keyState &= ~keyToAction(keyCode);
	}

	public final void hideNotify() {
		pause();
	}

	public final void showNotify() {
		resume();
	}
}
