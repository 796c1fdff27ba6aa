/*
 * Fills the rows of the voice list from HomeVoiceBean items: createItemHolder inflates the row
 * layout, and bindItem fills a holder from the bean at that position in the base adapter's data
 * list. Each row shows the first tag, the title, the description, a rounded cover image and four
 * formatted counters, plus an optional more button. When a bean has no cover, the row shows the
 * author's avatar instead. mShowMore and mOnMoreClickListener are read on every bind, so changing
 * them affects only rows bound afterwards. The setters return the adapter so calls can be chained.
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
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import java.util.List;

public class RvVoiceListAdapter extends BaseRvAdapter<HomeVoiceBean, RvVoiceListAdapter.ViewHolder> {

    /**
     * Controls whether the more button and its parent frame are visible; false unless set by the
     * constructor or setShowMore.
     */
    public boolean mShowMore = false;
    /**
     * Receives the row's bean when its more button is tapped; while null, bindItem installs no
     * click listener.
     */
    public ResultCallback<HomeVoiceBean> mOnMoreClickListener;
    /**
     * Corner radius in pixels, taken from the dp_6 dimension and used for both cover and avatar
     * images.
     */
    public int mCornerRadius;

    public RvVoiceListAdapter(Context context) {
        super(context);
        this.mCornerRadius = this.context.getResources().getDimensionPixelOffset(R.dimen.dp_6);
    }

    /**
     * Same as the single-argument constructor, but also sets whether the more button is shown.
     */
    public RvVoiceListAdapter(Context context, boolean showMore) {
        super(context);
        this.mShowMore = showMore;
        this.mCornerRadius = this.context.getResources().getDimensionPixelOffset(R.dimen.dp_6);
    }

    public RvVoiceListAdapter setOnMoreClickListener(ResultCallback<HomeVoiceBean> listener) {
        mOnMoreClickListener = listener;
        return this;
    }

    public RvVoiceListAdapter setShowMore(boolean showMore) {
        mShowMore = showMore;
        return this;
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        // data belongs to the base adapter, and position must be a valid index into it.
        HomeVoiceBean itemBean = data.get(position);

        List<String> tags = itemBean.getTags();
        // Only the first tag is shown, so tags ["a","b"] display "a". A null or empty list uses
        // INVISIBLE, which keeps the tag's space in the layout.
        if (tags != null && !tags.isEmpty()) {
            holder.mTvTag.setText(tags.get(0));
            holder.mTvTag.setVisibility(View.VISIBLE);
        } else {
            holder.mTvTag.setVisibility(View.INVISIBLE);
        }

        // The description goes into the name view; the second argument is passed through to
        // setVipText as 0.
        holder.mTvName.setVipText(itemBean.getDesc(), 0);
        holder.mTvTitle.setText(itemBean.getName());

        String avatarUrl;
        if (TextUtils.isEmpty(itemBean.getCover())) {
            // The current user is fetched here but only read when the bean carries no user data.
            UserInfoBean me = UserDataManager.getInstance().getUserInfo();

            // Without a cover, fall back to the author's avatar (or our own when we are the author)
            BasicUserInfoBean userInfo = itemBean.getUserData();
            // Without user data, the bean's userid is compared with the current user's id. On a
            // match the current user's head is used; otherwise avatarUrl is null and is handed to
            // CdnUrl.getHeadUrl as null.
            if (userInfo == null) {
                if (TextUtils.equals(itemBean.getUserid(), me.get_id())) {
                    avatarUrl = me.getHead();
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = userInfo.getHead();
            }

            // Avatars go through getHeadUrl while covers go through getMusicCoverUrl, so each kind
            // of path gets its own URL builder.
            ImageLoader.loadRoundedImage(context, CdnUrl.getHeadUrl(avatarUrl), holder.mIvCover, mCornerRadius);
        } else {
            ImageLoader.loadRoundedImage(context, CdnUrl.getMusicCoverUrl(itemBean.getCover()), holder.mIvCover, mCornerRadius);
        }

        // All four counters pass through AppUtils.formatCount before display.
        holder.mTvCountComment.setText(AppUtils.formatCount(itemBean.getCommentCount()));
        holder.mTvCountLike.setText(AppUtils.formatCount(itemBean.getLikeCount()));
        holder.mTvCountHot.setText(AppUtils.formatCount(itemBean.getHotValue()));
        holder.mTvCountPlay.setText(AppUtils.formatCount(itemBean.getPlayCount()));

        // INVISIBLE rather than GONE keeps the row layout the same whether or not the button
        // shows.
        holder.mIvMore.setVisibility(mShowMore ? View.VISIBLE : View.INVISIBLE);
        // Its More word is drawn on it in the same frame, so the frame is hidden along with it.
        ((View) holder.mIvMore.getParent()).setVisibility(mShowMore ? View.VISIBLE : View.INVISIBLE);
        // The lambda captures this row's bean, so each bind replaces the recycled holder's
        // listener with one that reports the current item.
        if (mOnMoreClickListener != null) {
            holder.mIvMore.setOnClickListener(v -> mOnMoreClickListener.onResult(itemBean));
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row take the parent's layout
        // params, while RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.adapter_voice_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The binding class fills these fields, and the constructor only passes the row view to the
     * base holder.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public YTImageView mIvCover;

        public YTTextView mTvTag;

        public YTImageView mIvMore;

        public YTTextView mTvTitle;

        public VipTextView mTvName;

        public ImageView mIvCountHot;

        public TextView mTvCountHot;

        public ImageView mIvCountPlay;

        public TextView mTvCountPlay;

        public ImageView mIvCountLike;

        public TextView mTvCountLike;

        public ImageView mIvCountComment;

        public TextView mTvCountComment;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
