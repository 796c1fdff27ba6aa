package com.app.base.util;

import app.common.util.ImageLoader;

/**
 * The image loading of ImageLoader under this name.
 */
public class ImageUtils extends ImageLoader {
}
