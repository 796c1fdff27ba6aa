/*
 * Draws the werewolf game's seats and drives the per-seat actions of the current round. The room
 * pushes round state through the setters: stage, role, voter and candidate lists, PK mode, wolf
 * target, speaker and countdown, and flag switch. Each setter stores the value and redraws every
 * seat. bindItemHolder derives each seat's avatar, number and name, a single status tag, an
 * identity or guess flag and an optional action button from that shared state, with canAct
 * deciding where the button appears. Item views are built in code by createItemHolder.
 */
package com.renverio.renverio.module.game.adapter;

import app.common.manager.UserDataManager;
import app.game.room.api.GameRoomSocket;
import app.game.room.api.RoleNames;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameCmdBaseBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameWolfCmdBaseBean;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.WaveView;

import java.util.ArrayList;
import java.util.List;

/**
 * 狼人杀麦位：头像(说话波纹、撩TA、大表情)、序号昵称、状态标记、身份标记和当前阶段的操作按钮。
 * 操作按钮按 stage 出现在可选的麦位上：狼刀(wolfVote)和查验(yuYanCheck)直接经 commandSender 发出，其余交给
 * SeatActionListener(stage, seat)。
 */
public class RvWolfSeatAdapter extends BaseRvAdapter<GameWolfSeatBean, RvWolfSeatAdapter.ViewHolder> {

    /**
     * Receives taps on the action button for every stage except wolfVote and yuYanCheck, which are
     * sent straight to the socket.
     */
    public interface SeatActionListener {
        void onSeatAction(String stage, GameWolfSeatBean seat);
    }

    /**
     * Used only for the wolf-vote and check commands sent from the action button.
     */
    public final GameRoomSocket commandSender;
    /**
     * Read once at construction from UserDataManager, so it stays the id of the user logged in at
     * that time.
     */
    public final String selfId;
    public SeatActionListener seatActionListener;
    public String stage;
    public String role;
    public List<String> votedIds;
    public List<String> pkIds;
    public List<String> commanderApplyIds;
    public boolean pkMode;
    public boolean flagEnabled;
    public String wolfVoteTarget;
    public String speakingUid;
    /**
     * Seconds appended to the speaking tag. Null shows the tag without a number.
     */
    public Integer speakCd;

    public RvWolfSeatAdapter(Context context, GameRoomSocket commandSender) {
        super(context);
        this.commandSender = commandSender;
        this.selfId = UserDataManager.getInstance().getUserInfo().get_id();
    }

    public void setSeatActionListener(SeatActionListener listener) {
        this.seatActionListener = listener;
    }

    public void setStage(String stage) {
        this.stage = stage;
        notifyDataSetChanged();
    }

    public void setRole(String role) {
        this.role = role;
        notifyDataSetChanged();
    }

    /** 本轮可以投票的用户 */
    public void setVotedIds(List<String> votedIds) {
        this.votedIds = votedIds;
        notifyDataSetChanged();
    }

    /** 本轮可以被投票的用户 */
    public void setPkIds(List<String> pkIds) {
        this.pkIds = pkIds;
        notifyDataSetChanged();
    }

    public void setPkMode(boolean pkMode) {
        this.pkMode = pkMode;
        notifyDataSetChanged();
    }

    public void setCommanderApplyIds(List<String> commanderApplyIds) {
        // Copied so that removeCandidate can remove from it without changing the caller's list.
        this.commanderApplyIds = commanderApplyIds == null ? null : new ArrayList<>(commanderApplyIds);
        notifyDataSetChanged();
    }

    /** 退出竞选的用户不再是候选人 */
    public void removeCandidate(String userId) {
        // Removing an id that is not in the list changes nothing.
        if (commanderApplyIds != null) {
            commanderApplyIds.remove(userId);
        }
        // setPkIds keeps the caller's list as given, so the list is copied before the removal to
        // leave the caller's list untouched.
        if (pkIds != null && pkIds.contains(userId)) {
            pkIds = new ArrayList<>(pkIds);
            pkIds.remove(userId);
        }
        notifyDataSetChanged();
    }

    /** 狼人本轮刀的用户 */
    public void setWolfVoteTarget(String wolfVoteTarget) {
        this.wolfVoteTarget = wolfVoteTarget;
        notifyDataSetChanged();
    }

    public void setSpeakingUid(String speakingUid) {
        this.speakingUid = speakingUid;
        notifyDataSetChanged();
    }

    public void setSpeakCd(Integer speakCd) {
        this.speakCd = speakCd;
        notifyDataSetChanged();
    }

    /** 标记身份(狼/好人)是否可用 */
    public void setFlagEnabled(boolean flagEnabled) {
        this.flagEnabled = flagEnabled;
        notifyDataSetChanged();
    }

    /**
     * Clears all round state except flagEnabled. The seat data itself is left as it is.
     */
    public void reset() {
        stage = null;
        role = null;
        votedIds = null;
        pkIds = null;
        commanderApplyIds = null;
        pkMode = false;
        wolfVoteTarget = null;
        speakingUid = null;
        speakCd = null;
        notifyDataSetChanged();
    }

    /**
     * 当前阶段下自己能否对该麦位操作：只对有人、非等待、未出局的麦位。
     */
    public final boolean canAct(GameWolfSeatBean seat) {
        // Empty, waiting and dead seats never get a button. By stage: a live wolf can target any
        // other seat in wolfVote; yuYanCheck, witchChoice, hunterChoice and commanderTransition
        // allow any seat but one's own; usersVote needs self in votedIds and the target in pkIds;
        // commanderVote only needs the target in pkIds; guardChoice allows every live seat,
        // including one's own. For example, in usersVote with votedIds [A, B], pkIds [C] and self
        // A, only C's seat shows the button.
        if (stage == null || !GameSeatBean.hasOccupancy(seat) || seat.getUser().isWait() || seat.getUser().isDeath()) {
            return false;
        }
        switch (stage) {
            case "wolfVote":
                return TextUtils.equals(role, "wolf") && !GameSeatBean.equalsUser(seat, selfId) && isSelfAlive();
            case "yuYanCheck":
                return !GameSeatBean.equalsUser(seat, selfId);
            case "usersVote":
                return votedIds != null && votedIds.contains(selfId) && pkIds != null && pkIds.contains(seat.getUserId());
            case "commanderVote":
                return pkIds != null && pkIds.contains(seat.getUserId());
            case "witchChoice":
            case "hunterChoice":
            case "commanderTransition":
                return !GameSeatBean.equalsUser(seat, selfId);
            case "guardChoice":
                return true;
            default:
                return false;
        }
    }

    /** 天黑时每个客户端都进入 wolfVote，只有在麦上、未出局的狼可以刀人 */
    public final boolean isSelfAlive() {
        // Scans the seats for the user's own seat. A user who is not seated counts as not alive.
        for (GameWolfSeatBean seat : data) {
            if (GameSeatBean.equalsUser(seat, selfId)) {
                return !seat.getUser().isDeath() && !seat.getUser().isWait();
            }
        }
        return false;
    }

    public final String getActionText() {
        // Only called after canAct returned true, so stage is not null here. usersVote and
        // commanderVote fall through to the default label.
        switch (stage) {
            case "wolfVote":
                return "\u5200";
            case "yuYanCheck":
                return "\u67e5\u9a8c";
            case "witchChoice":
                return "\u6bd2\u6740";
            case "hunterChoice":
                return "\u5f00\u67aa";
            case "commanderTransition":
                return "\u79fb\u4ea4";
            case "guardChoice":
                return "\u5b88\u62a4";
            default:
                return "\u6295\u7968";
        }
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        GameWolfSeatBean seat = data.get(position);
        boolean occupied = GameSeatBean.hasOccupancy(seat);
        // Empty seats pass empty strings, so a recycled cell drops the previous occupant's head
        // and frame.
        holder.mIvAvatar.setHeadQuietly(occupied ? seat.getUser().getHead() : "", occupied ? seat.getUser().getHeadFrame() : "");
        // Dead players are dimmed to 40% opacity, and every other seat is reset to full opacity.
        holder.mIvAvatar.setAlpha(occupied && seat.getUser().isDeath() ? 0.4f : 1f);
        // The seat number is position + 1. For example, position 0 shows "1 " plus the nickname,
        // and an empty seat shows only "1".
        holder.mTvName.setText(occupied ? String.format("%d %s", position + 1, seat.getUser().getNickname()) : String.valueOf(position + 1));

        // At most one tag shows, taken in this order of priority: dead, speaking, commander,
        // running for commander, PK (only while pkMode is on), offline, and ready (only before any
        // stage).
        String tag = "";
        if (occupied) {
            if (seat.getUser().isDeath()) {
                tag = "\u51fa\u5c40";
            } else if (TextUtils.equals(seat.getUserId(), speakingUid)) {
                // With speakCd 15, the tag ends in "15s".
                tag = speakCd != null ? String.format("\u53d1\u8a00\u4e2d %ds", speakCd) : "\u53d1\u8a00\u4e2d";
            } else if (seat.isCommander()) {
                tag = "\u8b66\u957f";
            } else if (commanderApplyIds != null && commanderApplyIds.contains(seat.getUserId())) {
                tag = "\u7ade\u9009\u4e2d";
            } else if (pkMode && pkIds != null && pkIds.contains(seat.getUserId())) {
                tag = "PK";
            } else if (seat.isOffline()) {
                tag = "\u79bb\u7ebf";
            } else if (seat.isReady() && stage == null) {
                tag = "\u5df2\u51c6\u5907";
            }
        }
        holder.mTvTag.setText(tag);
        holder.mTvTag.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);

        // Known identities (self, or wolves for wolves) are shown; otherwise the local guess flag.
        String identity = occupied ? seat.getIdentity() : null;
        // Guess flags are only offered on other occupied seats, and only while flagEnabled is on.
        boolean showFlag = occupied && flagEnabled && !GameSeatBean.equalsUser(seat, selfId);
        // An identity sent with the seat wins over the local guess, and then the flag cannot be
        // tapped.
        String flagText = !TextUtils.isEmpty(identity) ? RoleNames.getInstance().getRoleName(identity)
                : (showFlag ? flagName(seat.getGuessIdentity()) : null);
        // For a wolf, the seat picked this night shows the same label as the wolfVote button,
        // which replaces any identity or guess text.
        if (TextUtils.equals(role, "wolf") && wolfVoteTarget != null && GameSeatBean.equalsUser(seat, wolfVoteTarget)) {
            flagText = "\u5200";
        }
        holder.mTvFlag.setText(flagText);
        holder.mTvFlag.setVisibility(TextUtils.isEmpty(flagText) ? View.INVISIBLE : View.VISIBLE);
        // Passing null clears a listener left on a recycled cell.
        holder.mTvFlag.setOnClickListener(showFlag && TextUtils.isEmpty(identity) ? v -> switchGuessIdentity(seat, position) : null);

        boolean act = canAct(seat);
        holder.mTvAction.setVisibility(act ? View.VISIBLE : View.GONE);
        if (act) {
            // The stage is captured at bind time, so a tap acts for the stage the button was drawn
            // in, even if the field changes before the next redraw.
            String actionStage = stage;
            holder.mTvAction.setText(getActionText());
            holder.mTvAction.setOnClickListener(v -> {
                if (TextUtils.equals(actionStage, "wolfVote") || TextUtils.equals(actionStage, "yuYanCheck")) {
                    // wolfVote sends CMD_WOLF_VOTE and yuYanCheck sends CMD_SEE_USER, both
                    // carrying the seat's user id.
                    GameCmdBaseBean command = new GameWolfCmdBaseBean(TextUtils.equals(actionStage, "wolfVote")
                            ? GameWolfCmdBaseBean.CMD_WOLF_VOTE : GameWolfCmdBaseBean.CMD_SEE_USER);
                    command.setUserid(seat.getUserId());
                    commandSender.send(command);
                } else if (seatActionListener != null) {
                    seatActionListener.onSeatAction(actionStage, seat);
                }
            });
        }
    }

    /**
     * Null, empty or any unknown guess shows "?".
     */
    public final String flagName(String guess) {
        if (TextUtils.equals(guess, "wolf")) {
            return "\u72fc";
        } else if (TextUtils.equals(guess, "civilian")) {
            return "\u597d";
        }
        return "?";
    }

    /** 标记按 ? → 狼 → 好 → ? 循环 */
    public final void switchGuessIdentity(GameWolfSeatBean seat, int position) {
        String guess = seat.getGuessIdentity();
        // Cycles wolf to civilian to empty to wolf, with null treated like empty. Only this seat
        // is redrawn.
        seat.setGuessIdentity(TextUtils.equals(guess, "wolf") ? "civilian" : TextUtils.equals(guess, "civilian") ? "" : "wolf");
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // The cell is 64×52 dp. The avatar frame is 36 dp, with a 30 dp head centred in it under
        // three 36 dp overlays. The flag sits top-end, the tag top-start and the action button
        // bottom-centre, all inside the avatar frame. The name sits below, capped at 64 dp on one
        // ellipsized line.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setLayoutParams(new RecyclerView.LayoutParams((int) (64 * density), (int) (52 * density)));

        FrameLayout avatarLayout = new FrameLayout(context);
        int size = (int) (36 * density);
        WaveView waveView = new WaveView(context);
        // The wave, liao and big-emoji views are not bound by this adapter. Their ids let other
        // code find them within the item view.
        waveView.setId(R.id.wv_speaker);
        avatarLayout.addView(waveView, new FrameLayout.LayoutParams(size, size));
        VipHeadView avatar = new VipHeadView(context);
        FrameLayout.LayoutParams avatarParams = new FrameLayout.LayoutParams((int) (30 * density), (int) (30 * density));
        avatarParams.gravity = Gravity.CENTER;
        avatarLayout.addView(avatar, avatarParams);
        RoomSeatLiaoView liaoView = new RoomSeatLiaoView(context);
        liaoView.setId(R.id.seat_liao_view);
        avatarLayout.addView(liaoView, new FrameLayout.LayoutParams(size, size));
        ImageView bigEmoji = new ImageView(context);
        bigEmoji.setId(R.id.iv_big_emoji);
        avatarLayout.addView(bigEmoji, new FrameLayout.LayoutParams(size, size));
        TextView flag = newText(10, Color.parseColor("#FFFFD54F"));
        avatarLayout.addView(flag, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        root.addView(avatarLayout, new LinearLayout.LayoutParams(size, size));

        TextView name = newText(11, Color.WHITE);
        name.setMaxWidth((int) (64 * density));
        name.setSingleLine(true);
        name.setEllipsize(android.text.TextUtils.TruncateAt.END);
        root.addView(name);
        TextView tag = newText(10, Color.parseColor("#FFFFD54F"));
        avatarLayout.addView(tag, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        TextView action = newText(11, Color.WHITE);
        action.setBackgroundColor(Color.parseColor("#FFE0533D"));
        action.setPadding((int) (8 * density), 0, (int) (8 * density), 0);
        avatarLayout.addView(action, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        return new ViewHolder(root, avatar, name, tag, flag, action);
    }

    /**
     * Text size is in sp, and the text is centred.
     */
    public final TextView newText(int sp, int color) {
        TextView textView = new TextView(context);
        textView.setTextSize(sp);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public VipHeadView mIvAvatar;
        public TextView mTvName;
        public TextView mTvTag;
        public TextView mTvFlag;
        public TextView mTvAction;

        public ViewHolder(View itemView, VipHeadView avatar, TextView name, TextView tag, TextView flag, TextView action) {
            super(itemView);
            mIvAvatar = avatar;
            mTvName = name;
            mTvTag = tag;
            mTvFlag = flag;
            mTvAction = action;
        }
    }
}
