/*
 * Shows a list of SelectItem rows in a popup with a vertical RecyclerView driven by
 * RvItemSelectedAdapter. The constructor stores the caller's list and then calls initPopup.
 * initViews hands that list to the adapter and wires one click handler. A click flips the row's
 * selected flag, redraws that row, closes the popup, then runs the row's own callback and finally
 * the shared listener. selectItem and deselectItem go through the adapter, so they only work once
 * initViews has created it.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActionCallback;
import app.callback.ResultCallback;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BasePopupWindow;
import com.renverio.renverio.widget.dialog.adapter.RvItemSelectedAdapter;

import java.util.List;

public class ItemSelectedPopupWindow extends BasePopupWindow {

    public RecyclerView mRvItems;

    public List<SelectItem> items;
    public ResultCallback<SelectItem> listener;

    public RvItemSelectedAdapter adapter;

    public ItemSelectedPopupWindow(Context context, List<SelectItem> items) {
        super(context);

        // Kept by reference, and set before initPopup so the list is already in place when
        // initViews hands it to the adapter.
        this.items = items;

        initPopup();
    }

    /**
     * Delegates to the adapter; adapter is null until initViews runs, so calling this earlier
     * throws a NullPointerException.
     */
    public void selectItem(SelectItem item) {
        adapter.setSelectedItem(item);
    }

    /**
     * Delegates to the adapter's updateItem with the item as given; it does not change the item's
     * selected flag itself.
     */
    public void deselectItem(SelectItem item) {
        adapter.updateItem(item);
    }

    /**
     * The listener may be null or replaced at any time, because the click handler reads this field
     * at click time.
     */
    public void setOnItemSelectedListener(ResultCallback<SelectItem> listener) {
        this.listener = listener;
    }

    @Override
    public void initViews() {
        mRvItems.setLayoutManager(new LinearLayoutManager(context));

        adapter = new RvItemSelectedAdapter(context);
        adapter.resetData(items);
        // The handler works on the clicked item object itself, so the flipped flag is also visible
        // in the caller's list.
        adapter.setOnItemClickListener((item, position) -> {
            // Toggles rather than sets: clicking a row that is already selected clears its flag.
            item.setSelected(!SelectItem.isItemSelected(item));
            adapter.notifyItemChanged(position);

            // The popup is closed before any callback runs, so callbacks see it already dismissed.
            this.dismiss();

            // The per-item callback runs first, then the shared listener; either may be absent and
            // is then skipped.
            if (item.getCallback() != null) {
                item.getCallback().run();
            }

            if (this.listener != null) {
                this.listener.onResult(item);
            }
        });
        mRvItems.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_item_selected;
    }

    /**
     * One row's data; fields left out by a constructor keep Java defaults (code 0, position 0,
     * selected false, subtitle and callback null).
     */
    public static class SelectItem {

        public String title;
        public String subtitle;
        public boolean selected;
        public int code;
        public int position;

        public ActionCallback callback;

        public SelectItem(String title) {
            this.title = title;
        }

        public SelectItem(String title, int code) {
            this.title = title;
            this.code = code;
        }

        public SelectItem(String title, ActionCallback callback) {
            this.title = title;
            this.callback = callback;
        }

        public SelectItem(String title, String subtitle, int code, int position, boolean selected) {
            this.title = title;
            this.subtitle = subtitle;
            this.code = code;
            this.position = position;
            this.selected = selected;
        }

        /**
         * Reads the field directly, so a null item throws a NullPointerException.
         */
        public static boolean isItemSelected(SelectItem item) {
            return item.selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public ActionCallback getCallback() {
            return callback;
        }

        public int getPosition() {
            return position;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public boolean isSelected() {
            return selected;
        }

        public int getCode() {
            return code;
        }
    }
}
