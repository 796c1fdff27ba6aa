// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.media.ImageUtil), which no registry serves.
package com.netease.nim.uikit.common.util.media;

public class ImageUtil {
}
