/*
 * Fills rows for WishRecordBean records, each showing an optional open time, an avatar with head
 * frame, a VIP-styled name and a line telling when and how many cards were used. When a record has
 * a payer, the row shows the payer and a "for you" wording. When there is no payer, the row shows
 * the signed-in user's profile from UserDataManager instead of the record's own user data.
 * createItemHolder inflates the row, and bindItemHolder sets every view on each call, so reused
 * holders carry nothing over.
 */
package com.renverio.renverio.module.wish.ui.adapter;

import app.common.manager.UserDataManager;
import app.common.util.DateUtils;
import app.common.util.TimeFormatUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.wish.WishRecordBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.Locale;

public class RvWishRecordMineAdapter extends BaseRvAdapter<WishRecordBean, RvWishRecordMineAdapter.ViewHolder> {

    public final int primaryColor = context.getResources().getColor(R.color.colorPrimary);

    public RvWishRecordMineAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        WishRecordBean item = data.get(position);
        BasicUserInfoBean payer = item.getPayerData();

        // An openTs of zero or less means no open time, and the text is cleared for a reused
        // holder. A positive value is multiplied by 1000 and printed as month.day over hour:minute
        // on two lines.
        long openTs = item.getOpenTs();
        if (openTs > 0L) {
            holder.mTvNo.setText(DateUtils.formatTime(openTs * 1000L, "MM.dd\nHH:mm"));
        } else {
            holder.mTvNo.setText("");
        }

        // getTime is multiplied by 1000 in float arithmetic and then truncated to long before
        // formatChatTime receives it.
        String mTime = TimeFormatUtils.formatChatTime((long) (item.getTime() * 1000f));
        if (payer != null) {
            holder.mIvAvatar.setHeadQuietly(payer.getHead(), payer.getHeadFrame());
            holder.mTvName.setVipText(payer.getNickname(), payer.getVip());
            // The name view's selected state follows isWoman, so its selected styling reflects the
            // payer's flag.
            holder.mTvName.setSelected(payer.isWoman());
            // %d requires getCount to return an integer type, or String.format throws
            // IllegalFormatConversionException.
            holder.mTvDes.setText(String.format(Locale.CHINA,"%s 帮你使用了 %d张幸运卡", mTime, item.getCount()));
        } else {
            // No payer means the card use is attributed to the signed-in user, so this branch
            // reads UserDataManager rather than item.getUserData().
            UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
            holder.mIvAvatar.setHeadQuietly(userInfo.getHead(), userInfo.getHeadFrame());
            holder.mTvName.setVipText(userInfo.getNickname(), userInfo.getVip());
            holder.mTvName.setSelected(userInfo.isWoman());
            holder.mTvDes.setText(String.format(Locale.CHINA,"%s 使用了 %d张幸运卡", mTime, item.getCount()));
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_wish_record_mine, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseViewHolder2 {
        public VipHeadView mIvAvatar;
        public TextView mTvDes;
        public VipTextView mTvName;
        public TextView mTvNo;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
