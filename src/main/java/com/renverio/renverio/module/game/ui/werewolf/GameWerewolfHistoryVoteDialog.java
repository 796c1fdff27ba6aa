/*
 * Dialog that lists the game's past votes as rows of a GameWerewolfHistoryVoteAdapter, or shows an
 * empty view when there are none. The caller passes the seats through setSeats, and initData
 * clears the adapter and requests the vote history from GameRoomService. addVote folds each
 * history entry's map from voter id to target ids into vote groups, looking up seats by user id in
 * the stored seat list. The built items are then appended to the adapter, and either the list or
 * the empty view is shown.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import app.game.room.api.GameRoomService;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.bean.game.GameWolfVoteHistory;
import com.renverio.renverio.widget.EmptyView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GameWerewolfHistoryVoteDialog extends BaseDialog {

    public EmptyView mEmptyView;
    public RecyclerView mRecyclerView;

    public GameWerewolfHistoryVoteAdapter historyAdapter;
    /**
     * The dialog's own list of seats; every seat lookup made while building the history reads it,
     * so it must be filled before the history response is handled.
     */
    public List<GameWolfSeatBean> seatList = new ArrayList<>();

    public GameWerewolfHistoryVoteDialog(Context context) {
        super(context);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_werewolf_history_vote;
    }

    public GameWerewolfHistoryVoteDialog setSeats(List<GameWolfSeatBean> seatList) {
        // Copied into the existing list, so later changes to the caller's list are not seen here.
        this.seatList.clear();
        this.seatList.addAll(seatList);
        return this;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        historyAdapter = new GameWerewolfHistoryVoteAdapter(context);
        mRecyclerView.setAdapter(historyAdapter);
    }

    @Override
    public void initData() {
        // Cleared first because addData appends, so running initData again would otherwise repeat
        // rows.
        historyAdapter.clearData();
        loadVoteHistory();
    }

    public final void loadVoteHistory() {
        GameRoomService.getInstance().requestVoteHistory(list -> {
                    List<GameWerewolfHistoryVoteAdapter.VoteItem> itemList = new ArrayList<>();
                    for (GameWolfVoteHistory history : list.getList()) {
                        GameWerewolfHistoryVoteAdapter.VoteItem item = new GameWerewolfHistoryVoteAdapter.VoteItem();
                        item.setDay(history.getDay());
                        item.setPk(history.isPk());
                        item.setStage(history.getStage());

                        List<WerewolfVoteView.VoteGroup> voteGroupList = new ArrayList<>();
                        // The list is attached before it is filled; addVote changes it in place,
                        // so the item sees every group.
                        item.setVoteList(voteGroupList);


                        Map<String, List<String>> voteDict = history.getVoteDict();
                        // Voters are visited in the map's key order, which decides which group a
                        // shared target ends up in (see addVote); a voter whose target list is
                        // null is skipped.
                        for (String voter : voteDict.keySet()) {
                            List<String> targets = voteDict.get(voter);
                            if (targets != null) {
                                for (String target : targets) {
                                    addVote(voter, target, voteGroupList);
                                }
                            }
                        }

                        itemList.add(item);
                    }


                    // The adapter and the visibility of both views change only inside this
                    // runInBackground callback.
                    runInBackground(() -> {

                                historyAdapter.addData(itemList);
                                // Checks the adapter's total size, not just this batch, so rows
                                // already present keep the list visible.
                                if (historyAdapter.getData().size() != 0) {
                                    mEmptyView.setVisibility(View.INVISIBLE);
                                    mRecyclerView.setVisibility(View.VISIBLE);

                                } else {
                                    mEmptyView.setVisibility(View.VISIBLE);
                                    mRecyclerView.setVisibility(View.INVISIBLE);
                                }
                            }

                    );
                }
        );
    }

    /**
     * Linear search by user id; it returns null for an empty or null id or for no match, and it
     * skips null seats.
     */
    public final GameWolfSeatBean findSeatByUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        for (GameWolfSeatBean seat : seatList) {
            if (seat != null && TextUtils.equals(seat.getUserId(), userId)) {
                return seat;
            }
        }
        return null;
    }

    /**
     * Adds one vote from voterUserId for targetUserId to voteGroupList, changing that list in
     * place; each group has a leader seat and the seats that leader voted for.
     */
    public final void addVote(String voterUserId, String targetUserId, List<WerewolfVoteView.VoteGroup> voteGroupList) {

        WerewolfVoteView.VoteGroup voteGroup = null;

        // Either lookup returns null when the id is empty or is not in seatList.
        GameWolfSeatBean target = findSeatByUserId(targetUserId);
        GameWolfSeatBean voter = findSeatByUserId(voterUserId);

        Iterator<WerewolfVoteView.VoteGroup> iterator = voteGroupList.iterator();
        while (iterator.hasNext()) {
            WerewolfVoteView.VoteGroup ve = iterator.next();
            List<GameWolfSeatBean> seats = ve.getSeats();
            // Removing the target from every group keeps each seat in at most one group; if A and
            // then B vote for the same seat, it ends up only in B's group.
            seats.remove(target);
            // A voter id of "0" also matches a group whose leader is null.
            if (GameSeatBean.equalsUser(ve.getLeader(), voterUserId)
                    || (TextUtils.equals(voterUserId, "0") && ve.getLeader() == null)) {
                voteGroup = ve;

            } else {
                // Other groups emptied by the removal are dropped; the voter's own group is kept
                // even when empty, because the target is added to it next.
                if (seats.isEmpty()) {
                    iterator.remove();
                }
            }
        }

        if (voteGroup == null) {
            // With no matching group, a new one is started, led by the voter seat, which is null
            // if the voter was not found.
            voteGroup = new WerewolfVoteView.VoteGroup();
            voteGroup.setLeader(voter);
            voteGroupList.add(voteGroup);
        }

        voteGroup.getSeats().add(target);


        // Keeps each group's seats in ascending seat index order after every insertion.
        Collections.sort(voteGroup.getSeats(), (o1, o2) -> o1.getIndex() - o2.getIndex());
    }

}
