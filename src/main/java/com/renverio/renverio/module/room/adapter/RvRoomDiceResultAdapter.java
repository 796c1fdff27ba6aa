/*
 * Fills the rows of a dice-round result list, with one row per entry in the result's user list; a
 * null entry is an empty seat. setDiceResult stores the whole result and hands its users to the
 * base adapter. bindItemHolder then reads the per-row user and the shared results list from that
 * stored object, so setDiceResult must run before any row binds. With exactly one result, a row
 * shows that duel's win or lose mark, its shown or hidden dice, and its extra-dice count. With
 * several results, each other user's row is paired against the requester, and the requester's own
 * row shows a count label instead.
 */
package com.renverio.renverio.module.room.adapter;

import app.common.util.ValueUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.widget.DiceSmallView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.List;

public class RvRoomDiceResultAdapter extends BaseRvAdapter<RoomDiceResultBean.UserInfo, RvRoomDiceResultAdapter.ResultHolder> {

    /**
     * Set by setDiceResult. bindItemHolder dereferences it for the results list and the requester
     * id on every non-empty row.
     */
    public RoomDiceResultBean diceResult;

    public RvRoomDiceResultAdapter(Context context) {
        super(context);
    }

    public void setDiceResult(RoomDiceResultBean diceResult) {
        this.diceResult = diceResult;
        // Rows come straight from the result's users, so null entries stay in place and are drawn
        // as empty seats.
        super.resetData(diceResult.getUsers());
    }

    @Override
    public void bindItemHolder(ResultHolder holder, int position) {
        // Holders are reused, so every optional view is reset to hidden first. The branches below
        // then show only what applies to this row.
        holder.resultRight.setVisibility(View.GONE);
        // Even rows keep the left mark's space with INVISIBLE, while odd rows remove it with GONE.
        // Even rows can only show the left mark and odd rows only the right.
        if (position % 2 == 0) {
            holder.resultLeft.setVisibility(View.INVISIBLE);
        } else {
            holder.resultLeft.setVisibility(View.GONE);
        }
        RoomDiceResultBean.UserInfo userInfo = data.get(position);
        holder.tvFlight.setVisibility(View.GONE);
        holder.iVDiceFlee.setVisibility(View.GONE);
        holder.imageViewNotShow.setVisibility(View.GONE);
        holder.textViewDicePlus.setVisibility(View.GONE);
        if (userInfo == null) {
            //空位置
            holder.vipHeadView.setVisibility(View.INVISIBLE);
            holder.vipTextView.setVisibility(View.INVISIBLE);
            holder.dicePosition.setVisibility(View.INVISIBLE);
            holder.diceSmallView.setVisibility(View.INVISIBLE);
            // For an empty seat only this image shows. The other views are INVISIBLE rather than
            // GONE, so the row keeps its size.
            holder.seatNull.setVisibility(View.VISIBLE);
        } else {
            holder.vipHeadView.setVisibility(View.VISIBLE);
            holder.vipTextView.setVisibility(View.VISIBLE);
            holder.dicePosition.setVisibility(View.VISIBLE);
            holder.diceSmallView.setVisibility(View.VISIBLE);
            holder.seatNull.setVisibility(View.INVISIBLE);
            holder.imageViewNotShow.setVisibility(View.GONE);
            holder.textViewDicePlus.setVisibility(View.GONE);

            holder.vipHeadView.setHeadQuietly(userInfo.getUser().getHead(), userInfo.getUser().getHeadFrame());
            holder.vipTextView.setVipText(userInfo.getUser().getNickname(), userInfo.getUser().getVip());
            holder.dicePosition.setText(String.valueOf(userInfo.getPosition()));
            // The label is selected only when the sex string is exactly "0"; any other value, null
            // included, leaves it unselected.
            holder.dicePosition.setSelected("0".equals(userInfo.getUser().getSex()));
            holder.iVDiceFlee.setVisibility(userInfo.isFlee() ? View.VISIBLE : View.GONE);
            //获取到比赛结果
            List<RoomDiceResultBean.Result> results = diceResult.getResults();
            // 如果是单挑，正常显示
            if (results.size() == 1) {
                //判断结果type, 是否是赢者、输者、其他
                RoomDiceResultBean.Result result = results.get(0);
                boolean isWinner = TextUtils.equals(userInfo.getUser().get_id(), result.getWinnerUid());
                boolean isLoser = TextUtils.equals(userInfo.getUser().get_id(), result.getLoserUid());
                boolean isDiceLastFight = TextUtils.equals(userInfo.getUser().get_id(), result.getDiceLastFightUid());
                //是否暗骰,如果暗骰则显示暗骰，没有点数
                if (result.isShow()) {
                    // Shown dice are drawn from the user's points together with the call point and
                    // the pure flag. A hidden result shows unknown dice and no points.
                    holder.diceSmallView.bindDices(userInfo.getPoints(), result.getCallPoint(), result.isPure());
                } else {
                    holder.diceSmallView.showUnknownDices();
                }
                //结果显示
                if (position % 2 == 0) {
                    if (isWinner) {
                        holder.resultLeft.setVisibility(View.VISIBLE);
                        holder.resultLeft.setSelected(true);
                    }
                    // The loser check runs after the winner check, so a user matching both ends
                    // with an unselected mark. Selected means this row won.
                    if (isLoser) {
                        holder.resultLeft.setVisibility(View.VISIBLE);
                        holder.resultLeft.setSelected(false);
                    }
                } else {
                    if (isWinner) {
                        holder.resultRight.setVisibility(View.VISIBLE);
                        holder.resultRight.setSelected(true);
                    }
                    if (isLoser) {
                        holder.resultRight.setVisibility(View.VISIBLE);
                        holder.resultRight.setSelected(false);
                    }
                }

                //其他显示
                if ((isLoser || isWinner) && !isDiceLastFight && !result.isShow()) {
                    // The hidden-dice marker appears on a duel participant only when the result is
                    // hidden and that participant is not the last-fight user.
                    holder.imageViewNotShow.setVisibility(View.VISIBLE);
                }
                //显示增加的骰子数
                if (userInfo.getExtraCount() == 1 && result.isShow()) {
                    // Only extra counts of exactly 1 or 2 get a label, and only when dice are
                    // shown. A count of 0 or 3 leaves the label hidden.
                    holder.textViewDicePlus.setVisibility(View.VISIBLE);
                    holder.textViewDicePlus.setText("+1");
                }
                if (userInfo.getExtraCount() == 2 && result.isShow()) {
                    holder.textViewDicePlus.setVisibility(View.VISIBLE);
                    holder.textViewDicePlus.setText("+2");
                }

            } else {  //如果是车轮大战并且是车轮结果：正常显示，车轮没结果
                // In multi-result mode the dice always come from the points alone; the result's
                // show flag is not consulted here.
                holder.diceSmallView.setDices(userInfo.getPoints());
                // Every row except the requester's searches the results for one that pairs this
                // user with the requester.
                if (!TextUtils.equals(userInfo.getUser().get_id(), diceResult.getWhoRequest())) {
                    for (RoomDiceResultBean.Result result : results) {
                        String winnerUid = result.getWinnerUid();
                        String loserUid = result.getLoserUid();
                        // This matches a result where the requester lost to this user or beat this
                        // user. Results between two other users are ignored.
                        if ((TextUtils.equals(loserUid, diceResult.getWhoRequest())
                                && TextUtils.equals(winnerUid, userInfo.getUser().get_id()))
                                || ((TextUtils.equals(winnerUid, diceResult.getWhoRequest())
                                && (TextUtils.equals(loserUid, userInfo.getUser().get_id()))))) {
                            // The mark is selected when the requester lost, which means this row's
                            // user won. This matches the single-duel meaning of selected. Example:
                            // requester "A" loses to row user "B", so B's row shows a selected
                            // mark.
                            boolean isLoser = TextUtils.equals(loserUid, diceResult.getWhoRequest());
                            //结果显示
                            if (position % 2 == 0) {
                                holder.resultLeft.setVisibility(View.VISIBLE);
                                holder.resultLeft.setSelected(isLoser);
                            } else {
                                holder.resultRight.setVisibility(View.VISIBLE);
                                holder.resultRight.setSelected(isLoser);
                            }
                            //其他显示
                            if (!TextUtils.equals(userInfo.getUser().get_id(), result.getDiceLastFightUid()) && !result.isShow()) {
                                holder.imageViewNotShow.setVisibility(View.VISIBLE);
                            }
                            //显示增加的骰子数
                            if (userInfo.getExtraCount() == 1 && result.isShow()) {
                                holder.textViewDicePlus.setVisibility(View.VISIBLE);
                                holder.textViewDicePlus.setText("+1");
                            }
                            if (userInfo.getExtraCount() == 2 && result.isShow()) {
                                holder.textViewDicePlus.setVisibility(View.VISIBLE);
                                holder.textViewDicePlus.setText("+2");
                            }
                            // The loop stops at the first matching result. If the same pair
                            // appears twice, only the earlier result is drawn.
                            break;
                        }
                    }
                } else {
                    // The requester's row shows no mark. Its label is the translated open type
                    // followed by the result count and 人; with three results it reads as that type
                    // text plus "3人".
                    holder.tvFlight.setVisibility(View.VISIBLE);
                    holder.tvFlight.setText(String.format("%s%d人", ValueUtils.translateStatus(diceResult.getOpenType()), results.size()));
                }
            }
        }
    }

    @Override
    public ResultHolder createItemHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dice_result, parent, false);
        return new ResultHolder(view);
    }

    /**
     * All its view fields are public and are written by the matching _ViewBinding class. The
     * constructor here only passes the view up.
     */
    static class ResultHolder extends BaseRvAdapter.BaseViewHolder2 {

        public VipHeadView vipHeadView;
        public VipTextView vipTextView;
        public DiceSmallView diceSmallView;
        public TextView dicePosition;
        public ImageView resultLeft;
        public ImageView resultRight;
        public ImageView seatNull;
        public ImageView imageViewNotShow;
        public TextView textViewDicePlus;
        public TextView tvFlight;
        public ImageView iVDiceFlee;

        public ResultHolder(View itemView) {
            super(itemView);
        }

    }
}
