/*
 * Handles the lookup of the current family before its info page opens. If the user is still a
 * member, it routes to the family info page with the session id as the family id. Otherwise it
 * shows a toast, and a failed lookup shows an error toast.
 */
package app.chat.avchat.callback;

import app.callback.RequestListener;

import com.netease.nimlib.sdk.team.model.Team;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class TeamInfoCallback implements RequestListener<Team> {
    public final FamilyMessageActivity activity;

    public TeamInfoCallback(FamilyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Team team) {
        // Membership is read from the freshly returned team, not from state cached on the
        // activity.
        if (team.isMyTeam()) {
            ARouter.getInstance().build("/family/info")
                    .withString("EXTRA_FAMILY_ID", activity.sessionId)
                    .navigation();
        } else {
            activity.showToastRes(R.string.chat_family_exited);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        activity.showToast("查询群资料失败");
    }
}
