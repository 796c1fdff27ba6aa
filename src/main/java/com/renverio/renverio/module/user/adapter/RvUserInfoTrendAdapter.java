/*
 * Binds a user's trend posts into list rows showing a date, text with mentions, a voice clip, an
 * image grid, a video preview, a like animation and counters. One CompositeDisposable owns the
 * app-wide event subscription, the like-animation load and every like request, so
 * releaseSubscriptions must be called when the list is discarded. Events mutate beans in the
 * shared data list, such as play state, removal and like state, then refresh the affected rows,
 * and bindItem reads those fields back. Each row's date label depends on the row before it.
 */
package com.renverio.renverio.module.user.adapter;

import com.opensource.svgaplayer.SVGAVideoEntity;
import app.core.common.network.trend.response.TrendApi;
import app.user.widget.TrendLikeAnimCallback;
import app.common.manager.SvgaLoader;
import app.widget.calendar.adapter.CalendarUtil;
import app.image.watcher.ImageInfo;
import com.app.core.util.RxEventBus;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.AppUtils;

import app.lib.router.core.launcher.Router;
import io.reactivex.disposables.CompositeDisposable;
import reactive.core.android.schedulers.MainThreadScheduler;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.AitBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.trend.adapter.NineImageAdapter;
import com.renverio.renverio.module.trend.ui.TrendTopicGiftView;
import com.renverio.renverio.module.trend.ui.TrendVideoPreviewView;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.ExpandableTextView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import java.util.ArrayList;
import java.util.List;

public class RvUserInfoTrendAdapter extends BaseRvAdapter<TrendListBean.TrendBean, RvUserInfoTrendAdapter.ViewHolder> {

    /**
     * Holds every subscription this adapter starts. Once releaseSubscriptions disposes it, RxJava
     * disposes anything added later straight away, including like requests sent from taps.
     */
    public final CompositeDisposable subscriptions;
    /**
     * Null until loadLikeAnimation completes. Rows bound before then get a null video item until
     * the load triggers a full rebind.
     */
    public SVGAVideoEntity likeAnimation;
    /**
     * Screen width in pixels minus dp_80, handed to the video preview. For example, a 1080 px
     * screen with dp_80 resolving to 240 px gives 840.
     */
    public final int contentWidth;
    // Expanded or collapsed state of each row's text, by position, shared by the recycled rows.
    public final SparseBooleanArray collapsedStatus = new SparseBooleanArray();

    public RvUserInfoTrendAdapter(Context context) {
        super(context);
        contentWidth = DisplayUtils.getScreenSize(this.context).x - context.getResources().getDimensionPixelOffset(R.dimen.dp_80);
        subscriptions = new CompositeDisposable();
        // Subscribing here means events are handled from the moment the adapter exists. The
        // subscription, and the animation load started at its end, last until
        // releaseSubscriptions.
        setupEventSubscriptions();
    }

    public final void setupEventSubscriptions() {
        // Events are observed on the main thread, so the data list can be changed and notify calls
        // made from the handler.
        subscriptions.add(RxEventBus.getInstance()
                .getEvents(Event.class)
                .observeOn(MainThreadScheduler.get())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_TREND_PLAYER_START":
                            // Matching uses contains, so the event URL only has to include the
                            // bean's voice value. The empty check matters because every string
                            // contains the empty string, which would wrongly match the first row
                            // without a voice. The return leaves the handler after the first
                            // match, so at most one row changes per event.
                            String url = (String) event.getData();
                            for (int i = 0; i < data.size(); i++) {
                                TrendListBean.TrendBean bean = data.get(i);
                                if (!TextUtils.isEmpty(bean.getVoice()) && url.contains(bean.getVoice())) {
                                    bean.setPlay(true);
                                    notifyItemChanged(i);
                                    return;
                                }
                            }
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_COMPLETE":
                        case "EVENT_TYPE_TREND_PLAYER_STOP":
                            // Same lookup as the start case. It clears the play flag so the rebind
                            // calls stopPlaying for that row.
                            url = (String) event.getData();
                            for (int i = 0; i < data.size(); i++) {
                                TrendListBean.TrendBean bean = data.get(i);
                                if (!TextUtils.isEmpty(bean.getVoice()) && url.contains(bean.getVoice())) {
                                    bean.setPlay(false);
                                    notifyItemChanged(i);
                                    return;
                                }
                            }
                            break;
                        case "EVENT_TYPE_TREND_BLOCK":
                        case "EVENT_TYPE_TREND_DELETE":
                            // This local shadows the data field, which is why this.data is used
                            // below. Ids are compared with equals, and the first match wins.
                            String data = (String) event.getData();
                            int index = -1;
                            for (int i = 0; i < this.data.size(); i++) {
                                if (data.equals(this.data.get(i).get_id())) {
                                    index = i;
                                    break;
                                }
                            }
                            removeItemAt(index);
                            // After removal, the row that slid into index has a new predecessor,
                            // so it is rebound to recompute its date visibility. For example,
                            // removing row 2 makes old row 3 compare its date against row 1. The
                            // check skips this when the last row was removed.
                            if (index < this.data.size()) {
                                notifyItemChanged(index);
                            }
                            break;
                        case "EVENT_TYPE_ILIKE_TREND_STATUS":
                            String trendId = (String) event.getData();
                            // There is no break, so every bean with this id is updated. Each gets
                            // the like flag set and its count raised by one before updateItem
                            // refreshes it.
                            for (TrendListBean.TrendBean bean : this.data) {
                                if (bean.get_id().equals(trendId)) {
                                    bean.setPressLike(true);
                                    bean.setLikeValue(bean.getLikeValue() + 1);
                                    updateItem(bean);
                                }
                            }
                            break;
                        case "EVENT_TYPE_UNLIKE_TREND_STATUS":
                            trendId = (String) event.getData();
                            // Mirrors the like case, clearing the flag and lowering the count by
                            // one for each matching bean.
                            for (TrendListBean.TrendBean bean : this.data) {
                                if (bean.get_id().equals(trendId)) {
                                    bean.setPressLike(false);
                                    bean.setLikeValue(bean.getLikeValue() - 1);
                                    updateItem(bean);
                                }
                            }
                            break;
                    }
                }, Throwable::printStackTrace));
        // Called last, so the animation load joins the same disposable set as the event
        // subscription.
        loadLikeAnimation();
    }

    public void releaseSubscriptions() {
        // Disposing a second time is skipped because the set already reports disposed.
        if (null != subscriptions && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }

    public final void loadLikeAnimation() {
        subscriptions.add(
                SvgaLoader.getInstance().loadFromNameDefault("svga/like.svga")
                        .subscribe(likeAnimation -> {
                            RvUserInfoTrendAdapter.this.likeAnimation = likeAnimation;
                            // A full rebind passes the loaded entity to every visible row's SVGA
                            // view, since bindItem sets it only when a row is bound.
                            notifyDataSetChanged();
                        })
        );
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Clearing the images and the video thumbnail keeps a recycled row from showing the
        // previous post's media before its next bind.
        super.onViewRecycled(holder);
        holder.mNineGridView.clearImages();
        holder.videoPreviewView.clearThumbnail();
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_user_info_trend, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        TrendListBean.TrendBean bean = data.get(position);
        // This adapter never shows tvSayHello, on any bind.
        holder.tvSayHello.setVisibility(View.GONE);
        holder.tvHotCount.setText(String.valueOf(bean.getHotValue()));
        holder.tvLikeCount.setText(AppUtils.formatCount(bean.getLikeValue()));
        holder.ivLike.setSelected(bean.isPressLike());
        holder.mSvgaLike.setVideoItem(likeAnimation);
        holder.mSvgaLike.setCallback(new TrendLikeAnimCallback(this,holder));
        // Every tap sends a like request, and only errors from it are handled. The animation plays
        // only when the bean is not yet liked, with the icon hidden so the SVGA view takes its
        // place. The bean itself is not changed here.
        holder.layoutLike.setOnClickListener(v -> {
            subscriptions.add(
                    TrendApi.getInstance().likeTrend(bean.get_id())
                            .subscribe(responses -> {
                            }, RvUserInfoTrendAdapter.this::handleError));
            if (!bean.isPressLike()) {
                holder.ivLike.setVisibility(View.INVISIBLE);
                holder.mSvgaLike.setVisibility(View.VISIBLE);
                holder.mSvgaLike.startAnimation();
            }
        });
        // INVISIBLE keeps the marker's space when isTop is false.
        holder.mIvTop.setVisibility(bean.isTop() ? View.VISIBLE : View.INVISIBLE);
        holder.tvCommentCount.setText(String.valueOf(bean.getCommentCount()));
        String time = CalendarUtil.formatDate(bean.getTime());
        //日期显示逻辑
        if (position == 0) {
            // The first row always shows its date.
            holder.tvTime.setVisibility(View.VISIBLE);
        } else {
            // Later rows hide the date when their formatted day equals the previous row's.
            // INVISIBLE keeps the row's layout steady.
            double lastTime = data.get(position - 1).getTime();
            String lastTimeItem = CalendarUtil.formatDate(lastTime);
            if (time.equals(lastTimeItem)) {
                holder.tvTime.setVisibility(View.INVISIBLE);
            } else {
                holder.tvTime.setVisibility(View.VISIBLE);
            }
        }
        // The three fixed labels are shown as returned. Any other value is rebuilt around its 月
        // separator.
        if ("今天".equals(time) || "昨天".equals(time) || "前天".equals(time)) {
            holder.tvTime.setText(time);
        } else {
            int[] indexes = new int[2];
            // For a value such as "5月20", array is ["5", "20"] and time becomes "205月". The
            // indexes are {2, 4}, so the "5月" part is drawn at 8 dp while the day keeps the view's
            // text size. The value must contain 月 with text after it for array[1] to exist.
            String[] array = time.split("月");
            time = array[1] + array[0] + "月";
            indexes[0] = array[1].length();
            indexes[1] = time.length();
            SpannableString timeSpans = new SpannableString(time);
            timeSpans.setSpan(new AbsoluteSizeSpan(8, true), indexes[0], indexes[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvTime.setText(timeSpans);
        }
        //内容显示
        String trendContent = bean.getContent();
        // Mentions in the content become spans. Tapping one opens the "/user/info" route with the
        // mentioned user's id.
        CharSequence content = AppUtils.buildAitSpannableFull(context, trendContent, bean.getGiftCode(), (AitBean aitBean) ->
                        Router.getInstance().build("/user/info")
                                .withString("ACTION_KEY_USER_ID", aitBean.get_id())
                                .navigation()
                , null
        );
        // The shared map is assigned before setContent so the view already holds it when it
        // receives this row's position.
        holder.etvContent.collapsedStatus = collapsedStatus;
        holder.etvContent.setContent(content, position);
        // An empty built text hides the view completely rather than leaving a blank gap.
        holder.etvContent.setVisibility(content.length() == 0 ? View.GONE : View.VISIBLE);
        holder.mTrendTopicGiftView.bindTrend(bean, null);
        //音频显示逻辑
        if (TextUtils.isEmpty(bean.getVoice())) {
            // Rows without a voice value hide the player. The play state below is still applied
            // either way.
            holder.apvVoice.setVisibility(View.GONE);
        } else {
            holder.apvVoice.bindAudioWithCover(bean.getVoice(), CdnUrl.getDongtaiUrl(bean.getVoiceCover()));
            holder.apvVoice.setVisibility(View.VISIBLE);
            holder.apvVoice.setAudioLength(bean.getVoiceSeconds());
        }
        //播放动态语音
        if (bean.isPlay()) {
            // isPlay is set only by the player start and stop events, so the rebind after
            // notifyItemChanged starts or stops this row's player to match.
            holder.apvVoice.startPlaying();
        } else {
            holder.apvVoice.stopPlaying();
        }
        holder.apvVoice.setOnClickListener(v -> {
            // The tap hands the whole bean to TrendVoiceService. The row's playing look changes
            // only when a player event sets isPlay.
            TrendVoiceService.playTrend(context, bean);
        });
        //图片显示逻辑
        List<String> images = bean.getImages();
        bindImages(holder, images);
        //视频显示逻辑
        holder.videoPreviewView.bindTrend(bean, contentWidth);
        holder.videoPreviewView.setOnClickListener(v -> {
            ArrayList<ImageInfo> imageInfos;
            TrendListBean.Video videoBean = bean.getVideo();
            // The tap does nothing unless the post has a video with a non-empty path. The watcher
            // gets a single entry with the full video URL, the thumbnail URL and the length in
            // seconds. The adapter's context must be an Activity for the cast.
            if (null != videoBean
                    && !TextUtils.isEmpty(videoBean.getPath())) {
                imageInfos = new ArrayList<>();
                ImageInfo info = new ImageInfo();
                info.setOriginal(true);
                info.setUrl(CdnUrl.getVideoUrl(videoBean.getPath()));
                info.setPath(CdnUrl.getVideoUrl(videoBean.getThumbnail()));
                info.setTimestamp(videoBean.getSeconds());
                imageInfos.add(info);
                WatcherActivity.launch((Activity) context, imageInfos, 0, null);
            }
        });
        holder.tvHotCount.setText(String.valueOf(bean.getHotValue()));
        holder.tvCommentCount.setText(String.valueOf(bean.getCommentCount()));
    }

    /**
     * Reuses the grid's existing NineImageAdapter so recycled rows don't build new ones. It then
     * handles three cases: no images hides the grid, a single empty entry also hides it, and
     * otherwise it sizes the cells and fills the grid.
     */
    public final void bindImages(ViewHolder holder, List<String> images) {
        NineImageAdapter adapter;
        //九宫格初始化
        if (holder.mNineGridView.getAdapter() instanceof NineImageAdapter) {
            adapter = (NineImageAdapter) holder.mNineGridView.getAdapter();
        } else {
            adapter = new NineImageAdapter(context);
            holder.mNineGridView.setAdapter(adapter);
        }
        if (null == images || images.size() == 0) {
            adapter.setImages(images);
            holder.mNineGridView.setVisibility(View.GONE);
        } else if (images.size() == 1 && TextUtils.isEmpty(images.get(0))) {
            holder.mNineGridView.setVisibility(View.GONE);
        } else {
            //计算每个item尺寸
            int chileSize = 0;
            // One image gets an mDp180 cell, and several get mDp90 cells. For example, three
            // images give three mDp90 cells separated by mDp4.
            if (images.size() == 1) {
                chileSize = holder.mDp180;
            } else {
                chileSize = holder.mDp90;
            }
            //设置动态图列表
            ArrayList<ImageInfo> imageInfos = new ArrayList<>();
            String url;
            for (String image : images) {
                // A lone image uses its full CDN URL as the displayed path, while several use
                // thumbnails requested at mDp180. In both cases the info's url is the full image,
                // which the watcher opens.
                if (images.size() == 1) {
                    url = CdnUrl.getDongtaiUrl(image);
                } else {
                    url = CdnUrl.getDynamicThumbUrl(image, holder.mDp180);
                }
                ImageInfo info = new ImageInfo();
                info.setUrl(CdnUrl.getDongtaiUrl(image));
                info.setPath(url);
                imageInfos.add(info);
            }
            holder.mNineGridView.setChildSize(chileSize, chileSize);
            holder.mNineGridView.setSpace(holder.mDp4);
            adapter.setImages(images);
            holder.mNineGridView.setVisibility(View.VISIBLE);
            //点击图片显示大图
            holder.mNineGridView.setOnImageClickListener((position, view) -> {
                WatcherActivity.launch((Activity) context, imageInfos, position, null);
            });
        }
    }

    /**
     * Its fields are filled by RvUserInfoTrendAdapter$ViewHolder_ViewBinding. The three int sizes
     * are used by bindImages.
     */
    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public TextView tvTime;
        public ExpandableTextView etvContent;
        public AudioPlayView apvVoice;
        public TextView tvSayHello;
        public TextView tvHotCount;
        public TextView tvLikeCount;
        public ImageView ivLike;
        public View layoutLike;
        public SVGAImageView mSvgaLike;
        public TextView tvCommentCount;
        public LinearLayout llTrendContent;
        public NineGridView mNineGridView;
        public TrendVideoPreviewView videoPreviewView;
        public TrendTopicGiftView mTrendTopicGiftView;
        public ImageView mIvTop;

        public int mDp180;
        public int mDp90;
        public int mDp4;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
