package com.renverio.renverio.nim.custom;

/**
 * These numbers are stored in CustomAvchatAttachment.state and sent, so keep them stable.
 */
public interface CustomAvchatRecordState {
    //成功
    int SUCCESS = 0;

    //未接听
    int MISSED = 1;

    //拒绝
    int REJECTED = 2;

    //取消
    int CANCELED = 3;

    //占线
    int BUSY = 4;
}
