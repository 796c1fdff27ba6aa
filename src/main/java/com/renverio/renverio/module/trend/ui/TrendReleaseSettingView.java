/*
 * Shows a choice of who can see a post, between a square radio button and a friends radio button,
 * with an optional tips line whose links can be tapped. The layout is inflated and bound while the
 * view is being built. Each checked change in the group is turned into an integer and passed to
 * the listener set through setVisibilityListener. showTips forces the friends choice and locks the
 * square option, and resetTips hides the tips and makes square enabled and checked again.
 */
package com.renverio.renverio.module.trend.ui;

import app.callback.ValueCallback;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

/**
 * 朋友圈发布设置
 */
public class TrendReleaseSettingView extends FrameLayout {

    public TextView mTvTips;
    public RadioButton mRbSquare;
    public RadioButton mRbFriend;
    public RadioGroup mRgVisibility;

    /**
     * The group listener calls this without a null check, so it must be set before any checked
     * change can reach the group.
     */
    public ValueCallback<Integer> visibilityListener;

    public TrendReleaseSettingView(Context context) {
        this(context, null);
    }

    public TrendReleaseSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendReleaseSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_trend_release_setting, this, true);
        ButterKnife.bind(this);

        mTvTips.setMovementMethod(LinkMovementMethod.getInstance());
        // The square button maps to 0. Any other checked id maps to 10, including the friend
        // button or -1 when the group is cleared.
        mRgVisibility.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == mRbSquare.getId()) {
                visibilityListener.accept(0);
            } else {
                visibilityListener.accept(10);
            }
        });
    }

    public void resetTips() {
        mTvTips.setText("");
        mTvTips.setVisibility(GONE);
        mRbSquare.setEnabled(true);
        mRbSquare.setChecked(true);
    }

    /**
     * 显示提示添加类型，自动选择好友可见，且发布广场不可选
     */
    public void showTips(CharSequence text) {
        mTvTips.setText(text);
        mTvTips.setVisibility(VISIBLE);
        mRbSquare.setEnabled(false);
        mRbFriend.setChecked(true);
    }

    public void setValue(boolean isSquare) {
        mRbSquare.setChecked(isSquare);
        mRbFriend.setChecked(!isSquare);
    }

    public TrendReleaseSettingView setVisibilityListener(ValueCallback<Integer> visibilityListener) {
        this.visibilityListener = visibilityListener;
        return this;
    }
}
