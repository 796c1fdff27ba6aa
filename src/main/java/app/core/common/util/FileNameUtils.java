package app.core.common.util;

import app.common.util.CdnUrl;

/**
 * The CDN addresses of CdnUrl under this name. Its getImageUrl, which the home headers give the banners' images,
 * hides CdnUrl's (a trend photo's) with the banner's address.
 */
public class FileNameUtils extends CdnUrl {

    public static String getImageUrl(String path) {
        return getBannerUrl(path);
    }
}
