/*
 * Shows the result of a voting round: a score drawn as stars and as digit images, the number of
 * voters, and one or two user cards that can be hidden behind masks. Callers set score, user
 * count, users and flags through the chained setters, and initData reads these fields to fill the
 * views. A setter called after that changes nothing on screen until refreshScore or refreshUsers
 * runs again. The close click dismisses the dialog.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.RatingBar;
import com.renverio.renverio.widget.VipHeadView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class RoomSingScoreResultDialog extends BaseDialog {

    public RatingBar mRbScore;
    public ImageView mIvScore;
    public View mViewScorePoint;
    public ImageView mIvScorePoint;
    public TextView mTvUserCount;
    public VipHeadView mIvAvatarLeft;
    public TextView mTvNameLeft;
    public LinearLayout mLayoutUserLeft;
    public ImageView mIvMaskLeft;
    public VipHeadView mIvAvatarRight;
    public TextView mTvNameRight;
    public LinearLayout mLayoutUserRight;
    public ImageView mIvMaskRight;
    public View mLayoutRight;

    /**
     * Digit images for 1–10 at indexes 0–9; refreshScore uses the same table for the integer part
     * and for the single decimal digit.
     */
    public int[] scoreIcons = {
            R.mipmap.ic_room_sing_score_1,
            R.mipmap.ic_room_sing_score_2,
            R.mipmap.ic_room_sing_score_3,
            R.mipmap.ic_room_sing_score_4,
            R.mipmap.ic_room_sing_score_5,
            R.mipmap.ic_room_sing_score_6,
            R.mipmap.ic_room_sing_score_7,
            R.mipmap.ic_room_sing_score_8,
            R.mipmap.ic_room_sing_score_9,
            R.mipmap.ic_room_sing_score_10
    };

    public boolean leftMasked;
    public boolean rightVisible;

    public BasicUserInfoBean leftUser;
    public BasicUserInfoBean rightUser;
    public float score;
    public int userCount;

    public RoomSingScoreResultDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_sing_score_result;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // The count is shown as given, so zero or a negative number is printed unchanged.
        mTvUserCount.setText(String.format("共 %d 人参与投票评分", userCount));
        refreshScore();
        refreshUsers();
    }

    public void onViewClicked() {
        dismiss();
    }

    /*Setter*/

    public RoomSingScoreResultDialog setLeftMasked(boolean leftMasked) {
        this.leftMasked = leftMasked;
        return this;
    }

    public RoomSingScoreResultDialog setLeftUser(BasicUserInfoBean leftUser) {
        this.leftUser = leftUser;
        return this;
    }

    public RoomSingScoreResultDialog setRightUser(BasicUserInfoBean rightUser) {
        this.rightUser = rightUser;
        return this;
    }

    public RoomSingScoreResultDialog setRightVisible(boolean rightVisible) {
        this.rightVisible = rightVisible;
        return this;
    }

    public RoomSingScoreResultDialog setUserCount(int userCount) {
        this.userCount = userCount;
        return this;
    }

    public RoomSingScoreResultDialog setScore(float score) {
        this.score = score;
        return this;
    }

    public final void refreshUsers() {
        // GONE takes the right column out of the layout completely, while the masking below uses
        // INVISIBLE so the cards keep their space and the layout does not shift.
        mLayoutRight.setVisibility(rightVisible ? View.VISIBLE : View.GONE);

        // The single leftMasked flag hides both user cards and shows both masks at once.
        mLayoutUserLeft.setVisibility(leftMasked ? View.INVISIBLE : View.VISIBLE);
        mLayoutUserRight.setVisibility(leftMasked ? View.INVISIBLE : View.VISIBLE);

        mIvMaskLeft.setVisibility(leftMasked ? View.VISIBLE : View.INVISIBLE);
        mIvMaskRight.setVisibility(leftMasked ? View.VISIBLE : View.INVISIBLE);

        // With a null leftUser the views keep whatever avatar and name they already show.
        if (leftUser != null) {
            mIvAvatarLeft.setHeadQuietly(leftUser.getHead(), leftUser.getHeadFrame());
            mTvNameLeft.setText(leftUser.getNickname());
        }
        // The right card is filled only while it is visible, so a rightUser set with rightVisible
        // false is never drawn.
        if (rightVisible && rightUser != null) {
            mIvAvatarRight.setHeadQuietly(rightUser.getHead(), rightUser.getHeadFrame());
            mTvNameRight.setText(rightUser.getNickname());
        }
    }

    public final void refreshScore() {
        // The stars get half the score; for example 7.5 gives 3.75.
        mRbScore.setStar(score / 2);

        // Integer part and first decimal digit are shown as separate digit images
        String[] split = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US))
                .format(score)
                .split("\\.");

        // Example: 7.5 formats to "7.5", giving rbScore 7 and rbScorePoint 5. Locale.US fixes the
        // separator as '.', so the split always yields two parts. Rounding happens in format, so
        // 7.96 gives "8.0".
        int rbScore = Integer.parseInt(split[0]);
        int rbScorePoint = Integer.parseInt(split[1]);

        // An integer part of 0, as in 0.3, hides its image with INVISIBLE so the space stays,
        // while a decimal digit of 0, as in 8.0, removes both the point and the digit with GONE.
        mIvScore.setVisibility(rbScore == 0 ? View.INVISIBLE : View.VISIBLE);
        mViewScorePoint.setVisibility(rbScorePoint == 0 ? View.GONE : View.VISIBLE);
        mIvScorePoint.setVisibility(rbScorePoint == 0 ? View.GONE : View.VISIBLE);

        if (rbScore > 0) {
            // Digit n uses index n-1, so a score that formats to 11.0 or more goes past the ten
            // icons; the score must stay below that.
            mIvScore.setImageResource(scoreIcons[rbScore - 1]);
        }

        if (rbScorePoint > 0) {
            mIvScorePoint.setImageResource(scoreIcons[rbScorePoint - 1]);
        }
    }

}
