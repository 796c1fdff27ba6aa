/*
 * Draws one prop card as a fixed-height grid cell. It inflates the item layout, binds the child
 * views, then fills in the image, name and coin price from a CardConfigBean. The height comes from
 * mHeight, which the binding step sets from a dimension, so each cell measures to exactly that
 * height whatever its parent asks for.
 */
package com.renverio.renverio.widget.dialog.gift;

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
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.widget.CustomImageView;

/**
 * 礼物内容item
 */
public class PropsItemView extends FrameLayout {

    public CustomImageView mIvProps;
    public TextView mTvPropsName;
    public TextView mTvGiftCoin;
    public ImageView mIvCoinType;

    /**
     * Pixel height forced in onMeasure. It stays 0 until ButterKnife.bind sets it.
     */
    public int mHeight;
    public View contentView;

    public PropsItemView(Context context) {
        this(context, null);
    }

    public PropsItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without attaching, so the returned view is the layout root; it is kept in
        // contentView for setSelected and added on the next line.
        contentView = inflater.inflate(R.layout.view_reward_props, this, false);
        addView(contentView);
        // Binding must come after addView, because the view lookups search this view's children.
        ButterKnife.bind(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec passes through unchanged. The height is replaced by an EXACTLY spec of
        // mHeight, i.e. the dp_110 dimension in pixels for the current density.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY));
    }

    public void setData(CardConfigBean propsBean) {
        ImageLoader.with(getContext())
                .load(CdnUrl.getMagicShopUrl(propsBean.getImg()))
                .into(mIvProps);
        mTvPropsName.setText(propsBean.getName());
        // The coin icon is always the wallet icon, and the price is shown as its plain string
        // value with no formatting.
        mIvCoinType.setImageResource(R.mipmap.ic_coin_wallet);
        mTvGiftCoin.setText(String.valueOf(propsBean.getCoin()));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        contentView.setSelected(selected);
    }
}
