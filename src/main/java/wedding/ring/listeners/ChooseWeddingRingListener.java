/*
 * Item listener for the wedding ring picker. A tapped ring is first stored as the dialog's
 * selection, and then the dialog's price is refreshed, both through static helpers on the dialog;
 * the position is ignored.
 */
package wedding.ring.listeners;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.wedding.WeddingRingListBean;
import com.renverio.renverio.module.room.wedding.dialog.ChooseWeddingRingDialog;

public class ChooseWeddingRingListener implements BaseRvAdapter.ItemListener<WeddingRingListBean.WeddingRing> {

    public final ChooseWeddingRingDialog dialog;

    public ChooseWeddingRingListener(ChooseWeddingRingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemAction(WeddingRingListBean.WeddingRing ring, int position) {
        ChooseWeddingRingDialog.setSelectedRing(dialog, ring);
        ChooseWeddingRingDialog.refreshPrice(dialog);
    }
}
