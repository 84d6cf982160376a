/*
 * Drives the running MIDlet, started once in a headless emulator, through the screen's key and
 * visibility methods and checks the static state. Name order is fixed because the tests share that
 * state and test3 quits the game.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public final class MainMidletTest {
	@BeforeClass
	public static final void startGame() {
		org.microemu.app.Headless.main(new String[] { "--usesystemclassloader", "MainMidlet" });
	}

	// Whether the game still ticks.
	private static final boolean ticking() throws Exception {
		// Waits first so the game can settle; ticking means ticks grew over the next 300 ms.
		Thread.sleep(200);
		int ticks = MainMidlet.ticks;
		Thread.sleep(300);
		return MainMidlet.ticks > ticks;
	}

	@Test
	public final void test1Keys() throws Exception {
		int x = MainMidlet.x;
		MainMidlet.screen.keyPressed(-4);
		MainMidlet.screen.keyPressed(GameScreen.KEY_NUM3);
		// Value 8, from -4, is the bit that moves x right.
		assertEquals(8 | 64, GameScreen.keyState);
		assertEquals(GameScreen.KEY_NUM3, MainMidlet.lastKey);
		assertTrue(ticking());
		assertTrue(MainMidlet.x > x);
		MainMidlet.screen.keyReleased(-4);
		MainMidlet.screen.keyReleased(GameScreen.KEY_NUM3);
		MainMidlet.screen.keyPressed(GameScreen.KEY_STAR);
		assertEquals(0, GameScreen.keyState);
	}

	@Test
	public final void test2HideAndShow() throws Exception {
		assertTrue(ticking());
		MainMidlet.screen.hideNotify();
		assertFalse(ticking());
		MainMidlet.screen.showNotify();
		assertTrue(ticking());
	}

	@Test
	public final void test3SoftKeys() throws Exception {
		MainMidlet.screen.keyPressed(-6);
		MainMidlet.screen.hideNotify();
		MainMidlet.screen.showNotify();
		// The soft pause holds across hide and show.
		assertFalse(ticking());
		MainMidlet.screen.keyPressed(-6);
		assertTrue(ticking());
		MainMidlet.screen.keyPressed(-7);
		assertFalse(ticking());
	}
}
