package app.room.ui.effects;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView_ViewBinding;

/**
 * The View given to doClick is handed straight to onIyatoViewClick. Both fields are fixed when the
 * listener is constructed.
 */
public class IyatoEffectPressListener extends DebouncingOnClickListener {
    public final RoomIyatoEffectView_ViewBinding binding;
    public final RoomIyatoEffectView view;

    public IyatoEffectPressListener(RoomIyatoEffectView_ViewBinding binding, RoomIyatoEffectView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View view) {
        this.view.onIyatoViewClick(view);
    }
}
