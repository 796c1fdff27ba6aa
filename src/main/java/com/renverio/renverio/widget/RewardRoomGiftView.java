/*
 * Shows a gift tile like RewardGiftView, but inflates view_reward_room_gift, loads the image
 * through a request-builder loader and shows the price as a bare number. The constructor inflates,
 * adds and binds before anything else, and the binding supplies mHeight, which fixes the measured
 * height. setGift fills the three bound views from one gift, and setSelected also marks the
 * inflated content as selected.
 */
package com.renverio.renverio.widget;

import app.image.request.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.GiftBean;

public class RewardRoomGiftView extends FrameLayout {

    public CustomImageView mIvGift;
    public TextView mTvGiftName;
    public TextView mTvGiftCoin;

    public View contentView;

    public int mHeight;

    public RewardRoomGiftView(Context context) {
        this(context, null);
    }

    public RewardRoomGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardRoomGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public ImageView getGiftImageView() {
        return mIvGift;
    }

    public final void initViews() {
        contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.view_reward_room_gift, this, false);
        addView(contentView);

        ButterKnife.bind(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly mHeight whatever the parent asks; only the width spec is
        // passed through.
        super.onMeasure(widthMeasureSpec
                , MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY));
    }

    public void setGift(GiftBean gift) {
        ImageLoader.with(getContext())
                .load(CdnUrl.getGiftUrl(gift.getImg())).into(mIvGift);
        // There is no unit label here: coin 520 shows as just 520, and isBean is not consulted.
        mTvGiftCoin.setText(String.valueOf(gift.getCoin()));
        mTvGiftName.setText(gift.getName());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        contentView.setSelected(selected);
    }
}
