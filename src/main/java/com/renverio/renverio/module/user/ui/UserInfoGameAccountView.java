/*
 * Draws one game account card with the game image, nickname, server and rank on a rounded
 * background whose colour depends on the game. bindData switches between a filled card and an
 * "incomplete" placeholder when the data is null. The view fields and mDp1 are set by the card's
 * view binding, so that binding must run before bindData. Tapping the name row copies the nickname
 * to the clipboard and shows a success toast.
 */
package com.renverio.renverio.module.user.ui;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;

public class UserInfoGameAccountView extends FrameLayout {
    public ImageView mIvGame;

    public TextView mTvName;

    public TextView mTvNoComplete;

    public ImageView mIvCopy;

    public LinearLayout mLayoutName;

    public LinearLayout mLayoutDes;


    public TextView mTvServer;

    public View mLineServerDan;


    public TextView mTvGameDan;

    /**
     * Three background colours chosen in bindData by the game key. Index 0 also serves as the
     * placeholder colour and the fallback.
     */
    public int[] colors = {0xFFD4EDFF, 0xFFFFEADD, 0xFFFFF6DD};

    /**
     * The pixel size of the dp_1 dimension, filled in by the binding. The corner radius uses 12 of
     * these; for example, if dp_1 resolves to 3 px, the radius is 36 px.
     */
    public int mDp1;

    public UserInfoGameAccountView(Context context) {
        this(context, null);
    }

    public UserInfoGameAccountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoGameAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_user_info_game_account, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(UserInfoGameCardBean data, boolean isSelf) {
        // Null means there is no account. The name and description rows become INVISIBLE, so they
        // keep their space, the "not complete" text shows, and the image is loaded with the "wzry"
        // game key.
        if (data == null) {
            mLayoutName.setVisibility(View.INVISIBLE);
            mLayoutDes.setVisibility(View.INVISIBLE);
            mTvNoComplete.setVisibility(View.VISIBLE);

            ImageLoader.loadPlaceholderImage(getContext(), CdnUrl.getGameCardUrl("wzry"), mIvGame);
            setBackgroundResource(R.mipmap.ic_user_info_game_create);

            int backColor = colors[0];
            GradientDrawable backDrawable = new GradientDrawable();
            backDrawable.setColor(backColor);
            backDrawable.setCornerRadius(mDp1 * 12);
            setBackground(backDrawable);
            return;
        }

        mLayoutName.setVisibility(View.VISIBLE);
        mLayoutDes.setVisibility(View.VISIBLE);
        mTvNoComplete.setVisibility(View.INVISIBLE);
        ImageLoader.loadPlaceholderImage(getContext(), CdnUrl.getGameCardUrl(data.getGame()), mIvGame);

        // "lol" maps to index 2 and "wzry" to index 1. "hpjy", any other key and a null key all
        // keep index 0, since TextUtils.equals accepts null.
        int backColor = colors[0];
        if (TextUtils.equals(data.getGame(), "lol")) {
            backColor = colors[2];
        } else if (TextUtils.equals(data.getGame(), "wzry")) {
            backColor = colors[1];
        } else if (TextUtils.equals(data.getGame(), "hpjy")) {
            backColor = colors[0];
        }

        GradientDrawable backDrawable = new GradientDrawable();
        backDrawable.setColor(backColor);
        backDrawable.setCornerRadius(mDp1 * 12);
        setBackground(backDrawable);

        // A missing server or rank object becomes empty text instead of causing a null
        // dereference.
        String serverName = data.getServer() != null ? data.getServer().getName() : "";
        String dan = data.getRank() != null ? data.getRank().getName() : "";
        mTvName.setText(data.getNickname());
        mTvServer.setText(serverName);
        mTvGameDan.setText(dan);

        // The divider shows only when both texts are non-empty. For example, a server name with no
        // rank gives GONE, which also removes its space.
        mLineServerDan.setVisibility(TextUtils.isEmpty(serverName) || TextUtils.isEmpty(dan) ? GONE : VISIBLE);
    }

    /**
     * Reached through the binding's click listener on the name row. It copies whatever nickname
     * text is currently shown, which is empty text if bindData has not set one.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_name) {
            AppUtils.copyToClipboard(getContext(), mTvName.getText().toString());
            ToastUtils.showSuccess(DisplayUtils.getAppString(R.string.copied));
        }
    }

}
