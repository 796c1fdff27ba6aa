/*
 * Selection callback for the backpack tab on a VpGiftAdapter. It makes the chosen backpack gift
 * the adapter's only selection and clears the gift, card and LiaoTa picks. It then refreshes the
 * pages and delivers the new selection.
 */
package app.gift.dialog.vpgift.reward;

import app.callback.ValueCallback;

import com.renverio.renverio.bean.gift.BackpackGiftListBean;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter;

/** 背包 tab 的选中回调。详见 {@link GiftSelectListener}。 */
public class BackpackGiftSelectListener implements ValueCallback<BackpackGiftListBean.BackpackGiftBean> {

    public final VpGiftAdapter adapter;

    public BackpackGiftSelectListener(VpGiftAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(BackpackGiftListBean.BackpackGiftBean backpackGiftBean) {
        // Compares by reference, so choosing the already-selected bean again skips the refresh and
        // the delivery.
        if (adapter.selectedBackpackGift == backpackGiftBean) {
            return;
        }
        // Clears the other picks before the refresh and the delivery so that both see exactly one
        // selection.
        adapter.selectedBackpackGift = backpackGiftBean;
        adapter.selectedGift = null;
        adapter.selectedCard = null;
        adapter.selectedLiaoTa = null;
        VpGiftAdapter.callRefreshPages(adapter);
        VpGiftAdapter.callDeliverSelection(adapter);
    }
}
