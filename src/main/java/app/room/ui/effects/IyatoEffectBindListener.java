package app.room.ui.effects;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView_ViewBinding;

/**
 * This forwards O0oo0O0 to onIyatoViewClick. The binding and view references never change after
 * construction.
 */
public class IyatoEffectBindListener extends O0000OOo_2 {
    public final RoomIyatoEffectView_ViewBinding binding;
    public final RoomIyatoEffectView view;

    public IyatoEffectBindListener(RoomIyatoEffectView_ViewBinding binding, RoomIyatoEffectView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void O0oo0O0(View view) {
        this.view.onIyatoViewClick(view);
    }
}
