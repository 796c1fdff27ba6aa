// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.session.audio.MessageAudioControl), which no registry serves.
package com.netease.nim.uikit.business.session.audio;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageAudioControl {
    public static final MessageAudioControl INSTANCE = new MessageAudioControl();

    public IMMessage playingAudio;
    public boolean earPhoneModeEnable;

    public static MessageAudioControl getInstance() {
        return INSTANCE;
    }

    public IMMessage getPlayingAudio() {
        return playingAudio;
    }

    public void setEarPhoneModeEnable(boolean enable) {
        earPhoneModeEnable = enable;
    }

    public void stopAudio() {
        playingAudio = null;
    }
}
