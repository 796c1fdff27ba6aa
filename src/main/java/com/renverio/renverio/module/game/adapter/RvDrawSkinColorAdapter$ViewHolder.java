/*
 * Holder with two CircleView fields filled in by its binding; its constructor passes null to the
 * base holder.
 */
package com.renverio.renverio.module.game.adapter;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.widget.CircleView;

public class RvDrawSkinColorAdapter$ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
    public CircleView mViewPaint;
    public CircleView mViewSelect;

    protected RvDrawSkinColorAdapter$ViewHolder() {
        super(null);
    }

}
