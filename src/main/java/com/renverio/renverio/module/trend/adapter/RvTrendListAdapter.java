/*
 * Displays a RecyclerView feed of trend posts with two row kinds. One kind is a block of suggested
 * new users. The other is a full post row that shows the author header, text, an image grid, a
 * voice clip and a video preview. The constructor subscribes to app-wide events, and the matching
 * events edit the shared data list in place: play state, follow flag, like count, and removal of
 * blocked or deleted posts. The bind methods read these same fields, so an edit shows on screen
 * once the affected row is rebound. Every subscription goes into one CompositeDisposable, which
 * the owner must release through releaseDisposables when the list is torn down.
 */
package com.renverio.renverio.module.trend.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import app.image.watcher.ImageInfo;
import ui.toast.ToastUtils;
import app.common.manager.SvgaLoader;
import app.common.core.module.trend.adapter.TrendListLikeCallback;
import app.core.common.network.trend.response.TrendApi;
import app.common.util.AppUtils;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.EventBus;
import app.common.util.TimeFormatUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.ui.TrendNewUserLayout;
import com.renverio.renverio.module.trend.ui.TrendTopicGiftView;
import com.renverio.renverio.module.trend.ui.TrendVideoPreviewView;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.ExpandableTextView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import java.util.ArrayList;
import java.util.List;

public class RvTrendListAdapter extends BaseRvAdapter<TrendListBean.TrendBean, BaseRvAdapter.BaseViewHolder2> {
    /**
     * The view type values must stay in step with createItemHolder and getItemViewType, which are
     * the only places that read them.
     */
    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_NEW_USER = 1;

    public OnMoreClickListener moreClickListener;
    /**
     * Collects the event subscription, the SVGA load and each like request. It is disposed only by
     * releaseDisposables.
     */
    public final CompositeDisposable disposables;
    /**
     * Stays null until loadLikeSvga completes, and it is shared by every row's like animation.
     */
    public SVGAVideoEntity likeSvga;
    /**
     * Width passed to the video preview: screen width minus the dp_80 dimension. For example, a
     * 1080 px screen with dp_80 equal to 240 px gives 840 px.
     */
    public final int contentWidth;

    public RvTrendListAdapter(Context context) {
        super(context);
        contentWidth = DisplayUtils.getScreenSize(this.context).x - context.getResources().getDimensionPixelOffset(R.dimen.dp_80);
        disposables = new CompositeDisposable();
        // The filter keeps just the nine event types handled by the switch below, and observeOn
        // moves handling to the main thread. This matters because the handlers change the
        // adapter's data and call notify methods, which must run on the UI thread. Errors are only
        // printed, so a throwing handler ends this subscription.
        disposables.add(EventBus.getInstance().getEvents(Event.class).filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_TREND_PLAYER_COMPLETE")
                || TextUtils.equals(event.getType(), "EVENT_TYPE_TREND_PLAYER_STOP")
                || TextUtils.equals(event.getType(), "EVENT_TYPE_TREND_PLAYER_START")
                || TextUtils.equals(event.getType(), "EVENT_TYPE_FOLLOW_STATUS")
                || TextUtils.equals(event.getType(), "EVENT_TYPE_UNFOLLOW_STATUS")
                || TextUtils.equals(event.getType(), "EVENT_TYPE_TREND_BLOCK")
                || TextUtils.equals(event.getType(), "EVENT_TYPE_TREND_DELETE")
                || TextUtils.equals(event.getType(), "EVENT_TYPE_ILIKE_TREND_STATUS")
                || TextUtils.equals(event.getType(), "EVENT_TYPE_UNLIKE_TREND_STATUS"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    String path;
                    switch (event.getType()) {
                        case "EVENT_TYPE_TREND_PLAYER_COMPLETE":
                        case "EVENT_TYPE_TREND_PLAYER_STOP":
                            // The event data is a media path. The first trend whose voice value is
                            // contained in that path gets its play flag cleared, and only that row
                            // is refreshed. For example, a voice "a.mp3" matches the path
                            // "/cache/a.mp3". indexOf finds the position by equality, and the
                            // break stops the scan at the first match.
                            path = (String) event.getData();

                            for (TrendListBean.TrendBean trendBean : data) {
                                if (!TextUtils.isEmpty(trendBean.getVoice()) && path.contains(trendBean.getVoice())) {
                                    trendBean.setPlay(false);
                                    notifyItemChanged(data.indexOf(trendBean));
                                    break;
                                }
                            }
                            break;

                        // Mirror of the stop case. bindVoice reads the play flag, so the rebind
                        // starts the player animation on the matching row.
                        case "EVENT_TYPE_TREND_PLAYER_START":
                            path = (String) event.getData();
                            for (TrendListBean.TrendBean trendBean : data) {
                                if (!TextUtils.isEmpty(trendBean.getVoice()) && path.contains(trendBean.getVoice())) {
                                    trendBean.setPlay(true);
                                    notifyItemChanged(data.indexOf(trendBean));
                                    break;
                                }
                            }
                            break;

                        case "EVENT_TYPE_FOLLOW_STATUS":
                            // Here the data is a user id. Every post by that user gets the follow
                            // flag, but no notify call is made, so rows already on screen are not
                            // rebound by this case.
                            path = (String) event.getData();
                            for (TrendListBean.TrendBean item : data) {
                                if (TextUtils.equals(item.getUserData().get_id(), path)) {
                                    item.getUserData().setFollowHe(true);
                                }
                            }
                            break;
                        case "EVENT_TYPE_UNFOLLOW_STATUS":
                            path = (String) event.getData();
                            for (TrendListBean.TrendBean item : data) {
                                if (TextUtils.equals(item.getUserData().get_id(), path)) {
                                    item.getUserData().setFollowHe(false);
                                }
                            }
                            break;
                        case "EVENT_TYPE_TREND_BLOCK":
                        case "EVENT_TYPE_TREND_DELETE":
                            // Only the first post with the given id is removed. pos stays at -1
                            // when no post matches, and it is passed on to removeItemAt as is.
                            path = (String) event.getData();
                            int pos = -1;
                            for (int i = 0; i < data.size(); i++) {
                                if (TextUtils.equals(data.get(i).get_id(), path)) {
                                    pos = i;
                                    break;
                                }
                            }
                            removeItemAt(pos);
                            break;
                        case "EVENT_TYPE_ILIKE_TREND_STATUS":
                            // Every post with the id gets pressLike set and its count raised by
                            // one, for example from 5 to 6, and updateItem then refreshes it. A
                            // post that appears more than once in the list is incremented once per
                            // copy.
                            path = (String) event.getData();
                            for (TrendListBean.TrendBean item : data) {
                                if (TextUtils.equals(item.get_id(), path)) {
                                    item.setPressLike(true);
                                    item.setLikeValue(item.getLikeValue() + 1);
                                    updateItem(item);
                                }
                            }
                            break;
                        case "EVENT_TYPE_UNLIKE_TREND_STATUS":
                            // Clears pressLike and lowers the count by one for each matching post,
                            // for example from 6 to 5.
                            path = (String) event.getData();
                            for (TrendListBean.TrendBean item : data) {
                                if (TextUtils.equals(item.get_id(), path)) {
                                    item.setPressLike(false);
                                    item.setLikeValue(item.getLikeValue() - 1);
                                    updateItem(item);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }, Throwable::printStackTrace));
        // Called after the event subscription is added, so both subscriptions share the same
        // disposable set.
        loadLikeSvga();
    }

    /**
     * Loads the like animation asset once for the whole adapter. On success it rebinds all rows,
     * so the animation is available to rows that are already visible.
     */
    public final void loadLikeSvga() {
        disposables.add(SvgaLoader.getInstance().loadFromNameDefault("svga/like.svga").subscribe(svga -> {
            likeSvga = svga;
            notifyDataSetChanged();
        }));
    }

    /**
     * Despite its name, this sets the handler for the "more" icon. bindUserInfo attaches the
     * icon's listener only when this handler is non-null, so it must be set before rows are bound.
     */
    public void setOnItemClickListener(OnMoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    @Override
    public BaseRvAdapter.BaseViewHolder2 createItemHolder(ViewGroup parent, int viewType) {
        // A new-user row builds its layout in code, with no inflation. Every other view type uses
        // the full post layout in an AudioHolder, whose binding chain fills the base, text and
        // media views together.
        if (viewType == TYPE_NEW_USER) {
            return new NewUserHolder(new TrendNewUserLayout(context));
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_main_trend, parent, false);
            return new AudioHolder(view);
        }
    }

    @Override
    public void bindItemHolder(BaseRvAdapter.BaseViewHolder2 holder, int position) {
        // The holder's class decides which binding path runs, so it must match the type that
        // getItemViewType gave for this position. The five bind steps each set up a different part
        // of the same row.
        if (holder instanceof AudioHolder) {
            AudioHolder audioHolder = (AudioHolder) holder;
            TrendListBean.TrendBean trend = data.get(position);
            bindUserInfo(audioHolder, trend, position);
            bindText(audioHolder, trend, position);
            bindImages(audioHolder, trend, position);
            bindVoice(audioHolder, trend, position);
            bindVideo(audioHolder, trend, position);
        } else if (holder instanceof NewUserHolder) {
            // Only the nested user list is shown; the post fields of a new-user entry are not
            // read.
            TrendListBean.TrendBean trend = data.get(position);
            ((NewUserHolder) holder).userLayout.setData(trend.getNewUserList().getList());
        }
    }

    public final void bindVideo(AudioHolder audioHolder, TrendListBean.TrendBean trend, int position) {
        // The preview lays itself out from the trend and contentWidth. The click handler reads
        // trend.getVideo() at tap time and does nothing when there is no video or its path is
        // empty.
        audioHolder.videoPreviewView.bindTrend(trend, contentWidth);
        audioHolder.videoPreviewView.setOnClickListener(v -> {
            TrendListBean.Video video = trend.getVideo();
            if (video != null && !TextUtils.isEmpty(video.getPath())) {
                // The viewer gets a single entry: the video's CDN URL with its thumbnail as the
                // path and its length in seconds, opened at index 0. The context must be an
                // Activity, or the cast throws.
                ArrayList<ImageInfo> list = new ArrayList<>();
                ImageInfo videoInfo = new ImageInfo();
                videoInfo.setOriginal(true);
                videoInfo.setUrl(CdnUrl.getVideoUrl(video.getPath()));
                videoInfo.setPath(CdnUrl.getVideoUrl(video.getThumbnail()));
                videoInfo.setTimestamp(video.getSeconds());
                list.add(videoInfo);
                WatcherActivity.launch((Activity) context, list, 0, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A row counts as a new-user block whenever its new-user list is non-null, even if that
        // list is empty.
        if (data.get(position).getNewUserList() != null) {
            return TYPE_NEW_USER;
        } else {
            return TYPE_DEFAULT;
        }
    }

    /**
     * Dispose happens only once. CompositeDisposable disposes anything added after that at once,
     * so a like tap or a late load on a released adapter does not run.
     */
    public void releaseDisposables() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * function: 绑定用户信息
     *
     * @param holder {@link BaseHolder}
     * @param trend  {@link TrendListBean.TrendBean}
     */
    public final void bindUserInfo(final BaseHolder holder, final TrendListBean.TrendBean trend, int position) {
        // Many views below stay set from the previous trend when a holder is reused, so every
        // field that varies between posts is written on each bind.
        UserInfoBean userInfo = trend.getUserData();
        // The selected state of the sex/age view is used to show a woman; any other user leaves it
        // unselected.
        holder.tvSexAge.setSelected(userInfo.isWoman());
        holder.tvNickName.setVipText(userInfo.getNickname(), userInfo.getVip());
        holder.civAvatar.setHeadQuietly(userInfo.getHead(), userInfo.getHeadFrame());

        holder.tvLabelOfficial.setVisibility(userInfo.isOfficial() ? View.VISIBLE : View.GONE);
        holder.tvAddr.setText(trend.getUserData().getCity());
        holder.tvAddr.setVisibility(TextUtils.isEmpty(trend.getUserData().getCity()) ?
                View.GONE : View.VISIBLE);
        holder.viewAddr.setVisibility(TextUtils.isEmpty(trend.getUserData().getCity()) ?
                View.GONE : View.VISIBLE);

        holder.tvHotCount.setText(String.valueOf(trend.getHotValue()));
        // The hot count is hidden for official accounts and shown for all others.
        holder.tvHotCount.setVisibility((trend.getUserData().isOfficial()) ? View.GONE : View.VISIBLE);
        holder.tvLikeCount.setText(AppUtils.formatCount(trend.getLikeValue()));

        // 点赞
        holder.ivLike.setSelected(trend.isPressLike());
        holder.mIvTitleView.setUserTitle(userInfo.getTitle());
        holder.mIvTitleView.setOnClickListener(v -> ARouter.getInstance()
                .build("/title/main")
                .withString("id", userInfo.get_id())
                .navigation());
        // The callback is attached only the first time a holder is bound; on later binds, a reused
        // holder keeps the callback it already has.
        if (holder.mSvgaLike.getCallback() == null) {
            holder.mSvgaLike.setCallback(new TrendListLikeCallback(this, holder));
        }
        // Every tap sends a like request to the server, and errors are shown as a toast. The local
        // like flag and count are not changed here. The swap from icon to animation plays only
        // when the trend is not already liked.
        holder.layoutLike.setOnClickListener(v -> {
            disposables.add(TrendApi.getInstance().likeTrend(trend.get_id())
                    .subscribe(result -> {
                            }, throwable -> ToastUtils.showError(throwable.getMessage()))
            );
            if (!trend.isPressLike()) {
                holder.ivLike.setVisibility(View.INVISIBLE);
                holder.mSvgaLike.setVisibility(View.VISIBLE);
                holder.mSvgaLike.setVideoItem(likeSvga);
                holder.mSvgaLike.stepToFrame(0, true);
            }
        });

        BasicUserInfoBean rcp = userInfo.getRcp();
        // The "-1" id is treated the same as a missing partner, so the label stays hidden in both
        // cases.
        if (rcp == null || TextUtils.equals("-1", rcp.get_id())) {
            holder.tvLabelCp.setVisibility(View.GONE);
        } else {
            holder.tvLabelCp.setText(rcp.getNickname());
            holder.tvLabelCp.setVisibility(View.VISIBLE);
        }

        holder.tvCommentCount.setText(String.valueOf(trend.getCommentCount()));
        // The trend time is in seconds, possibly with a fraction, and the formatter takes
        // milliseconds. For example, 12.5 becomes 12500.
        holder.tvActivityTime.setText(TimeFormatUtils.formatChatTime((long) (trend.getTime() * 1000.0)));

        holder.civAvatar.setOnClickListener(v -> ARouter.getInstance()
                .build("/user/info")
                .withString("ACTION_KEY_USER_ID", trend.getUserData().get_id())
                .navigation());

        // With no handler registered, no new listener is attached, and a reused holder keeps
        // whatever listener it had before.
        if (moreClickListener != null) {
            holder.ivMore.setOnClickListener(v -> moreClickListener.onMoreClick(v, trend));
        }

        // Opening the detail screen also fires a hot-value request. That subscription is not added
        // to disposables, so releasing the adapter does not cancel it.
        holder.tvCommentCount.setOnClickListener(v -> {
                    ARouter.getInstance()
                            .build("/trend/detail")
                            .withString("trendId", trend.get_id()).navigation();
                    TrendApi.getInstance().hotValueTrend(trend.get_id()).subscribe();
                }
        );
        holder.tvSayHello.setVisibility(View.GONE);
    }

    /**
     * function: 绑定动态文字内容
     *
     * @param holder {@link AudioHolder}
     * @param trend  {@link TrendListBean.TrendBean}
     */
    public final void bindText(AudioHolder holder, TrendListBean.TrendBean trend, int position) {
        // The content is turned into styled text together with the trend's gift code. Tapping a
        // user mention inside it opens that user's profile. The text view is hidden when the
        // result is empty, so a post with no text takes no space.
        String content = trend.getContent();
        CharSequence spannable = AppUtils.buildAitSpannableFull(context, content, trend.getGiftCode(), user -> {
            ARouter.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", user.get_id())
                    .navigation();
        }, null);
        holder.etvContent.setContent(spannable, position);
        holder.etvContent.setVisibility(spannable.length() == 0 ? View.GONE : View.VISIBLE);
        // The topic/gift strip is bound here, even though its view belongs to the base holder.
        holder.mTrendTopicGiftView.bindTrend(trend, null);

    }

    /**
     * function: 绑定动态图片
     *
     * @param holder {@link AudioHolder}
     * @param trend  {@link TrendListBean.TrendBean}
     */
    public final void bindImages(AudioHolder holder, final TrendListBean.TrendBean trend, int position) {
        NineImageAdapter adapter;
        // The grid's adapter is reused across binds and created only the first time a holder is
        // bound.
        if (holder.nineGridView.getAdapter() instanceof NineImageAdapter) {
            adapter = (NineImageAdapter) holder.nineGridView.getAdapter();
        } else {
            adapter = new NineImageAdapter(context);
            holder.nineGridView.setAdapter(adapter);
        }
        List<String> images = trend.getImages();
        // For a post with no images, the adapter still receives the list (null or empty) so that
        // images from the last bound post are dropped. The grid is then hidden, and its click
        // listeners are not replaced.
        if (images == null || images.isEmpty()) {
            adapter.setImages(images);
            holder.nineGridView.setVisibility(View.GONE);
        } else {
            int width;
            int imageSize = images.size();
            // The cell size depends on the image count: 1 image uses dp180, 2 use dp120, 4 use
            // dp100, and 3 or 5 and more use dp90. So 4 images form a square of larger cells,
            // while 5 use the smallest size.
            if (imageSize == 1) {
                width = holder.dp180;
            } else if (imageSize == 2) {
                width = holder.dp120;
            } else if (imageSize == 4) {
                width = holder.dp100;
            } else {
                width = holder.dp90;
            }

            // Each image gets its full URL for the viewer and a thumbnail URL sized at dp90 as its
            // path, whatever cell size was chosen. The listeners capture this list.
            ArrayList<ImageInfo> list = new ArrayList<>();
            for (String imageUrl : images) {
                String path = CdnUrl.getDynamicThumbUrl(imageUrl, holder.dp90);
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setUrl(CdnUrl.getDongtaiUrl(imageUrl));
                imageInfo.setPath(path);
                list.add(imageInfo);
            }

            holder.nineGridView.setChildSize(width, width);
            holder.nineGridView.setSpace(holder.dp4);
            adapter.setImages(images);
            holder.nineGridView.setVisibility(View.VISIBLE);
            // A tap opens the viewer at the tapped image and reports a hot-value hit, without
            // keeping that subscription.
            holder.nineGridView.setOnImageClickListener((index, view) -> {
                WatcherActivity.launch((Activity) context, list, index, null);
                TrendApi.getInstance().hotValueTrend(trend.get_id()).subscribe();
            });

            // A long press goes to the item long-click listener inherited from the base adapter,
            // if one is set, and receives the trend and the position from bind time.
            holder.nineGridView.setOnImageLongClickListener((index, view) -> {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemAction(trend, position);
                }
            });
        }
    }

    /**
     * function: 绑定语音
     *
     * @param holder {@link AudioHolder}
     * @param trend  {@link TrendListBean.TrendBean}
     */
    public final void bindVoice(AudioHolder holder, TrendListBean.TrendBean trend, int position) {
        // Posts without a voice only hide the player. The listeners from the last post bound to
        // this holder stay attached to the hidden view.
        if (TextUtils.isEmpty(trend.getVoice())) {
            holder.apvVoice.setVisibility(View.GONE);
        } else {
            holder.apvVoice.bindAudioWithCover(
                    trend.getVoice(), CdnUrl.getDongtaiUrl(trend.getVoiceCover()));

            holder.apvVoice.setAudioLength(trend.getVoiceSeconds());
            holder.apvVoice.setVisibility(View.VISIBLE);
            // The play flag, which the player start and stop events toggle, decides whether the
            // player shows its playing state. Because of this, a row rebound while its clip is
            // running still shows as playing.
            if (trend.isPlay()) {
                holder.apvVoice.startPlaying();
            } else {
                holder.apvVoice.stopPlaying();
            }
            // Playback goes through the service, which later posts the start and stop events
            // handled in the constructor.
            holder.apvVoice.setOnClickListener(v -> TrendVoiceService.playTrend(context, trend));

            holder.apvVoice.setOnLongClickListener(view -> {
                ARouter.getInstance()
                        .build("/trend/release")
                        .withString("EXTRA_TREND_RELEASE_BGM_USER", trend.getUserData().getNickname())
                        .withString("EXTRA_TREND_RELEASE_BGM_PATH", CdnUrl.getDongtaiUrl(trend.getVoice()))
                        .navigation();
                // Returning false leaves the long press unconsumed, so the view also runs the
                // click listener, which starts playback, when the finger lifts.
                return false;
            });

        }
    }

    @Override
    public void onViewRecycled(BaseRvAdapter.BaseViewHolder2 holder) {
        super.onViewRecycled(holder);
        // Only post rows hold grid images and a video thumbnail. These are cleared so that a
        // recycled row does not show the old post's media before it is rebound.
        if (holder instanceof AudioHolder) {
            ((AudioHolder) holder).nineGridView.clearImages();
            ((AudioHolder) holder).videoPreviewView.clearThumbnail();
        }
    }

    /**
     * Receives the tapped "more" icon view and the trend of that row.
     */
    public interface OnMoreClickListener {
        void onMoreClick(View view, TrendListBean.TrendBean trend);
    }

    /**
     * Holds the header and footer views shared by every post row. The binding class fills these
     * fields, and they are null after unbind.
     */
    public static class BaseHolder extends BaseRvAdapter.BaseViewHolder2 {
        public VipTextView tvNickName;
        public VipHeadView civAvatar;
        public TextView tvSexAge;
        public TextView tvAddr;
        public View viewAddr;
        public TextView tvActivityTime;
        public ImageView ivMore;

        public TextView tvSayHello;
        public TextView tvHotCount;
        public TextView tvLikeCount;
        public ImageView ivLike;
        public View layoutLike;
        public SVGAImageView mSvgaLike;
        public TextView tvCommentCount;
        public TextView tvLabelOfficial;
        public TextView tvLabelCp;
        public UserTitleView mIvTitleView;
        public TrendTopicGiftView mTrendTopicGiftView;

        /**
         * Pixel sizes resolved by the binding from the matching dimension resources. bindImages
         * uses some of them for grid cell size and spacing.
         */
        public int dp180;
        public int dp120;
        public int dp100;
        public int dp90;
        public int dp60;
        public int dp8;
        public int dp4;

        public BaseHolder(View itemView) {
            super(itemView);
        }

    }

    static class TextHolder extends BaseHolder {

        public ExpandableTextView etvContent;

        public TextHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The only holder type created for post rows. It inherits the base and text views and adds the
     * three media views that bindImages, bindVoice and bindVideo fill.
     */
    static class AudioHolder extends TextHolder {

        public NineGridView nineGridView;
        public TrendVideoPreviewView videoPreviewView;
        public AudioPlayView apvVoice;

        public AudioHolder(View itemView) {
            super(itemView);
        }
    }


    static class NewUserHolder extends BaseRvAdapter.BaseViewHolder2 {

        public TrendNewUserLayout userLayout;

        public NewUserHolder(View itemView) {
            super(itemView);
            // The item view itself is the user layout, because createItemHolder passes a
            // TrendNewUserLayout directly. Any other view would fail this cast.
            userLayout = (TrendNewUserLayout) itemView;
        }
    }
}
