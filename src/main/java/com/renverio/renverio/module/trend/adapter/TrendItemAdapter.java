/*
 * Shows trend rows. Each row holds a two-page ViewPager, one page with the poster's image and one
 * with the trend's details, plus a two-dot indicator. bindItemHolder sets up the pager for a row.
 * The detail page is filled later through bindTrend, which works on one shared current holder and
 * trend set by setCurrentHolder and setTrend, so both must be set first. An event-bus subscription
 * opened in the constructor keeps the trend's play flag and the current holder's audio view in
 * step with player start, stop and completion events. It stays open until disposeSubscription is
 * called.
 */
package com.renverio.renverio.module.trend.adapter;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.image.request.ImageLoader;
import app.common.core.module.trend.adapter.TrendItemPageChangeListener;
import app.common.core.module.trend.adapter.TrendItemPagerAdapter;
import app.image.watcher.ImageInfo;
import app.common.util.TimeFormatUtils;
import app.common.util.EventBus;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.AppUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import app.log.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.emoji.widget.EmojiTextView;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class TrendItemAdapter extends BaseRvAdapter<VoiceBean, TrendItemAdapter.ItemViewHolder> {

    /**
     * Both pages are inflated detached (attachToRoot false), and the detail and image fields point
     * into those pages, not into itemView.
     */
    public static class ItemViewHolder extends BaseRvAdapter.BaseViewHolder {
        public EmojiTextView contentText;
        public NineGridView imageGrid;
        public TextView addressText;
        public TextView activityTimeText;
        public View topicLayout;
        public TextView topicNameText;
        public AudioPlayView audioPlayView;
        public ViewPager viewPager;
        public MagicIndicator magicIndicator;

         public View detailView;
         public View playView;

        public ItemViewHolder(View itemView) {
            super(itemView);
             playView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_trend_voice_play, viewPager, false);
            detailView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_trend_voice_detail, viewPager, false);

             voiceImage = playView.findViewById(R.id.iv_voice_image);
            audioPlayView = detailView.findViewById(R.id.apv_voice);
            contentText = detailView.findViewById(R.id.etv_content);

            imageGrid = detailView.findViewById(R.id.nine_grid_view);
            addressText = detailView.findViewById(R.id.tv_address);
            activityTimeText = detailView.findViewById(R.id.tv_activity_time);
            topicLayout = detailView.findViewById(R.id.layout_topic);
            topicNameText = detailView.findViewById(R.id.tv_topic_name);
        }

        public ImageView voiceImage;
    }

    /**
     * Sizes in pixels are computed once here so each bind does no resource lookups.
     */
    public Activity activity;
    public int circleColor;
    public int cornerRadius;
    public int imageSpacing;
    public int horizontalPadding;
    public int verticalPadding;
    public int largeImageSize;
    public int tripleImageWidth;
    public int doubleImageWidth;
    public VoicePageListener voicePageListener;
    /**
     * One holder and one trend are shared by bindTrend, bindImages and the event handler, so only
     * the most recently set pair is updated.
     */
    public ItemViewHolder holder;
    public TrendListBean.TrendBean trend;

    public Disposable disposable;

    public TrendItemAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
        circleColor = activity.getResources().getColor(R.color.white_85);
        cornerRadius = activity.getResources().getDimensionPixelSize(R.dimen.dp_6);
        imageSpacing = activity.getResources().getDimensionPixelSize(R.dimen.dp_4);
        horizontalPadding = activity.getResources().getDimensionPixelSize(R.dimen.dp_40);
        verticalPadding = activity.getResources().getDimensionPixelSize(R.dimen.dp_80);
        largeImageSize = activity.getResources().getDimensionPixelSize(R.dimen.dp_120);
        // Example: on a 1080px-wide screen, if dp_40 resolves to 120px, each of three columns is
        // (1080 - 120) / 3 = 320px.
        tripleImageWidth = (DisplayUtils.getDisplayMetrics(this.activity).widthPixels - horizontalPadding) / 3;
        // Same screen with dp_80 at 240px: (1080 - 240) / 2 = 420px per image.
        doubleImageWidth = (DisplayUtils.getDisplayMetrics(this.activity).widthPixels - verticalPadding) / 2;
        // Subscribing here means every adapter instance listens from creation, and the owner must
        // call disposeSubscription to stop it.
        subscribeEvents();
    }

    public static ItemViewHolder setCurrentHolder(TrendItemAdapter adapter, ItemViewHolder holder) {
        adapter.holder = holder;
        return holder;
    }

    public void setTrend(TrendListBean.TrendBean trend) {
        this.trend = trend;
    }

    /**
     * Picks one cell size for the grid from the image count: 1 gives the full screen width, 2
     * gives doubleImageWidth, 4 gives largeImageSize, and any other count gives tripleImageWidth.
     * Each cell is square, and the viewer launched on click gets the full-size URL of every image.
     */
    public final void bindImages(List<String> images) {
        int size = images.size();
        int width;
        if (size == 1) {
            //只有一个图时的处理
            width = DisplayUtils.getDisplayMetrics(activity).widthPixels;
        } else if (size == 2) {
            width = doubleImageWidth;
        } else if (size == 4) {
            width = largeImageSize;
        } else {
            width = tripleImageWidth;
        }

        ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
        for (String image : images) {
            // A single image shows the full CDN image. Several images show thumbnails sized to
            // largeImageSize, while the viewer still opens the full image.
            String url = images.size() == 1 ? CdnUrl.getDongtaiUrl(image) : CdnUrl.getDynamicThumbUrl(image, largeImageSize);
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setUrl(CdnUrl.getDongtaiUrl(image));
            imageInfo.setPath(url);
            imageInfoList.add(imageInfo);
        }

        holder.imageGrid.setChildSize(width, width);
        holder.imageGrid.setSpace(imageSpacing);
        holder.imageGrid.setAdapter(new NineImageAdapter(activity, images, width));
        holder.imageGrid.setOnImageClickListener((position, imageView) ->
                WatcherActivity.launch(activity, imageInfoList, position, null));
    }

    /**
     * Needs holder to be set first; only a null trend is guarded.
     */
    public final void bindTrend() {
        if (null == trend) {
            return;
        }

        if (TextUtils.isEmpty(trend.getVoice())) {
            holder.audioPlayView.setVisibility(View.GONE);
        } else {
            holder.audioPlayView.setOnClickListener(v ->
                    TrendVoiceService.playTrend(activity, trend));
            holder.audioPlayView.setVisibility(View.VISIBLE);
            holder.audioPlayView.bindAudio(trend.getVoice());
            holder.audioPlayView.setAudioLength(trend.getVoiceSeconds());
            // Restores the playing state for a trend that was already playing when the view is
            // rebound.
            if (trend.isPlay()) {
                holder.audioPlayView.startPlaying();
            }
        }

        String trendContent = trend.getContent();
        CharSequence sequence =
                AppUtils.buildAitSpannable(activity, trendContent, aitBean -> {
                    //跳转到用户资料详情
                    ARouter.getInstance()
                            .build("/user/info")
                            .withString("ACTION_KEY_USER_ID", aitBean.get_id())
                            .navigation();
                });
        holder.contentText.setText(sequence);
        // With no text after mention parsing, the text view is hidden rather than left as an empty
        // gap.
        holder.contentText.setVisibility(sequence.length() == 0 ? View.GONE : View.VISIBLE);
        if (null == trend.getImages() || trend.getImages().size() == 0) {
            // An empty adapter is set before hiding so the grid drops the children of the previous
            // trend.
            holder.imageGrid.setAdapter(new NineImageAdapter(activity, new ArrayList<>(), 0));
            holder.imageGrid.setVisibility(View.GONE);
        } else {
            bindImages(trend.getImages());
            holder.imageGrid.setVisibility(View.VISIBLE);
        }
        holder.addressText.setText(trend.getUserData().getCity());
        // The trend time is in seconds and may be fractional, for example 1.5 becomes 1500 ms
        // before formatting.
        holder.activityTimeText.setText(TimeFormatUtils.formatChatTime((long) (trend.getTime() * 1000.0)));
        if (TextUtils.isEmpty(trend.getTopicId())) {
            holder.topicLayout.setVisibility(View.GONE);
            // The listener is cleared too, so a hidden layout keeps no route to a previous trend's
            // topic.
            holder.topicLayout.setOnClickListener(null);
        } else {
            holder.topicLayout.setVisibility(View.VISIBLE);
            holder.topicLayout.setOnClickListener(v -> ARouter.getInstance()
                    .build("/trend/topic/content")
                    .withString("EXTRA_TREND_TOPIC_ID", trend.getTopicId())
                    .withString("EXTRA_TREND_ID", trend.getTopicName())
                    .navigation());
            holder.topicNameText.setText(trend.getTopicName());
        }
    }

    public void disposeSubscription() {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Events are observed on the main thread because the handler touches views. A thrown error is
     * passed to LogUtil.logError, which ends this subscription.
     */
    public final void subscribeEvents() {
        disposable = EventBus.getInstance()
                .toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_TREND_PLAYER_COMPLETE":
                        // Complete and stop are handled alike. The event data is a voice URL,
                        // matched when it contains the trend's voice string, for example
                        // "path/a.mp3" contains "a.mp3".
                        case "EVENT_TYPE_TREND_PLAYER_STOP":
                            String completeVoiceUrl = (String) event.getData();
                            if (null != trend && !TextUtils.isEmpty(trend.getVoice()) && completeVoiceUrl.contains(trend.getVoice())) {
                                // The flag is cleared even with no holder, so a later bindTrend
                                // shows the stopped state.
                                trend.setPlay(false);
                                if (null != holder) {
                                    holder.audioPlayView.stopPlaying();
                                }
                            }
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_START":
                            String startVoiceUrl = (String) event.getData();
                            if (null != trend && !TextUtils.isEmpty(trend.getVoice()) && startVoiceUrl.contains(trend.getVoice())) {
                                // Setting the flag also lets bindTrend restart the animation when
                                // the view is rebound later.
                                trend.setPlay(true);
                                if (null != holder) {
                                    holder.audioPlayView.startPlaying();
                                }
                            }
                            break;
                    }
                }, LogUtil::logError);
    }

    /**
     * Rebinds the adapter's current trend into its current holder, for example after either has
     * changed.
     */
    public static void refreshTrend(TrendItemAdapter adapter) {
        adapter.bindTrend();
    }

    @Override
    public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trend_voice_home, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    public void bindItemHolder(ItemViewHolder holder, int position) {
        VoiceBean voice = data.get(position);

             // Old listeners are removed first, so a recycled holder does not collect one listener
             // per bind.
             holder.viewPager.clearOnPageChangeListeners();
             holder.viewPager.setAdapter(new TrendItemPagerAdapter(this,holder));
            holder.viewPager.addOnPageChangeListener(new TrendItemPageChangeListener(this,holder));

            UserInfoBean userInfoBean = voice.getUserData();
            if (null != userInfoBean) {
                RequestOptions options = RequestOptions.
                        bitmapTransform(new RoundedCorners(cornerRadius));
                ImageLoader.with(holder.voiceImage)
                        .load(CdnUrl.getHeadUrl(userInfoBean.getHead()))
                        .apply(options)
                        .into(holder.voiceImage);
            }
            // Two dots match the pager's two pages, and ViewPagerHelper keeps the selected dot in
            // step with page scrolling.
            CircleNavigator circleNavigator = new CircleNavigator(activity);
            circleNavigator.setCircleColor(circleColor);
            circleNavigator.setCircleCount(2);
            holder.magicIndicator.setNavigator(circleNavigator);
            ViewPagerHelper.bind(holder.magicIndicator, holder.viewPager);

    }

    public void setVoicePageListener(VoicePageListener voicePageListener) {
        this.voicePageListener = voicePageListener;
    }

    /**
     * Callback that receives a page index.
     */
    public interface VoicePageListener {
        void onVoicePageChanged(int page);
    }

}
