/*
 * Receiver tied to one activity. On the login action broadcast it opens the login screen, passes
 * along the sender's tips extra, and finishes the activity; any other action is ignored.
 */
package app.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

public class LoginBroadcastReceiver extends BroadcastReceiver {
    public final BaseActivity activity;

    public LoginBroadcastReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("CPDD_LOGIN_ACTION".equals(intent.getAction())) {
            Intent intent1 = new Intent(activity.context, LoginMainActivity.class);
            // NEW_TASK together with CLEAR_TASK drops the existing task, so the login screen
            // starts with an empty back stack.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent1.putExtra("tips", intent.getStringExtra("tips"));
            activity.startActivity(intent1);
            activity.finish();
        }
    }
}
