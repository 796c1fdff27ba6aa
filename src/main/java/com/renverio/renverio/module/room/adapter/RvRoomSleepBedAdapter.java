/*
 * Shows bed configurations with one highlighted row, and picks each bed's image variant from three
 * adapter-wide flags. A tap first checks VIP status, and a VIP-only bed tapped by a non-VIP user
 * only shows a toast. Otherwise the highlight moves only to beds that are free or already owned.
 * The select listener still hears about every tap that passes the VIP check, including beds not
 * yet bought.
 */
package com.renverio.renverio.module.room.adapter;

import app.callback.ValueCallback;
import app.common.manager.UserDataManager;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.RoomBedConfigBean;

public class RvRoomSleepBedAdapter extends BaseRvAdapter<RoomBedConfigBean, RvRoomSleepBedAdapter.ViewHolder> {
    /**
     * Index into data of the highlighted bed, starting at the first item; bindItem compares each
     * row's position against it.
     */
    public int selectedPosition = 0;

    public ValueCallback<RoomBedConfigBean> onBedSelectListener;
    public boolean useLockImage;
    public boolean useVipImage;
    /**
     * The three flags go to getImage in the order VIP, lock, coin, and choose which image name
     * becomes the CDN URL.
     */
    public boolean useCoinImage;

    public RvRoomSleepBedAdapter(Context context) {
        super(context);
        setOnItemClickListener((item, position) -> {
            boolean isVip = UserDataManager.getInstance().getUserInfo().getVip() > 0;
            // Example: a needVip bed tapped by a user whose vip level is 0 returns here, so
            // neither the highlight nor the listener is touched.
            if (item.isNeedVip() && !isVip) {
                showToastMessage("此床位需要开通VIP哦~");
                return;
            }
            // A bed with coin 5 that is not yet got keeps the old highlight but still reaches the
            // listener. A bed with coin 0, or an owned bed, moves the highlight, and the full
            // refresh clears the old row's selected state.
            if (item.getCoin() == 0 || item.isGet()) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
            if (this.onBedSelectListener != null) {
                onBedSelectListener.accept(item);
            }
        });
    }

    public RvRoomSleepBedAdapter setOnBedSelectListener(ValueCallback<RoomBedConfigBean> onBedSelectListener) {
        this.onBedSelectListener = onBedSelectListener;
        return this;
    }

    public RvRoomSleepBedAdapter setUseLockImage(boolean useLockImage) {
        this.useLockImage = useLockImage;
        return this;
    }

    public RvRoomSleepBedAdapter setUseVipImage(boolean useVipImage) {
        this.useVipImage = useVipImage;
        return this;
    }

    public RvRoomSleepBedAdapter setUseCoinImage(boolean useCoinImage) {
        this.useCoinImage = useCoinImage;
        return this;
    }

    /**
     * 设置选中位置
     * @param position 选中的床位
     * @return 当前adapter
     */
    public RvRoomSleepBedAdapter setSelectedPosition(int position) {
        // Only stores the index and asks for no refresh, so rows already on screen keep their old
        // highlight until they are rebound.
        this.selectedPosition = position;
        return this;
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_room_sleep_bed, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        RoomBedConfigBean roomBedConfigBean = data.get(position);
        holder.itemView.setSelected(selectedPosition == position);
        String imageUrl = CdnUrl.getBedUrl(roomBedConfigBean.getImage(useVipImage, useLockImage, useCoinImage));
        ImageLoader.loadImage(context, imageUrl, holder.mIvBed);
        holder.mIvVip.setVisibility(roomBedConfigBean.isNeedVip() ? View.VISIBLE : View.INVISIBLE);
        // The not-owned mark uses the same test the click handler uses to allow selection: it
        // shows when coin is nonzero and the bed is not yet got.
        holder.mIvNotHas.setVisibility(roomBedConfigBean.getCoin() == 0 || roomBedConfigBean.isGet() ? View.INVISIBLE : View.VISIBLE);
    }

    static class ViewHolder extends BaseViewHolder2 {
        public ImageView mIvBed;
        public ImageView mIvVip;
        public ImageView mIvNotHas;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
