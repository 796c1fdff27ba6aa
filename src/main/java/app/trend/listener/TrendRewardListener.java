/*
 * Observes a gift reward request for the trend on TrendDetailActivity. It registers its
 * subscription with the activity's disposables and shows a failure toast on error. On success it
 * logs a gift-send event, plays the gift through showGift with its id and position, and then
 * reloads the trend's likes.
 */
package app.trend.listener;

import app.common.manager.EventStats;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

/**
 * 动态打赏回调
 */
public class TrendRewardListener extends ResponseObserver<ResponseBean> {

  public final TrendDetailActivity activity;

  public final GiftBean gift;

  /**
   * The list position passed to showGift on success.
   */
  public final int position;

  public TrendRewardListener(TrendDetailActivity activity, GiftBean gift, int position) {
    this.activity = activity;
    this.gift = gift;
    this.position = position;
  }

  @Override
  public void onDataResult(Disposable disposable) {
    super.onDataResult(disposable);
    activity.disposables.add(disposable);
  }

  @Override
  public void handleError(ApiException e) {
    super.handleError(e);
    // The message is the reward_failed string followed directly by the exception message, with no
    // separator between them.
    activity.showToast(activity.getString(R.string.reward_failed) + e.getMessage());
  }

  @Override
  public void onSuccess(ResponseBean data) {
    super.onSuccess(data);
    activity.showToastRes(R.string.reward_success);
    EventStats.getInstance().logEventPair("giftSendCount", "动态打赏");
    activity.showGift(gift.get_id(), "", position);

    // Runs after showGift, so the likes are reloaded once the gift display has been started.
    activity.loadTrendLikes();
  }
}
