/*
 * Compound view showing a box image, a rotating light image and a text label, inflated from a
 * layout and wired by ButterKnife. The constructor reads two drawables and the text from
 * attributes, binds the child views, builds the rotation animator, and then applies the text and
 * the state. setState swaps the box image and starts or ends the rotation.
 */
package com.renverio.renverio.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

public class TaskBoxView extends LinearLayout {

    public ImageView mIvBox;
    public ImageView mIvBoxLight;
    public TextView mTvBoxExp;

    public int state = 0;

    public Drawable boxDrawable;
    public Drawable openBoxDrawable;
    public String boxExp;

    public ObjectAnimator rotateAnimator;

    public TaskBoxView(Context context) {
        this(context, null);
    }

    public TaskBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index: 0 is the label text, 1 is the closed-box drawable and 2 is
        // the open one.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TaskBoxView);

        boxDrawable = typedArray.getDrawable(1);
        openBoxDrawable = typedArray.getDrawable(2);
        boxExp = typedArray.getString(0);

        typedArray.recycle();

        LayoutInflater.from(getContext()).inflate(R.layout.view_task_box, this, true);
        // Fills the three child fields. It must run before initAnimator, setBoxExp and setState,
        // because all of them use those fields.
        ButterKnife.bind(this);
        initAnimator();
        setBoxExp(boxExp);
        // state starts at 0, so a new view shows the closed box with the light hidden and not
        // rotating.
        setState(state);
    }

    public final void initAnimator() {
        // The light makes one full turn every 4000 ms at constant speed and repeats until ended.
        rotateAnimator = ObjectAnimator.ofFloat(mIvBoxLight, "rotation", 0f, 360f);
        rotateAnimator.setDuration(4000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the endless rotation so it does not keep running after the view leaves the window.
        rotateAnimator.end();
    }

    public void setBoxExp(String boxExp) {
        this.boxExp = boxExp;
        mTvBoxExp.setText(this.boxExp);
    }

    public void setState(int state) {
        this.state = state;

        // 2: 打开的宝箱; 1: 显示旋转光效; 其他: 默认宝箱
        if (this.state == 2) {
            mIvBox.setImageDrawable(openBoxDrawable);
            mIvBoxLight.setVisibility(INVISIBLE);

            rotateAnimator.end();
        } else if (this.state == 1) {
            mIvBox.setImageDrawable(boxDrawable);
            mIvBoxLight.setVisibility(VISIBLE);

            rotateAnimator.start();
        } else {
            mIvBox.setImageDrawable(boxDrawable);
            mIvBoxLight.setVisibility(INVISIBLE);

            rotateAnimator.end();
        }
    }
}
