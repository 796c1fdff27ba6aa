package lib.core.common.session.action;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.renverio.renverio.App;

/**
 * 输入面板: 语音通话 (true) or 视频通话 (false) with the session's account.
 */
public class CallAction extends BaseAction {
    public final boolean isAudio;

    public CallAction(boolean isAudio) {
        super(0, 0);
        this.isAudio = isAudio;
    }

    @Override
    public void onClick() {
        App.getInstance().startCall(getAccount(), isAudio);
    }
}
