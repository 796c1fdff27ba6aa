/*
 * Holds a title and an optional description inflated from a layout, plus a slot for a Boolean
 * callback. The constructor inflates and binds the views, and setTitle and setTextDes then fill
 * them.
 */
package com.renverio.renverio.widget;

import app.callback.ValueCallback;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

public class UserScoreGuideDesLayout extends FrameLayout {

    public LinearLayout mLayoutDes;
    public TextView mTvTitle;
    public TextView mTvDes;

    public ValueCallback<Boolean> selectListener;

    public UserScoreGuideDesLayout(Context context) {
        this(context, null);
    }

    public UserScoreGuideDesLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserScoreGuideDesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Final because the constructor calls it; the content is attached to this layout before
     * binding, so the bound fields are ready once construction ends.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_score_guide_des, this, true);
        ButterKnife.bind(this);
    }

    public void setOnSelectListener(ValueCallback<Boolean> selectListener) {
        // Keeps a single callback; each call replaces the previous one.
        this.selectListener = selectListener;
    }

    public void setTextDes(String textDes) {
        // Null or empty text hides the description rather than leaving a blank line.
        if (TextUtils.isEmpty(textDes)){
            mTvDes.setVisibility(GONE);
        }else{
            mTvDes.setText(textDes);
            mTvDes.setVisibility(VISIBLE);
        }
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }
}
