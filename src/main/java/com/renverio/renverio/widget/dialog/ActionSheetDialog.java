/*
 * Shows a bottom-anchored list of text rows with a cancel button and a check mark on the selected
 * row. Callers chain setItems, setItemEnabled, setSelectedIndex and setDismissListener before the
 * views are built. initData then calls populateItems, which inflates one row per item and stores
 * each row's index as its view id. A row click in onClick reads that id back, moves the check mark
 * if the item is enabled, reports the position and text to the listener, and dismisses. The view
 * fields and both pixel sizes are filled in by ActionSheetDialog_ViewBinding.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class ActionSheetDialog extends BaseDialog implements View.OnClickListener {

    public LinearLayout mLayoutItems;
    public TextView mBtnCancel;

    /**
     * Check-mark view of the currently selected row, kept so that onClick can hide it before it
     * shows the new one.
     */
    public View selectedCheckView;

    /**
     * Pixel gap below each row, read by createItemLayoutParams.
     */
    public int mBottomMargin;

    /**
     * Pixel height of each row, read by createItemLayoutParams.
     */
    public int mDp50;

    public String cancelText = "取消";

    public int cancelTextColor = context.getResources().getColor(R.color.color_33);
    public int itemTextColor = context.getResources().getColor(R.color.color_33);

    public String[] items = new String[]{};

    /**
     * Parallel to items: row i may move the check mark only if i is inside this array and the
     * value is true. The empty default means no row moves it, but clicks still report and dismiss.
     */
    public boolean[] itemEnabled = new boolean[]{};

    /**
     * The default of -1 matches no row, so no check mark shows when the list is built.
     */
    public int selectedIndex = -1;

    public OnItemSelectedListener listener;

    public ActionSheetDialog(Context context) {
        super(context);
        this.context = context;
    }

    public interface OnItemSelectedListener {

        void onItemSelected(ActionSheetDialog dialog, int position, String content);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_action_sheet;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onWindowCreated(Window window) {

        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initViews() {

        mBtnCancel.setText(cancelText);
        mBtnCancel.setTextColor(cancelTextColor);
    }

    @Override
    public void initData() {

        populateItems();
    }

    public ActionSheetDialog setItems(String[] items) {

        this.items = items;
        return this;
    }

    public ActionSheetDialog setItemEnabled(boolean[] itemEnabled) {

        this.itemEnabled = itemEnabled;
        return this;
    }

    public ActionSheetDialog setDismissListener(OnItemSelectedListener listener) {

        this.listener = listener;
        return this;
    }

    /**
     * Only stores the value; it takes effect the next time populateItems runs.
     */
    public ActionSheetDialog setSelectedIndex(int selectedIndex) {

        this.selectedIndex = selectedIndex;

        return this;
    }

    /**
     * Needs mLayoutItems, mDp50 and mBottomMargin to be bound already. Null items leave an empty
     * list.
     */
    public final void populateItems() {

        // Clears the old rows first, so a second call replaces them instead of adding duplicates.
        mLayoutItems.removeAllViews();

        if (items == null) {
            return;
        }

        for (int i = 0; i < items.length; i++) {

            View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_action_sheet, mLayoutItems, false);

            // The view id holds the item index for onClick
            itemLayout.setId(i);
            // Only the first row gets the shaped drawable background; every later row is plain
            // white.
            itemLayout.setBackgroundResource(i == 0 ? R.drawable.shape_action_sheet_item_bg : R.color.white);
            itemLayout.setOnClickListener(this);

            TextView tvTitle = itemLayout.findViewById(R.id.tv_title);
            tvTitle.setText(items[i]);
            tvTitle.setTextColor(itemTextColor);
            tvTitle.setTextSize(16);

            View ivSelect = itemLayout.findViewById(R.id.iv_select);

            // For example, selectedIndex 2 with three items makes only the third row's check
            // visible; -1 or an out-of-range value shows none.
            if (selectedIndex == i) {
                ivSelect.setVisibility(View.VISIBLE);
                selectedCheckView = ivSelect;
            }

            LinearLayout.LayoutParams layoutParams = createItemLayoutParams();

            mLayoutItems.addView(itemLayout, layoutParams);
        }
    }

    public final LinearLayout.LayoutParams createItemLayoutParams() {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, mDp50);

        params.bottomMargin = mBottomMargin;

        return params;
    }

    @Override
    public void onClick(View view) {

        // The id equals the row's index in items, because populateItems set it that way.
        int index = view.getId();

        // Only items flagged in itemEnabled move the check mark
        int len = itemEnabled.length;
        if (index < len && itemEnabled[index]) {
            if (selectedCheckView != null) {
                selectedCheckView.setVisibility(View.INVISIBLE);
            }

            View ivSelect = view.findViewById(R.id.iv_select);
            ivSelect.setVisibility(View.VISIBLE);
            selectedCheckView = ivSelect;

            selectedIndex = index;
        }

        if (listener != null) {
            // The listener gets the position and text whether or not the item was enabled.
            listener.onItemSelected(this, index, items[index]);
        }

        // Runs after the listener on every row click, so the listener sees the dialog still open.
        dismiss();
    }

    /**
     * Cancel button handler, attached by the binding; it dismisses without notifying the listener.
     */
    public void onViewClicked() {

        dismiss();
    }

}
