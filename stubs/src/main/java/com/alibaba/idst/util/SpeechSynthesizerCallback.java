// Stand-in for Alibaba Cloud NLS speech SDK (com.alibaba.idst.util.SpeechSynthesizerCallback).
package com.alibaba.idst.util;

public interface SpeechSynthesizerCallback {
    void onSynthesisStarted(String msg, int code);

    void onBinaryReceived(byte[] data, int code);

    void onSynthesisCompleted(String msg, int code);

    void onTaskFailed(String msg, int code);

    void onChannelClosed(String msg, int code);

    void onMetaInfo(String msg, int code);
}
