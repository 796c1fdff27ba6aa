/*
 * Reports the outcome of setting a family team's message notification type back to
 * FamilyInfoActivity. On success it updates the alert state to the requested type; on failure it
 * shows a toast with the error code.
 */
package app.family.listener;

import app.callback.NoOpRequestCallback;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;

public class FamilyInfoNotifySetCallback extends NoOpRequestCallback<Void> {

    public final FamilyInfoActivity activity;
    public final TeamMessageNotifyTypeEnum type;

    public FamilyInfoNotifySetCallback(FamilyInfoActivity activity, TeamMessageNotifyTypeEnum type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(Void aVoid) {
        super.onSuccess(aVoid);
        if (activity.isDestroyed()) return;
        // Applies the type captured at construction, which is the requested one, since the success
        // result carries no value.
        activity.updateMsgAlertState(type);
    }

    @Override
    public void onFailed(int code) {
        super.onFailed(code);
        // The code is appended right after the failure text with no separator. For example, code
        // 408 shows that string followed by 408.
        activity.showToast(activity.getString(R.string.chat_family_set_failed) + code);
    }
}
