/*
 * RecyclerView list of coin amounts with one entry selected at a time. selectedPosition marks that
 * entry, and each bound TextView shows the selected state by comparing its own position with it. A
 * tap moves the mark, redraws the list and passes the amount to the optional listener.
 */
package app.room.ui.adapter;

import androidx.annotation.Nullable;

import app.callback.ValueCallback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;

public class RedPacketCoinAdapter extends BaseRvAdapter<Integer, RedPacketCoinAdapter.CoinHolder> {

    public ValueCallback<Integer> selectListener;
    /**
     * Starts at 0, so the first amount shows as selected before any tap, although the listener is
     * not told about it.
     */
    public int selectedPosition = 0;

    public RedPacketCoinAdapter(Context context, @Nullable ValueCallback<Integer> selectListener) {
        super(context);
        this.selectListener = selectListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void bindItem(CoinHolder holder, int position) {
        Integer item = data.get(position);
        holder.coinText.setText(String.valueOf(item));
        holder.coinText.setSelected(selectedPosition == position);
        holder.coinText.setOnClickListener(v -> {
            this.selectedPosition = position;
            // A full refresh rebinds every row, so the previously selected row clears its selected
            // state.
            notifyDataSetChanged();
            if (selectListener != null) {
                selectListener.accept(item);
            }
        });
    }

    @Override
    public CoinHolder createItemHolder(ViewGroup parent, int viewType) {
        return new CoinHolder(inflater.inflate(R.layout.adapter_room_red_packet_coin, parent, false));
    }

    static class CoinHolder extends BaseRvAdapter.BaseViewHolder {

        public TextView coinText;

        public CoinHolder(View itemView) {
            super(itemView);
            // The inflated item root is used as the TextView, so the layout's root view must be a
            // TextView or this cast fails.
            coinText = (TextView) itemView;
        }
    }
}
