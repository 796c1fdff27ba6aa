/*
 * Grid tile for one LiaoTa item: the constructor inflates and binds its layout, setData loads an
 * image whose path is built from the item id, shows the name and the bean price beside a fixed
 * wallet icon, and setSelected mirrors selection onto the inflated content. Its height is fixed to
 * mHeight, which the binding reads from a dimension resource.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.widget.CustomImageView;

public class LiaoTaItemView extends FrameLayout {
    public View contentView;
    public int mHeight;
    public CustomImageView mIvProps;
    public TextView mTvPropsName;
    public TextView mTvGiftCoin;
    public ImageView mIvCoinType;

    public LiaoTaItemView(@NonNull Context context) {
        this(context, null);
    }

    public LiaoTaItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiaoTaItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateContent();
    }

    public final void inflateContent() {
        // Inflated without attaching and then added, so the layout's own params are kept; bind
        // runs afterwards so the ids resolve.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_reward_props, this, false);
        addView(contentView);
        ButterKnife.bind(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly mHeight whatever the parent offers, while the width spec
        // passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY));
    }

    public void setData(LiaoTaBean liaoTa) {
        ImageLoader.with(getContext())
                .load(CdnUrl.getLiaotaUrl(liaoTa.get_id() + ".png"))
                .into(mIvProps);
        mTvPropsName.setText(liaoTa.getName());
        mIvCoinType.setImageResource(R.mipmap.ic_bean_wallet);
        // The price is shown as the plain decimal text of getBean, with no grouping or units.
        mTvGiftCoin.setText(String.valueOf(liaoTa.getBean()));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Passing the state to the content view lets its selector drawables follow the item's
        // selection.
        contentView.setSelected(selected);
    }
}
