/*
 * A result card for a one-on-one dice PK. setData accepts a bean holding exactly one result and
 * shows from it the translated fight type, the score multiplier, the called count and face, the
 * penalty text, and the real count or "?". It then puts the user who made the last fight on side 1
 * and the opponent on side 2, with win markers. Tapping the card removes it and then runs the
 * dismiss listener. The save button, routed through the binding, stores a screenshot of the window
 * in the gallery.
 */
package com.renverio.renverio.module.room.ui;

import app.callback.ActionCallback;
import app.common.util.FileUtils2;
import app.common.util.ValueUtils;
import app.config.StoragePaths;
import app.room.socket.DiceFaceManager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.List;

public class RoomDicePkResultView extends FrameLayout {
    public ImageView mIvDiceArrow;
    public TextView mTvDiceType;
    public TextView mTvScore;
    public LinearLayout mLayoutTip;
    public VipHeadView mIvAvatar1;
    public VipHeadView mIvAvatar2;
    public ImageView mIvWin1;
    public ImageView mIvWin2;
    public VipTextView mTvName1;
    public VipTextView mTvName2;
    public TextView mTvDiceCallCount;
    public ImageView mIvDiceCallPoint;
    public TextView mTvDiceCount;
    public ImageView mIvDicePoint;
    public TextView mTvPunish;
    public ConstraintLayout mLayoutContent;
    public ImageView mIvIcon;
    public Button mBtnSave;

    /**
     * Runs after a tap on the card, but only when the card had a ViewGroup parent to be removed
     * from.
     */
    public ActionCallback dismissListener;

    public RoomDicePkResultView(Context context) {
        this(context, null);
    }

    public RoomDicePkResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDicePkResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_pk_result, this, true);
        ButterKnife.bind(this);
        // Fills the parent in both directions, so when the card is added without its own
        // parameters it covers the whole screen area below it.
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            ViewParent parent = getParent();
            // The dismiss callback is inside this check, so a card that is tapped while detached
            // does not notify anyone.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(RoomDicePkResultView.this);
                if (null != dismissListener) {
                    dismissListener.run();
                }
            }
        });

    }

    public RoomDicePkResultView setDismissListener(ActionCallback dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * The save button is hidden during the capture so it does not appear in the image. The context
     * must be an Activity, and the capture covers the whole decor view.
     */
    public void onViewClicked() {
        mBtnSave.setVisibility(INVISIBLE);
        Activity activity = (Activity) getContext();
        View dView = activity.getWindow().getDecorView();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        dView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = dView.getDrawingCache();
        // The file name is the current time in milliseconds plus ".png", placed under
        // StoragePaths.imageDir.
        StringBuilder builder = new StringBuilder();
        builder.append(StoragePaths.imageDir);
        builder.append(System.currentTimeMillis());
        builder.append(".png");
        String FileName = builder.toString();
        FileUtils2.saveBitmap(bitmap, FileName);
        FileUtils2.saveImageToGallery(activity, FileName);
        // Releasing and disabling the cache frees the bitmap memory once the file has been
        // written.
        dView.destroyDrawingCache();
        dView.setDrawingCacheEnabled(false);
        mBtnSave.setVisibility(VISIBLE);
    }

    /**
     * Does nothing when the result list is null or does not hold exactly one entry. userList must
     * be non-null, and each entry must carry a non-null user, because the loop does not check.
     */
    public void setData(RoomDiceResultBean resultBean) {
        String winnerUid;
        String loserUid;
        String pickUid;
        List<RoomDiceResultBean.UserInfo> userList = resultBean.getUsers();
        List<RoomDiceResultBean.Result> resultList = resultBean.getResults();
        if (resultList != null && resultList.size() == 1) {
            RoomDiceResultBean.Result result = resultList.get(0);
            mTvDiceType.setText(ValueUtils.translateStatus(result.getDiceLastFightType()));
            // For example, a score of 3 is shown as "x3倍".
            mTvScore.setText(String.format("x%d倍", result.getScore()));
            mTvDiceCallCount.setText(String.valueOf(result.getCallCount()));
            mIvDiceCallPoint.setImageResource(DiceFaceManager.getInstance().getDiceFace(result.getCallPoint()));
            mIvDicePoint.setImageResource(DiceFaceManager.getInstance().getDiceFace(result.getCallPoint()));
            mTvPunish.setText(result.getPunish());
            // The real count appears only when the result marks it as shown; otherwise the count
            // text shows "?".
            if (result.isShow()) {
                mTvDiceCount.setText(String.valueOf(result.getRealCount()));
            } else {
                mTvDiceCount.setText("?");
            }
            winnerUid = result.getWinnerUid();
            loserUid = result.getLoserUid();
            pickUid = result.getDiceLastFightUid();
            // Trace: if user A made the last fight and won over B, A takes side 1 with the marker
            // selected, and B skips the second branch and lands on side 2 unselected. If A lost to
            // B, A is unselected on side 1, and B matches the winner branch and is selected on
            // side 2. Users who match neither id are left off the card.
            for (RoomDiceResultBean.UserInfo userInfo : userList) {
                if (TextUtils.equals(userInfo.getUser().get_id(), pickUid)) {
                    mTvName1.setVipText(userInfo.getUser().getNickname(), userInfo.getUser().getVip());
                    mIvAvatar1.setHeadQuietly(userInfo.getUser().getHead(), userInfo.getUser().getHeadFrame());
                    mIvWin1.setSelected(TextUtils.equals(pickUid, winnerUid));
                } else if (!TextUtils.equals(pickUid, winnerUid) && TextUtils.equals(userInfo.getUser().get_id(), winnerUid)) {
                    mTvName2.setVipText(userInfo.getUser().getNickname(), userInfo.getUser().getVip());
                    mIvAvatar2.setHeadQuietly(userInfo.getUser().getHead(), userInfo.getUser().getHeadFrame());
                    mIvWin2.setSelected(true);
                } else if (TextUtils.equals(userInfo.getUser().get_id(), loserUid)) {
                    mTvName2.setVipText(userInfo.getUser().getNickname(), userInfo.getUser().getVip());
                    mIvAvatar2.setHeadQuietly(userInfo.getUser().getHead(), userInfo.getUser().getHeadFrame());
                    mIvWin2.setSelected(false);
                }
            }
        }
    }
}
