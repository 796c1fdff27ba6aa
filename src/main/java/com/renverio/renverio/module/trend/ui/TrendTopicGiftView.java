/*
 * Compound view for one trend item that shows an optional topic chip and an optional gift summary.
 * It inflates its layout into itself and lets ButterKnife fill the view fields. bindTrend then
 * shows or hides each part from the trend's data. Tapping the topic routes to the topic content
 * screen, and tapping the gift row passes the gift view to the caller's callback. Because the same
 * view can be rebound to other trends, each branch sets visibility explicitly.
 */
package com.renverio.renverio.module.trend.ui;

import app.lib.router.core.launcher.Router;
import app.callback.ResultCallback;
import app.data.cache.GiftCache;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.TrendListBean;

import java.util.Locale;

public class TrendTopicGiftView extends FrameLayout {

    public View mLayoutTopic;
    public TextView mTvTopicName;
    public View mLayoutCommentGift;
    public ImageView mIvCommentGift;
    public ImageView mIvCommentCommand;
    public TextView mTvCommentGift;

    public TrendTopicGiftView(Context context) {
        this(context, null);
    }

    public TrendTopicGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here. Binding has to follow the inflate because the bound ids
     * belong to the inflated children.
     */
    public TrendTopicGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_trend_list_topic, this);
        ButterKnife.bind(this);
    }

    /**
     * A null trend hides both parts. An empty topic id hides the topic, and an empty gift id or a
     * count of zero or less hides the gift row. giftCallback may be null, and then taps on the
     * gift row do nothing.
     */
    public void bindTrend(TrendListBean.TrendBean trend, ResultCallback<View> giftCallback) {
        if (trend == null) {
            mLayoutTopic.setVisibility(View.GONE);
            // The listener is cleared as well as hidden, so a rebound view cannot route to an
            // earlier trend's topic.
            mLayoutTopic.setOnClickListener(null);
            mLayoutCommentGift.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(trend.getTopicId())) {
            mLayoutTopic.setVisibility(View.GONE);
            mLayoutTopic.setOnClickListener(null);
        } else {
            mLayoutTopic.setVisibility(View.VISIBLE);
            // The lambda captures this trend, so each rebind replaces the route with the new topic
            // id and name.
            mLayoutTopic.setOnClickListener(v -> Router.getInstance()
                    .build("/trend/topic/content")
                    .withString("EXTRA_TREND_TOPIC_ID", trend.getTopicId())
                    .withString("EXTRA_TREND_ID", trend.getTopicName())
                    .navigation());
            mTvTopicName.setText(trend.getTopicName());
        }
        if (TextUtils.isEmpty(trend.getGiftId()) || trend.getGiftCount() <= 0) {
            mLayoutCommentGift.setVisibility(View.GONE);
        } else {
            // The gift's name and image come from the local gift cache, looked up by the trend's
            // gift id.
            GiftBean gift = GiftCache.getInstance().findById(trend.getGiftId());
            ImageLoader.loadPlaceholderImage(getContext(), CdnUrl.getGiftUrl(gift.getImg()), mIvCommentGift);
            // Locale.CHINA fixes digit formatting whatever the device locale is. For example, a
            // gift named Rose with count 3 renders as "Rosex3", with no space.
            mTvCommentGift.setText(String.format(Locale.CHINA, "%sx%d", gift.getName(), trend.getGiftCount()));
            mLayoutCommentGift.setVisibility(View.VISIBLE);
            // The command icon shows only when the trend carries a non-empty gift code.
            mIvCommentCommand.setVisibility(TextUtils.isEmpty(trend.getGiftCode()) ? View.GONE : View.VISIBLE);
            mLayoutCommentGift.setOnClickListener(v -> {
                if (giftCallback != null) {
                    giftCallback.onResult(mLayoutCommentGift);
                }
            });
        }
    }
}
