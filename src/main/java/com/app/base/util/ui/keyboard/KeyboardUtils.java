package com.app.base.util.ui.keyboard;

import lib.app.core.util.keyboard.panel.KeyboardHelper;

/**
 * The keyboard and panel switching of KeyboardHelper under this name.
 */
public class KeyboardUtils extends KeyboardHelper {
}
