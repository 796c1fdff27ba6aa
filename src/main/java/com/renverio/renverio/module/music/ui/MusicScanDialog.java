/*
 * Shows a non-cancellable dialog with a spinning icon and a running count of scanned files.
 * initData resets the count, each updateProgress call adds one and shows the latest file name, and
 * both format the text through the mScanProgress string. The rotation starts in initViews, is
 * cancelled when the dialog stops and starts again when it is shown once more.
 */
package com.renverio.renverio.module.music.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

/**
 * 描述  歌曲扫描提示框
 */
public class MusicScanDialog extends BaseDialog {

    public ImageView mIvScan;
    public TextView mTvScanProgress;
    /**
     * Format string filled in by the view binding; it takes the count and then a file name as
     * arguments.
     */
    public String mScanProgress;

    public int scanCount;
    public ObjectAnimator rotateAnimator;

    public MusicScanDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_music_scan;
    }

    @Override
    public void initViews() {
        // Neither the back key nor a tap outside can close the dialog while a scan runs.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        startRotateAnimation();
    }

    @Override
    public void initData() {
        scanCount = 0;
        // The empty file name makes the first text show only the zero count.
        mTvScanProgress.setText(String.format(mScanProgress, scanCount, ""));
    }

    /**
     * Left empty, so the window's layout parameters are kept as they are.
     */
    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    public void updateProgress(String fileName) {
        // The count goes up before formatting, so the third call shows 3 with the third file name.
        scanCount++;
        mTvScanProgress.setText(String.format(mScanProgress, scanCount, fileName));
    }

    public final void startRotateAnimation() {
        // One turn is 0 to 360 degrees over 2 seconds, repeated endlessly at constant speed.
        rotateAnimator = ObjectAnimator.ofFloat(mIvScan, "rotation", 0, 360);
        rotateAnimator.setDuration(2000);
        rotateAnimator.setRepeatCount(Animation.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check avoids starting the animator twice when initViews has already started it.
        if (rotateAnimator != null && !rotateAnimator.isStarted()) {
            rotateAnimator.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (rotateAnimator != null) {
            // Cancelling resets the started state, so the next onStart runs the rotation again.
            rotateAnimator.cancel();
        }
    }

}
