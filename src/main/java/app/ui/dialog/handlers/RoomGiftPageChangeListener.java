/*
 * Reconfigures RoomGiftDialog's count and coin controls whenever its pager selects a page. The
 * title at the selected position is compared with one fixed tab title: a match turns coin mode on
 * and pins the count, any other title turns it off and re-enables count entry.
 */
package app.ui.dialog.handlers;

import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.common.util.ViewAnimUtils;

import com.renverio.renverio.widget.dialog.RoomGiftDialog;

public class RoomGiftPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final RoomGiftDialog dialog;

    public RoomGiftPageChangeListener(RoomGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // This tab fixes the gift count at one and disables count input
        if (TextUtils.equals((CharSequence) RoomGiftDialog.getTabTitles(dialog).get(position), "撩ta")) {
            RoomGiftDialog.setCoinMode(dialog, true);
            dialog.mIvCountArrow.setVisibility(View.INVISIBLE);
            ViewAnimUtils.fadeOut(dialog.mLayoutInputCount);
            ViewAnimUtils.fadeOutInvisibleNoListener(dialog.mLayoutCount);
            dialog.mTvCount.setText(String.valueOf(1));
            dialog.mLayoutContent.setInterceptAll(false);
            dialog.mLayoutCountInput.setEnabled(false);
        } else {
            // Only the mode, arrow and input are restored; count text and the faded layouts stay
            // as the matching branch left them.
            RoomGiftDialog.setCoinMode(dialog, false);
            dialog.mIvCountArrow.setVisibility(View.VISIBLE);
            dialog.mLayoutCountInput.setEnabled(true);
        }

        // Runs for every page, so the backpack count is always hidden and the coin layout shown
        // after a switch.
        dialog.mTvBackpackGiftCount.setVisibility(View.GONE);
        dialog.mLayoutCoin.setVisibility(View.VISIBLE);
    }
}
