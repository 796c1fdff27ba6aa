/*
 * A horizontal popup of brush sizes, with an optional clear button. The constructor stores whether
 * clear is shown and the size listener, then builds the popup. initViews fills the adapter with
 * four sizes and hides or shows the clear text. A click on the clear text reaches onViewClicked,
 * which calls the clear listener and then dismisses the popup.
 */
package com.renverio.renverio.module.game.ui.draw;

import app.callback.ResultCallback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BasePopupWindow;
import com.renverio.renverio.module.game.adapter.RvDrawPaintSizeAdapter;

import java.util.ArrayList;
import java.util.List;

public class DrawPaintSizePopWindow extends BasePopupWindow {
    public RecyclerView mRecyclerView;
    public TextView mTvClear;

    public RvDrawPaintSizeAdapter adapter;

    public ResultCallback<Integer> sizeListener;
    public ResultCallback<View> clearListener;

    /**
     * Given to the adapter and used to set the clear text's visibility, so it must be fixed before
     * the views are built.
     */
    public boolean showClear;

    public DrawPaintSizePopWindow(Context context, boolean showClear, ResultCallback<Integer> sizeListener) {
        super(context);
        this.showClear = showClear;
        // initViews reads both showClear and sizeListener, so they are set before initPopup()
        // runs.
        this.sizeListener = sizeListener;
        initPopup();
    }

    /**
     * Returns the popup so it can be chained after the constructor. Until it is set, clear clicks
     * do nothing.
     */
    public DrawPaintSizePopWindow setClearListener(ResultCallback<View> listener) {
        this.clearListener = listener;
        return this;
    }

    @Override
    public void initViews() {
        setFocusable(false);
        setOutsideTouchable(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new RvDrawPaintSizeAdapter(context, showClear, sizeListener);

        // The adapter positions follow this order, so resetSize's position 0 means the first
        // entry, 4.
        List<Integer> list = new ArrayList<>();
        list.add(4);
        list.add(8);
        list.add(12);
        list.add(18);

        adapter.resetData(list);
        mRecyclerView.setAdapter(adapter);

        // GONE, rather than INVISIBLE, so a hidden clear button takes no room in the layout.
        mTvClear.setVisibility(showClear ? View.VISIBLE : View.GONE);
    }

    public void resetSize() {
        adapter.setSelectedPosition(0);
    }

    public int getSelectedSize() {
        return adapter.getSelectedSize();
    }

    public void selectSize(int size) {
        adapter.setPreviewColor(size);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_draw_paint_size;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear: {
                // With no clear listener the click is ignored and the popup stays open. It is
                // dismissed only after the listener has run.
                if (clearListener != null) {
                    clearListener.onResult(view);
                    dismiss();
                }
            }
            break;
            default:
        }
    }
}
