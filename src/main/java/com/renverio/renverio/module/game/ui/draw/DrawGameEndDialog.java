/*
 * Shows the players of a finished drawing round in a dialog list, with their follow status and a
 * follow action for each. setSeats stores the seats and a round-ended flag. initViews builds the
 * list adapter and its listeners. initData then listens for follow and unfollow events and fetches
 * fresh user info for all occupied seats. Both paths change the follow flags on the shared seats
 * list and push them to the adapter.
 */
package com.renverio.renverio.module.game.ui.draw;

import com.alibaba.android.arouter.launcher.ARouter;
import app.feature.main.manager.im.contact.RecentUserApi;
import app.client.core.repository.user.remote.UserRelationApi;
import app.common.util.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.log.util.LogUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.game.GameDrawSeatBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.module.game.adapter.RvDrawGameEndAdapter;

import java.util.ArrayList;
import java.util.List;

public class DrawGameEndDialog extends BaseDialog {

    /**
     * The dialog's own list, kept as the same object for its whole life. setSeats clears and
     * refills it rather than replacing the reference, so the event handler and the fetch callback
     * always read the current seats.
     */
    public List<GameDrawSeatBean> seats = new ArrayList<>();
    public RvDrawGameEndAdapter adapter;
    public RecyclerView mRvUsers;

    /**
     * Set only through setSeats and read once in initData, where it switches the adapter into like
     * mode.
     */
    public boolean drawEnded;

    public DrawGameEndDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_draw_game_end;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams winlp) {
        winlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        winlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initData() {
        // The adapter is created in initViews, so initViews must already have run or these calls
        // fail on a null adapter.
        subscribeFollowEvents();
        adapter.setLikeMode(drawEnded);
        refreshFollowStatus();
    }

    public final void subscribeFollowEvents() {
        // Only the two follow-status event types get through the filter, and they are handled on
        // the main thread because the handler updates adapter items.
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter(event ->
                        TextUtils.equals(event.getType(), "EVENT_TYPE_FOLLOW_STATUS") ||
                                TextUtils.equals(event.getType(), "EVENT_TYPE_UNFOLLOW_STATUS"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_FOLLOW_STATUS": {
                            // The payload is expected to be a user id String. Any other type
                            // throws here, the error goes to LogUtil.logError and the subscription
                            // ends, so later follow events are ignored.
                            String data = (String) event.getData();
                            for (GameDrawSeatBean seat : seats) {
                                // There is no break, so every seat with this user id is marked and
                                // redrawn, not just the first.
                                if (TextUtils.equals(seat.getUserId(), data)) {
                                    seat.getUser().setFollow(true);
                                    adapter.updateItem(seat);
                                }
                            }
                        }
                        break;
                        case "EVENT_TYPE_UNFOLLOW_STATUS": {
                            String data = (String) event.getData();
                            for (GameDrawSeatBean seat : seats) {
                                if (TextUtils.equals(seat.getUserId(), data)) {
                                    seat.getUser().setFollow(false);
                                    adapter.updateItem(seat);
                                }
                            }
                        }
                        break;
                        default:
                    }
                }, LogUtil::logError));
    }

    public final void refreshFollowStatus() {
        // Builds a comma-joined id list from occupied seats only. For example, seats "a", empty
        // and "b" give "a,b," before the trim below.
        StringBuilder userIds = new StringBuilder();
        for (GameSeatBean gameSeatBean : seats) {
            if (GameSeatBean.hasOccupancy(gameSeatBean)) {
                userIds.append(gameSeatBean.getUserId()).append(",");
            }
        }
        // Drops the trailing comma, so "a,b," becomes "a,b". With no occupied seat the builder
        // stays empty and the trim is skipped.
        if (userIds.length() > 0) {
            userIds.deleteCharAt(userIds.length() - 1);
        }
        // When no seat is occupied the request still goes out, with an empty id string.
        disposables.add(RecentUserApi.getInstance().fetchUserInfoList(userIds.toString())
                                    .subscribe(list -> {
                                        // For each seat, the first user whose id matches sets its
                                        // follow flag. Seats with no match in the response keep
                                        // their previous flag.
                                        for (GameDrawSeatBean seat : seats) {
                                            for (BasicUserInfoBean user : list) {
                                                if (GameSeatBean.equalsUser(seat, user.get_id())) {
                                                    seat.getUser().setFollow(user.isFollow());
                                                    break;
                                                }
                                            }
                                        }
                                        // The whole list is pushed again rather than item by item,
                                        // because any number of flags may have changed.
                                        adapter.resetData(seats);
                                    }, this::handleError));
    }

    @Override
    public void initViews() {
        mRvUsers.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvDrawGameEndAdapter(context);
        // A successful follow only shows a toast. It does not change the seat's follow flag here.
        adapter.setFollowListener(user -> disposables.add(UserRelationApi.getInstance()
                                                  .followUser(user.getUserId()).subscribe(response ->
                                                          showToastRes(R.string.follow_success), this::handleError)));
        adapter.setOnItemClickListener((user, position) -> ARouter.getInstance().build("/user/info")
                .withString("ACTION_KEY_USER_ID", user.getUserId())
                .navigation());

        mRvUsers.setAdapter(adapter);
    }

    /**
     * Copies the given seats into the dialog's own list and returns the dialog so calls can be
     * chained. Call it before initData runs, because refreshFollowStatus reads the list to build
     * its request.
     */
    public DrawGameEndDialog setSeats(List<GameDrawSeatBean> seats, boolean ended) {
        this.drawEnded = ended;
        this.seats.clear();
        this.seats.addAll(seats);
        return this;
    }
}
