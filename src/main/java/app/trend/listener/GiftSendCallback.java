/*
 * Handles the server reply to sending a gift on a voice trend shown in TrendVoiceHomeActivity. The
 * subscription joins the activity's disposables. A failure shows a toast. A success logs a stats
 * event, plays the gift, raises the trend's hot value and puts a new reward record at the top of
 * the reward list.
 */
package app.trend.listener;

import app.common.manager.EventStats;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;

public class GiftSendCallback extends ResponseObserver<ResponseBean> {
    public final TrendVoiceHomeActivity activity;
    public final GiftBean gift;
    /**
     * Number of gifts sent; it multiplies the coin value added to the hot value and is stored on
     * the reward record.
     */
    public final int count;

    public GiftSendCallback(TrendVoiceHomeActivity activity, GiftBean gift, int count) {
        this.activity = activity;
        this.gift = gift;
        this.count = count;
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);
        activity.disposables.add(d);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        activity.showToast(activity.getString(R.string.reward_failed) + e.getMessage());
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        // 统计
        EventStats.getInstance().logEventPair("giftSendCount", "动态打赏");

        activity.showGift(gift.get_id(), "", count);

        if (activity.currentTrend != null) {
            // Adds coin times count, e.g. coin 10 and count 3 take a hot value of 100 to 130.
            activity.currentTrend.setHotValue(activity.currentTrend.getHotValue() + gift.getCoin() * count);
            activity.hotValue.setText(String.valueOf(activity.currentTrend.getHotValue()));
        }

        RewardListBean.RewardBean rewardBean = new RewardListBean.RewardBean();
        rewardBean.setGiftId(gift.get_id());
        rewardBean.setUserData(activity.currentUser);
        // Stored in seconds, not milliseconds.
        rewardBean.setTime(System.currentTimeMillis() / 1000);
        rewardBean.setCount(count);

        activity.mRecyclerViewGift.scrollToPosition(0);
        activity.rewardAdapter.addData(0, rewardBean);
    }
}
