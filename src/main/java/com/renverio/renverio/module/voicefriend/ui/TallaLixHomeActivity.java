/*
 * Shows a deck of swipeable cards and sends taps on its controls to the deck or to the create
 * screen. onCreate inflates the layout and sets the status bar style. It then calls initSwipeCard,
 * which builds mAdapter and configures the CardStackLayoutManager on mSwipeCard, and then
 * initData, which fills mAdapter. That order matters because initData writes through mAdapter. The
 * public view fields are assigned from outside by TallaLixHomeActivity_ViewBinding, and both the
 * deck setup and onViewClicked read them. The record dialog and the create button both open
 * /voice_friend/create with request code 0.
 */
package com.renverio.renverio.module.voicefriend.ui;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;
import com.alibaba.android.arouter.launcher.ARouter;

import app.tallalix.create.HomeItemClickListener;
import com.app.core.util.StatusBarUtils;

import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.tallalix.TallaLixBean;
import com.renverio.renverio.module.voicefriend.ui.adapter.TallaLixHomeAdapter;
import com.renverio.renverio.widget.SquareFromeLayout;
import com.renverio.renverio.widget.StatusBarView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageButton;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the activity with ARouter under this path, so it is opened by this route string rather
 * than by class.
 */
@Route(path = "/voice_friend/home")
public class TallaLixHomeActivity extends BaseActivity {

    /**
     * These fields are public and written directly by TallaLixHomeActivity_ViewBinding, whose
     * unbind sets them back to null. They are null before binding and after unbind.
     */
    public StatusBarView mStatusBar;
    public YTImageView mIvBarBack;
    public YTTextView mTvCreate;
    public CardStackView mSwipeCard;
    public SquareFromeLayout mLayoutCard;
    public YTImageButton mIvReply;
    public YTTextView mTvReply;
    public YTImageView mIvChange;
    public YTTextView mTvChange;
    public YTImageView mIvFollow;
    public YTTextView mTvFollow;

    /**
     * Both are created in initSwipeCard, and onViewClicked reads both for its end-of-deck check,
     * so they must exist before any change click.
     */
    public CardStackLayoutManager mLayoutManager;
    public TallaLixHomeAdapter mAdapter;

    // Static entry point that shows the record dialog on the given activity
    public static void showRecordDialog(TallaLixHomeActivity activity) {
        activity.showRecordDialog();
    }

    /**
     * Fills the deck with 30 empty TallaLixBean entries. mAdapter is created in initSwipeCard,
     * so that must run first.
     */
    public final void initData() {
        List<TallaLixBean> data = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            data.add(new TallaLixBean());
        }
        mAdapter.resetData(data);
    }

    /**
     * Builds and shows a new dialog on each call. Only the right button has an action: it starts
     * /voice_friend/create through ARouter with request code 0, the same route and code as the
     * tv_create click.
     */
    public final void showRecordDialog() {
        new CustomAlertDialog(context)
                .setTitle(getString(R.string.common_dialog_title))
                .setContent(getString(R.string.voice_frient_record_tip))
                .setRightText(getString(R.string.to_record))
                .setOnRightClickListener(() -> {
                    ARouter.getInstance()
                            .build("/voice_friend/create")
                            .navigation(this, 0);
                })
                .show();

    }


    public final void initSwipeCard() {
        // The layout manager gets a HomeItemClickListener built on this activity as its card-stack
        // listener, so swipe events from the deck go to that object.
        mAdapter = new TallaLixHomeAdapter(context);
        mLayoutManager = new CardStackLayoutManager(context, new HomeItemClickListener(this));
        // StackFrom.None with a translation interval of 0 keeps the cards behind the top one
        // aligned with it instead of offset. Only two cards are laid out at a time.
        mLayoutManager.setStackFrom(StackFrom.None);
        mLayoutManager.setVisibleCount(2);
        mLayoutManager.setTranslationInterval(0.0f);
        mLayoutManager.setScaleInterval(0.5f);
        // A drag that covers less than 30% of the swipe range springs back. Past that point the
        // card is thrown out, tilting up to 20 degrees as it goes.
        mLayoutManager.setSwipeThreshold(0.3f);
        mLayoutManager.setMaxDegree(20.0f);
        // Only left and right swipes count.
        mLayoutManager.setDirections(Direction.HORIZONTAL);
        mLayoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        mLayoutManager.setOverlayInterpolator(new LinearInterpolator());
        mSwipeCard.setLayoutManager(mLayoutManager);
        mSwipeCard.setAdapter(mAdapter);
        // Disable change item animator
        RecyclerView.ItemAnimator itemAnimator = mSwipeCard.getItemAnimator();
        // Only a SimpleItemAnimator gets the call; any other animator, or none, is left
        // alone.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mSwipeCard must already be bound when initSwipeCard runs, and initSwipeCard must come
        // before initData, because each step dereferences what the one before it set up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_friend_home);
        // A colour of 0 is fully transparent in Android's ARGB ints. The light flag makes the
        // status bar icons draw dark over the layout.
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        initSwipeCard();
        initData();
    }

    /**
     * Dispatches by view id. iv_bar_back closes the screen, iv_change throws out the top card
     * unless the deck is at its end, and tv_create opens the create route. Any other id, including
     * iv_reply and iv_follow, falls to default and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.iv_change:
                // Shows a toast when there are no cards, or when getTopPosition() equals the last index
                // (29 with 30 items).
                if (mAdapter.getDataSize() == 0 ||
                        mLayoutManager.getTopPosition() == mAdapter.getDataSize() - 1) {
                    showToastRes(R.string.no_more_data);
                    return;
                }
                // swipe() animates the top card away without a drag. This works only because
                // initSwipeCard allowed the automatic swipe method alongside manual dragging.
                mSwipeCard.swipe();
                break;
            case R.id.tv_create:
                ARouter.getInstance()
                        .build("/voice_friend/create")
                        .navigation(this, 0);
                break;
            default:
                break;
        }
    }
}
