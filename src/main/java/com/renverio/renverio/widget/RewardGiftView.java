/*
 * Shows one gift as a fixed-height tile with its image, name and a price label. It inflates a
 * layout into itself and lets the ButterKnife-generated binding fill both the view fields and the
 * height. The constructor chain ends in initViews, so every field is bound before the first
 * measure or setGift call. setGift pushes one gift's data into the bound views, and setSelected
 * also marks the inflated content as selected.
 */
package com.renverio.renverio.widget;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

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

import java.util.Locale;

public class RewardGiftView extends FrameLayout {

    public CustomImageView mIvGift;
    public TextView mTvGiftName;
    public TextView mTvGiftCoin;

    public View contentView;

    public int mColorLightText;
    public int mColorDarkText;
    public int mHeight;

    public RewardGiftView(Context context) {
        this(context, null);
    }

    public RewardGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public ImageView getGiftImageView() {
        return mIvGift;
    }

    public final void initViews() {
        contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.view_reward_gift, this, false);
        addView(contentView);

        // Runs the generated binding, which fills the three view fields, the two colours and
        // mHeight. onMeasure reads mHeight, so this has to run before layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded: the height is always exactly mHeight, while the
        // width follows the parent.
        super.onMeasure(widthMeasureSpec
                , MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY));
    }

    public void setGift(GiftBean gift) {
        ImageLoader.loadPlaceholderImage(getContext(), CdnUrl.getGiftUrl(gift.getImg()), mIvGift);
        // Amount and unit name are joined with no space. For example, coin 520 on a bean gift
        // gives 520 followed by the bean_name string; Locale.CHINA fixes how the digits are
        // formatted.
        mTvGiftCoin.setText(String.format(Locale.CHINA, "%d%s", gift.getCoin(),
                gift.isBean() ? getResources().getString(R.string.bean_name) :
                        getResources().getString(R.string.coin_name)));
        mTvGiftName.setText(gift.getName());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        contentView.setSelected(selected);
    }
}
