/*
 * Turns a click on RoomDicePkMultiResultView's bound widget into a call to the view's
 * onViewClicked, which takes no arguments.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomDicePkMultiResultView;
import com.renverio.renverio.module.room.ui.RoomDicePkMultiResultView_ViewBinding;

public class DicePkMultiResultClickListener extends ClickListenerBase {

    public final RoomDicePkMultiResultView_ViewBinding binding;
    public final RoomDicePkMultiResultView view;

    public DicePkMultiResultClickListener(RoomDicePkMultiResultView_ViewBinding binding, RoomDicePkMultiResultView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The clicked View is not passed on, so every widget bound to this listener triggers the
        // same action.
        this.view.onViewClicked();
    }
}
