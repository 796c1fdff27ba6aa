/*
 * Fills the seat grid of a drawing game. Each GameDrawSeatBean becomes a cell showing either its
 * occupant (avatar, nickname, total score, offline tag and status badges) or an empty seat with a
 * wait or lock icon. Three adapter-wide fields, drawState, isDrawer and isRoundOver, decide which
 * badge an occupied seat shows. bindSeatState then picks the tip text from the bean's own
 * drawState. setRoundOver and setDrawer only store their flag, while setDrawState also rebinds
 * every row, so the chained setters show on screen at the next rebind.
 */
package com.renverio.renverio.module.game.adapter;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameDrawSeatBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameUserInfoBean;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

public class RvDrawSeatAdapter extends BaseRvAdapter<GameDrawSeatBean, RvDrawSeatAdapter.ViewHolder> {

    /**
     * Adapter-wide state read by bindItem's switch and by bindSeatState; distinct from the
     * per-seat value returned by GameDrawSeatBean.getDrawState().
     */
    public int drawState;
    public boolean isDrawer;
    public boolean isRoundOver;

    public RvDrawSeatAdapter(Context context) {
        super(context);
    }

    public RvDrawSeatAdapter setRoundOver(boolean roundOver) {
        isRoundOver = roundOver;
        return this;
    }

    public RvDrawSeatAdapter setDrawer(boolean drawer) {
        isDrawer = drawer;
        return this;
    }

    public void setDrawState(int drawState) {
        this.drawState = drawState;
        // notifyItemRangeChanged over the whole list makes every visible seat rebind with the new
        // state; with zero items the range is empty and nothing rebinds.
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        GameDrawSeatBean item = data.get(position);
        // The bean is given its current adapter position on each bind, so its index follows
        // wherever it was last bound.
        item.setIndex(position);
        if (GameSeatBean.hasOccupancy(item)) {
            final boolean isMuted = item.isMute();
            // Muted and wait icons are exclusive: a muted seat shows the muted icon and hides the
            // wait icon, and the reverse otherwise.
            holder.mIvSeatMuted.setVisibility(isMuted ? View.VISIBLE : View.INVISIBLE);
            holder.mIvSeatWait.setVisibility(isMuted ? View.INVISIBLE : View.VISIBLE);
            holder.mIvSeatLocked.setVisibility(View.INVISIBLE);
            final GameUserInfoBean user = item.getUser();
            // Reset first because holders are recycled; only drawState 1 for the drawer can make
            // the voting icon visible again below.
            holder.mIvSeatVoting.setVisibility(View.INVISIBLE);
            holder.mTvSeatScore.setVisibility(View.VISIBLE);
            holder.mIvSeatUser.setVisibility(View.VISIBLE);
            holder.mTvSeatUser.setVisibility(View.VISIBLE);
            holder.mIvBigEmoji.setVisibility(View.VISIBLE);

            holder.mTvSeatUser.setVipText(user.getNickname(), user.getVip());
            holder.mIvSeatUser.setHeadQuietly(user.getHead(), user.getHeadFrame());
            holder.mTvSeatScore.setSelected(user.isWoman());
            holder.mTvSeatScore.setText(String.valueOf(item.getTotalScore()));
            if (user.isOffline()) {
                holder.mTvState.setText(R.string.offline);
                holder.mTvState.setVisibility(View.VISIBLE);
            } else {
                holder.mTvState.setVisibility(View.INVISIBLE);
            }

            // game status
            holder.mIvSeatReady.setImageResource(R.mipmap.ic_game_ready);
            // Trace: drawState 1, isDrawer true and item.isVoted() false give ready hidden, tip
            // hidden and voting icon visible. The same seat with isDrawer false hides the ready
            // icon and shows the tip chosen by bindSeatState.
            switch (drawState) {
                case 2:
                    // Tips are hidden in state 2 only when both flags are set; otherwise each seat
                    // shows its own tip.
                    if (isDrawer && isRoundOver) {
                        holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                        holder.mTvSeatState.setVisibility(View.INVISIBLE);
                    } else {
                        holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                        bindSeatState(holder, item);
                    }
                    break;
                case 1:
                    if (isDrawer) {
                        holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                        holder.mTvSeatState.setVisibility(View.INVISIBLE);
                        holder.mIvSeatVoting.setVisibility(item.isVoted() ? View.INVISIBLE : View.VISIBLE);
                    } else {
                        holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                        bindSeatState(holder, item);
                    }
                    break;
                case 3:
                    holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                    holder.mTvSeatState.setVisibility(View.INVISIBLE);
                    break;
                case 0:
                    holder.mIvSeatReady.setVisibility(item.isReady() ? View.VISIBLE : View.INVISIBLE);
                    holder.mTvSeatState.setVisibility(View.INVISIBLE);
                    break;
            }

            // Runs after the switch, so a waiting user ends with the wait icon visible whatever
            // the switch chose.
            if (user.isWait()) {
                holder.mIvSeatReady.setImageResource(R.mipmap.ic_game_wait);
                holder.mIvSeatReady.setVisibility(View.VISIBLE);
            }
        } else {
            // Unoccupied seat: a locked one shows the lock icon instead of the wait icon, and
            // every occupant view is hidden.
            final boolean isLock = item.isLock();
            holder.mIvSeatWait.setVisibility(isLock ? View.INVISIBLE : View.VISIBLE);
            holder.mIvSeatLocked.setVisibility(isLock ? View.VISIBLE : View.INVISIBLE);
            holder.mIvSeatMuted.setVisibility(View.INVISIBLE);
            holder.mIvSeatUser.setVisibility(View.INVISIBLE);
            holder.mTvSeatUser.setVisibility(View.INVISIBLE);
            holder.mIvSeatReady.setVisibility(View.INVISIBLE);
            holder.mTvSeatState.setVisibility(View.INVISIBLE);
            holder.mTvSeatScore.setVisibility(View.INVISIBLE);
            holder.mTvState.setVisibility(View.INVISIBLE);
            holder.mIvBigEmoji.setVisibility(View.INVISIBLE);
            holder.mIvSeatVoting.setVisibility(View.INVISIBLE);
            // The RoomSeatLiaoView is reset only in this branch, when the seat has no occupant.
            holder.mSeatLiaoView.reset();
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.adapter_draw_seat, parent, false);
        return new ViewHolder(view);
    }

    public final void bindSeatState(ViewHolder holder, GameDrawSeatBean bean) {
        // This local shadows the field. The switch reads the seat's own state, while the text
        // choice in case 1 reads the adapter-wide this.drawState.
        int drawState = bean.getDrawState();
        switch (drawState) {
            case 1:
                holder.mTvSeatState.setVisibility(View.VISIBLE);
                // With the adapter-wide drawState at 1 the tip shows choosing_words, otherwise
                // painting.
                holder.mTvSeatState.setText(this.drawState == 1 ?
                        context.getString(R.string.choosing_words) : context.getString(R.string.painting));
                holder.mTvSeatState.setBackgroundResource(R.mipmap.ic_draw_tip_drawing);
                break;
            case 2:
                holder.mTvSeatState.setVisibility(View.VISIBLE);
                // Example: a bean with score 3 gives the bingo string followed by "+3".
                holder.mTvSeatState.setText(String.format("%s+%d", context.getString(R.string.bingo), bean.getScore()));
                holder.mTvSeatState.setBackgroundResource(R.mipmap.ic_draw_tip_right);
                break;
            case 3:
                holder.mTvSeatState.setVisibility(View.VISIBLE);
                // The bean's error word followed by " X", so an error word "cat" shows "cat X".
                holder.mTvSeatState.setText(String.format("%s X", bean.getErrorWord()));
                holder.mTvSeatState.setBackgroundResource(R.mipmap.ic_draw_tip_error);
                break;
            case 0:
                holder.mTvSeatState.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public WaveView mWvSpeaker;
        public ImageView mIvSeatWait;
        public ImageView mIvSeatLocked;
        public ImageView mIvSeatMuted;
        public VipHeadView mIvSeatUser;
        public TextView mTvSeatScore;
        public VipTextView mTvSeatUser;
        public ImageView mIvSeatReady;
        public ImageView mIvSeatVoting;
        public TextView mTvSeatState;
        public TextView mTvState;
        public View mIvBigEmoji;
        public RoomSeatLiaoView mSeatLiaoView;


        public int mWaveMaxRadius;
        public int mWaveInitialRadius;
        public int mWaveColor;

        /**
         * initWave runs right after super(itemView), so mWvSpeaker and the three wave values must
         * already be set when the base constructor returns. An unset mWvSpeaker throws
         * NullPointerException here.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            initWave();
        }

        /**
         * Configures the wave once per holder rather than per bind, so every seat shares the same
         * duration, speed, fill style, color, radii and interpolator.
         */
        public final void initWave() {
            // init data
            mWvSpeaker.setDuration(10000L);
            mWvSpeaker.setSpeed(1000);
            mWvSpeaker.setStyle(Paint.Style.FILL);
            mWvSpeaker.setColor(mWaveColor);
            mWvSpeaker.setMaxRadius(mWaveMaxRadius);
            mWvSpeaker.setInitialRadius(mWaveInitialRadius);
            mWvSpeaker.setInterpolator(new LinearOutSlowInInterpolator());
        }
    }

}
