package com.app.core.util.kpswitch.util;

import lib.app.core.util.keyboard.panel.KeyboardHelper;

/**
 * The keyboard and panel switching of KeyboardHelper under this name.
 */
public class PanelUtils extends KeyboardHelper {
}
