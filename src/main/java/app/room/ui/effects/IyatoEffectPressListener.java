package app.room.ui.effects;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView_ViewBinding;

/**
 * The View given to O0oo0O0 is handed straight to onIyatoViewClick. Both fields are fixed when the
 * listener is constructed.
 */
public class IyatoEffectPressListener extends O0000OOo_2 {
    public final RoomIyatoEffectView_ViewBinding binding;
    public final RoomIyatoEffectView view;

    public IyatoEffectPressListener(RoomIyatoEffectView_ViewBinding binding, RoomIyatoEffectView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void O0oo0O0(View view) {
        this.view.onIyatoViewClick(view);
    }
}
