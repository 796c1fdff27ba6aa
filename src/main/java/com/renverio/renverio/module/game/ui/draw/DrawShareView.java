/*
 * A hidden view that lays out one player's drawing with their name, sex marker, ID, city, date and
 * a QR code for their profile, and can render itself to a bitmap for sharing. bindData fills the
 * fields. The drawing comes from the seat's local bitmap, or, when a game id is given, from
 * storage after a background check that the file exists. The disposables container lives with
 * window attachment: it is disposed on detach and recreated on attach, so a pending check cannot
 * update views after the view has left the window.
 */
package com.renverio.renverio.module.game.ui.draw;

import app.cloud.storage.CosStorageManager;
import app.common.util.DateUtils;
import app.common.util.ImageLoader;
import app.common.util.UrlBuilder;
import app.common.util.CdnUrl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import app.scan.core.qrcode.QrCodeUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.game.GameDrawSeatBean;
import com.renverio.renverio.widget.VipHeadView;

public class DrawShareView extends FrameLayout {

    /**
     * Pixel sizes read from dimension resources: the share bitmap's width and height, and the QR
     * code's side.
     */
    public int mDp375;
    public int mDp400;
    public int mDp40;

    public View mViewSex;
    public ImageView mIvDraw;
    public TextView mTvTime;
    public TextView mTvTitle;
    public VipHeadView mIvAvatar;
    public TextView mTvName;
    public TextView mTvId;
    public ImageView mIvQrCode;
    public TextView mTvCity;

    public CompositeDisposable disposables = new CompositeDisposable();

    public DrawShareView(Context context) {
        this(context, null);
    }

    public DrawShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_game_draw_share, this, true);
        ButterKnife.bind(this);
        // INVISIBLE keeps the view in layout, so it still has a measured size when getShareBitmap
        // draws it.
        setVisibility(View.INVISIBLE);
    }

    public void setData(GameDrawSeatBean seat) {
        bindData(seat, null);
    }

    public void bindData(GameDrawSeatBean seat, String gameId) {
        BasicUserInfoBean user = seat.getUser();
        // The tag holds the bound user's id, so callers can tell which user the view currently
        // shows.
        setTag(user.get_id());
        mTvTitle.setText(seat.getDrawWord());
        mViewSex.setSelected(user.isWoman());
        mTvName.setText(user.getNickname());
        // The date shown is when binding happens, not when the drawing was made.
        mTvTime.setText(DateUtils.formatTime(System.currentTimeMillis(), "MM.dd\nyyyy"));
        mTvId.setText(String.format("ID:%s", user.getSid()));
        // An empty or null city falls back to a fixed placeholder string.
        mTvCity.setText(TextUtils.isEmpty(user.getCity()) ? "布吉岛" : user.getCity());
        mIvAvatar.setHeadQuietly(user.getHead(), "");
        if (TextUtils.isEmpty(gameId)) {
            mIvDraw.setImageBitmap(seat.getDrawBitmap());
        } else {
            // Builds the stored file name from the game and user ids. For example, gameId "g1" and
            // userId "u9" give "g1_u9.jpg", checked at "/drawGame/g1_u9.jpg".
            String fileName = String.format("%s_%s.jpg", gameId, seat.getUserId());
            String url = CdnUrl.getDrawGameUrl(fileName);
            // Show the uploaded drawing only if it exists in storage
            disposables.add(Observable.just("")
                    .map(s -> CosStorageManager.getInstance().doesObjectExist("/drawGame/" + fileName))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(exist -> {
                        if (exist) {
                            ImageLoader.loadPlaceholderImage(getContext(), url, mIvDraw);
                        } else {
                            mIvDraw.setImageDrawable(null);
                        }
                    }));
        }
        String url = UrlBuilder.buildUserInfoUrl(user.get_id());
        // The QR code encodes the user's profile URL as an mDp40 square.
        Bitmap bitmap = QrCodeUtils.createQrCode(url, mDp40, mDp40, null);
        mIvQrCode.setImageBitmap(bitmap);
    }

    public Bitmap getShareBitmap() {
        // RGB_565 has no alpha, so the canvas is first filled with white. Otherwise any area the
        // view leaves unpainted would stay black.
        Bitmap bitmap = Bitmap.createBitmap(mDp375, mDp400, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // The view draws at its own laid-out size, so a view larger than mDp375 by mDp400 is
        // cropped to that area.
        draw(canvas);
        return bitmap;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A disposed composite disposes anything added to it right away, so a fresh one is needed
        // after a detach or an existence check started later would never run.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending storage check so its callback cannot touch views after the view has
        // left the window.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
