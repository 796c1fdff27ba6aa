/*
 * Shows the outcome of a dice round with several results, where the requesting player is scored
 * against each opponent. setDiceResult returns this for chaining and must be called with a
 * non-null result before initData runs. It gives seats to players who left and replaces the user
 * list with an eight-slot list indexed by grid cell. initData gives that list to a two-column grid
 * adapter and adds one RoomDiceScoreView per opponent the requester played. It then shows the
 * requester's net total in the top score view.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.socket.RoomRepository;
import app.common.util.ValueUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.module.room.adapter.RvRoomDiceResultAdapter;
import com.renverio.renverio.module.room.ui.RoomDiceScoreView;

import java.util.ArrayList;
import java.util.List;

public class RoomDiceResultMultiDialog extends BaseDialog {

	public ImageView mIvDiceResult;
	public RoomDiceScoreView mDsvOpen;
	public TextView mTvOpen;
	public LinearLayout mLayoutUser;
	public RecyclerView mRvItems;
	public RoomDiceResultBean diceResult;
	public RvRoomDiceResultAdapter adapter;

	public RoomDiceResultMultiDialog(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_room_dice_result_multi;
	}

	@Override
	public void adjustLayoutParams(WindowManager.LayoutParams params) {
		// Fixed 335dp width; the height wraps the content, so it grows with the number of score
		// rows.
		params.width = mDp335;
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	public RoomDiceResultMultiDialog setDiceResult(RoomDiceResultBean diceResult) {
		this.diceResult = diceResult;
		List<RoomDiceResultBean.UserInfo> list = new ArrayList<>(8);
		for (int i = 0; i < 8; i++) {
			list.add(null);
		}
		// Here any number of results is accepted and dice points are left in their received order.
		if (diceResult != null && diceResult.getUsers() != null) {
			for (RoomDiceResultBean.UserInfo userInfo : diceResult.getUsers()) {
				// A fled player, one with an empty pos, takes the seat cached for their user id
				// when one exists.
				if (TextUtils.isEmpty(userInfo.getPos())) {  //逃跑的场合 就从座位列表里找
					userInfo.setFlee(true);
					RoomSeatBean seat = RoomRepository.getInstance().getCachedSeat(userInfo.getUser().get_id());
					if (seat != null) {
						userInfo.setPos(seat.getPos());        //设置逃跑者的座位信号
					}
				}
				// A position outside 1–8 maps to cell 0.
				list.set(mapPositionToSeat(userInfo.getPosition()), userInfo);
			}
			// After this the bean holds the eight-slot list, with null for empty seats.
			diceResult.setUsers(list);
		}
		return this;
	}

	// Maps a 1-based seat position to its index in the two-column result grid
	public final int mapPositionToSeat(int position) {
		// Same layout as the single-result dialog: positions 1–4 take even cells, positions 5–8
		// take odd cells, and any other value falls back to 0.
		if (position == 1) {
			return 0;
		}
		if (position == 2) {
			return 2;
		}
		if (position == 3) {
			return 4;
		}
		if (position == 4) {
			return 6;
		}
		if (position == 5) {
			return 1;
		}
		if (position == 6) {
			return 3;
		}
		if (position == 7) {
			return 5;
		}
		if (position == 8) {
			return 7;
		}
		return 0;
	}

	@Override
	public void initViews() {
		mRvItems.setLayoutManager(new GridLayoutManager(context, 2));
		adapter = new RvRoomDiceResultAdapter(context);
		mRvItems.setAdapter(adapter);
	}

	public int mDp335;

	@Override
	public void initData() {
		// Clears rows from an earlier call so that repeated initData does not stack them.
		mLayoutUser.removeAllViews();
		mTvOpen.setText(ValueUtils.translateStatus(diceResult.getOpenType()));
		adapter.setDiceResult(diceResult);
		int total = 0;
		BasicUserInfoBean requestUser = null;
		List<RoomDiceResultBean.Result> results = diceResult.getResults();
		// Null cells are the empty seats left by setDiceResult.
		for (RoomDiceResultBean.UserInfo userInfo : diceResult.getUsers()) {
			if (userInfo == null) {
				continue;
			}
			if (TextUtils.equals(userInfo.getUser().get_id(), diceResult.getWhoRequest())) {
				requestUser = userInfo.getUser();
			} else {

				// Only the first result that pairs this opponent with the requester counts,
				// because of the break below.
				for (RoomDiceResultBean.Result result : results) {
					String loserUid = result.getLoserUid();
					String winnerUid = result.getWinnerUid();//贏夫
					if ((TextUtils.equals(loserUid, diceResult.getWhoRequest()) && TextUtils.equals(winnerUid, userInfo.getUser().get_id()))
							|| (TextUtils.equals(winnerUid, diceResult.getWhoRequest()) && TextUtils.equals(loserUid, userInfo.getUser().get_id()))) {

						// isFail is true when the requester lost this pairing, and its score is
						// then subtracted from total.
						boolean isFail = TextUtils.equals(loserUid, diceResult.getWhoRequest());
						RoomDiceScoreView dsv = new RoomDiceScoreView(context);
						dsv.showScore(userInfo.getUser(), result.getScore(), isFail);
						mLayoutUser.addView(dsv);

						if (isFail) {
							total -= result.getScore();
						} else {
							total += result.getScore();
						}
						break;
					}
				}
			}
		}

		if (requestUser != null) {
			// Example: the requester beats B by 3 and loses to C by 5, so total = 3 - 5 = -2 and
			// the top view gets 2 with false. If the requester is not among the users, the top
			// view is left unchanged.
			mDsvOpen.showScore(requestUser, Math.abs(total), total >= 0);
		}
	}

	public void onViewClicked() {
		dismiss();
	}
}
