// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.storage.StorageType), which no registry serves.
package com.netease.nim.uikit.common.util.storage;

public enum StorageType {
    TYPE_LOG, TYPE_TEMP, TYPE_FILE, TYPE_AUDIO, TYPE_IMAGE, TYPE_VIDEO, TYPE_THUMB_IMAGE, TYPE_THUMB_VIDEO;
}
