/*
 * Shows a bottom sheet of large emoji pages. initViews sizes the pager, pulls the emoji list from
 * BigEmojiManager, splits it into pages for a BigEmojiPagerAdapter, and adds a dot indicator when
 * there is more than one page. Taps go to clickListener through a one-second throttle per emoji,
 * and long presses go to sendListener when autoSend is on. View fields, colors and sizes are set
 * by RoomBigEmojiDialog_ViewBinding and must be in place before initViews runs.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.ResultCallback;
import app.room.ui.adapter.BigEmojiPagerAdapter;
import app.room.socket.BigEmojiManager;
import app.common.util.DisplayUtils;
import app.common.util.AppUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BigEmojiBean;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ext.ScaleCircleNavigator;

/**
 * 说明：大表情面板
 */
public class RoomBigEmojiDialog extends BaseDialog {

    /**
     * Filled in by RoomBigEmojiDialog_ViewBinding; initViews and setupIndicator dereference these
     * without null checks.
     */
    public ViewPager mVpEmoji;
    public MagicIndicator mIndicator;
    public FrameLayout mFlIndicator;

    public BigEmojiPagerAdapter adapter;
    public List<BigEmojiBean> emojiList;

    public ResultCallback<BigEmojiBean> clickListener;
    public ResultCallback<BigEmojiBean> sendListener;

    /**
     * Resolved from resources by the binding class; dp0_5 feeds the cell width and dp2 the dot
     * radius.
     */
    public int mColorIndicatorNormal;
    public int mColorIndicatorSelected;

    public int dp0_5;
    public int dp2;
    public int dp30;

    /**
     * Tap state shared across clicks: the last emoji whose click was passed on, when that
     * happened, and how many taps in a row hit the same emoji.
     */
    public long lastClickTime;
    public BigEmojiBean lastClickBean;
    public int clickCount;
    public boolean autoSend = true;

    public RoomBigEmojiDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_big_emoji;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // No dimming behind the panel; it spans the full width and is only as tall as its content.
        params.dimAmount = 0;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initViews() {

        // Each cell is a fifth of the screen width after dp0_5. With a 1080 px screen and 2 px for
        // dp0_5, (1080 - 2) / 5 = 215 by integer division, so the pager is 645 px tall for three
        // rows.
        int width = (DisplayUtils.getScreenSize(context).x - dp0_5) / 5;
        ViewGroup.LayoutParams layoutParams = mVpEmoji.getLayoutParams();
        layoutParams.height = width * 3;
        mVpEmoji.setLayoutParams(layoutParams);

        emojiList = BigEmojiManager.getInstance().getEmojis();

        // Pages of 15 match the five columns and three rows sized above.
        List<List<BigEmojiBean>> partition = AppUtils.partition(emojiList, 15);

        adapter = new BigEmojiPagerAdapter(context, partition);
        adapter.setOnEmojiClickListener(bean -> {
            long currentTimeMillis = System.currentTimeMillis();
            // With autoSend off the previous emoji is forgotten, so every tap counts as a new one
            // and is always passed on.
            if (!autoSend) lastClickBean = null;
            // Emojis are compared by reference, not by equals.
            if (lastClickBean == bean) {
                clickCount++;
                // The toast appears once, on exactly the third tap in a row; later taps keep
                // counting without it.
                if (clickCount == 3) {
                    showToastMessage("\u957f\u6309\u8868\u60c5\uff0c\u53ef\u81ea\u52a8\u53d1\u9001\u8fd9\u4e2a\u8868\u60c51\u5206\u949f");
                }
            } else {
                clickCount = 1;
            }

            // A repeat of the same emoji is passed on only after more than 1000 ms since the last
            // one passed on. Taps at 0, 400 and 1200 ms deliver at 0 and 1200; the skipped tap at
            // 400 does not move lastClickTime.
            if (lastClickBean != bean || currentTimeMillis - lastClickTime > 1000) {
                lastClickBean = bean;
                lastClickTime = currentTimeMillis;
                if (clickListener != null) clickListener.onResult(bean);
            }
        });
        // A long press sends only when autoSend is on and a send listener is set.
        adapter.setOnEmojiLongClickListener(bean -> {
            if (sendListener != null && autoSend) {
                sendListener.onResult(bean);
            }
        });
        mVpEmoji.setAdapter(adapter);
        // Keeps every page alive instead of only the neighbours of the current one.
        mVpEmoji.setOffscreenPageLimit(partition.size());

        setupIndicator(partition.size());
    }

    public final void setupIndicator(int size) {

        // A single page needs no indicator, so its container is hidden; any other count, including
        // zero, builds a navigator.
        if (size == 1) {
            mFlIndicator.setVisibility(View.GONE);
        } else {
            ScaleCircleNavigator navigator = new ScaleCircleNavigator(context);
            navigator.setCircleCount(size);
            navigator.setNormalCircleColor(mColorIndicatorNormal);
            navigator.setMinRadius(dp2);
            navigator.setMinRadius(dp2);
            navigator.setSelectedCircleColor(mColorIndicatorSelected);
            // Tapping a dot jumps to that page, and ViewPagerHelper.bind moves the dots as the
            // pager scrolls.
            navigator.setCircleClickListener(index -> mVpEmoji.setCurrentItem(index));

            mIndicator.setNavigator(navigator);
            ViewPagerHelper.bind(mIndicator, mVpEmoji);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * The setters return this so they can be chained; autoSend is read on each tap, so it can
     * change while the dialog is open.
     */
    public RoomBigEmojiDialog setClickListener(ResultCallback<BigEmojiBean> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public RoomBigEmojiDialog setSendListener(ResultCallback<BigEmojiBean> sendListener) {
        this.sendListener = sendListener;
        return this;
    }

    public RoomBigEmojiDialog setAutoSend(boolean autoSend) {
        this.autoSend = autoSend;
        return this;
    }
}
