package app.gift.dialog.vpgift.reward;

import app.callback.ValueCallback;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter;

/**
 * 礼物 tab 的选中回调：选中变化时清掉卡片、背包与撩ta的选中，并通知 {@link VpGiftAdapter} 刷新。
 */
public class GiftSelectListener implements ValueCallback<GiftBean> {

    public final VpGiftAdapter adapter;

    public GiftSelectListener(VpGiftAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(GiftBean giftBean) {
        // Reselecting the same bean (same reference) returns early, so the pages are not refreshed
        // and the selection is not delivered a second time.
        if (adapter.selectedGift == giftBean) {
            return;
        }
        // Only one tab holds a selection at a time. This one is set and the card, backpack and
        // LiaoTa picks are cleared before refresh and delivery, so both see the new state.
        adapter.selectedGift = giftBean;
        adapter.selectedCard = null;
        adapter.selectedBackpackGift = null;
        adapter.selectedLiaoTa = null;
        VpGiftAdapter.callRefreshPages(adapter);
        VpGiftAdapter.callDeliverSelection(adapter);
    }
}
