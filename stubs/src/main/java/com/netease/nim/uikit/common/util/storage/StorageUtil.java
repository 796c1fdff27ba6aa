// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.storage.StorageUtil), which no registry serves.
package com.netease.nim.uikit.common.util.storage;

public class StorageUtil {
}
