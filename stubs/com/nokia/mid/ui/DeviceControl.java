// Stand-in for Nokia's UI API: the backlight, a device, is left alone.
package com.nokia.mid.ui;

public final class DeviceControl {
	public static final void setLights(int num, int level) {
	}
}
