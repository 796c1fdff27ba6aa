/*
 * One selectable description row, made of an icon and text inflated from a layout; setContent
 * fills the text and setSelect switches the selected look.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

public class UserScoreGuideDesView extends FrameLayout {

    public ImageView mIvSelect;
    public TextView mTvDes;

    public UserScoreGuideDesView(Context context) {
        this(context, null);
    }

    public UserScoreGuideDesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserScoreGuideDesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_score_guide_des, this, true);
        ButterKnife.bind(this);
    }

    public void setContent(String content) {
        mTvDes.setText(content);
    }

    public void setSelect(boolean select) {
        // Selection shows only through view states: the text becomes disabled while the icon
        // becomes selected, so state-based colors or drawables in the layout decide the look.
        mTvDes.setEnabled(!select);
        mIvSelect.setSelected(select);
    }
}
