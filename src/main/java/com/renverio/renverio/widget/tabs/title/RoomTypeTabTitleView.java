/*
 * A pager title with an image and a label from an inflated item layout. Selection and deselection
 * flip the selected state on both views, so any selected-state resources in the layout switch with
 * the tab. Scroll progress is ignored, and content bounds are this view's own edges in its parent.
 */
package com.renverio.renverio.widget.tabs.title;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

public class RoomTypeTabTitleView extends LinearLayout implements IMeasurablePagerTitleView {

    public ImageView mIvTitle;
    public TextView mTvTitle;

    public View tabView;

    public RoomTypeTabTitleView(Context context) {
        this(context, null);
    }

    public RoomTypeTabTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomTypeTabTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Inflating without attaching and then adding keeps the item's layout params. Binding must
        // come after, or both fields stay null.
        tabView = LayoutInflater.from(getContext()).inflate(R.layout.view_room_type_tab_item, this, false);
        addView(tabView);
        ButterKnife.bind(this, tabView);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setImage(int imgId) {
        mIvTitle.setImageResource(imgId);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Both views switch together so the image and text show the same state.
        mIvTitle.setSelected(true);
        mTvTitle.setSelected(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mIvTitle.setSelected(false);
        mTvTitle.setSelected(false);
    }

    @Override
    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {

    }

    @Override
    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {

    }

    @Override
    public int getContentLeft() {
        // Reporting the view's own bounds makes the indicator span the whole tab.
        return getLeft();
    }

    @Override
    public int getContentTop() {
        return getTop();
    }

    @Override
    public int getContentRight() {
        return getRight();
    }

    @Override
    public int getContentBottom() {
        return getBottom();
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // The listener goes on the whole item, so a tap anywhere on the image or the label counts.
        tabView.setOnClickListener(onClickListener);
    }
}
