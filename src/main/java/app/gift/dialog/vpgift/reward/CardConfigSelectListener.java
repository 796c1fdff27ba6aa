package app.gift.dialog.vpgift.reward;

import app.callback.ValueCallback;

import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter2;

/** 卡片 tab 的选中回调。详见 {@link GiftSelectListener}。 */
public class CardConfigSelectListener implements ValueCallback<CardConfigBean> {

    public final VpGiftAdapter2 adapter;

    public CardConfigSelectListener(VpGiftAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(CardConfigBean cardConfigBean) {
        // Reselecting the same card bean returns early, with no refresh or delivery.
        if (adapter.selectedCard == cardConfigBean) {
            return;
        }
        // The other three tab picks are cleared first, so only the card stays selected when pages
        // refresh and the selection is delivered.
        adapter.selectedCard = cardConfigBean;
        adapter.selectedGift = null;
        adapter.selectedBackpackGift = null;
        adapter.selectedLiaoTa = null;
        VpGiftAdapter2.callRefreshPages(adapter);
        VpGiftAdapter2.callDeliverSelection(adapter);
    }
}
