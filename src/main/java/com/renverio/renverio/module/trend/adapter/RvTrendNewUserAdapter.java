/*
 * Lists new users with avatar, name, sex marker, in-room indicator and one description line, and
 * plays a user's voice clip when its play button is tapped. The tap handler and this adapter's own
 * AudioEventListener callbacks share selectedPosition. A tap sets it and starts the MusicPlayer,
 * while completion, stop or interrupt reset it. Each change rebinds all rows, so only the playing
 * row's button appears selected.
 */
package com.renverio.renverio.module.trend.adapter;

import app.audio.player.AudioEventListener;
import app.common.util.CdnUrl;
import app.common.util.ZodiacUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.TrendNewUserBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.LiveIndicatorView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class RvTrendNewUserAdapter extends BaseRvAdapter<TrendNewUserBean, RvTrendNewUserAdapter.ViewHolder> implements AudioEventListener {

    /**
     * Created on the first play tap with this adapter registered as its callback, then reused for
     * later taps.
     */
    public MusicPlayer musicPlayer;
    /**
     * Position of the row whose clip is playing, or -1 when none is.
     */
    public int selectedPosition = -1;

    public RvTrendNewUserAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        TrendNewUserBean trendNewUserBean = data.get(position);
        holder.mIvAvatar.setHeadQuietly(trendNewUserBean.getHead(), trendNewUserBean.getHeadFrame());
        holder.mTvName.setVipText(trendNewUserBean.getNickname(),trendNewUserBean.getVip());
        holder.mTvSex.setSelected(trendNewUserBean.isWoman());
        holder.mIndicatorInRoom.setVisibility(trendNewUserBean.isInRoom() ? View.VISIBLE : View.INVISIBLE);
        String city = trendNewUserBean.getCity();
        // A city equal to this placeholder string is treated as empty.
        if (TextUtils.equals(city, "定位中")) {
            city = "";
        }
        String des = "";
        // Description priority: the voice type when a voice file exists, else the constellation
        // from the birthday, else the city, else empty text. Only the voice branch shows the play
        // button.
        if (!TextUtils.isEmpty(trendNewUserBean.getVoiceFile())) {
            des = trendNewUserBean.getVoiceType();
            holder.mTvDes.setText(des);
            holder.mIvPlay.setVisibility(View.VISIBLE);
            holder.mIvPlay.setSelected(selectedPosition == position);
        } else if (!TextUtils.isEmpty(trendNewUserBean.getBirthday())) {
            holder.mTvDes.setText(ZodiacUtils.getConstellationOfDate(trendNewUserBean.getBirthday()));
            holder.mIvPlay.setVisibility(View.INVISIBLE);
        } else if (!TextUtils.isEmpty(city)) {
            holder.mTvDes.setText(city);
            holder.mIvPlay.setVisibility(View.INVISIBLE);
        } else {
            holder.mTvDes.setText(des);
            holder.mIvPlay.setVisibility(View.INVISIBLE);
        }

        // A tap starts playing this row's voice URL and marks this position selected;
        // notifyDataSetChanged then rebinds every row so any previously selected button clears.
        holder.mIvPlay.setOnClickListener(v -> {
            if (musicPlayer == null) {
                musicPlayer = new MusicPlayer(context);
                musicPlayer.setCallback(RvTrendNewUserAdapter.this);
            }
            musicPlayer.play(CdnUrl.getVoiceIdentifyUrl(trendNewUserBean.getVoiceFile()));
            selectedPosition = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_trend_new_user, parent, false);
        return new ViewHolder(view);
    }

    /**
     * onStart and onProgress do nothing, because the tap has already set the selection.
     */
    @Override
    public void onStart(String url) {

    }

    @Override
    public void onProgress(String url, long timePassedMillis) {

    }

    /**
     * Completion, stop and interrupt all clear the selection the same way, returning the play
     * button to its unselected state.
     */
    @Override
    public void onCompletion(String url) {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onStop(String url) {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onInterrupt(String url) {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mIvAvatar;
        public VipTextView mTvName;
        public YTTextView mTvSex;
        public LiveIndicatorView mIndicatorInRoom;
        public TextView mTvDes;
        public ImageView mIvPlay;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
