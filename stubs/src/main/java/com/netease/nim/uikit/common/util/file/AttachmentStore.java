// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.file.AttachmentStore), which no registry serves.
package com.netease.nim.uikit.common.util.file;

public class AttachmentStore {
}
