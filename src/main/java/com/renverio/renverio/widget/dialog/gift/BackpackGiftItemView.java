/*
 * Grid tile for one backpack gift: the constructor inflates and binds its layout, setGift fills
 * the image and name from the cached gift found by id and adds a remaining-time countdown, and
 * setSelected mirrors selection onto the inflated content. Its height is fixed to mHeight, which
 * the binding reads from a dimension resource.
 */
package com.renverio.renverio.widget.dialog.gift;

import app.data.cache.GiftCache;
import app.image.request.ImageLoader;
import app.common.util.CdnUrl;
import app.common.util.TimeFormatUtils;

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
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.gift.BackpackGiftListBean.BackpackGiftBean;

public class BackpackGiftItemView extends FrameLayout {
    public View contentView;
    public int mHeight;
    public ImageView mIvGift;
    public TextView mTvGiftName;
    public TextView mTvExpireAt;

    public BackpackGiftItemView(@NonNull Context context) {
        this(context, null);
    }

    public BackpackGiftItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackpackGiftItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateContent();
    }

    public final void inflateContent() {
        // Inflated without attaching and then added, so the layout's own params are kept; bind
        // runs after addView so the ids are found in this view's hierarchy.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_backpack_gift_item, this, false);
        addView(contentView);
        ButterKnife.bind(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly mHeight whatever the parent offers, while the width spec
        // passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY));
    }

    public void setGift(BackpackGiftBean gift) {
        // The backpack entry carries only a gift id and an expiry, so the image and name come from
        // the GiftCache lookup.
        GiftBean giftBean = GiftCache.getInstance().findById(gift.getGiftid());
        ImageLoader.with(getContext())
                .load(CdnUrl.getGiftUrl(giftBean.getImg()))
                .into(mIvGift);
        mTvGiftName.setText(giftBean.getName());
        mTvExpireAt.setText("剩余" + TimeFormatUtils.formatCountdown(gift.getExpireAt()));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Passing the state to the content view lets its selector drawables follow the item's
        // selection.
        contentView.setSelected(selected);
    }
}
