package app.common.base.util;

import app.common.util.DisplayUtils;

/**
 * The app strings and screen sizes of DisplayUtils under this name.
 */
public class RoomHolder extends DisplayUtils {
}
