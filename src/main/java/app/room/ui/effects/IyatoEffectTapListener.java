package app.room.ui.effects;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView_ViewBinding;

/**
 * This has the same behaviour as the other Iyato listeners: doClick forwards its View to
 * onIyatoViewClick on the stored view.
 */
public class IyatoEffectTapListener extends DebouncingOnClickListener {
    public final RoomIyatoEffectView_ViewBinding binding;
    public final RoomIyatoEffectView view;

    public IyatoEffectTapListener(RoomIyatoEffectView_ViewBinding binding, RoomIyatoEffectView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View view) {
        this.view.onIyatoViewClick(view);
    }
}
