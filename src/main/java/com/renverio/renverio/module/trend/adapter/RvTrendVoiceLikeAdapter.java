/*
 * Lists voice posts as rows that show the poster's avatar and nickname plus the post text.
 * BaseRvAdapter supplies the data list, context and inflater. It asks createItemHolder for a row
 * view and then calls bindItemHolder with a position into that list. The holder's view fields are
 * filled by the generated ViewBinding class.
 */
package com.renverio.renverio.module.trend.adapter;

import app.common.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvTrendVoiceLikeAdapter extends BaseRvAdapter<VoiceBean, RvTrendVoiceLikeAdapter.ViewHolder> {


    public RvTrendVoiceLikeAdapter(Context context) {
        super(context);
    }

    /**
     * Nickname, gender state and avatar are set only when the item carries user data. The content
     * text is set for every row, after AppUtils turns it into spannable text.
     */
    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        VoiceBean voiceBean = data.get(position);
        UserInfoBean userData = voiceBean.getUserData();
        if (userData != null) {
            holder.mTvNickname.setVipText(userData.getNickname(), userData.getVip());
            // The nickname view's selected state mirrors isWoman(), so it can be styled by state.
            holder.mTvNickname.setSelected(userData.isWoman());
            holder.mIvAvatar.setHeadQuietly(userData.getHead(), userData.getHeadFrame());
        }
        holder.mTvContent.setText(AppUtils.toSpannableText(context, voiceBean.getContent()));
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent supplies layout params while the RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(R.layout.adapter_trend_voice_like, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mIvAvatar;
        public VipTextView mTvNickname;
        public TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
