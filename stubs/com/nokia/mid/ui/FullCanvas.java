// Stand-in for Nokia's UI API: full screen, so the soft keys reach keyPressed.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas {
	protected FullCanvas() {
		setFullScreenMode(true);
	}
}
