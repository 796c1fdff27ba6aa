/*
 * Relays a click in the room theme activity to the activity's onViewClicked(View) with the pressed
 * view. ThemeActivityViewClick makes the identical call, so both listeners share one handler.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomThemeActivity;
import com.renverio.renverio.module.room.ui.RoomThemeActivity_ViewBinding;

public class ThemeActivityClick extends ClickListenerBase {

    public final RoomThemeActivity_ViewBinding binding;
    public final RoomThemeActivity activity;

    public ThemeActivityClick(RoomThemeActivity_ViewBinding binding, RoomThemeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
