/*
 * A horizontal popup palette of paint colors. It builds a fixed list of sixteen colors into the
 * adapter, and the adapter reports picks to the listener passed into the constructor.
 * getSelectedColor and clearSelection pass through to the adapter, so they only work after
 * initViews has created it.
 */
package com.renverio.renverio.module.game.ui.draw;

import app.callback.ResultCallback;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BasePopupWindow;
import com.renverio.renverio.module.game.adapter.RvDrawPaintColorAdapter;

import java.util.ArrayList;
import java.util.List;

public class DrawPaintColorPopWindow extends BasePopupWindow {

    public RvDrawPaintColorAdapter adapter;

    /**
     * The listener is handed to the adapter, which reports chosen colors through it.
     */
    public ResultCallback<Integer> colorListener;

    public RecyclerView mRecyclerView;

    public DrawPaintColorPopWindow(Context context, ResultCallback<Integer> colorListener) {
        super(context);
        // initViews passes this listener to the adapter, so it is stored before initPopup() runs.
        this.colorListener = colorListener;
        initPopup();
    }


    @Override
    public void initViews() {
        // The popup is non-focusable and closes on an outside touch, so touches outside it still
        // reach the window underneath.
        setFocusable(false);
        setOutsideTouchable(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new RvDrawPaintColorAdapter(context, colorListener);
        // The adapter's positions follow the order of this list, so reordering it changes which
        // color position 0 stands for.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#FF000000"));
        colors.add(Color.parseColor("#FFFF6168"));
        colors.add(Color.parseColor("#FFF97A25"));
        colors.add(Color.parseColor("#FFEDDD18"));
        colors.add(Color.parseColor("#FF00BE6A"));
        colors.add(Color.parseColor("#FF1A9BFA"));
        colors.add(Color.parseColor("#FFC38EED"));
        colors.add(Color.parseColor("#FF888888"));
        colors.add(Color.parseColor("#FF834A4A"));
        colors.add(Color.parseColor("#FFFF2D99"));
        colors.add(Color.parseColor("#FF6236FF"));
        colors.add(Color.parseColor("#FF1A9BFA"));
        colors.add(Color.parseColor("#FF16F4F0"));
        colors.add(Color.parseColor("#FF3EEE27"));
        colors.add(Color.parseColor("#FFFFF100"));
        colors.add(Color.parseColor("#FFE5E5E5"));

        adapter.resetData(colors);
        mRecyclerView.setAdapter(adapter);
    }

    public int getSelectedColor() {
        return adapter.getSelectedColor();
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_draw_paint_color;
    }

    /**
     * Resets the adapter's selection to position 0, the first color added above.
     */
    public void clearSelection() {
        adapter.setSelectedPosition(0);
    }

}
