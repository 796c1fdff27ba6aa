/*
 * Pill-shaped "Live" badge, made of a white indicator and a small label on a rounded teal
 * background, that stays hidden until setData gets a room with a non-empty id. A tap enters that
 * room: non-developer users facing a password room get a lock dialog in input mode first, everyone
 * else goes straight to the room navigator. The disposable container follows the window lifecycle,
 * being disposed on detach and replaced on the next attach.
 */
package com.renverio.renverio.widget;

import app.common.manager.UserDataManager;
import app.common.manager.RoomNavigator;
import app.ui.widget.anim.AccountCompleteCallback;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomDataBean;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.widget.indicator.IndicatorView;
import com.renverio.renverio.widget.indicator.LiveIndicatorView;

/**
 * Acts as its own click listener, so taps reach onClick without outside wiring.
 */
public class LiveView extends LinearLayout implements View.OnClickListener {
    /**
     * Room shown by the badge; null means the badge is hidden and taps do nothing.
     */
    public RoomDataBean mData;
    public CompositeDisposable mDisposables = new CompositeDisposable();

    public LiveView(Context context) {
        this(context, null);
    }

    public LiveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both end here, so the badge looks the same whether
     * built in code or inflated from XML.
     */
    public LiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int p1 = getResources().getDimensionPixelOffset(R.dimen.dp_1);
        int p4 = getResources().getDimensionPixelOffset(R.dimen.dp_4);
        int p12 = getResources().getDimensionPixelOffset(R.dimen.dp_12);
        // 4dp on the sides and 1dp above and below keeps the badge slim around its 12dp indicator.
        setPadding(p4, p1, p4, p1);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(0xFF3BE8C1);
        // A 99dp radius is far larger than the badge height, so both ends come out as full
        // semicircles.
        gradientDrawable.setCornerRadius(getResources().getDimensionPixelOffset(R.dimen.dp_99));
        setBackground(gradientDrawable);

        IndicatorView indicatorView = new LiveIndicatorView(context);
        indicatorView.setIndicatorColor(0xFFFFFFFF);
        addView(indicatorView, p12, p12);

        TextView live = new TextView(context);
        live.setText("Live");
        live.setTextSize(9);
        live.setTextColor(0xFFFFFFFF);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = p1;
        addView(live, layoutParams);

        setOnClickListener(this);
        // Hidden until setData receives a room with an id, so an empty badge never shows.
        setVisibility(GONE);
    }

    /**
     * Static pass-through that gives code outside the view its disposable container.
     */
    public static CompositeDisposable getDisposables(LiveView view) {
        return view.mDisposables;
    }

    /**
     * Static pass-through that runs joinRoom on the given view with the given room and password
     * flag.
     */
    public static void accessJoinRoom(LiveView view, RoomDataBean data, boolean joinPassword) {
        view.joinRoom(data, joinPassword);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new instance is made when the old one is null or isDisposed() returns true.
        // onDetachedFromWindow calls dispose(), so a re-attached view gets a fresh one.
        if (mDisposables == null || mDisposables.isDisposed()) {
            mDisposables = new CompositeDisposable();
        }
    }

    @Override
    public void onClick(View v) {
        if (mData != null) {
            enterRoom();
        }
    }

    /**
     * Checks mData again because this public method can be called directly, not only from onClick.
     */
    public final void enterRoom() {
        if (mData == null) {
            return;
        }

        // Developers skip the password prompt even for locked rooms.
        boolean isDeveloper = UserDataManager.getInstance().getUserInfo().isDeveloper();
        if (!isDeveloper && mData.isPassword()) {
            showLockDialog(mData);
        } else {
            // Passes false for joinPassword because no password was entered on this path.
            joinRoom(mData, false);
        }
    }

    public final void joinRoom(RoomDataBean data, boolean joinPassword) {
        RoomNavigator.getInstance().enterRoom(getContext(), data, joinPassword);
    }

    /**
     * The listener gets this view, the room and the dialog itself; input mode is switched on
     * before show so the dialog opens ready for entry.
     */
    public final void showLockDialog(RoomDataBean data) {
        RoomSetLockDialog dialog = new RoomSetLockDialog(getContext());
        dialog.setOnLockSetListener(new AccountCompleteCallback(this, data, dialog));
        dialog.setInputMode(true);
        dialog.show();
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mDisposables != null && !mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }


    /**
     * A room with a null or empty id hides the badge, the same as a null room, while mData still
     * keeps that room.
     */
    public void setData(RoomDataBean data) {
        mData = data;
        if (mData == null || TextUtils.isEmpty(mData.get_id())) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }
}
