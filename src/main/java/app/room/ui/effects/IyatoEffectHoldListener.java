/*
 * Click listener that sends debounced clicks to an Iyato effect view. Butterknife's base class
 * decides when doClick runs, and doClick passes the click to the view held in the field.
 */
package app.room.ui.effects;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView_ViewBinding;

/**
 * doClick only delegates to the stored view's onIyatoViewClick and passes the received View
 * through.
 */
public class IyatoEffectHoldListener extends DebouncingOnClickListener {
    public final RoomIyatoEffectView_ViewBinding binding;
    public final RoomIyatoEffectView view;

    public IyatoEffectHoldListener(RoomIyatoEffectView_ViewBinding binding, RoomIyatoEffectView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View view) {
        // The clicked View comes from the callback and may differ from the stored effect view.
        this.view.onIyatoViewClick(view);
    }
}
