/*
 * Shows a bottom sheet with three pairs of radio buttons, for margin, direction and city. It
 * passes the checked state of the first button of each pair to an optional Boolean callback. The
 * callbacks are set through chainable setters before the dialog is shown. onCheckBoxChange
 * receives the button whose checked state changed and picks the callback by that button's id.
 */
package com.renverio.renverio.module.trend.ui;

import app.callback.ValueCallback;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

/**
 * 动态明信片设置界面
 *
 */
public class TrendPostcardSettingDialog extends BaseDialog {

    public RadioButton mRgMarginNo;
    public RadioButton mRgMarginYes;
    public RadioGroup mRgMargin;

    public RadioButton mRbDirectionLeft;
    public RadioButton mRbDirectionRight;
    public RadioGroup mRgDirection;

    public RadioButton mRbCityShow;
    public RadioButton mRbCityHide;
    public RadioGroup mRgCity;

    /**
     * Any of the three callbacks may stay null; onCheckBoxChange then skips the report.
     */
    public ValueCallback<Boolean> onCityChange;
    public ValueCallback<Boolean> onDirectionChange;
    public ValueCallback<Boolean> onMarginChange;

    public TrendPostcardSettingDialog(Context context) {
        super(context);
    }


    /**
     * Returns this so the three setters can be chained on one expression.
     */
    public TrendPostcardSettingDialog setCityListener(ValueCallback<Boolean> onCityChange) {
        this.onCityChange = onCityChange;
        return this;
    }

    public TrendPostcardSettingDialog setDirectionListener(ValueCallback<Boolean> onDirectionChange) {
        this.onDirectionChange = onDirectionChange;
        return this;
    }

    public TrendPostcardSettingDialog setMarginListener(ValueCallback<Boolean> onMarginChange) {
        this.onMarginChange = onMarginChange;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_trend_postcard_setting;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowCreated(Window window) {
        // Pins the window to the screen bottom and uses the BottomDialog animation style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Full screen width, with height following the content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void onCheckBoxChange(CompoundButton v) {
        // Only the first button of each pair is handled here, and the other three ids fall to
        // default. Each callback therefore gets true when that button turns checked and false when
        // it turns unchecked. For example, choosing rb_city_hide sends false only if it unchecks
        // rb_city_show.
        switch (v.getId()) {
            case R.id.rb_city_show:
                if (null != onCityChange) {
                    // Reads the checked state from the bound field rather than from v; for this
                    // case both are the same button.
                    onCityChange.accept(mRbCityShow.isChecked());
                }
                break;
            case R.id.rb_direction_left:
                if (null != onDirectionChange) {
                    onDirectionChange.accept(mRbDirectionLeft.isChecked());
                }
                break;
            case R.id.rb_margin_no:
                if (null != onMarginChange) {
                    onMarginChange.accept(mRgMarginNo.isChecked());
                }
                break;
            default:
                break;
        }
    }
}
