/*
 * Turns a list of WishRecordBean records into rows of an avatar and one line of text.
 * createItemHolder inflates the row layout, and bindItemHolder fills it from data at the given
 * position. When a record has a payer, the row shows the payer's head and a sentence naming the
 * payer and the record's user, with the user's name tinted in the primary colour. Without a payer,
 * the row shows the record's user and a fixed participation phrase.
 */
package com.renverio.renverio.module.wish.ui.adapter;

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

import java.util.Locale;

public class RvWishRecordAdapter extends BaseRvAdapter<WishRecordBean, RvWishRecordAdapter.ViewHolder> {

    /**
     * Resolved once per adapter instance; field initializers run after the base constructor, so
     * the inherited context is used here.
     */
    public final int primaryColor = context.getResources().getColor(R.color.colorPrimary);

    public RvWishRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        WishRecordBean item = data.get(position);
        BasicUserInfoBean payer = item.getPayerData();
        // Both branches set the avatar and the text, so a recycled holder never shows the previous
        // record's content.
        if (payer != null) {
            holder.mIvAvatar.setHeadQuietly(payer.getHead(), "");
            StringBuilder sb = new StringBuilder();
            sb.append(payer.getNickname()).append(" 为 ");
            // start and end bracket the user's nickname plus its trailing space; e.g. payer "Ann",
            // user "Bo": "Ann 为 " is 6 chars, so start = 6, end = 9, and the tint covers "Bo ".
            int start = sb.length();
            sb.append(item.getUserData().getNickname()).append(" ");
            int end = sb.length();
            sb.append("许愿");
            SpannableString spannableString = new SpannableString(sb.toString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(primaryColor);
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at start would take the colour but text
            // inserted at end would not.
            spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTvDes.setText(spannableString);
        } else {
            BasicUserInfoBean user = item.getUserData();
            holder.mIvAvatar.setHeadQuietly(user.getHead(), "");
            holder.mTvDes.setText(String.format(Locale.CHINA, "%s 参与了许愿", user.getNickname()));
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_wish_record, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseViewHolder2 {
        public VipHeadView mIvAvatar;
        public TextView mTvDes;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
