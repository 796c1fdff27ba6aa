/*
 * Extends the library item animator so that the remove and add steps animate nothing; only the
 * step before an add does any work.
 */
package app.dallara.anim;

import androidx.core.view.ViewCompat;

import androidx.recyclerview.widget.RecyclerView;

public class BaseItemAnimator extends jp.wasabeef.recyclerview.animators.BaseItemAnimator {
    @Override
    public void animateRemoveImpl(RecyclerView.ViewHolder holder) {}

    @Override
    public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        // Clears any leftover vertical offset so the added row shows at its laid-out position.
        ViewCompat.setTranslationY(holder.itemView, 0.0F);
    }

    @Override
    public void animateAddImpl(RecyclerView.ViewHolder holder) {}
}
