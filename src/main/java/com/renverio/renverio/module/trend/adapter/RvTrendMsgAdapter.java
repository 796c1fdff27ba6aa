/*
 * Builds each row of the trend-message list from a TrendMsgBean. A row shows the sender's avatar
 * and name, a body chosen by type (comment, gift or post text) with an action label, the message
 * time, a preview of the related post's first image or voice cover, and a divider where read
 * messages begin. Each bind resets the views an earlier row may have changed, because holders are
 * reused. Taps on a row go to BaseRvAdapter's itemClickListener with the bound item and its
 * position.
 */
package com.renverio.renverio.module.trend.adapter;

import app.data.cache.GiftCache;
import app.common.util.AppUtils;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;
import app.common.util.TimeFormatUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.TrendMsgListBean;
import com.renverio.renverio.widget.CommentView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.List;

public class RvTrendMsgAdapter extends BaseRvAdapter<TrendMsgListBean.TrendMsgBean, RvTrendMsgAdapter.ViewHolder> {

    public RvTrendMsgAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        TrendMsgListBean.TrendMsgBean dataBean = data.get(position);
        BasicUserInfoBean userData = dataBean.getUserData();
        // userData and dongtaiBean are dereferenced below without checks, so every message must
        // carry both.
        TrendListBean.TrendBean dongtaiBean = dataBean.getDongtaiData();

        //头像和昵称
        holder.mIvAvatar.setHeadQuietly(userData.getHead(), userData.getHeadFrame());
        holder.mTvName.setVipText(userData.getNickname(), userData.getVip());

        //界面显示
        String type = dataBean.getType();
        // All three body views start hidden so a recycled holder never shows the previous row's
        // body; each case then reveals only its own view.
        holder.mTvContent.setVisibility(View.GONE);
        holder.mCvComment.setVisibility(View.GONE);
        holder.mLayoutGift.setVisibility(View.GONE);
        // A null type throws NullPointerException from the string switch, and a type that matches
        // no case leaves all three body views hidden.
        switch (type) {
            case "comment":
                holder.mCvComment.setComment(dataBean.getCommentData(), true, false);
                holder.mCvComment.setVisibility(View.VISIBLE);
                holder.mTvAction.setText("评论了你的动态");
                break;
            case "replyComment":
                holder.mCvComment.setComment(dataBean.getCommentData(), true, false);
                holder.mCvComment.setVisibility(View.VISIBLE);
                holder.mTvAction.setText("回复了你的评论");
                break;
            case "rewardDongtai":
                holder.mLayoutGift.setVisibility(View.VISIBLE);
                // The gift image loads only if the id is found in GiftCache. Otherwise mIvGift is
                // cleared.
                GiftBean giftBean = GiftCache.getInstance().findById(dataBean.getGiftId());
                if (giftBean!=null){
                    ImageLoader.loadPlaceholderImage(context, CdnUrl.getGiftUrl(giftBean.getImg()), holder.mIvGift);
                } else {
                    holder.mIvGift.setImageDrawable(null);
                }
                // The count gets an x prefix, so a count of 3 shows as x3.
                holder.mTvGiftCount.setText("x" + dataBean.getGiftCount());
                holder.mTvAction.setText("打赏了你的动态");
                break;
            case "at":
                holder.mTvContent.setVisibility(View.VISIBLE);
                // The post text and its gift code are built into a spannable. When that result is
                // empty, the row falls back to a voice tag, then an image tag, and otherwise stays
                // empty.
                CharSequence sequence = AppUtils.buildAitSpannableSimple(context,
                        dongtaiBean.getContent(),
                        dongtaiBean.getGiftCode());
                if (TextUtils.isEmpty(sequence)) {
                    if (!TextUtils.isEmpty(dongtaiBean.getVoice())) {
                        sequence = "[语音]";
                    } else {
                        List<String> images = dongtaiBean.getImages();
                        if (images != null && images.size() > 0) {
                            sequence = "[图片]";
                        }
                    }
                }
                holder.mTvContent.setText(sequence);
                holder.mTvAction.setText("动态里@你");
                break;
            case "newDongtai":
                holder.mTvContent.setVisibility(View.VISIBLE);
                CharSequence charSequence = AppUtils.buildAitSpannableSimple(context, dongtaiBean.getContent(), dongtaiBean.getGiftCode());
                // Uses the same fallback as the at case plus a video check; a video counts only
                // when it is non-null and its path is non-empty.
                if (TextUtils.isEmpty(charSequence)) {
                    if (!TextUtils.isEmpty(dongtaiBean.getVoice())) {
                        charSequence = "[语音]";
                    } else {
                        List<String> images = dongtaiBean.getImages();
                        if (images != null && images.size() > 0) {
                            charSequence = "[图片]";
                        } else {
                            TrendListBean.Video video = dongtaiBean.getVideo();
                            if (video != null && !TextUtils.isEmpty(video.getPath())) {
                                charSequence = "[视频]";
                            }
                        }
                    }
                }
                holder.mTvContent.setText(charSequence);
                holder.mTvAction.setText("发布了新动态");
                break;
        }

        //时间和图片
        holder.mTvTime.setText(TimeFormatUtils.formatChatTime((long) (dataBean.getTime() * 1000D)));
        // The first post image takes priority over voice, and voice over showing nothing.
        // INVISIBLE rather than GONE keeps each preview view's space reserved in the layout.
        if (dongtaiBean.getImages()!=null && dongtaiBean.getImages().size()!=0) {
            holder.mIvImage.setVisibility(View.VISIBLE);
            holder.mLayoutAudio.setVisibility(View.INVISIBLE);
            holder.mLayoutAudioCover.setVisibility(View.INVISIBLE);
            String imgUrl = dongtaiBean.getImages().get(0);
            // The thumbnail is requested at mDp60 pixels and loaded with mDp8 passed to the
            // rounded loader.
            imgUrl = CdnUrl.getDynamicThumbUrl(imgUrl, holder.mDp60);
            ImageLoader.loadRoundedImage(context, imgUrl, holder.mIvImage, holder.mDp8);
        }else if(!TextUtils.isEmpty(dongtaiBean.getVoice())){
            holder.mIvImage.setVisibility(View.INVISIBLE);
            // A voice post without a cover shows the plain audio layout; with a cover, the cover
            // layout and its image are shown instead.
            if (TextUtils.isEmpty(dongtaiBean.getVoiceCover())){
                holder.mLayoutAudio.setVisibility(View.VISIBLE);
                holder.mLayoutAudioCover.setVisibility(View.INVISIBLE);
            }else{
                holder.mLayoutAudio.setVisibility(View.INVISIBLE);
                holder.mLayoutAudioCover.setVisibility(View.VISIBLE);
                String imgUrl = dongtaiBean.getVoiceCover();
                imgUrl = CdnUrl.getDynamicThumbUrl(imgUrl, holder.mDp60);
                ImageLoader.loadRoundedImage(context, imgUrl, holder.mIvAudioCover, holder.mDp8);
            }
        }else{
            holder.mIvImage.setVisibility(View.INVISIBLE);
            holder.mLayoutAudio.setVisibility(View.INVISIBLE);
            holder.mLayoutAudioCover.setVisibility(View.INVISIBLE);
        }

        //已读未读
        boolean isHistoryStart = false;
        // Marks the first read message: either the top row when it is read, or a read row whose
        // predecessor is unread. For read flags 0,0,1,1 the divider shows only at position 2; for
        // 1,1 it shows only at 0.
        if (position > 0 && dataBean.getRead() == 1 && data.get(position-1).getRead() == 0) {
            isHistoryStart = true;
        }else if (position == 0 && dataBean.getRead() == 1){
            isHistoryStart = true;
        }
        holder.mLayoutHistory.setVisibility(isHistoryStart ? View.VISIBLE : View.GONE);

        //条目点击事件
        holder.mLayoutContent.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemAction(dataBean, position);
            }
        });
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_trend_msg, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mIvAvatar;
        public VipTextView mTvName;
        public TextView mTvContent;
        public CommentView mCvComment;
        public View mLayoutGift;
        public ImageView mIvGift;
        public TextView mTvGiftCount;
        public TextView mTvAction;
        public TextView mTvTime;
        public ImageView mIvImage;
        public View mLayoutAudio;
        public View mLayoutAudioCover;
        public ImageView mIvAudioCover;
        public View mLayoutHistory;
        public View mLayoutContent;

        /**
         * These pixel sizes are filled in by the ViewBinding constructor, not in this class.
         */
        public int mDp60;
        public int mDp8;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
