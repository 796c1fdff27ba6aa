/*
 * Observer for a follow or unfollow request on a topic in TrendTopicContentActivity. It registers
 * its disposable with the activity and leaves errors to the base ResponseObserver. On success it
 * flips the topic's follow flag, then updates the toast and mTvFollow.
 */
package app.trend.listener;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity;

public class TopicFollowRequestCallback extends ResponseObserver<ResponseBean> {
    public final TrendTopicContentActivity activity;
    public final TopicBean topic;

    public TopicFollowRequestCallback(TrendTopicContentActivity activity, TopicBean topic) {
       this.activity = activity;
       this.topic = topic;
    }

    @Override
    public void onDataResult(Disposable disposable) {
       super.onDataResult(disposable);
       activity.disposables.add(disposable);
    }

    @Override
    public void handleError(ApiException exception) {
       super.handleError(exception);
    }

    @Override
    public void onSuccess(ResponseBean bean) {
       super.onSuccess(bean);
       // The response body is not read; the flag is simply inverted, e.g. false before the request
       // becomes true, which selects mTvFollow and shows the followed text.
       topic.setFollow(!topic.isFollow());
       activity.showToastRes(topic.isFollow() ? R.string.follow_success : R.string.follow_cancel);
       activity.mTvFollow.setSelected(topic.isFollow());
       activity.mTvFollow.setText(topic.isFollow() ? R.string.followed : R.string.follow);
    }
}
