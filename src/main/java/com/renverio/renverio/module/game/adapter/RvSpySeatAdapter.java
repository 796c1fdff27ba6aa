/*
 * Binds a list of game seats to rows whose layout depends on whether the row is in the first or
 * second half of the list. Each bind hides every overlay on the reused row, then turns some back
 * on based on occupancy, the wait or death state, and the adapter-wide phase. The phase, pkMode,
 * voteVisible and hideDescription values are shared by all rows and only show after a rebind such
 * as setPhase. startCountdown drives the progress ring of the last row bound as talking. Vote
 * avatars move between rows through the shared recycledViews pool.
 */
package com.renverio.renverio.module.game.adapter;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import app.callback.ResultCallback;
import app.common.manager.UserDataManager;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameSpySeatBean;
import com.renverio.renverio.bean.game.GameUserInfoBean;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RvSpySeatAdapter extends BaseRvAdapter<GameSpySeatBean, RvSpySeatAdapter.ViewHolder> {

    /**
     * Each listener receives the seat of the tapped row. While a listener is null, taps on that
     * control do nothing.
     */
    public ResultCallback<GameSpySeatBean> voteClickListener;
    public ResultCallback<GameSpySeatBean> userClickListener;

    /**
     * These flags are read only in bindItem. The setters don't notify the adapter, so a change
     * appears only after the rows are rebound, for example by setPhase.
     */
    public boolean voteVisible;
    public boolean hideDescription = true;
    public boolean pkMode;

    /**
     * Values of phase handled by the switch in bindItem. Any other value leaves a live seat with
     * only the guess icon and the reset state.
     */
    public final static int PHASE_INIT = 0;
    public final static int PHASE_APPLY = 1;
    public final static int PHASE_DES = 2;
    public final static int PHASE_VOTE = 3;
    public final static int PHASE_VOTE_RESULT = 4;
    public final static int PHASE_GAME_OVER = 10;

    public int phase;
    /**
     * Turn length in seconds, stored by startCountdown. bindItem sets the ring maximum to
     * speakSeconds * 1000, so the maximum and the tick progress are both in milliseconds.
     */
    public int speakSeconds;

    /**
     * Subscription for the current countdown. It is disposed before a new one starts and in
     * stopCountdown.
     */
    public Disposable countdownDisposable;
    /**
     * Ring of the row most recently bound as talking in PHASE_APPLY. updateProgress writes only to
     * this view.
     */
    public CircleProgressView speakerProgress;

    /**
     * Vote avatar views shared by all rows: bindItem adds a row's avatars here, and
     * obtainVoteUserView takes from the front before inflating new ones.
     */
    public LinkedList<View> recycledViews = new LinkedList<>();

    /**
     * Guess labels in cycling order. Index 0 is the empty label, and the icon code maps "min" and
     * "spy" to their own images.
     */
    public List<String> guessIdentities = new ArrayList<>();
    /**
     * Read once when the adapter is built. Used to hide the vote button and the guess icon on the
     * user's own seat.
     */
    public final UserInfoBean selfUser;

    public RvSpySeatAdapter(Context context) {
        super(context);
        selfUser = UserDataManager.getInstance().getUserInfo();
        guessIdentities.add("");
        guessIdentities.add("min");
        guessIdentities.add("spy");
    }

    /**
     * Does nothing until a talking seat has been bound.
     */
    public final void updateProgress(long time) {
        if (null != speakerProgress) {
            speakerProgress.setProgress(time);
        }
    }

    /**
     * Each setter returns the adapter so calls can be chained.
     */
    public RvSpySeatAdapter setVoteClickListener(ResultCallback<GameSpySeatBean> voteClickListener) {
        this.voteClickListener = voteClickListener;
        return this;
    }

    public RvSpySeatAdapter setUserClickListener(ResultCallback<GameSpySeatBean> userClickListener) {
        this.userClickListener = userClickListener;
        return this;
    }

    public RvSpySeatAdapter setVoteVisible(boolean voteVisible) {
        this.voteVisible = voteVisible;
        return this;
    }

    public RvSpySeatAdapter setHideDescription(boolean hideDescription) {
        this.hideDescription = hideDescription;
        return this;
    }

    public RvSpySeatAdapter setPkMode(boolean pkMode) {
        this.pkMode = pkMode;
        return this;
    }

    /**
     * Any running countdown is disposed first, so only one subscription updates the ring. Example:
     * speakSeconds 15 gives take(150); tick values 0 to 149 become progress 0 to 14900 ms against
     * a maximum of 15000. With 0 seconds, take(0) completes at once and the ring is never updated.
     */
    public void startCountdown(int speakSeconds) {
        this.speakSeconds = speakSeconds;
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // ticks every 100 ms, so speakSeconds * 10 ticks cover the whole speaking time
        countdownDisposable = Observable.interval(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .take(speakSeconds * 10)
                .subscribe(aLong -> updateProgress(aLong * 100L));
    }

    @Override
    public int getItemViewType(int position) {
        // Rows in the first half get type 0 (left layout) and the rest get type 1 (right layout).
        // With 7 seats, 7 / 2 = 3, so positions 0 to 2 are left and 3 to 6 are right.
        return position < getItemCount() / 2 ? 0 : 1;
    }

    /**
     * Rebinds every row so all overlays reflect the new phase.
     */
    public void setPhase(int newPhase) {
        this.phase = newPhase;
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Stops the ticking and resets the current ring to zero. This is safe to call when no
     * countdown was ever started.
     */
    public void stopCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        updateProgress(0L);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        // Seat numbers shown to the user start at 1.
        holder.mTvSeatPos.setText(String.valueOf(position + 1));
        holder.mTvSeatPos.setSelected(false);

        // The death image is picked per side so it matches the left or right row layout.
        holder.mIvDeath.setImageResource(getItemViewType(position) == 0 ? R.mipmap.ic_game_spy_death_left : R.mipmap.ic_game_spy_death_right);

        GameSpySeatBean seat = data.get(position);
        // The seat learns its position here, so listeners that receive the seat can read its
        // index.
        seat.setIndex(position);

        // Listeners capture the seat bound in this call. A later bind of the holder replaces them.
        holder.mLayoutUser.setOnClickListener(v -> {
            if (null != userClickListener) {
                userClickListener.onResult(seat);
            }
        });
        holder.mTvSeatVote.setOnClickListener(v -> {
            if (null != voteClickListener) {
                voteClickListener.onResult(seat);
            }
        });

        // Holders are reused between rows. Every overlay is hidden first, and the branches below
        // only turn on what applies. mWvSpeaker is reset here as well.
        holder.mWvSpeaker.reset();
        holder.mIvSeatMuted.setVisibility(View.INVISIBLE);
        // The empty-seat placeholder is visible by default, and the occupied and locked branches
        // below adjust it.
        holder.mIvSeatWait.setVisibility(View.VISIBLE);
        holder.mIvSeatLocked.setVisibility(View.INVISIBLE);
        holder.mTvSeatUser.setVisibility(View.INVISIBLE);
        holder.mIvSeatUser.setVisibility(View.INVISIBLE);
        holder.mIvSeatReady.setVisibility(View.INVISIBLE);
        holder.mIvBigEmoji.setVisibility(View.INVISIBLE);
        holder.mLayoutDes.setVisibility(View.INVISIBLE);
        holder.mTvState.setVisibility(View.INVISIBLE);
        holder.mIvDeath.setVisibility(View.INVISIBLE);
        holder.mIvSeatVoting.setVisibility(View.INVISIBLE);
        holder.mTvSeatVote.setVisibility(View.INVISIBLE);
        holder.mTvRole.setVisibility(View.INVISIBLE);
        holder.mIvPk.setVisibility(View.INVISIBLE);
        holder.mIvGuess.setVisibility(View.INVISIBLE);
        holder.mLayoutVoteUser.setVisibility(View.INVISIBLE);
        holder.mSpeakerProgressView.setVisibility(View.INVISIBLE);


        // keep the vote avatars for reuse before clearing the layout
        for (int i = 0; i < holder.mLayoutVoteUser.getChildCount(); i++) {
            // Avatars from this row's previous bind go to the pool first, so updateVoteUsers can
            // reuse them for this row or others.
            recycledViews.add(holder.mLayoutVoteUser.getChildAt(i));
        }
        holder.mLayoutVoteUser.removeAllViews();


        // Occupied seat: show the avatar and name, then layer on mute, offline, wait, death or
        // phase overlays.
        if (GameSeatBean.hasOccupancy(seat)) {
            holder.mIvSeatUser.setVisibility(View.VISIBLE);
            holder.mTvSeatUser.setVisibility(View.VISIBLE);
            holder.mTvSeatPos.setEnabled(true);

            GameUserInfoBean user = seat.getUser();
            holder.mTvSeatUser.setVipText(user.getNickname(), user.getVip());
            holder.mTvSeatUser.setSelected(user.isWoman());
            // The seat number and the name both take their selected state from isWoman.
            holder.mTvSeatPos.setSelected(user.isWoman());

            holder.mIvSeatUser.setHeadQuietly(user.getHead(), user.getHeadFrame());

            boolean muted = seat.isMute();
            if (muted) {
                holder.mIvSeatMuted.setVisibility(View.VISIBLE);
            } else {
                holder.mIvSeatMuted.setVisibility(View.INVISIBLE);
            }

            // The offline label can be replaced by the death label further down.
            if (seat.isOffline()) {
                holder.mTvState.setVisibility(View.VISIBLE);
                holder.mTvState.setText(R.string.offline);
            }

            // A waiting player only gets the wait image. The method returns here, before the phase
            // switch and before the guess-icon click listener at the end is set.
            if (user.isWait()) {
                holder.mIvSeatReady.setImageResource(R.mipmap.ic_game_wait);
                holder.mIvSeatReady.setVisibility(View.VISIBLE);
                return;
            } else if (seat.isDeath()) {
                holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                holder.mLayoutDes.setVisibility(View.INVISIBLE);
                holder.mTvSeatVote.setVisibility(View.INVISIBLE);
                holder.mIvSeatVoting.setVisibility(View.INVISIBLE);

                holder.mIvDeath.setVisibility(View.VISIBLE);

                holder.mTvState.setVisibility(View.VISIBLE);
                holder.mTvState.setText(R.string.die);

                holder.mTvRole.setText(seat.isSpy() ? context.getString(R.string.undercover) : context.getString(R.string.plebeian));
                holder.mTvRole.setVisibility(View.VISIBLE);
                holder.mTvRole.setSelected(seat.isSpy());
                return;

            } else {
                // Live, non-waiting seat: the guess icon and ready image are set first, then the
                // phase decides which overlays show.
                updateGuessIcon(holder.mIvGuess, seat);
                holder.mIvSeatReady.setImageResource(R.mipmap.ic_game_ready);
                switch (phase) {
                    case PHASE_INIT:
                        holder.mIvSeatReady.setVisibility(seat.isReady() ? View.VISIBLE : View.INVISIBLE);
                        holder.mLayoutDes.setVisibility(View.INVISIBLE);
                        break;
                    case PHASE_APPLY:
                        // The PK marker shows only for seats that still have to describe, and only
                        // in pkMode. The later phases repeat the same rule.
                        if (seat.isNeedDes()) {
                            holder.mIvPk.setVisibility(pkMode ? View.VISIBLE : View.INVISIBLE);
                        }
                        // Registering this ring makes startCountdown's ticks land on the talking
                        // seat. The maximum uses the speakSeconds stored by the most recent
                        // startCountdown.
                        if (seat.isTalking()) {
                            speakerProgress = holder.mSpeakerProgressView;
                            holder.mWvSpeaker.setVisibility(View.VISIBLE);
                            holder.mSpeakerProgressView.setVisibility(View.VISIBLE);
                            holder.mSpeakerProgressView.setMaxProgress(speakSeconds * 1000);
                        } else {
                            holder.mWvSpeaker.reset();
                        }
                        break;
                    case PHASE_DES:
                        holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                        if (seat.isNeedDes()) {
                            holder.mIvPk.setVisibility(pkMode ? View.VISIBLE : View.INVISIBLE);
                            holder.mLayoutDes.setVisibility(View.VISIBLE);
                            String des = seat.getCurrentDes();
                            // An empty description shows the animated placeholder instead of text.
                            // The cast requires mIvDesing's drawable to be an AnimationDrawable,
                            // or a ClassCastException is thrown.
                            if (TextUtils.isEmpty(des)) {
                                holder.mTvDes.setVisibility(View.INVISIBLE);
                                holder.mIvDesing.setVisibility(View.VISIBLE);
                                ((AnimationDrawable) holder.mIvDesing.getDrawable()).start();
                            } else {
                                holder.mTvDes.setVisibility(View.VISIBLE);
                                holder.mIvDesing.setVisibility(View.INVISIBLE);
                                holder.mTvDes.setText(des);
                                ((AnimationDrawable) holder.mIvDesing.getDrawable()).stop();
                            }
                        } else {
                            holder.mLayoutDes.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case PHASE_VOTE:
                        holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                        holder.mLayoutDes.setVisibility(View.INVISIBLE);
                        if (seat.isNeedDes()) {
                            holder.mIvPk.setVisibility(pkMode ? View.VISIBLE : View.INVISIBLE);
                            holder.mTvSeatVote.setVisibility(voteVisible ? View.VISIBLE : View.INVISIBLE);
                            // When descriptions are not hidden, the text replaces the animation.
                            // An empty description falls back to a fixed "missed the description"
                            // string.
                            if (hideDescription) {
                                holder.mLayoutDes.setVisibility(View.INVISIBLE);
                            } else {
                                holder.mLayoutDes.setVisibility(View.VISIBLE);
                                holder.mIvDesing.setVisibility(View.INVISIBLE);
                                holder.mTvDes.setVisibility(View.VISIBLE);
                                String des = seat.getCurrentDes();
                                ((AnimationDrawable) holder.mIvDesing.getDrawable()).stop();
                                if (TextUtils.isEmpty(des)) {
                                    holder.mTvDes.setText(context.getString(R.string.i_missed_the_description) + "\uD83D\uDE2D");
                                } else {
                                    holder.mTvDes.setText(des);
                                }
                            }
                        }

                        // The vote button never shows on the user's own seat, even when
                        // voteVisible is true.
                        if (TextUtils.equals(seat.getUserId(), selfUser.get_id())) {
                            holder.mTvSeatVote.setVisibility(View.INVISIBLE);
                        }

                        // The voting indicator shows only for seats that are online, allowed to
                        // vote and have not voted yet.
                        holder.mIvSeatVoting.setVisibility(seat.isOffline()
                                || !seat.isCanVote()
                                || seat.isVoted() ? View.INVISIBLE : View.VISIBLE);
                        break;
                    case PHASE_VOTE_RESULT:

                        holder.mIvSeatReady.setVisibility(View.INVISIBLE);

                        holder.mTvSeatVote.setVisibility(View.INVISIBLE);

                        holder.mLayoutDes.setVisibility(View.INVISIBLE);
                        if (seat.isNeedDes()) {
                            holder.mIvPk.setVisibility(pkMode ? View.VISIBLE : View.INVISIBLE);
                            if (hideDescription) {
                                holder.mLayoutDes.setVisibility(View.INVISIBLE);
                            } else {
                                holder.mLayoutDes.setVisibility(View.VISIBLE);
                                holder.mIvDesing.setVisibility(View.INVISIBLE);
                                holder.mTvDes.setVisibility(View.VISIBLE);
                                String des = seat.getCurrentDes();
                                ((AnimationDrawable) holder.mIvDesing.getDrawable()).stop();
                                if (TextUtils.isEmpty(des)) {
                                    holder.mTvDes.setText(context.getString(R.string.i_missed_the_description) + "\uD83D\uDE2D");
                                } else {
                                    holder.mTvDes.setText(des);
                                }
                            }
                        }
                        // In the vote result phase, the voters' avatars take the place of the
                        // seat's name whenever there is at least one voter.
                        updateVoteUsers(holder, seat);
                        holder.mIvSeatVoting.setVisibility(seat.isOffline() ||
                                !seat.isCanVote()
                                || seat.isVoted()
                                ? View.INVISIBLE : View.VISIBLE);

                        break;
                    case PHASE_GAME_OVER:
                        holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                        holder.mLayoutDes.setVisibility(View.INVISIBLE);
                        if (seat.isNeedDes()) {
                            holder.mIvPk.setVisibility(pkMode ? View.VISIBLE : View.INVISIBLE);
                        }
                        break;
                }

            }
        } else {
            // Empty seat: the locked image replaces the waiting placeholder when the seat is
            // locked. The seat number is shown disabled.
            boolean isLock = seat.isLock();
            holder.mIvSeatWait.setVisibility(isLock ? View.INVISIBLE : View.VISIBLE);
            holder.mIvSeatLocked.setVisibility(isLock ? View.VISIBLE : View.INVISIBLE);

            holder.mTvSeatPos.setEnabled(false);

            holder.mSeatLiaoView.reset();
        }

        // Passing the position lets switchGuessIdentity refresh just this row after the label
        // changes.
        holder.mIvGuess.setOnClickListener(v -> switchGuessIdentity(seat, position));
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view;
        // The view type from getItemViewType picks the left or right row layout.
        if (viewType == 0) {
            view = inflater.inflate(R.layout.adapter_game_spy_seat_left, parent, false);
        } else {
            view = inflater.inflate(R.layout.adapter_game_spy_seat_right, parent, false);
        }
        return new ViewHolder(view);
    }

    /**
     * A null label is treated as empty. The icon is hidden on the user's own seat and during
     * PHASE_INIT. Any label other than "min" or "spy" shows the "none" image.
     */
    public final void updateGuessIcon(ImageView guessIcon, GameSpySeatBean seat) {
        String identity = seat.getGuessIdentity();
        if (identity == null) {
            identity = "";
        }
        if (GameSeatBean.equalsUser(seat, selfUser.get_id())) {
            guessIcon.setVisibility(View.INVISIBLE);
        } else {
            if (phase == PHASE_INIT) {
                guessIcon.setVisibility(View.INVISIBLE);
                return;
            }
            guessIcon.setVisibility(View.VISIBLE);
            switch (identity) {
                case "min":
                    guessIcon.setImageResource(R.mipmap.ic_spy_guess_min);
                    break;
                case "spy":
                    guessIcon.setImageResource(R.mipmap.ic_spy_guess_spy);
                    break;
                default:
                    guessIcon.setImageResource(R.mipmap.ic_spy_guess_none);
                    break;
            }

        }
    }

    public final void switchGuessIdentity(GameSpySeatBean seat, int position) {
        //先找到当前的
        String identity = seat.getGuessIdentity();
        // A null or unknown label gives -1 and wraps to index 0, just like the last label does. So
        // the cycle is "" to "min" to "spy" and back to "".
        int index = guessIdentities.indexOf(identity);
        if (index == -1 || index == guessIdentities.size() - 1) {
            index = 0;
        } else index = index + 1;
        //index已经发生变化
        //设置选中的身份
        seat.setGuessIdentity(guessIdentities.get(index));
        // Rebinding the row redraws the guess icon from the new label.
        notifyItemChanged(position);

    }

    public final void updateVoteUsers(ViewHolder holder, GameSpySeatBean seat) {
        // getVoteUser must not be null. With no voters the name stays visible; otherwise the
        // avatar strip replaces it.
        if (seat.getVoteUser().size() == 0) {
            holder.mLayoutVoteUser.setVisibility(View.INVISIBLE);
            holder.mTvSeatUser.setVisibility(View.VISIBLE);
        } else {
            holder.mLayoutVoteUser.setVisibility(View.VISIBLE);
            holder.mTvSeatUser.setVisibility(View.INVISIBLE);
        }
        for (GameSpySeatBean voteSeat : seat.getVoteUser()) {
            // Voters whose seat has no occupant are skipped and get no avatar.
            if (GameSeatBean.hasOccupancy(voteSeat)) {
                View child = obtainVoteUserView(holder.mLayoutVoteUser, voteSeat.getUser().getHead());
                holder.mLayoutVoteUser.addView(child);
            }
        }

    }

    public final View obtainVoteUserView(ViewGroup parent, String head) {
        View itemView;
        // A pooled view is reused before a new one is inflated. Inflating with attachToRoot false
        // leaves the caller to add the view.
        if (recycledViews.size() > 0) {
            itemView = recycledViews.removeFirst();
        } else {
            itemView = inflater.inflate(R.layout.layout_game_spy_vote_user, parent, false);
        }
        VipHeadView headView = itemView.findViewById(R.id.iv_vote_user);
        // Each view gets the voter's head image with an empty frame string, whether it came from
        // the pool or was just inflated.
        headView.setHeadQuietly(head, "");
        return itemView;
    }

    /**
     * Holds the views of one seat row and sets up its speaking wave once, when the holder is
     * built.
     */
    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public WaveView mWvSpeaker;
        public ImageView mIvSeatWait;
        public ImageView mIvSeatLocked;
        public ImageView mIvSeatMuted;
        public VipHeadView mIvSeatUser;
        public TextView mTvSeatPos;
        public TextView mTvState;
        public VipTextView mTvSeatUser;
        public ImageView mIvSeatReady;
        public ImageView mIvBigEmoji;
        public RoomSeatLiaoView mSeatLiaoView;
        public View mLayoutUser;
        public ImageView mIvDeath;
        public TextView mTvRole;
        public ImageView mIvGuess;
        public ImageView mIvPk;
        public View mLayoutDes;
        public TextView mTvDes;
        public ImageView mIvDesing;
        public ImageView mIvSeatVoting;
        public TextView mTvSeatVote;
        public LinearLayout mLayoutVoteUser;
        public CircleProgressView mSpeakerProgressView;

        /**
         * 麦克风颜色
         */
        public int mWaveColor;

        /**
         * 麦克风动画最大半径
         */
        public int mWaveMaxRadius;

        /**
         * 麦克风动画最小半径
         */
        public int mWaveInitialRadius;

        /**
         * initWave runs right after super(itemView). By then mWvSpeaker must be bound and the
         * three wave values set, or the wave gets default values or the call fails on a null view.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            initWave();
        }

        public final void initWave() {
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
