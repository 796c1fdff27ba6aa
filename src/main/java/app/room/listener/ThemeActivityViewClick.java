/*
 * Hands a click in the room theme activity to onViewClicked(View) along with the pressed view. The
 * activity reference is final, so each instance always targets the activity it was built for.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomThemeActivity;
import com.renverio.renverio.module.room.ui.RoomThemeActivity_ViewBinding;

public class ThemeActivityViewClick extends ClickListenerBase {

    public final RoomThemeActivity_ViewBinding binding;
    public final RoomThemeActivity activity;

    public ThemeActivityViewClick(RoomThemeActivity_ViewBinding binding, RoomThemeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
