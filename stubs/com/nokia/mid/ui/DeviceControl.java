// Stand-in for Nokia's UI API: the backlight, a device; it keeps the level.
package com.nokia.mid.ui;

public final class DeviceControl {
	public static int lights;

	public static final void setLights(int num, int level) {
		lights = level;
	}
}
