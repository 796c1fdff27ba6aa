/*
 * Shows a list of voice groups as rows with a rounded cover, a title and formatted counts of
 * music, favorites and comments. createItemHolder inflates the row layout, and bindItemHolder
 * fills a holder from the group at its position in the inherited data list. A group with no cover
 * falls back to an avatar, and the More icon reports its row's group to a callback set through
 * setOnMoreClickListener. Whether the More icon shows is fixed for the whole adapter at
 * construction.
 */
package com.renverio.renverio.module.voice.ui.adapter;

import app.callback.ResultCallback;
import app.common.manager.UserDataManager;
import app.common.util.AppUtils;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class RvVoiceGroupAdapter extends BaseRvAdapter<HomeVoiceGroupBean, RvVoiceGroupAdapter.ViewHolder> {

    /**
     * Set once in the constructor; bindItemHolder applies it to every row's More icon.
     */
    public boolean moreVisible;
    /**
     * The dp_6 dimension in whole pixels, passed as the last argument of each loadRoundedImage
     * call in this adapter.
     */
    public int coverSize;
    /**
     * May stay null; More clicks are then ignored.
     */
    public ResultCallback<HomeVoiceGroupBean> clickListener;

    public RvVoiceGroupAdapter(Context context, boolean moreVisible) {
        super(context);
        this.moreVisible = moreVisible;
        coverSize = context.getResources().getDimensionPixelOffset(R.dimen.dp_6);
    }

    /**
     * Returns the adapter for chaining; because the listener is read at click time, setting it
     * after rows are bound still takes effect.
     */
    public RvVoiceGroupAdapter setOnMoreClickListener(ResultCallback<HomeVoiceGroupBean> listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift with
        // moreVisible.
        holder.mIvMore.setVisibility(moreVisible ? View.VISIBLE : View.INVISIBLE);
        HomeVoiceGroupBean bean = data.get(position);
        if (TextUtils.isEmpty(bean.getCover())) {
            // Without a cover, show the owner's avatar instead
            UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
            // Stays null when no avatar applies, and that null is what getHeadUrl then receives.
            String cover = null;
            BasicUserInfoBean userData = bean.getUserData();
            // Without embedded owner data, the current user's avatar is used only when the group's
            // userid equals their id; a coverless group of another user with no userData keeps
            // cover null.
            if (userData == null) {
                if (TextUtils.equals(bean.getUserid(), userInfo.get_id())) {
                    cover = userInfo.getHead();
                }
            }else {
                cover = userData.getHead();
            }
            ImageLoader.loadRoundedImage(context, CdnUrl.getHeadUrl(cover), holder.mIvCover, coverSize);
        } else {
            // A non-empty cover goes through getMusicCoverUrl, while the avatar fallback above
            // goes through getHeadUrl.
            ImageLoader.loadRoundedImage(context, CdnUrl.getMusicCoverUrl(bean.getCover()), holder.mIvCover, coverSize);
        }
        holder.mTvTitle.setText(bean.getName());
        holder.mTvCountMusic.setText(AppUtils.formatCount(bean.getMusicCount()));
        holder.mTvCountCollect.setText(AppUtils.formatCount(bean.getFavoriteCount()));
        holder.mTvCountComment.setText(AppUtils.formatCount(bean.getCommentCount()));
        // Each bind replaces the listener with one capturing this position's bean, so a recycled
        // holder reports the group it currently shows.
        holder.mIvMore.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onResult(bean);
            }
        });
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        return new ViewHolder(inflater.inflate(R.layout.adapter_voice_group, parent, false));
    }

    /**
     * Its view fields are filled by RvVoiceGroupAdapter$ViewHolder_ViewBinding by id.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public YTImageView mIvCover;
        public YTTextView mTvTitle;
        public YTImageView mIvMore;
        public VipTextView mTvName;
        public ImageView mIvCountMusic;
        public TextView mTvCountMusic;
        public ImageView mIvCountComment;
        public TextView mTvCountComment;
        public ImageView mIvCountCollect;
        public TextView mTvCountCollect;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
