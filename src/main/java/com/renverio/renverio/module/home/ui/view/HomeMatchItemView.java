/*
 * Builds a match tile in code: a circular avatar frame holding a 48dp VipHeadView, centered in
 * this ConstraintLayout, and a single-line tip bubble anchored to the avatar's end and top edges.
 * Each constructor chains into the three-argument one, which turns off clipping and then runs
 * initView once. The public fields give callers the frame, head view and tip. The tip starts GONE
 * and nothing here shows it.
 */
package com.renverio.renverio.module.home.ui.view;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class HomeMatchItemView extends ConstraintLayout {

    public Context context;
    public FrameLayout avatarLayout;
    public VipHeadView vipHeadView;
    public TextView tipView;

    public HomeMatchItemView(Context context) {
        this(context, null);
    }

    public HomeMatchItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMatchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Clipping is off so a child that lays out past this view's bounds, such as the bubble
        // placed after the avatar's end, is still drawn rather than cut off.
        setClipChildren(false);
        setClipToPadding(false);
        initView();
    }

    public final void initView() {
        int diff = getResources().getDimensionPixelOffset(R.dimen.dp_3);
        avatarLayout = new FrameLayout(context);
        // The id is needed because the tip's constraints refer to the avatar by getId(). Without
        // an id they could not anchor to it.
        avatarLayout.setId(R.id.layout_avatar);
        // The 3dp padding on every side lets the circular background show as a ring, so the frame
        // is 48 + 2×3 = 54dp across.
        avatarLayout.setPadding(diff, diff, diff, diff);
        avatarLayout.setBackgroundResource(R.drawable.shape_circle_white_20);
        ConstraintLayout.LayoutParams avatarLp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        avatarLp.startToStart = ConstraintSet.PARENT_ID;
        avatarLp.topToTop = ConstraintSet.PARENT_ID;
        avatarLp.endToEnd = ConstraintSet.PARENT_ID;
        avatarLp.bottomToBottom = ConstraintSet.PARENT_ID;
        avatarLayout.setLayoutParams(avatarLp);

        int iconSize = getResources().getDimensionPixelOffset(R.dimen.dp_48);
        vipHeadView = new VipHeadView(context);
        ViewGroup.LayoutParams vipLp = new ViewGroup.LayoutParams(iconSize, iconSize);
        vipHeadView.setLayoutParams(vipLp);
        avatarLayout.addView(vipHeadView);

        tipView = new TextView(context);
        tipView.setSingleLine();
        tipView.setTextSize(12);
        tipView.setTextColor(getResources().getColor(R.color.text_title_color));
        tipView.setBackgroundResource(R.mipmap.ic_match_bubble);
        tipView.setMaxWidth(DisplayUtils.dpToPx(context, 200.0F));
        tipView.setEllipsize(TextUtils.TruncateAt.END);
        ConstraintLayout.LayoutParams tipLp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The tip is hidden at start, so until its visibility changes only the avatar takes space.
        tipView.setVisibility(GONE);
        tipLp.startToEnd = avatarLayout.getId();
        tipLp.topToTop = avatarLayout.getId();
        tipView.setLayoutParams(tipLp);
        addView(tipView);
        // The avatar is added after the tip, so it draws on top where the two overlap; later
        // children draw later.
        addView(avatarLayout);
    }

}
