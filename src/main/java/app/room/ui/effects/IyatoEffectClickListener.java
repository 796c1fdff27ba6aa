package app.room.ui.effects;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView_ViewBinding;

/**
 * Each doClick call goes to the Iyato view's onIyatoViewClick, and the View argument is passed
 * along as is.
 */
public class IyatoEffectClickListener extends DebouncingOnClickListener {
    public final RoomIyatoEffectView_ViewBinding binding;
    public final RoomIyatoEffectView view;

    public IyatoEffectClickListener(RoomIyatoEffectView_ViewBinding binding, RoomIyatoEffectView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View view) {
        this.view.onIyatoViewClick(view);
    }
}
