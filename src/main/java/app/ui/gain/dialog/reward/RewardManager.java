/*
 * Parses a reward payload from JSON into a GainBean and shows its rewards one at a time as item
 * dialogs, through one shared instance. loadGain replaces the stored gain and, unless the current
 * activity is a splash or login screen, shows the first reward right away. Each later call to
 * showNextReward takes the next reward off the front of the stored list. Because rewards are
 * removed as they are read, each reward is handled at most once, even if no dialog appears for it.
 */
package app.ui.gain.dialog.reward;

import android.app.Activity;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.GainBean;
import com.renverio.renverio.module.common.dialog.ViewGainItemDialog;
import com.renverio.renverio.module.login.ui.LoginCodeActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginPWActivity;
import com.renverio.renverio.module.other.ui.SplashActivity;

import java.util.ArrayList;
import java.util.List;

public class RewardManager {

    // Activities on which a freshly loaded reward is not shown right away
    public List<String> excludedActivities = new ArrayList();


    /**
     * Last parsed payload; its reward list is consumed in place by showNextReward.
     */
    public GainBean gain;

    public RewardManager() {
        excludedActivities.add(SplashActivity.class.getName());
        excludedActivities.add(LoginMainActivity.class.getName());
        excludedActivities.add(LoginCodeActivity.class.getName());
        excludedActivities.add(LoginPWActivity.class.getName());
    }

    /**
     * Holder idiom: the JVM builds the instance when this class is first initialised, which
     * happens on the first getInstance call.
     */
    private static class SingletonHolder {
        public static RewardManager instance = new RewardManager();

        public static RewardManager getInstance() {
            return instance;
        }
    }

    public static RewardManager getInstance() {
        return SingletonHolder.getInstance();
    }


    /**
     * 奖励弹窗
     */
    public void showRewardItem(GainBean.RewardItem item, Activity activity) {
        List<GainBean.ItemData> items = item.getItems();
        // With no items, no dialog is shown; the reward has already been removed from the queue by
        // showNextReward, so it is not retried.
        if (items == null || items.size() == 0) {
            return;
        }
        ViewGainItemDialog viewGainItemDialog = new ViewGainItemDialog(activity, items);
        viewGainItemDialog.setTitle(item.getTitle());
        viewGainItemDialog.setOkText(activity.getString(R.string.take_it));
        viewGainItemDialog.show();
    }

    public void loadGain(Activity context, String gainJson) {
        // Any earlier payload and its unshown rewards are discarded here. If Gson yields null, for
        // example for a null string, later showNextReward calls do nothing.
        gain = App.getGson().fromJson(gainJson, GainBean.class);
        // Matches the exact runtime class name, so a subclass of an excluded screen still shows
        // the reward.
        if (!excludedActivities.contains(context.getClass().getName())) {
            showNextReward(context);
        }

    }

    public void showNextReward(Activity context) {
        if (gain != null) {
            List<GainBean.RewardItem> reward = gain.getRewards();
            if (reward != null && reward.size() > 0) {
                // The head is removed before the postcard check, so a postcard is dropped
                // silently: with rewards [postcard, A], the first call shows nothing and the
                // second shows A.
                GainBean.RewardItem rewardItem = reward.remove(0);
                if (!rewardItem.isPostcard()) {
                    showRewardItem(rewardItem, context);
                }
            }
        }
    }

}
