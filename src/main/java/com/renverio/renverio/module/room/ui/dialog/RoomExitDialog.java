/*
 * Presents room exit options in a top-anchored sheet and shows the room's three highest
 * contributors. The constructor fixes the room id and the share and quality visibility, and
 * chained setters set mute state. initViews groups the rank views into arrays that loadRankList
 * later reads by index. Clicks close the dialog first, then either call back to the owner or open
 * the quality or rank screens.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;
import app.room.socket.RoomRepository;

import app.lib.router.core.launcher.Router;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomRankListBean;

import java.util.List;

public class RoomExitDialog extends BaseDialog {
    public LinearLayout mLayoutShare;
    public LinearLayout mLayoutMute;
    public ImageView mImageView;
    public TextView mTvForceExit;
    public TextView mTvQualitySetting;

    public ImageView mIvRankOne;
    public FrameLayout mLayoutRankOne;
    public ImageView mIvRankTwo;
    public FrameLayout mLayoutRankTwo;
    public ImageView mIvRankThree;
    public FrameLayout mLayoutRankThree;
    public LinearLayout mLayoutRank;

    /**
     * Index-aligned with rankLayouts: slot i's avatar sits in layout i.
     */
    public ImageView[] rankImages;
    public FrameLayout[] rankLayouts;

    public String roomId;
    /**
     * Read in initViews, so it controls the share row only because the constructor sets it before
     * the views are set up.
     */
    public boolean showShare;
    public Callback callback;
    /**
     * Off by default; callers must call setShowMute(true) before initData runs for the mute row to
     * appear.
     */
    public boolean showMute = false;
    public boolean muted;
    public boolean showQuality;

    public RoomExitDialog(Context context, String id, boolean showShare, boolean quality) {
        super(context);
        this.roomId = id;
        this.showShare = showShare;
        this.showQuality = quality;
    }

    /**
     * onExit receives true from the force-exit text and false from the close button.
     */
    public interface Callback {
        void onShare();

        void onFloat();

        void onMute();

        void onExit(boolean force);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_exit;
    }

    public RoomExitDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void initViews() {
        // The bound fields must already be set when these arrays are built; if this ran earlier,
        // the arrays would hold nulls and loadRankList would fail.
        rankImages = new ImageView[]{mIvRankOne, mIvRankTwo, mIvRankThree};
        rankLayouts = new FrameLayout[]{mLayoutRankOne, mLayoutRankTwo, mLayoutRankThree};
        mLayoutShare.setVisibility(showShare ? View.VISIBLE : View.GONE);
        // The force-exit text starts hidden whatever the constructor arguments are.
        mTvForceExit.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The selected state of the mute icon reflects the muted flag passed to setMuted.
        mImageView.setSelected(muted);
        mLayoutMute.setVisibility(showMute ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the quality text's space in the layout.
        if (!showQuality) {
            mTvQualitySetting.setVisibility(View.INVISIBLE);
        } else {
            mTvQualitySetting.setVisibility(View.VISIBLE);
        }
        loadRankList();
    }

    public RoomExitDialog setShowMute(boolean show) {
        showMute = show;
        return this;
    }

    public RoomExitDialog setMuted(boolean be) {
        muted = be;
        return this;
    }

    public final void loadRankList() {
        // Adding the subscription to the dialog's disposables ties its lifetime to the dialog's
        // own disposal.
        disposables.add(RoomRepository.getInstance()
                .getRoomContributionRank(roomId, -1)
                .subscribe(data -> {
                    List<RoomRankListBean.RoomRankBean> beans = data.getList();
                    // With an empty list, the whole rank row is hidden and the slots are left
                    // untouched.
                    if (!beans.isEmpty()) {
                        for (int i = 0; i < rankLayouts.length; i++) {
                            FrameLayout frameLayout = rankLayouts[i];
                            ImageView imageView = rankImages[i];
                            // With two entries, slots 0 and 1 load avatars and become visible
                            // while slot 2 is made invisible. Entries beyond the third are
                            // ignored.
                            if (i < beans.size()) {
                                RoomRankListBean.RoomRankBean rankBean = beans.get(i);
                                ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(rankBean.getHead()), imageView);
                                frameLayout.setVisibility(View.VISIBLE);
                            } else {
                                frameLayout.setVisibility(View.INVISIBLE);
                            }
                        }
                        mLayoutRank.setVisibility(View.VISIBLE);
                    } else {
                        mLayoutRank.setVisibility(View.INVISIBLE);
                    }
                }, this::handleError));
    }

    /**
     * The dialog is dismissed before any branch, so every click closes it, even an unknown id.
     * Callback branches do nothing when no callback is set. The two router branches cast context
     * to Activity, so the dialog must be built with an Activity context or they throw
     * ClassCastException.
     */
    public void onViewClicked(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.layout_share:
                if (callback != null) {
                    callback.onShare();
                }
                break;
            case R.id.layout_float:
                if (callback != null) {
                    callback.onFloat();
                }
                break;
            case R.id.layout_mute:
                if (callback != null) {
                    callback.onMute();
                }
                break;
            case R.id.layout_close:
                if (callback != null) {
                    callback.onExit(false);
                }
                break;
            case R.id.tv_force_exit:
                if (callback != null) {
                    callback.onExit(true);
                }
                break;
            case R.id.tv_quality_setting:
                Router.getInstance()
                        .build("/setting/liveQuality")
                        .withBoolean("EXTRA_SETTING_FROM_LIVE", true)
                        .navigation((Activity) context, 0);
                break;
            case R.id.layout_rank:
                Router.getInstance().build("/rank/main")
                        .withString("id", roomId)
                        .navigation((Activity) context, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onWindowCreated(Window window) {
        // Anchoring at the top with the top animation sets this sheet apart from the bottom sheets
        // in the same package.
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.TopDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
