/*
 * Binds WishRecordBean records to rows with an avatar and head frame, a VIP-styled name and a
 * description that starts with the record's formatted time. A record with a payer shows the payer
 * and a sentence naming the record's user in the primary colour. Without a payer, the row shows
 * the record's own user and a participation phrase. createItemHolder inflates the row, and
 * bindItemHolder sets all three views in either branch so recycled holders are fully overwritten.
 */
package com.renverio.renverio.module.wish.ui.adapter;

import app.common.util.TimeFormatUtils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.wish.WishRecordBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.Locale;

public class RvWishRecordNumAdapter extends BaseRvAdapter<WishRecordBean, RvWishRecordNumAdapter.ViewHolder> {

    /**
     * Looked up once when the adapter is built, after the base constructor has run, and reused for
     * every tinted row.
     */
    public final int primaryColor = context.getResources().getColor(R.color.colorPrimary);

    public RvWishRecordNumAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        WishRecordBean item = data.get(position);
        BasicUserInfoBean payer = item.getPayerData();
        // getTime is multiplied by 1000f in float arithmetic, and the product is truncated to long
        // before formatting.
        String mTime = TimeFormatUtils.formatChatTime((long) (item.getTime() * 1000f));
        if (payer != null) {
            holder.mIvAvatar.setHeadQuietly(payer.getHead(), payer.getHeadFrame());
            holder.mTvName.setVipText(payer.getNickname(), payer.getVip());
            // The name's selected state is set from isWoman in both branches, so a reused holder
            // never keeps the previous row's flag.
            holder.mTvName.setSelected(payer.isWoman());
            StringBuilder sb = new StringBuilder();
            sb.append(mTime).append(" 为 ");
            // start and end enclose the user's nickname and one space; e.g. if mTime were "10:30",
            // "10:30 为 " is 8 chars, so for user "Bo" start = 8 and end = 11.
            int start = sb.length();
            sb.append(item.getUserData().getNickname()).append(" ");
            int end = sb.length();
            sb.append("许愿");
            SpannableString spannableString = new SpannableString(sb.toString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(primaryColor);
            // SPAN_INCLUSIVE_EXCLUSIVE extends the colour to text inserted at start but not to
            // text inserted at end.
            spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTvDes.setText(spannableString);
        } else {
            // Without a payer, this adapter shows the record's own user, with head frame, rather
            // than any outside profile.
            BasicUserInfoBean user = item.getUserData();
            holder.mIvAvatar.setHeadQuietly(user.getHead(), user.getHeadFrame());
            holder.mTvName.setVipText(user.getNickname(), user.getVip());
            holder.mTvName.setSelected(user.isWoman());
            holder.mTvDes.setText(String.format(Locale.CHINA,"%s 参与了许愿", mTime));
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_wish_record_num, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseViewHolder2 {
        public VipHeadView mIvAvatar;
        public TextView mTvDes;
        public VipTextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
