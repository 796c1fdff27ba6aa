/*
 * Shows one relation slot on a user profile: a gradient card colored by relation type, plus either
 * an invite or empty prompt, or the partner's avatar, name and status. The constructor inflates
 * and binds the layout, which also fills the two radius fields, and then builds two
 * GradientDrawables from those radii. setRelation stores the bean, the viewed user id and the
 * resolved type, then calls refreshView, which rebuilds every visible part from that state. The
 * color and label helpers all switch on the same type codes. A close tap hands the current bean to
 * the listener set with setRelationListener.
 */
package com.renverio.renverio.module.user.ui.view;

import app.callback.ResultCallback;
import app.common.manager.UserDataManager;
import com.app.core.util.ChineseNumberFormatter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RelationBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.Locale;

public class UserRelationView extends FrameLayout {
    public View mLayoutRelation;
    public ImageView mIvBg;
    public TextView mTvDay;
    public ImageView mIvAvatarNo;
    public VipHeadView mIvAvatar;
    public TextView mTvInvite;
    public VipTextView mTvName;
    public TextView mTvValue;
    public TextView mTvValueInsufficient;
    public LinearLayout mLayoutRelationData;
    public ImageView mIvClose;
    public ImageView mIvRelationLock;

    public Context context;

    public RelationBean relationBean;

    /**
     * Type code such as "rcp" or "shouhu" that drives every color, label and visibility choice; it
     * is assigned only in setRelation.
     */
    public String relationType;

    public ResultCallback<RelationBean> relationListener;

    /**
     * Id of the profile being shown, compared against the signed-in user's id by isSelf.
     */
    public String targetUserId;

    /**
     * Built once and reused: refreshView changes only their colors, so the shapes and radii set in
     * the constructor stay.
     */
    public GradientDrawable bgDrawable;
    public GradientDrawable dayDrawable;
    public int mBgRadius;
    public int mDayRadius;

    public UserRelationView(Context context) {
        this(context, null);
    }

    public UserRelationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserRelationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.view_user_relation, this);
        // ButterKnife.bind runs UserRelationView_ViewBinding, which fills the view fields and sets
        // mBgRadius and mDayRadius. The drawables below must be built after this call, or their
        // radii would still be 0.
        ButterKnife.bind(this);

        bgDrawable = new GradientDrawable();
        bgDrawable.setShape(GradientDrawable.RECTANGLE);
        bgDrawable.setCornerRadius(mBgRadius);

        dayDrawable = new GradientDrawable();
        dayDrawable.setShape(GradientDrawable.RECTANGLE);
        // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners. Only the top-left corner (mBgRadius, matching the card) and the
        // bottom-right corner (mDayRadius) of the day badge are rounded.
        dayDrawable.setCornerRadii(new float[]{
                mBgRadius, mBgRadius,
                0, 0,
                mDayRadius, mDayRadius,
                0, 0
        });
    }

    /**
     * 设置关系
     *
     * @param relationType 优先使用 relationType
     */
    public void setRelation(RelationBean relationBean, String relationType, String userId) {
        this.relationBean = relationBean;
        this.targetUserId = userId;
        // A non-empty relationType argument wins. Otherwise the bean's own relation is used, and
        // with no bean the empty or null argument is kept. Example: ("", bean with relation "rcp",
        // id) resolves to "rcp".
        this.relationType = TextUtils.isEmpty(relationType)
                ? (relationBean != null ? this.relationBean.getRelation() : relationType)
                : relationType;

        refreshView();
    }

    /**
     * Only the close button is handled: it passes the currently shown bean to relationListener,
     * and does nothing when either is null.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (relationListener != null && relationBean != null) {
                    relationListener.onResult(relationBean);
                }
                break;
        }
    }

    private int getLockBgImage() {
        switch (relationType) {
            default:
                return R.drawable.shape_transparent;
        }
    }

    /**
     * Returns the two gradient colors for the card. Types not listed, including an empty string,
     * leave both entries 0, which is fully transparent. relationType must be non-null here,
     * because a switch on a null String throws NullPointerException.
     */
    private int[] getBgColor() {
        int[] colors = new int[2];
        switch (relationType) {
            case "tudi":
            case "zhuren":
                colors[0] = 0xffe7e9ff;
                colors[1] = 0xffcdd1ff;
                break;
            case "rcp":
                colors[0] = 0xffffdee9;
                colors[1] = 0xffffb7c9;
                break;
            case "shouhu":
                colors[0] = 0xfffef5c6;
                colors[1] = 0xffffe690;
                break;
            case "mengchong":
                colors[0] = 0xffffe0ca;
                colors[1] = 0xffffc195;
                break;
            case "jiyou":
                colors[0] = 0xffdef2ff;
                colors[1] = 0xffb9e2ff;
                break;
            case "guimi":
                colors[0] = 0xffffe2f0;
                colors[1] = 0xffffd0e7;
                break;
            case "sifu":
                colors[0] = 0xffc6f3f8;
                colors[1] = 0xff8ceaed;
                break;
            default:
                break;
        }
        return colors;
    }

    /**
     * Every badge color carries alpha 0x33, which is 51 of 255 or about 20% opacity; unknown types
     * get 0, a transparent badge.
     */
    private int getDayColor() {
        switch (relationType) {
            case "tudi":
            case "zhuren":
                return 0x33bda6ff;
            case "rcp":
                return 0x33ff8080;
            case "mengchong":
                return 0x33ff8a58;
            case "jiyou":
                return 0x3369ceff;
            case "guimi":
                return 0x33ff94cf;
            case "shouhu":
                return 0x33ffcb21;
            case "sifu":
                return 0x3339d0cd;
            default:
                return 0;
        }
    }

    /**
     * Maps a type code to the word shown before the day count. For example, "rcp" gives "相恋", so
     * 12 days reads "相恋12天". Unknown codes give an empty label, and type must be non-null.
     */
    public final String getRelationLabel(String type) {
        String label = "";
        switch (type) {
            case "tudi":
                label = "收徒";
                break;
            case "rcp":
                label = "相恋";
                break;
            case "zhuren":
                label = "受宠";
                break;
            case "mengchong":
                label = "宠爱";
                break;
            case "jiyou":
                label = "搞基";
                break;
            case "shouhu":
                label = "守护";
                break;
            case "guimi":
                label = "蜜友";
                break;
            case "sifu":
                label = "拜师";
                break;
            default:
                break;
        }
        return label;
    }

    /**
     * Maps a type code to the other person's role name, used in the empty prompt; unknown codes
     * give an empty string.
     */
    public final String getRelationRoleLabel(String type) {
        String label = "";
        switch (type) {
            case "tudi":
                label = "徒弟";
                break;
            case "rcp":
                label = "CP";
                break;
            case "zhuren":
                label = "主人";
                break;
            case "mengchong":
                label = "萌宠";
                break;
            case "jiyou":
                label = "基友";
                break;
            case "shouhu":
                label = "守护";
                break;
            case "guimi":
                label = "闺蜜";
                break;
            case "sifu":
                label = "师父";
                break;
            default:
                break;
        }
        return label;
    }

    public UserRelationView setRelationListener(ResultCallback<RelationBean> relationListener) {
        this.relationListener = relationListener;
        return this;
    }

    /**
     * True only when a target id is set and equals the id held by UserDataManager for the
     * signed-in user; an empty target id yields false.
     */
    public final boolean isSelf() {
        return !TextUtils.isEmpty(targetUserId)
                && TextUtils.equals(targetUserId, UserDataManager.getInstance().getUserInfo().get_id());
    }

    public final boolean isGuardian() {
        return TextUtils.equals(relationType, "shouhu");
    }

    public final void refreshView() {
        int[] bgColors = getBgColor();

        // The card background is recolored on every refresh, including the no-relation case.
        bgDrawable.setColors(bgColors);
        mLayoutRelation.setBackground(bgDrawable);

        // 无关系
        if (relationBean == null || TextUtils.isEmpty(relationBean.get_id())) {
            mTvDay.setVisibility(INVISIBLE);
            mLayoutRelationData.setVisibility(GONE);

            mTvInvite.setVisibility(VISIBLE);
            mIvAvatar.setVisibility(INVISIBLE);
            mIvClose.setVisibility(INVISIBLE);

            mIvRelationLock.setVisibility(INVISIBLE);

            // On their own profile, outside the guardian slot, the user sees "邀请". Everyone else
            // sees the empty text with the role name, e.g. "tudi" gives "暂无徒弟哦~". The placeholder
            // avatar below uses the same test and is hidden only in the first case.
            mTvInvite.setText(isSelf() && !isGuardian() ? "邀请" :
                    String.format(Locale.CHINA, "暂无%s哦~", getRelationRoleLabel(relationType)));

            mIvAvatarNo.setVisibility(isSelf() && !isGuardian() ? INVISIBLE : VISIBLE);
        } else {
            // The badge is colored and filled even though it is set GONE just below; its text
            // dayStr is reused for the value line.
            dayDrawable.setColor(getDayColor());
            mTvDay.setBackground(dayDrawable);

            String dayStr = String.format(Locale.CHINA, "%s%d天",
                    getRelationLabel(relationType),
                    relationBean.getDays());

            mTvDay.setText(dayStr);
            mTvDay.setVisibility(GONE);

            // The guardian slot never shows a close button; other slots show it only when isSelf
            // is true.
            if (TextUtils.equals(relationType, "shouhu")) {
                mIvClose.setVisibility(INVISIBLE);
            } else {
                mIvClose.setVisibility(isSelf() ? VISIBLE : INVISIBLE);
            }

            mIvRelationLock.setVisibility(INVISIBLE);

            // getHeData must return non-null here, since the head, frame, nickname and isWoman are
            // read from it without a check.
            BasicUserInfoBean heBean = relationBean.getHeData();
            mIvAvatar.setHeadQuietly(heBean.getHead(), heBean.getHeadFrame());
            mIvAvatar.setVisibility(VISIBLE);
            mIvAvatarNo.setVisibility(INVISIBLE);

            mTvName.setVipText(heBean.getNickname(), 0);
            mTvName.setSelected(heBean.isWoman());

            // The "wait" and "expired" states show a status message and leave the visibility of
            // mTvValue and mTvValueInsufficient unchanged. Any other state shows the value line
            // and hides the insufficient text.
            if ("wait".equals(relationBean.getState())) {
                mTvValue.setText(R.string.waiting_for_confirmation);
            } else if ("expired".equals(relationBean.getState())) {
                mTvValue.setText(R.string.the_other_party_has_timed_out_and_not_processed);
            } else {
                // Guardian slots show the contribution value formatted by
                // ChineseNumberFormatter.formatCount. Other types show the same text as the day
                // badge, e.g. "相恋12天".
                if (TextUtils.equals(relationType, "shouhu")) {
                    mTvValue.setText(String.format("守护值 %s", ChineseNumberFormatter.formatCount(relationBean.getContributionValue())));
                } else {
                    mTvValue.setText(dayStr);
                }

                mTvValueInsufficient.setVisibility(GONE);

                mTvValue.setVisibility(VISIBLE);
            }

            mTvInvite.setVisibility(GONE);
            mLayoutRelationData.setVisibility(VISIBLE);
        }
    }
}
