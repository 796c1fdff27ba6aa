/*
 * Sends each click on a widget bound to MainRoomFragment to the fragment's onViewClicked, passing
 * the clicked View so the handler can tell which widget it was.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.MainRoomFragment;
import com.renverio.renverio.module.room.ui.MainRoomFragment_ViewBinding;

public class MainRoomClickListener extends ClickListenerBase {
    public final MainRoomFragment_ViewBinding binding;
    public final MainRoomFragment fragment;

    public MainRoomClickListener(MainRoomFragment_ViewBinding binding, MainRoomFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.onViewClicked(v);
    }
}
