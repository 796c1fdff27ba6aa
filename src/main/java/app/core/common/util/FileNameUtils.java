package app.core.common.util;

import app.common.util.CdnUrl;

/**
 * The CDN addresses of CdnUrl under this name.
 */
public class FileNameUtils extends CdnUrl {

    public static String getImageUrl(String path) {
        return getBannerUrl(path);
    }
}
