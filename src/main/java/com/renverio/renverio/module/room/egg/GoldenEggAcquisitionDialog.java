/*
 * Shows the prize won from one golden-egg draw in a centered dialog sized to its content. It loads
 * the prize icon into an animated image view and writes the prize name and count into a tip text.
 * Callers pass the result through setEggResult, which returns the dialog for chaining.
 * GoldenEggAcquisitionDialog_ViewBinding fills the view fields, and tapping the OK button only
 * dismisses the dialog.
 */
package com.renverio.renverio.module.room.egg;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.egg.GoldenEggResult;

import java.util.Locale;

/**
 * 获得奖品结果弹窗
 */
public class GoldenEggAcquisitionDialog extends BaseDialog {


    public SVGAImageView svgaImageView;
    public TextView mTextViewTip;


    public GoldenEggResult eggResult;

    public GoldenEggAcquisitionDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_golden_egg_acquisition;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Both dimensions wrap content, so the dialog's size follows its layout rather than the
        // screen.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }


    @Override
    public void onWindowCreated(Window window) {
        super.onWindowCreated(window);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // With no result set, the icon and tip stay as the layout left them, so the result has to
        // be set before this runs.
        if (eggResult == null)
            return;
        ImageLoader.loadPlaceholderImage(context, CdnUrl.getLotteryUrl(eggResult.getIcon()), svgaImageView);
        // For example, name "Gem" and count 3 give a tip ending in "Gem x3".
        mTextViewTip.setText(String.format(Locale.getDefault(), "获得%s x%d", eggResult.getName(), eggResult.getCount()));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                dismiss();
                break;

            default:
                break;
        }
    }

    public GoldenEggAcquisitionDialog setEggResult(GoldenEggResult result) {
        eggResult = result;
        return this;
    }
}
