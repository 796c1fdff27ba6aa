/*
 * Fills rows of a couple-diary list, each with an avatar, title, a date split into day, year.month
 * and weekday, expandable text, an image grid and a voice clip. Rows written by the current user
 * also get a status tip, delete and private icons and a one-shot reminder button; rows by the
 * partner hide these. The constructor reads pixel sizes and the current user once, then subscribes
 * to player events on the RxBus; these flip a diary's play flag and refresh its row, so
 * releaseSubscriptions must be called when the list goes away. setCpData must come before partner
 * rows are bound, because their avatar is read from cpData.
 */
package com.renverio.renverio.module.diary.ui.adapter;

import app.callback.ValueCallback;
import app.common.manager.UserDataManager;
import app.diary.api.DiaryRepository;
import app.image.watcher.ImageInfo;
import ui.toast.ToastUtils;
import app.common.util.CdnUrl;
import app.common.util.DateUtils;
import app.core.common.util.RxBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CouplingDiaryList;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.adapter.NineImageAdapter;
import com.renverio.renverio.nim.custom.CustomCpDiaryAttachment;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.ExpandableTextView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CouplingDiaryAdapter extends BaseRvAdapter<CouplingDiaryList.Diary, CouplingDiaryAdapter.ViewHolder> {

    /**
     * Partner data supplying the avatar for rows not written by the current user; it is null until
     * setCpData, and binding such a row before then dereferences null.
     */
    public CouplingDiaryList.CpDataBean cpData;

    /**
     * Grid child edge lengths in pixels, picked in bindImages by image count; imageSizeMulti is
     * also the thumbnail size requested for every image.
     */
    public int imageSizeSingle;
    public int imageSizeDouble;
    public int imageSizeQuad;
    public int imageSizeMulti;
    public int imageSpacing;

    /**
     * Read once at construction; isOwnDiary compares against it, so an existing adapter keeps the
     * user it was created with.
     */
    public UserInfoBean currentUser;

    /**
     * Receives the diary id when the delete icon is tapped; while null, the tap does nothing.
     */
    public ValueCallback<String> deleteCallback;

    /**
     * Holds the bus subscription made in the constructor; ended by releaseSubscriptions.
     */
    public final CompositeDisposable disposables;

    public CouplingDiaryAdapter(Context context) {
        super(context);
        Resources resources = context.getResources();
        this.imageSizeSingle = resources.getDimensionPixelSize(R.dimen.dp_180);
        this.imageSizeDouble = resources.getDimensionPixelSize(R.dimen.dp_120);
        this.imageSizeQuad = resources.getDimensionPixelSize(R.dimen.dp_100);
        this.imageSizeMulti = resources.getDimensionPixelSize(R.dimen.dp_90);
        this.imageSpacing = resources.getDimensionPixelSize(R.dimen.dp_4);
        currentUser = UserDataManager.getInstance().getUserInfo();
        disposables = new CompositeDisposable();
        // Events are handled on the main thread because the handler touches data and calls
        // notifyItemChanged. Stop, complete and start events carry the audio URL; a row matches
        // when its voice value is a substring of that URL, so a URL such as ".../a.mp3?t=1" still
        // matches the voice "a.mp3".
        disposables.add(RxBus.getInstance().getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_TREND_PLAYER_COMPLETE":
                        case "EVENT_TYPE_TREND_PLAYER_STOP":
                            String url = (String) event.getData();
                            // Only the first matching diary is updated; the return leaves the
                            // handler, and indexOf gives its position for the refresh.
                            for (CouplingDiaryList.Diary item : data) {
                                if (!TextUtils.isEmpty(item.getVoice()) && url.contains(item.getVoice())) {
                                    item.setPlay(false);
                                    notifyItemChanged(data.indexOf(item));
                                    return;
                                }
                            }
                            break;
                        // A start event marks the matching row as playing; bindVoice then shows it
                        // playing on the next bind.
                        case "EVENT_TYPE_TREND_PLAYER_START":
                            String url1 = (String) event.getData();
                            for (CouplingDiaryList.Diary item : data) {
                                if (!TextUtils.isEmpty(item.getVoice()) && url1.contains(item.getVoice())) {
                                    item.setPlay(true);
                                    notifyItemChanged(data.indexOf(item));
                                    return;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }, Throwable::printStackTrace));
    }

    public CouplingDiaryAdapter setDeleteCallback(ValueCallback<String> deleteCallback) {
        this.deleteCallback = deleteCallback;
        return this;
    }

    @Override
    public boolean isEmpty() {
        // Treats a null list the same as an empty one.
        return (data == null || data.size() == 0);
    }

    /**
     * Guarded so calling it twice is harmless; once disposed, the adapter receives no more player
     * events.
     */
    public void releaseSubscriptions() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public CouplingDiaryAdapter setCpData(CouplingDiaryList.CpDataBean cpData) {
        this.cpData = cpData;
        return this;
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_coupling_diary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        CouplingDiaryList.Diary diary = data.get(position);
        // The author's avatar comes from currentUser for own rows and from cpData for partner
        // rows.
        if (isOwnDiary(diary)) {
            holder.mVipHead.setHeadQuietly(currentUser.getHead(), currentUser.getHeadFrame());
        } else {
            holder.mVipHead.setHeadQuietly(cpData.getHead(), cpData.getHeadFrame());
        }

        holder.mTextViewTitle.setText(diary.getTitle());

        // createTs is in seconds, hence the scaling to milliseconds. DAY_OF_WEEK runs 1 (Sunday)
        // to 7, so week runs 0 to 6, e.g. Wednesday gives 4 - 1 = 3; MONTH is zero-based, so March
        // gives 2 + 1 = 3 and is shown unpadded as "year.3".
        long timeLong = diary.getCreateTs();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeLong * 1000L);
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int monthDay = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);

        holder.mTextViewDateDay.setText(String.valueOf(monthDay));
        holder.mTextViewYearAndMonth.setText(String.format(Locale.CHINA, "%d.%d", year, month));
        // The weekday label is the fixed prefix followed by whatever DateUtils returns for index
        // week.
        holder.mTextViewWeek.setText(String.format(Locale.CHINA, "星期%s", DateUtils.getWeekName(context, week)));

        // Hidden up front because holders are recycled; only bindRemindButton shows it again.
        holder.mViewSendMsg.setVisibility(View.GONE);
        if (isOwnDiary(diary)) {
            // Tip priority for own rows: a partner read time (footprint tip) wins; otherwise a
            // time capsule tip while the server time is still before the enable time; otherwise no
            // tip and the reminder button. Read and enable times are in seconds and are scaled to
            // milliseconds.
            if (diary.getCpReadTs() > 0L) {
                showFootprintTip(diary.getCpReadTs() * 1000L, holder);
            } else if (diary.getCanReadAfterDays() > 0 && diary.getEnableTs() > 0L) {
                // Uses the server time from UserDataManager, not the device clock, to decide
                // whether the capsule is still locked.
                if (UserDataManager.getInstance().getServerTime() < diary.getEnableTs() * 1000L) {
                    showTimeCapsuleTip(diary.getEnableTs() * 1000L, holder);
                } else {
                    hideTip(holder);
                    bindRemindButton(holder, diary);
                }
            } else {
                hideTip(holder);
                bindRemindButton(holder, diary);
            }

            holder.mImageViewDelete.setVisibility(View.VISIBLE);
            // The listener captures this row's diary, so rebinding replaces it with the new row's
            // id.
            holder.mImageViewDelete.setOnClickListener(v -> {
                if (deleteCallback != null) {
                    deleteCallback.accept(diary.get_id());
                }
            });
            holder.mImageViewPrivate.setVisibility(diary.isIsPrivate() ? View.VISIBLE : View.GONE);
        } else {
            // Partner rows hide all four status views; the send button was already hidden above.
            hideStatusViews(holder);
        }
        // Content, images and voice are bound for every row, own or partner.
        bindContent(holder, diary, position);
        bindImages(holder, diary, position);
        bindVoice(holder, diary, position);
    }

    public final void hideTip(ViewHolder holder) {
        holder.mImageViewTip.setVisibility(View.GONE);
        holder.mTextViewTip.setVisibility(View.GONE);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears the grid's images when a row is recycled, so a reused holder does not briefly
        // show the previous row's pictures.
        holder.mGridView.clearImages();
    }

    /**
     * timestamp is in milliseconds; the pattern ends in literal text after the time, and
     * formatting uses the default locale and time zone.
     */
    public final void showTimeCapsuleTip(long timestamp, ViewHolder holder) {
        holder.mImageViewTip.setVisibility(View.VISIBLE);
        holder.mTextViewTip.setVisibility(View.VISIBLE);
        holder.mImageViewTip.setImageResource(R.mipmap.ic_coupling_diary_time_capsule_small);

        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm  打开");
        holder.mTextViewTip.setText(timeFormat.format(timestamp));
    }

    public final void showFootprintTip(long timestamp, ViewHolder holder) {
        holder.mImageViewTip.setVisibility(View.VISIBLE);
        holder.mTextViewTip.setVisibility(View.VISIBLE);
        holder.mImageViewTip.setImageResource(R.mipmap.ic_coupling_diary_footprint);

        // Same layout as the time capsule tip, with the footprint icon and a different literal
        // suffix.
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm  宝宝来过");
        holder.mTextViewTip.setText(timeFormat.format(timestamp));
    }

    public final void bindContent(ViewHolder holder, CouplingDiaryList.Diary diary, int position) {
        String content = diary.getContent();
        holder.mTextViewContent.setContent(content, position);
        // The text view is hidden when the diary has no text.
        holder.mTextViewContent.setVisibility(content.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public final void bindImages(ViewHolder holder, CouplingDiaryList.Diary diary, int position) {
        NineImageAdapter adapter;
        // The grid keeps one NineImageAdapter across binds; a new one is created only when none is
        // attached yet.
        if (holder.mGridView.getAdapter() instanceof NineImageAdapter) {
            adapter = (NineImageAdapter) holder.mGridView.getAdapter();
        } else {
            adapter = new NineImageAdapter(context);
            holder.mGridView.setAdapter(adapter);
        }

        List<String> images = (List<String>) diary.getImages();
        if (images != null && !images.isEmpty()) {
            int childSize;
            int size = images.size();
            // Edge length by count: 1 image uses imageSizeSingle, 2 uses imageSizeDouble, 4 uses
            // imageSizeQuad (a 2 by 2 block), and 3 or 5 and more use imageSizeMulti; e.g. 3
            // images get imageSizeMulti.
            if (size == 1) {
                childSize = imageSizeSingle;
            } else if (size == 2) {
                childSize = imageSizeDouble;
            } else if (size == 4) {
                childSize = imageSizeQuad;
            } else {
                childSize = imageSizeMulti;
            }

            // The viewer list pairs each image's CdnUrl.getDongtaiUrl URL with a thumbnail path
            // always sized at imageSizeMulti, whatever edge length the grid uses.
            ArrayList<ImageInfo> list = new ArrayList<>();
            for (String url : images) {
                String thumbUrl = CdnUrl.getDynamicThumbUrl(url, imageSizeMulti);
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setUrl(CdnUrl.getDongtaiUrl(url));
                imageInfo.setPath(thumbUrl);
                list.add(imageInfo);
            }

            holder.mGridView.setChildSize(childSize, childSize);
            holder.mGridView.setSpace(imageSpacing);
            // The grid adapter gets the raw image strings, while the viewer list built above gets
            // the converted URLs.
            adapter.setImages(images);
            holder.mGridView.setVisibility(View.VISIBLE);
            // Opens the viewer at the tapped index; the context must be an Activity, or the cast
            // throws.
            holder.mGridView.setOnImageClickListener((index, nineGridView) ->
                    WatcherActivity.launch((Activity) context, list, index, null));
            // Long-press forwards to the base class's item long-click listener with this diary and
            // its bound position.
            holder.mGridView.setOnImageLongClickListener((index, nineGridView) -> {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemAction(diary, position);
                }
            });
        } else {
            holder.mGridView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the button only while the diary is not yet reminded. A tap sends an empty-text custom
     * P2P message to uid2 with push and unread count enabled, posts it on the bus so an open chat
     * can insert it, then hides the button, marks the diary reminded locally and notifies the
     * server. The local flag is set before the server call's outcome is known.
     */
    public final void bindRemindButton(ViewHolder holder, CouplingDiaryList.Diary diary) {
        if (!diary.isReminded()) {
            holder.mViewSendMsg.setVisibility(View.VISIBLE);
            holder.mViewSendMsg.setOnClickListener(v -> {
                // send message
                CustomCpDiaryAttachment attachment = new CustomCpDiaryAttachment();
                IMMessage message = MessageBuilder.createCustomMessage(diary.getUid2(), SessionTypeEnum.P2P,
                        "", attachment);
                message.setPushContent("[情侣日记]");
                CustomMessageConfig config = new CustomMessageConfig();
                config.enablePush = true;
                config.enableUnreadCount = true;
                message.setConfig(config);
                NIMClient.getService(MsgService.class).sendMessage(message, false);
                RxBus.getInstance().post(new Event<>("EVENT_TYPE_INSERT_MESSAGE_CHAT", message));

                holder.mViewSendMsg.setVisibility(View.GONE);
                diary.setReminded(true);
                ToastUtils.showResToast(R.string.reminded);
                DiaryRepository.getInstance().remindCpDiary(diary.get_id()).subscribe();
            });
        }
    }

    /**
     * The author is uid1. TextUtils.equals is null-safe, so a null current-user id matches only a
     * diary whose uid1 is also null.
     */
    public final boolean isOwnDiary(CouplingDiaryList.Diary diary) {
        return TextUtils.equals(currentUser.get_id(), diary.getUid1());
    }

    public final void hideStatusViews(ViewHolder holder) {
        holder.mImageViewTip.setVisibility(View.GONE);
        holder.mTextViewTip.setVisibility(View.GONE);
        holder.mImageViewDelete.setVisibility(View.GONE);
        holder.mImageViewPrivate.setVisibility(View.GONE);
    }

    public final void bindVoice(ViewHolder holder, CouplingDiaryList.Diary diary, int position) {
        // With no voice the player is hidden. Otherwise its playing state comes only from the
        // diary's isPlay flag, which the bus subscription updates. A tap passes the voice URL,
        // wrapped in a TrendBean, to TrendVoiceService.
        if (TextUtils.isEmpty(diary.getVoice())) {
            holder.mAudioPlayView.setVisibility(View.GONE);
        } else {
            holder.mAudioPlayView.bindAudio(diary.getVoice());
            holder.mAudioPlayView.setVisibility(View.VISIBLE);
            holder.mAudioPlayView.setAudioLength(diary.getVoiceSeconds());
            if (diary.isPlay()) {
                holder.mAudioPlayView.startPlaying();
            } else {
                holder.mAudioPlayView.stopPlaying();
            }
            holder.mAudioPlayView.setOnClickListener(v -> {
                TrendListBean.TrendBean bean = new TrendListBean.TrendBean();
                bean.setVoice(diary.getVoice());
                TrendVoiceService.playTrend(context, bean);
            });
        }
    }

    /**
     * Its fields are filled by the generated ViewBinding class and are null until then.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public VipHeadView mVipHead;

        public TextView mTextViewTitle;

        public TextView mTextViewDateDay;

        public TextView mTextViewYearAndMonth;

        public TextView mTextViewWeek;

        public ExpandableTextView mTextViewContent;

        public AudioPlayView mAudioPlayView;

        public NineGridView mGridView;

        public ImageView mImageViewTip;

        public TextView mTextViewTip;

        public ImageView mImageViewPrivate;

        public ImageView mImageViewDelete;

        public View mViewSendMsg;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
