// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.media.record.RecordType), which no registry serves.
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AAC, AMR;
}
