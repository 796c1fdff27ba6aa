/*
 * Lists family notices with a title, release time, body, author and a top badge, and switches rows
 * between read-only and manage mode. manageMode, changed through setManageMode, shows or hides the
 * edit, delete and send icons on every row. Clicks on those icons go to one optional listener,
 * along with the row position and bean. Both setters return the adapter so they can be chained.
 */
package com.renverio.renverio.module.chat.adapter;

import app.common.util.TimeFormatUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.family.FamilyNoticeBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvFamilyNoticeAdapter extends BaseRvAdapter<FamilyNoticeBean, RvFamilyNoticeAdapter.ViewHolder> {
    /**
     * Callbacks for the three row actions. Each receives the position captured at bind time and
     * the bean bound to that row.
     */
    public interface OnNoticeActionListener{
        void onUpdate(int position,FamilyNoticeBean noticeBean);
        void onDelete(int position, FamilyNoticeBean noticeBean);
        void onSend(int position, FamilyNoticeBean noticeBean);
    }
    public RvFamilyNoticeAdapter(Context context) {
        super(context);
    }
    public OnNoticeActionListener listener;
    /**
     * Defaults to false, which keeps the update, delete and send icons GONE.
     */
    public boolean manageMode;
    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_family_notice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        // The notice time is in seconds and is multiplied by 1000L into milliseconds for the
        // formatter. The long literal keeps the product from overflowing int.
        FamilyNoticeBean noticeBean = data.get(position);
        //标题
        holder.mTvTitle.setText(noticeBean.getTitle());
        //发布时间
        holder.mTvTime.setText(String.format("%s %s",context.getString(R.string.chat_released_in), TimeFormatUtils.formatChatTime(noticeBean.getTime()*1000L)));
        holder.mTvContent.setText(noticeBean.getContent());
        BasicUserInfoBean userInfoBean = noticeBean.getUserData();
        holder.mIvAvatar.setHeadQuietly(userInfoBean.getHead(), userInfoBean.getHeadFrame());
        // Passes a fixed level of 0 instead of the author's VIP value.
        holder.mTvName.setVipText(userInfoBean.getNickname(), 0);
        // The badge shows whenever getTopTs is non-null, whatever its value.
        holder.mTvTop.setVisibility(noticeBean.getTopTs()==null?View.GONE:View.VISIBLE);
        //操作
        holder.mIvUpdate.setVisibility(manageMode ? View.VISIBLE : View.GONE);
        holder.mIvDelete.setVisibility(manageMode ? View.VISIBLE : View.GONE);
        //发简讯按钮
        holder.mIvSend.setVisibility(manageMode ? View.VISIBLE : View.GONE);
        // Click listeners are set even when the icons are hidden. Each reads listener at click
        // time, so a listener set after binding still receives clicks.
        holder.mIvSend.setOnClickListener(view -> {
            if(listener!=null){
                listener.onSend(position,noticeBean);
            }
        });
        holder.mIvDelete.setOnClickListener(view -> {
            if(listener!=null){
                listener.onDelete(position,noticeBean);
            }
        });
        holder.mIvUpdate.setOnClickListener(view -> {
            if(listener!=null){
                listener.onUpdate(position,noticeBean);
            }
        });
    }

    /**
     * Returns this for chaining. Passing null stops click forwarding, because each click checks
     * for null.
     */
    public RvFamilyNoticeAdapter setListener(OnNoticeActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Redraws every row so icon visibility follows the new mode at once.
     */
    public RvFamilyNoticeAdapter setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
        notifyDataSetChanged();
        return this;
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public TextView mTvTop;
        public TextView mTvTitle;
        public ImageView mIvUpdate;
        public ImageView mIvDelete;
        public VipHeadView mIvAvatar;
        public VipTextView mTvName;
        public TextView mTvTime;
        public ImageView mIvSend;
        public TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
