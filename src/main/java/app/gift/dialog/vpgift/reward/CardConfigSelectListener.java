/*
 * Selection callback for the card tab. It stores the chosen card on the VpGiftAdapter, clears the
 * gift, backpack and LiaoTa picks, then asks the adapter to refresh its pages and deliver the
 * selection.
 */
package app.gift.dialog.vpgift.reward;

import app.callback.ValueCallback;

import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter;

/** 卡片 tab 的选中回调。详见 {@link GiftSelectListener}。 */
public class CardConfigSelectListener implements ValueCallback<CardConfigBean> {

    public final VpGiftAdapter adapter;

    public CardConfigSelectListener(VpGiftAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(CardConfigBean cardConfigBean) {
        // A reference-equal bean means nothing changed, so the method returns without refreshing.
        if (adapter.selectedCard == cardConfigBean) {
            return;
        }
        adapter.selectedCard = cardConfigBean;
        adapter.selectedGift = null;
        adapter.selectedBackpackGift = null;
        adapter.selectedLiaoTa = null;
        // The refresh comes before the delivery, and both run after all four fields are updated.
        VpGiftAdapter.callRefreshPages(adapter);
        VpGiftAdapter.callDeliverSelection(adapter);
    }
}
