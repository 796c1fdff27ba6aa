// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.string.MD5), which no registry serves.
package com.netease.nim.uikit.common.util.string;

public class MD5 {
}
