/*
 * Click listener for an Iyato effect view. Butterknife's debouncing base calls doClick, and
 * doClick hands the click to the stored effect view. The binding reference is kept but not read
 * here.
 */
package app.room.ui.effects;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView_ViewBinding;

/**
 * This forwards doClick to onIyatoViewClick. The binding and view references never change after
 * construction.
 */
public class IyatoEffectBindListener extends DebouncingOnClickListener {
    public final RoomIyatoEffectView_ViewBinding binding;
    public final RoomIyatoEffectView view;

    public IyatoEffectBindListener(RoomIyatoEffectView_ViewBinding binding, RoomIyatoEffectView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View view) {
        // The parameter named view shadows the field, so this.view is needed to reach the effect
        // view. A plain View has no onIyatoViewClick.
        this.view.onIyatoViewClick(view);
    }
}
