/*
 * Shows a small popup with copy, report and delete actions for one comment of any type T and
 * reports the chosen action back to the caller. The constructor stores the listener and the screen
 * size, then calls initPopup. The action views and the mDp80 and mDp20 offsets are filled in by
 * TrendCommentPopupWindow_ViewBinding. A caller sets the comment with setComment, sets the row
 * visibility with the chainable setters, and then calls showAtView. A click on an action hands
 * mComment to the matching PopupActionListener method and closes the popup.
 */
package com.renverio.renverio.module.trend.ui;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BasePopupWindow;

/**
 * 评论弹窗
 */
public class TrendCommentPopupWindow<T> extends BasePopupWindow {

    /**
     * Captured once in the constructor; only the width is used, to centre the popup horizontally
     * in showAtView.
     */
    public int mScreenWidth;
    public int mScreenHeight;
    /**
     * Pixel offsets from the dp_80 and dp_20 dimensions, set by the binding class and used as the
     * x and y offsets in showAtView.
     */
    public int mDp80;
    public int mDp20;

    public TextView mTvCopy;
    public TextView mTvReport;
    /**
     * Shown and hidden together with the delete text in updateDeleteState.
     */
    public View mViewDelete;
    /**
     * Its visibility is set by both setCopyVisible and setReportVisible, so the last of the two
     * calls decides it.
     */
    public View mViewReport;
    public TextView mTvDelete;

    /**
     * Handed to every listener callback; it stays null until setComment is called.
     */
    public T mComment;
    public PopupActionListener<T> mListener;

    public TrendCommentPopupWindow(Context context, PopupActionListener<T> listener) {
        super(context);

        mListener = listener;
        Point point = DisplayUtils.getScreenSize(context);
        mScreenWidth = point.x;
        mScreenHeight = point.y;

        initPopup();
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_trend_comment;
    }

    @Override
    public void initViews() {

    }

    /**
     * With showDelete true, the item reads plain "delete" and is visible. With showDelete false
     * and isAdmin true, it is visible and gets a "(dev)" suffix. With both false, the plain text
     * is set but both views are GONE.
     */
    public TrendCommentPopupWindow<T> updateDeleteState(boolean showDelete, boolean isAdmin) {
        mTvDelete.setText(showDelete || !isAdmin ?
                DisplayUtils.getAppString(R.string.delete)
                : DisplayUtils.getAppString(R.string.delete) + "(dev)");
        mTvDelete.setVisibility(showDelete || isAdmin ? View.VISIBLE : View.GONE);
        mViewDelete.setVisibility(showDelete || isAdmin ? View.VISIBLE : View.GONE);
        return this;
    }

    public TrendCommentPopupWindow<T> setComment(T comment) {
        mComment = comment;
        return this;
    }

    /**
     * Returns the view's bounds in screen coordinates, or null when the view is null or
     * getLocationOnScreen throws. For example, a 200×50 view at (40, 300) gives Rect(40, 300, 240,
     * 350).
     */
    public final Rect getViewRect(View v) {
        if (v == null) {
            return null;
        }
        int[] local = new int[2];
        try {
            v.getLocationOnScreen(local);
        } catch (NullPointerException e) {
            return null;
        }
        Rect rect = new Rect();
        rect.left = local[0];
        rect.top = local[1];
        rect.right = rect.left + v.getWidth();
        rect.bottom = rect.top + v.getHeight();
        return rect;
    }

    /**
     * NO_GRAVITY makes the x and y values absolute from the top-left corner. With a 1080 px wide
     * screen and mDp80 at 240 px, x = 540 − 240 = 300. y sits mDp20 below the anchor's top edge.
     */
    public void showAtView(View v) {
        if (v == null) {
            return;
        }
        Rect rect = getViewRect(v);
        if (rect != null) {
            showAtLocation(v, Gravity.NO_GRAVITY, mScreenWidth / 2 - mDp80, rect.top + mDp20);
        }
    }

    public TrendCommentPopupWindow<T> setCopyVisible(boolean visible) {
        mTvCopy.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The copy flag drives mViewReport too.
        mViewReport.setVisibility(visible ? View.VISIBLE : View.GONE);

        return this;
    }

    /**
     * When copy is not visible, mViewReport copies that hidden state whatever `visible` is.
     * Otherwise it follows `visible`. Call this after setCopyVisible, because setCopyVisible
     * overwrites mViewReport.
     */
    public TrendCommentPopupWindow<T> setReportVisible(boolean visible) {
        mTvReport.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (mTvCopy.getVisibility() != View.VISIBLE) {
            mViewReport.setVisibility(mTvCopy.getVisibility());
        } else {
            mViewReport.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        return this;
    }

    /**
     * Any click dismisses the popup, including ids outside the three actions; those skip the
     * listener.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                mListener.onCopy(mComment);
                break;
            case R.id.tv_report:
                mListener.onReport(mComment);
                break;
            case R.id.tv_delete:
                mListener.onDelete(mComment);
                break;
            default:
                break;
        }
        dismiss();
    }

    /**
     * Each method receives the popup's current mComment.
     */
    public interface PopupActionListener<T> {
        void onCopy(T t);

        void onReport(T t);

        void onDelete(T t);
    }
}
