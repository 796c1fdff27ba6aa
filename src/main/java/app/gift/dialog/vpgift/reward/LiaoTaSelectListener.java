/*
 * Selection callback for the LiaoTa tab. It sets the chosen bean as the adapter's only selection
 * and clears the gift, backpack and card fields. It then has the VpGiftAdapter refresh its pages
 * and deliver the selection.
 */
package app.gift.dialog.vpgift.reward;

import app.callback.ValueCallback;

import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter;

/** 聊塔礼物 tab 的选中回调。详见 {@link GiftSelectListener}。 */
public class LiaoTaSelectListener implements ValueCallback<LiaoTaBean> {

    public final VpGiftAdapter adapter;

    public LiaoTaSelectListener(VpGiftAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(LiaoTaBean liaoTaBean) {
        // Repeating the current pick, checked by reference, changes nothing and skips both adapter
        // calls.
        if (adapter.selectedLiaoTa == liaoTaBean) {
            return;
        }
        adapter.selectedLiaoTa = liaoTaBean;
        adapter.selectedGift = null;
        adapter.selectedBackpackGift = null;
        adapter.selectedCard = null;
        // By this point the other three picks are cleared, so the refreshed pages show only this
        // selection.
        VpGiftAdapter.callRefreshPages(adapter);
        VpGiftAdapter.callDeliverSelection(adapter);
    }
}
