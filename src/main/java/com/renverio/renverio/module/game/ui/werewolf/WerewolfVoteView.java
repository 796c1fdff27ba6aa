/*
 * Lays out vote results as stacked rows, one per VoteGroup: the leader's seat on the left, an
 * arrow, and a flow layout on the right holding every seat in the group. Each call to setData
 * discards all earlier rows and builds new WerewolfVoteUserView children from scratch, using pixel
 * sizes that initDimens reads once in the constructor. Clipping is disabled on this view and on
 * each nested layout, so children can draw past their parents' bounds.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.widget.MyFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class WerewolfVoteView extends LinearLayout {

    public Context context;
    /**
     * Pixel sizes from dimension resources, filled by initDimens before any row is built.
     */
    public int arrowSize;
    public int arrowTopMargin;
    public int arrowSideMargin;
    public int flowSpacing;

    public WerewolfVoteView(Context context) {
        this(context, null);
    }

    public WerewolfVoteView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setClipToPadding(false);
        setClipChildren(false);

        this.context = context;

        initDimens();
    }

    public final void initDimens() {
        arrowSize = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
        arrowTopMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        flowSpacing = context.getResources().getDimensionPixelSize(R.dimen.dp_6);
        // getDimensionPixelSize rounds each value to whole pixels, giving at least one pixel for
        // any non-zero dimension.
        arrowSideMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_2);

        // Vertical orientation stacks each group row under the one before.
        this.setOrientation(VERTICAL);
    }

    public void setData(List<VoteGroup> groups) {
        // Clearing first means a null or empty list leaves the view blank instead of showing stale
        // rows.
        this.removeAllViews();

        if (groups == null || groups.isEmpty()) {
            return;
        }

        for (VoteGroup group : groups) {

            LinearLayout layoutGroup = new LinearLayout(context);
            layoutGroup.setClipChildren(false);
            layoutGroup.setClipToPadding(false);
            layoutGroup.setOrientation(LinearLayout.HORIZONTAL);

            // 左侧玩家视图
            WerewolfVoteUserView left = new WerewolfVoteUserView(context);
            left.setData(group.getLeader());
            layoutGroup.addView(left);

            // 箭头
            ImageView arrow = new ImageView(context);
            arrow.setImageResource(R.mipmap.ic_werewolf_vote_arrow);
            LinearLayoutCompat.LayoutParams arrowParams = new LinearLayoutCompat.LayoutParams(arrowSize, arrowSize);
            // The arrow is a fixed arrowSize square, pushed down by arrowTopMargin, with an
            // arrowSideMargin gap on each side.
            arrowParams.topMargin = arrowTopMargin;
            arrowParams.leftMargin = arrowParams.rightMargin = arrowSideMargin;
            layoutGroup.addView(arrow, arrowParams);

            // 右侧玩家流式布局
            MyFlowLayout flowLayout = new MyFlowLayout(context);
            flowLayout.setClipChildren(false);
            flowLayout.setClipToPadding(false);
            // A group with no seats still adds an empty flow layout after its arrow.
            for (GameWolfSeatBean seat : group.getSeats()) {
                WerewolfVoteUserView right = new WerewolfVoteUserView(context);
                right.setData(seat);
                flowLayout.addView(right);
            }

            layoutGroup.addView(flowLayout);

            this.addView(layoutGroup);
        }
    }

    public static class VoteGroup {

        public GameWolfSeatBean leader;

        /**
         * Starts as an empty list, so callers can append seats through getSeats; setLeader returns
         * the group so calls can be chained.
         */
        public List<GameWolfSeatBean> seats = new ArrayList<>();

        public VoteGroup setLeader(GameWolfSeatBean leader) {
            this.leader = leader;
            return this;
        }

        public List<GameWolfSeatBean> getSeats() {
            return seats;
        }

        public GameWolfSeatBean getLeader() {
            return leader;
        }
    }
}
