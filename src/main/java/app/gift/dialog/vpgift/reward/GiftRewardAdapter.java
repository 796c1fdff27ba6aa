/*
 * Grid adapter for reward gifts that keeps a single selection. roomMode picks which cell view
 * class is created and bound, together with its background selector. A click stores the cell's
 * position and view, then rebinds every cell so that only the cell at that position is marked
 * selected.
 */
package app.gift.dialog.vpgift.reward;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.widget.RewardGiftView;
import com.renverio.renverio.widget.RewardRoomGiftView;

import java.util.List;

/**
 * 打赏礼物的网格适配器：渲染礼物格并维护单选状态，选中格通过 setSelected 切换背景。
 */
public class GiftRewardAdapter extends BaseRvAdapter<GiftBean, GiftRewardAdapter.GiftViewHolder> {

    /**
     * -1 means no cell is selected; selectedView is then null as well.
     */
    public int selectedPosition = -1;
    public View selectedView;
    public boolean roomMode;

    public GiftRewardAdapter(Context context, boolean roomMode) {
        super(context);
        this.roomMode = roomMode;
    }

    /** 重置数据时把单选状态一并清掉。 */
    @Override
    public void resetData(List<GiftBean> datas) {
        // Resets the selection before the new data is bound, so no cell of the new list comes up
        // selected.
        selectedPosition = -1;
        selectedView = null;
        super.resetData(datas);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** 取当前选中格里的图标控件；无选中时返回 null。 */
    public ImageView getSelectedImageView() {
        // Returns the icon of whichever of the two cell types was clicked last, or null for any
        // other view.
        if (selectedView instanceof RewardRoomGiftView) {
            return ((RewardRoomGiftView) selectedView).getGiftImageView();
        }
        if (selectedView instanceof RewardGiftView) {
            return ((RewardGiftView) selectedView).getGiftImageView();
        }
        return null;
    }

    @Override
    public void bindItemHolder(GiftViewHolder holder, int position) {
        final GiftBean gift = data.get(position);
        final FrameLayout v;
        // This must follow the same roomMode branch as createItemHolder, or the cast on the item
        // view fails.
        if (roomMode) {
            v = (RewardRoomGiftView) holder.itemView;
            RewardRoomGiftView view = (RewardRoomGiftView) v;
            view.setGift(gift);
        } else {
            v = (RewardGiftView) holder.itemView;
            RewardGiftView view = (RewardGiftView) v;
            view.setGift(gift);
        }
        // The listener captures the position from this bind. notifyDataSetChanged then rebinds
        // every cell, so after a click on cell 3 only cell 3 gets setSelected(true).
        v.setOnClickListener(view -> {
            selectedPosition = position;
            selectedView = view;
            notifyDataSetChanged();
        });
        v.setSelected(selectedPosition == position);
    }

    @Override
    public GiftViewHolder createItemHolder(ViewGroup parent, int viewType) {
        final FrameLayout v;
        // The selector background shows the selected state set in bindItemHolder.
        if (roomMode) {
            v = new RewardRoomGiftView(context);
            v.setBackgroundResource(R.drawable.selector_reward_gift_room);
        } else {
            v = new RewardGiftView(context);
            v.setBackgroundResource(R.drawable.selector_reward_gift);
        }
        return new GiftViewHolder(v);
    }

    static class GiftViewHolder extends BaseViewHolder2 {

        public GiftViewHolder(View itemView) {
            super(itemView);
        }
    }
}
