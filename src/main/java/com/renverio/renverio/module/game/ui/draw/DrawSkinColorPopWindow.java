/*
 * A popup window with a RecyclerView field, a protected constructor that passes a null context, a
 * layout id of 0 and an empty initViews.
 */
package com.renverio.renverio.module.game.ui.draw;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.BasePopupWindow;

public class DrawSkinColorPopWindow extends BasePopupWindow {

    public RecyclerView mRecyclerView;


    protected DrawSkinColorPopWindow() {
        super(null);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {

    }


}
