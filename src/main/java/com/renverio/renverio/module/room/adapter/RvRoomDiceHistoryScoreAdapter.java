/*
 * Lists a dice game's history as a title row at position 0 followed by one score row per
 * ScoreBean. Each score row shows winner and loser heads, names, sex icons, the round number, the
 * punishment text and the signed score. getItemViewType picks the row type, createItemHolder
 * builds a TitleHolder or a ContentHolder for it, and bindItemHolder fills only the score rows.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.room.RoomDiceHistoryScoreBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomDiceHistoryScoreAdapter extends BaseRvAdapter<RoomDiceHistoryScoreBean.ScoreBean, BaseRvAdapter.BaseViewHolder2> {
    static class ContentHolder extends BaseRvAdapter.BaseViewHolder2 {
        public ImageView sexLoser;
        public ImageView sexWinner;
        public TextView textViewPunishment;
        public TextView textViewRound;
        public TextView scoreLoser;
        public TextView scoreWinner;
        public VipHeadView vipHeadViewLoser;
        public VipHeadView vipHeadViewWinner;
        public VipTextView vipTextViewLoser;
        public VipTextView vipTextViewWinner;

        public ContentHolder(View view) {
            super(view);
        }
    }

    public RvRoomDiceHistoryScoreAdapter(Context context) {
        super(context);
    }

    @Override // BaseRvAdapter
    public void bindItemHolder(BaseViewHolder2 viewHolder, int i) {
        // Title rows have nothing to bind. Score rows read data at the adapter position itself, so
        // the data element at index 0 sits behind the title and is never shown.
        if (getItemViewType(i) == 0) {
            RoomDiceHistoryScoreBean.ScoreBean scoreBean = this.data.get(i);
            // The cast holds because createItemHolder builds a ContentHolder for every view type
            // other than 1.
            ContentHolder contentHolder = (ContentHolder) viewHolder;
            BasicUserInfoBean winner = scoreBean.getWinner();
            BasicUserInfoBean loser = scoreBean.getLoser();
            // Both winner and loser are dereferenced, so each ScoreBean needs both users set.
            contentHolder.vipHeadViewWinner.setHeadQuietly(winner.getHead(), winner.getHeadFrame());
            contentHolder.vipHeadViewLoser.setHeadQuietly(loser.getHead(), loser.getHeadFrame());
            contentHolder.vipTextViewWinner.setVipText(winner.getNickname(), winner.getVip());
            contentHolder.vipTextViewLoser.setVipText(loser.getNickname(), loser.getVip());
            contentHolder.textViewRound.setText(String.format("第%d轮", Integer.valueOf(scoreBean.getRound())));
            contentHolder.textViewPunishment.setText(scoreBean.getPunish());
            // The same score is shown with opposite signs: a score of 5 gives "+5分" for the winner
            // and "-5分" for the loser, and round 2 reads "第2轮".
            contentHolder.scoreWinner.setText(String.format("+%d分", Integer.valueOf(scoreBean.getScore())));
            contentHolder.scoreLoser.setText(String.format("-%d分", Integer.valueOf(scoreBean.getScore())));
            // Each sex icon is selected only when that user's sex string equals "0".
            contentHolder.sexWinner.setSelected("0".equals(winner.getSex()));
            contentHolder.sexLoser.setSelected("0".equals(loser.getSex()));
        }
    }

    @Override // BaseRvAdapter
    public BaseViewHolder2 createItemHolder(ViewGroup viewGroup, int i) {
        // View type 1 gets the title row; any other value gets a score row.
        if (i == 1) {
            return new TitleHolder(this.inflater.inflate(R.layout.item_dice_history_score_title, viewGroup, false));
        }
        return new ContentHolder(this.inflater.inflate(R.layout.item_dice_history_score_content, viewGroup, false));
    }

    // The first row is the title (type 1), all others are score rows (type 0)
    @Override
    public int getItemViewType(int i) {
        return i == 0 ? 1 : 0;
    }

    static class TitleHolder extends BaseRvAdapter.BaseViewHolder2 {
        public TitleHolder(View view) {
            super(view);
        }
    }
}
