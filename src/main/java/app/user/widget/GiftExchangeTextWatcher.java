/*
 * Turns each edit of a row's quantity field into an integer and passes it to the row's
 * countListener, if one is set. The before and on-change hooks do nothing.
 */
package app.user.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.user.adapter.RvUserGiftExchangeAdapter;

/**
 * RvUserGiftExchangeAdapter 数量输入监听
 */
public class GiftExchangeTextWatcher implements TextWatcher {
    public final RvUserGiftExchangeAdapter.ViewHolder holder;

    public GiftExchangeTextWatcher(final RvUserGiftExchangeAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Empty text counts as 0. Any other text goes through Integer.parseInt, which throws
        // NumberFormatException for non-digits or values outside int range. For example, "12"
        // yields 12.
        int value = !TextUtils.isEmpty(s) ? Integer.parseInt(s.toString()) : 0;
        // The null check lets edits happen before a listener has been attached.
        if (holder.countListener != null) {
            holder.countListener.accept(value);
        }
    }
}
