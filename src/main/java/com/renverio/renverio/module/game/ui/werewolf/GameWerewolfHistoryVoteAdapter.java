/*
 * Shows one row per voting round in the vote history list. Each VoteItem carries a stage name, a
 * day number, a PK flag and its vote groups. bindItemHolder turns the stage, day and flag into a
 * heading and hands the groups to the row's WerewolfVoteView. Rows are inflated from
 * item_vote_history, and the generated ViewHolder binding fills their view fields.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import com.app.core.util.ChineseNumberFormatter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GameWerewolfHistoryVoteAdapter extends BaseRvAdapter<GameWerewolfHistoryVoteAdapter.VoteItem, GameWerewolfHistoryVoteAdapter.ViewHolder> {

    public GameWerewolfHistoryVoteAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder viewHolder, int i) {
        VoteItem item = data.get(i);
        String stage = item.getStage();
        // Only the exact stages commanderVote and wolfVote get their own headings; any other
        // stage, null included, falls to the daytime heading in the last branch.
        if (TextUtils.equals(stage, "commanderVote")) {
            if (VoteItem.isPk(item)) {
                // Commander-vote headings ignore the day and differ only by the PK suffix.
                viewHolder.day.setText("警长竞选 PK");
            } else {
                viewHolder.day.setText("警长竞选");
            }
        } else if (TextUtils.equals(stage, "wolfVote")) {
            // Day 1 of a wolfVote gets a fixed label; later days put the day into the template as
            // a Chinese numeral. The PK flag is not used for this stage.
            if (VoteItem.getDay(item) == 1) {
                viewHolder.day.setText("首夜");

            } else {
                viewHolder.day.setText(String.format(Locale.CHINA, "第%s夜", ChineseNumberFormatter.toChineseNumber(VoteItem.getDay(item))));
            }
        } else {
            if (VoteItem.isPk(item)) {
                viewHolder.day.setText(String.format(Locale.CHINA, "第%s天 PK", ChineseNumberFormatter.toChineseNumber(VoteItem.getDay(item))));
            } else {
                viewHolder.day.setText(String.format(Locale.CHINA, "第%s天", ChineseNumberFormatter.toChineseNumber(VoteItem.getDay(item))));
            }
        }
        viewHolder.voteView.setData(item.getVoteList());

        // The last row hides its divider with INVISIBLE, so the divider still takes its space in
        // the layout.
        viewHolder.divider.setVisibility(i == data.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_vote_history, parent, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public TextView day;
        public WerewolfVoteView voteView;
        public View divider;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Plain data holder filled by the history dialog; voteList starts as an empty list, so a row
     * with no votes still binds.
     */
    public static class VoteItem {
        public List<WerewolfVoteView.VoteGroup> voteList = new ArrayList<>();
        public String stage;
        public int day;
        public boolean pk;

        /**
         * These static accessors take the item as an argument and read its field directly.
         */
        public static boolean isPk(VoteItem item) {
            return item.pk;
        }

        public static int getDay(VoteItem item) {
            return item.day;
        }

        public void setVoteList(List<WerewolfVoteView.VoteGroup> voteList) {
            this.voteList = voteList;
        }

        public VoteItem setPk(boolean pk) {
            this.pk = pk;
            return this;
        }

        public VoteItem setStage(String stage) {
            this.stage = stage;
            return this;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public List<WerewolfVoteView.VoteGroup> getVoteList() {
            return voteList;
        }

        public String getStage() {
            return stage;
        }
    }
}
