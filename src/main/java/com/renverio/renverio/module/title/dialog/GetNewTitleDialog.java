/*
 * Dialog shown for a newly gained title: it loads the title's image from TitleCache and spins a
 * background image without end. initData subscribes by titleId, and each emission loads the image
 * and replaces the rotation animator. onStart resumes that animator and onStop cancels it. Both
 * buttons close the dialog; the view button then opens the title list route for the current user.
 */
package com.renverio.renverio.module.title.dialog;

import app.data.cache.TitleCache;
import app.common.manager.UserDataManager;
import app.common.util.CdnUrl;
import app.image.request.ImageLoader;
import app.lib.router.core.launcher.Router;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.widget.ResizableImageView;

public class GetNewTitleDialog extends BaseDialog {

    public String titleId;

    public ImageView mIvTitleBg;
    public ResizableImageView mIvTitle;
    public TextView mTvView;
    public TextView mTvOk;

    /**
     * Held so that lifecycle callbacks and later emissions can reach the single running rotation.
     */
    private ObjectAnimator mAnimator;

    public GetNewTitleDialog(Context context, String id) {
        super(context);
        this.titleId = id;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_title_new;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    @Override
    public void initData() {
        disposables.add(TitleCache.getInstance().observeById(titleId)
                .subscribe(titleBean -> {
                    // An empty or null image name skips loading and leaves mIvTitle as it was.
                    if (!TextUtils.isEmpty(titleBean.getImg())) {
                        ImageLoader.with(mIvTitle).load(CdnUrl.getTitleUrl(titleBean.getImg())).into(mIvTitle);
                    }
                    // Each emission builds a new animator, so the old one is cancelled first to
                    // keep two rotations from running at once.
                    if (mAnimator != null) {
                        mAnimator.cancel();
                    }
                    // One full turn every 2000 ms, linear and repeating forever, gives a steady
                    // spin.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(mIvTitleBg, "rotation", 0f, 360f);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.setDuration(2000L);
                    animator.setInterpolator(new LinearInterpolator());
                    mAnimator = animator;
                    animator.start();
                }));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the rotation that onStop cancelled when the dialog shows again; isStarted keeps
        // a running animator from being restarted.
        if (mAnimator != null && !mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    protected void onStop() {
        // Cancelling before super.onStop keeps the endless animator from running while the dialog
        // is not visible.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onStop();
    }

    /**
     * Receives clicks from the listeners that the view binding attaches to tv_ok and tv_view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                dismiss();
                break;
            case R.id.tv_view:
                // Passes the logged-in user's id as the "id" extra, which makes the list screen
                // treat the titles as the user's own. The navigation casts context to Activity,
                // which throws if the dialog was built with any other context.
                dismiss();
                //跳转到称号列表页面
                Router.getInstance().build("/title/main")

                        .withString("id", UserDataManager.getInstance().getUserInfo().get_id())

                        .navigation((Activity) context, 0);
                break;
            default:
                break;
        }
    }
}
