/*
 * A hidden scroll container built from a layout and filled with the current user's avatar, name,
 * ID, a given photo and a QR code, then turned into a bitmap. The constructor inflates the layout
 * and runs ButterKnife, which fills the view fields and mQrCodeSize. bindData has to run before
 * getShot so the content is there to capture. getShot adds up the children's heights and draws the
 * view onto a new bitmap of that size.
 */
package com.renverio.renverio.module.solromex.view;

import app.common.manager.UserDataManager;
import app.common.util.UrlBuilder;
import app.scan.core.qrcode.QrCodeUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class SolroMexFakeShotView extends NestedScrollView {

    public VipHeadView mIvAvatar;

    public VipTextView mTvName;

    public TextView mTvId;

    public ImageView mIvPhoto;

    public ImageView mIvQrCode;

    public int mQrCodeSize;

    public SolroMexFakeShotView(Context context) {
        this(context, null);
    }

    public SolroMexFakeShotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SolroMexFakeShotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Full width, with height set by the content, so the inflated content decides how tall the
        // shot is.
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater.from(context).inflate(R.layout.layout_sound_color_fake_shot, this, true);
        // Must come after inflate, because binding looks up views by id inside the inflated
        // layout.
        ButterKnife.bind(this);

        // Unlike GONE, INVISIBLE still takes part in layout, so the view has a size for getShot
        // while staying hidden on screen.
        setVisibility(INVISIBLE);
    }

    /**
     * Expects UserDataManager to hold user info. A null result throws on the first getter.
     */
    public void bindData(Bitmap bitmap, String serverHost) {
        mIvPhoto.setImageBitmap(bitmap);

        UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();

        mIvAvatar.setHeadQuietly(userInfo.getHead(), "");
        mTvName.setVipText(userInfo.getNickname(), 0);
        // The selected state carries isWoman, so any selector styling on the name follows it.
        mTvName.setSelected(userInfo.isWoman());
        mTvId.setText(String.format("ID:%s", userInfo.getSid()));

        String url = UrlBuilder.buildUrl(serverHost, "fakeVoiceIdentify");
        // The QR code is square, with its side in pixels taken from mQrCodeSize, which the binding
        // fills.
        Bitmap qrBitmap  = QrCodeUtils.createQrCode(url, mQrCodeSize, mQrCodeSize, null);
        mIvQrCode.setImageBitmap(qrBitmap);
    }

    public Bitmap getShot() {
        int heightTotal = 0;

        // Adds the full heights of the direct children, so the bitmap covers all the content and
        // not just the part that fits on screen.
        for (int i = 0; i < getChildCount(); i++) {
            heightTotal += getChildAt(i).getHeight();
        }

        // createBitmap throws if the width or the total height is 0, for example when the view has
        // not been laid out yet. RGB_565 has no alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), heightTotal, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Paints a solid background first, since the bitmap has no transparency to fall back on.
        canvas.drawColor(getResources().getColor(R.color.color_sound_color_fake_bg));

        draw(canvas);

        return bitmap;
    }
}
