/*
 * Lays out a share card around a drawing. setDrawRatio sizes the drawing slot, and setData fills
 * the card with the signed-in user's name, id, city, avatar, the current time, a QR code for the
 * user's profile URL and the drawing itself. getShareBitmap then renders the card into a bitmap of
 * fixed size. The card stays invisible, so it is never seen on screen, but it keeps its layout
 * size and can still be drawn. Its view fields and pixel sizes are set during construction by
 * InputDrawFrameView_ViewBinding.
 */
package com.renverio.renverio.widget.panel;

import app.common.manager.UserDataManager;
import app.common.util.DateUtils;
import app.common.util.UrlBuilder;
import app.scan.core.qrcode.QrCodeUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.VipHeadView;

public class InputDrawFrameView extends FrameLayout {

    public View mViewSex;
    public ImageView mIvDraw;
    public TextView mTvTime;
    public VipHeadView mIvAvatar;
    public TextView mTvName;
    public TextView mTvId;
    public ImageView mIvQrCode;
    public TextView mTvCity;

    public int mDp375;
    public int mDp400;
    public int mDp40;

    public InputDrawFrameView(Context context) {
        this(context, null);
    }

    public InputDrawFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputDrawFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.view_game_draw_share, this, true);
        ButterKnife.bind(this);

        // INVISIBLE rather than GONE keeps the view measured and laid out, which getShareBitmap
        // needs in order to draw real content.
        setVisibility(INVISIBLE);
    }

    public Bitmap getShareBitmap() {
        // The size is fixed at dp_375 by dp_400, whatever the view's actual size. RGB_565 has no
        // transparency, so the card is drawn onto a solid white fill.
        Bitmap bitmap = Bitmap.createBitmap(mDp375, mDp400, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        return bitmap;
    }

    public void setData(Bitmap shapeBitmap) {
        UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();

        mViewSex.setSelected(userInfo.isWoman());
        mTvName.setText(userInfo.getNickname());
        // The pattern puts month and day on the first line and the year on the second.
        mTvTime.setText(DateUtils.formatTime(System.currentTimeMillis(), "MM.dd\nyyyy"));
        mTvId.setText(String.format("ID:%s", userInfo.getSid()));
        // An empty or null city falls back to a fixed placeholder name.
        mTvCity.setText(TextUtils.isEmpty(userInfo.getCity()) ? "布吉岛" : userInfo.getCity());
        mIvAvatar.setHeadQuietly(userInfo.getHead(), "");

        String qrCodeUrl = UrlBuilder.buildUserInfoUrl(userInfo.get_id());
        // The QR bitmap is a dp_40 square, so the URL must fit a code of that pixel size.
        Bitmap qr = QrCodeUtils.createQrCode(qrCodeUrl, mDp40, mDp40, null);
        mIvQrCode.setImageBitmap(qr);

        mIvDraw.setImageBitmap(shapeBitmap);
    }

    public void setDrawRatio(float drawRatio) {
        ViewGroup.LayoutParams params = mIvDraw.getLayoutParams();
        // The height follows the board's aspect ratio, with dp_235 as the minimum. For example,
        // width 600 and ratio 1.5 give 900. If the width is a negative layout constant such as
        // MATCH_PARENT, the product is negative and the minimum wins.
        params.height = Math.max((int) (params.width * drawRatio), getResources().getDimensionPixelOffset(R.dimen.dp_235));
        mIvDraw.setLayoutParams(params);
    }
}
