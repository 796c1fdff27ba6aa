/*
 * Renders one game card on a profile: icon, background tint chosen by game, account nickname,
 * server, rank and a row of coloured tags. setGameCardInfo either shows the info block or hides it
 * in favour of an incomplete-card notice. It fills the tag row through addTag, which builds each
 * tag as a rounded, coloured TextView. onViewClicked copies the account name currently shown.
 */
package com.renverio.renverio.module.user.ui.view;

import ui.toast.ToastUtils;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.AppUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.user.UserGameItemBean;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;

import java.util.List;

public class UserInfoGameCardView extends LinearLayout {

    public ImageView mIvGameIcon;
    public TextView mTvGameName;
    public TextView mTvGameAccount;
    public TextView mTvServer;
    public View mLineServerDan;
    public TextView mTvGameDan;
    public LinearLayout mLayoutGameTags;
    public LinearLayout mLayoutInfo;
    public TextView mTvNoComplete;

    /**
     * Unit length multiplied for tag padding, tag and card corner radii, and tag spacing.
     */
    public int mDp1;

    /**
     * Card backgrounds, picked by game code in setGameCardInfo; index 0 is also the fallback.
     */
    public int[] gameColors = new int[]{0xFFD4EDFF, 0xFFFFEADD, 0xFFFFF6DD};
    /**
     * Tag backgrounds, used in turn by tag position.
     */
    public int[] tagColors = new int[]{0xFF44D7B6, 0xFF69C7FE, 0xFFF6D051};

    public UserInfoGameCardView(Context context) {
        this(context, null);
    }


    public UserInfoGameCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoGameCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.layout_user_info_game_card, this, true);
        ButterKnife.bind(this);
    }

    public final void addTag(UserGameItemBean item, int color) {
        // A null entry adds nothing, but the caller's loop index still moves on, so its colour
        // slot is skipped.
        if (item == null) {
            return;
        }

        TextView tv = new TextView(getContext());
        tv.setText(item.getName());
        // The size is in sp, the TextView default unit; the text is white on the coloured shape.
        tv.setTextSize(8);
        tv.setPadding(mDp1 * 2, mDp1, mDp1 * 2, mDp1);
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setCornerRadius(4 * mDp1);
        shapeDrawable.setColor(color);
        tv.setBackground(shapeDrawable);
        tv.setTextColor(0xFFFFFFFF);

        MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = 2 * mDp1;
        mLayoutGameTags.addView(tv, lp);
    }

    public void onViewClicked() {
        // Copies whatever the account label shows at the time of the tap.
        String gameAccount = mTvGameAccount.getText().toString();
        AppUtils.copyToClipboard(getContext(), gameAccount);
        ToastUtils.showSuccess(DisplayUtils.getAppString(R.string.copied));
    }

    public void setGameCardInfo(UserInfoGameCardBean gameCard) {
        // The icon URL is built from the same game code that picks the background colour below.
        ImageLoader.loadPlaceholderImage(getContext(), CdnUrl.getGameCardUrl(gameCard.getGame()), mIvGameIcon);

        // Unknown codes keep the first colour, the same as hpjy; lol maps to index 2 and wzry to
        // index 1.
        int color = gameColors[0];
        if (TextUtils.equals(gameCard.getGame(), "lol")) {
            color = gameColors[2];
        } else if (TextUtils.equals(gameCard.getGame(), "wzry")) {
            color = gameColors[1];
        } else if (TextUtils.equals(gameCard.getGame(), "hpjy")) {
            color = gameColors[0];
        }

        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setColor(color);
        shapeDrawable.setCornerRadius(12 * mDp1);

        setBackground(shapeDrawable);

        // Missing server or rank objects become empty strings, so the emptiness test and the
        // labels below treat them alike.
        String server = "";
        if (gameCard.getServer() != null) {
            server = gameCard.getServer().getName();
        }

        String dan = "";
        if (gameCard.getRank() != null) {
            dan = gameCard.getRank().getName();
        }

        mTvGameName.setText(gameCard.getGameName());

        // The card counts as incomplete only when all five parts are empty; then the info block is
        // hidden and the notice is shown.
        if (TextUtils.isEmpty(gameCard.getNickname())
                && TextUtils.isEmpty(dan)
                && (gameCard.getStyles() == null || gameCard.getStyles().isEmpty())
                && (gameCard.getPositions() == null || gameCard.getPositions().isEmpty())
                && TextUtils.isEmpty(server)) {
            mLayoutInfo.setVisibility(View.GONE);
            mTvNoComplete.setVisibility(View.VISIBLE);
        } else {
            mLayoutInfo.setVisibility(View.VISIBLE);
            mTvNoComplete.setVisibility(View.GONE);

            mTvGameAccount.setText(gameCard.getNickname());
            mTvServer.setText(server);
            mTvGameDan.setText(dan);

            // The separator between server and rank shows only when both have text.
            mLineServerDan.setVisibility(!TextUtils.isEmpty(server) && !TextUtils.isEmpty(dan) ? View.VISIBLE : View.GONE);

            // Old tags are removed before new ones are added, so calling this again does not stack
            // tags.
            mLayoutGameTags.removeAllViews();
            List<UserGameItemBean> tags;
            // Styles take priority, positions are used only when there are no styles, and the two
            // are never shown together.
            if (gameCard.getStyles() != null && !gameCard.getStyles().isEmpty()) {
                tags = gameCard.getStyles();
            } else if (gameCard.getPositions() != null && !gameCard.getPositions().isEmpty()) {
                tags = gameCard.getPositions();
            } else {
                // With neither list, the tag row stays empty after the removal above.
                return;
            }

            for (int i = 0; i < tags.size(); i++) {
                // Colours cycle by index: with three colours, tags 0 to 4 get colours 0, 1, 2, 0,
                // 1.
                addTag(tags.get(i), tagColors[i % tagColors.length]);
            }
        }
    }
}
