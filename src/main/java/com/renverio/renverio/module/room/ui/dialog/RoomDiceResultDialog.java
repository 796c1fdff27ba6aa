/*
 * Shows the outcome of a single dice challenge between the requesting player and one opponent.
 * setDiceResult must run before initData. It gives seats to players who left, reorders each
 * player's dice and replaces the user list with an eight-slot list indexed by grid cell, with null
 * in empty cells. initData hands that list to the grid adapter and puts the requester's head in
 * the first slot and the opponent's in the second, with opposite-signed scores. It then fills in
 * the call count, dice faces, real count or "?", fight type and punishment. The views and
 * dimension fields are filled in by RoomDiceResultDialog_ViewBinding.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.socket.DiceFaceManager;
import app.room.socket.RoomRepository;
import app.common.util.ValueUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.module.room.adapter.RvRoomDiceResultAdapter;
import com.renverio.renverio.widget.VipHeadView;

import java.util.ArrayList;
import java.util.List;

public class RoomDiceResultDialog extends BaseDialog {

	public VipHeadView user1;
	public VipHeadView user2;
	public RecyclerView mRecyclerView;
	public RvRoomDiceResultAdapter adapter;

	public TextView textViewCallCount;
	public ImageView imageViewCallPoint;
	public ImageView imageViewHasPoint;
	public TextView textViewHasCount;
    public TextView textViewP;
	public TextView textViewPunishment;

	public TextView tvScore1;
	public TextView tvScore2;

	public RoomDiceResultBean diceResult;

	public RoomDiceResultDialog(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_room_dice_result;
	}

	public void onClick(View v) {
		if (v.getId() == R.id.bt_dice_ok) {
			dismiss();
		}
	}

	@Override
	public void adjustLayoutParams(WindowManager.LayoutParams params) {
		// Width is the 335dp pixel size and height is 400dp plus 40dp, all read by the binding.
		params.width = mDp335;
		params.height = mDp400 + mDp40;
	}

	public int mDp335;
	public int mDp400;
	public int mDp40;

	@Override
	public void initViews() {
		// Two columns match mapPositionToSeat, which puts positions 1–4 in the left column and 5–8
		// in the right.
		mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
		adapter = new RvRoomDiceResultAdapter(context);
		mRecyclerView.setAdapter(adapter);
	}

	@Override
	public void initData() {
		// Only a result with at least one user and exactly one Result entry is drawn; otherwise
		// the views keep whatever they already show.
		if (diceResult != null && diceResult.getUsers() != null && diceResult.getUsers().size() > 0 && diceResult.getResults() != null && diceResult.getResults().size() == 1) {
			RoomDiceResultBean.Result result = diceResult.getResults().get(0);
			adapter.setDiceResult(diceResult);
			List<RoomDiceResultBean.UserInfo> users = diceResult.getUsers();

			String winnerUid = result.getWinnerUid();//贏夫
			String loserUid = result.getLoserUid();//輸夫
			for (RoomDiceResultBean.UserInfo userInfo : users) {
				// Empty grid cells are null after setDiceResult, so they are skipped here.
				if (userInfo == null || userInfo.getUser() == null) {
					continue;
				}
				// The requester always goes to user1, whether they won or lost.
				if (TextUtils.equals(userInfo.getUser().get_id(), diceResult.getWhoRequest())) {
					user1.setHeadQuietly(userInfo.getUser().getHead(), userInfo.getUser().getHeadFrame());
				} else if (!TextUtils.equals(diceResult.getWhoRequest(), winnerUid) && TextUtils.equals(userInfo.getUser().get_id(), winnerUid)) {
					//贏夫
					user2.setHeadQuietly(userInfo.getUser().getHead(), userInfo.getUser().getHeadFrame());
					// Example: requester A loses to B with score 5, so B's head goes to user2,
					// tvScore2 shows "+5" and tvScore1 shows "-5". When the requester is the
					// winner this branch is skipped and the loser branch fills user2.
					tvScore2.setText(String.format("+%d", result.getScore()));
					tvScore1.setText(String.format("-%d", result.getScore()));
				} else if (TextUtils.equals(userInfo.getUser().get_id(), loserUid)) {
					//輸夫
					user2.setHeadQuietly(userInfo.getUser().getHead(), userInfo.getUser().getHeadFrame());
					// Example: requester A beats B with score 5, so B fills user2 with "-5" and
					// tvScore1 shows "+5".
					tvScore2.setText(String.format("-%d", result.getScore()));
					tvScore1.setText(String.format("+%d", result.getScore()));
				}
			}

			textViewCallCount.setText(String.valueOf(result.getCallCount()));
			imageViewCallPoint.setImageResource(DiceFaceManager.getInstance().getDiceFace(result.getCallPoint()));
			imageViewHasPoint.setImageResource(DiceFaceManager.getInstance().getDiceFace(result.getCallPoint()));
			// When isShow is false the real count is hidden behind "?".
			if (result.isShow()) {
				textViewHasCount.setText(String.valueOf(result.getRealCount()));
			} else {
				textViewHasCount.setText("?");
			}
			textViewP.setText(ValueUtils.translateStatus(result.getDiceLastFightType()));
			textViewPunishment.setText(result.getPunish());
		}

	}


	public void setDiceResult(RoomDiceResultBean result) {
		this.diceResult = result;
		// Eight slots, one per seat, start as null so the adapter sees empty cells for unused
		// seats.
		List<RoomDiceResultBean.UserInfo> list = new ArrayList<>(8);
		for(int i=0;i<8;i++){
			list.add(null);
		}
		if (diceResult != null && diceResult.getUsers() != null && diceResult.getUsers().size() > 0 && diceResult.getResults() != null && diceResult.getResults().size() == 1) {
			RoomDiceResultBean.Result firstResult = diceResult.getResults().get(0);
			for (RoomDiceResultBean.UserInfo userInfo : result.getUsers()) {
				if(userInfo == null){
					continue;
				}
				// A player with no pos is marked as fled and gets the seat cached for their user
				// id; without a cached seat pos stays empty.
				if(TextUtils.isEmpty(userInfo.getPos())){  //逃跑的场合 就从座位列表里找
					userInfo.setFlee(true);
					RoomSeatBean seat = RoomRepository.getInstance().getCachedSeat(userInfo.getUser().get_id());
					if (seat != null) {
						userInfo.setPos(seat.getPos());	 		//设置逃跑者的座位信号
					}
				}
				// Reorders this player's dice array in place before display.
				arrangeDicePoints(userInfo.getPoints(), firstResult.getCallPoint(), firstResult.isPure());//重新变一下顺序
				// Cells are indexed by mapped position, so two players with the same position
				// share a cell and the later one is kept.
				list.set(mapPositionToSeat(userInfo.getPosition()),userInfo);
			}
			// From here on getUsers returns the eight-slot list instead of the received one; if
			// the guard fails, the bean is stored with its users untouched.
			diceResult.setUsers(list);
		}
	}

	// Maps a 1-based seat position to its index in the two-column result grid
	public final int mapPositionToSeat(int position){
		// Positions 1–4 go to even indices 0, 2, 4, 6 and positions 5–8 to odd indices 1, 3, 5, 7;
		// in the two-column grid, position 6 lands at index 3, row 2 right. Any other value
		// returns 0, sharing the first cell with position 1.
		if(position == 1){
			return 0;
		}
		if(position == 2){
			return 2;
		}
		if(position == 3){
			return 4;
		}
		if(position == 4){
			return 6;
		}
		if(position == 5){
			return 1;
		}
		if(position == 6){
			return 3;
		}
		if(position == 7){
			return 5;
		}
		if(position == 8){
			return 7;
		}
		return 0;
	}


	/**
	 * One pass over i, where each step swaps element i with at most one earlier element, in place;
	 * a null array throws. In pure mode a die equal to callPoint swaps with the first earlier die
	 * of a different value. For example, {2,3,3} with callPoint 3 becomes {3,2,3} at i=1 and
	 * {3,3,2} at i=2.
	 */
	public static void arrangeDicePoints(int[] dicePoints, int callPoint, boolean pureMatch){
		for (int i = 0; i < dicePoints.length; i++) {
			// In non-pure mode each element first swaps with the first earlier die that is not 1,
			// and the call-point step below also skips earlier 1s.
			if(! pureMatch){
				for (int j = 0; j < i; j++) {
					if(dicePoints[j] != 1){
						int temp = dicePoints[j];
						dicePoints[j] = dicePoints[i];
						dicePoints[i] = temp;
						break;
					}
				}
			}

			if(dicePoints[i] == callPoint){
				for (int j = 0; j < i; j++) {
					if((dicePoints[j] != dicePoints[i] && pureMatch)
							|| (dicePoints[j] != dicePoints[i] && dicePoints[j] != 1)){
						int temp = dicePoints[j];
						dicePoints[j] = dicePoints[i];
						dicePoints[i] = temp;
						break;
					}
				}
			}
		}

	}
}
