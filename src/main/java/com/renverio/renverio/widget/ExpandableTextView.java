/*
 * Collapsible text built from two stacked child TextViews, the content and a toggle. setContent
 * stores the text and row position and flags a relayout; the next onMeasure then measures the full
 * text to decide whether the toggle is needed and whether to clip to maxCollapsedLines. A tap on
 * the toggle flips the state, records it in collapsedStatus under the current position and fades
 * the content in.
 */
package com.renverio.renverio.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.widget.anim.ExpandableTextAnimationListener;

/**
 * Text that shows at most maxCollapsedLines lines with a toggle below it when it is longer. The
 * collapsed state is kept per list position in a map the adapter shares among its rows, so a
 * recycled row shows its own state.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    public TextView mContentView;
    public TextView mToggleView;
    public int maxCollapsedLines = 4;
    public boolean collapsed = true;
    /**
     * Set by setContent so lines are counted again only after new text arrives; other measure
     * passes take the plain path.
     */
    public boolean relayout;
    /**
     * True while the fade runs; taps are ignored until setAnimating(view, false) is called.
     */
    public boolean animating;
    public int position;
    /**
     * Keyed by list position; a position with no entry reads as collapsed.
     */
    public SparseBooleanArray collapsedStatus = new SparseBooleanArray();
    public OnExpandStateChangeListener onExpandListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContentView = new TextView(context);
        mToggleView = new TextView(context);
        mToggleView.setText("全文");
        mToggleView.setVisibility(GONE);
        mToggleView.setOnClickListener(this);
        addView(mContentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mToggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public static void setAnimating(ExpandableTextView view, boolean animating) {
        view.animating = animating;
    }

    public static OnExpandStateChangeListener getOnExpandListener(ExpandableTextView view) {
        return view.onExpandListener;
    }

    public static boolean isCollapsed(ExpandableTextView view) {
        return view.collapsed;
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        onExpandListener = listener;
    }

    /**
     * The row at position keeps the state it was left in; a new row starts collapsed.
     */
    public void setContent(CharSequence text, int position) {
        this.position = position;
        collapsed = collapsedStatus.get(position, true);
        // The toggle text is chosen here, but whether the toggle is shown is left to onMeasure.
        mToggleView.setText(collapsed ? "全文" : "收起");
        mContentView.setText(text);
        relayout = true;
        requestLayout();
    }

    public void setContent(CharSequence text) {
        // Every caller of this overload uses position 0, so they all share one saved state in
        // collapsedStatus.
        setContent(text, 0);
    }

    @Override
    public void onClick(View view) {
        if (animating) {
            return;
        }
        collapsed = !collapsed;
        collapsedStatus.put(position, collapsed);
        mToggleView.setText(collapsed ? "全文" : "收起");
        // The toggle was already found necessary in onMeasure, so here only the line limit changes
        // and lines are not counted again.
        mContentView.setMaxLines(collapsed ? maxCollapsedLines : Integer.MAX_VALUE);
        animating = true;
        // Fades from 0.4 to full opacity over 200 ms; the listener is given this view.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mContentView, "alpha", 0.4f, 1f);
        animator.setDuration(200);
        animator.addListener(new ExpandableTextAnimationListener(this));
        animator.start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!relayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;
        mToggleView.setVisibility(GONE);
        // Lines are counted with no limit first; otherwise a collapsed view would report at most
        // maxCollapsedLines and the toggle would never appear.
        mContentView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With maxCollapsedLines 4, three lines keep the toggle hidden; six lines show the toggle
        // and, when collapsed, four of them.
        if (mContentView.getLineCount() <= maxCollapsedLines) {
            return;
        }
        if (collapsed) {
            mContentView.setMaxLines(maxCollapsedLines);
        }
        mToggleView.setVisibility(VISIBLE);
        // Measured a second time because the line limit and toggle visibility changed after the
        // first pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
