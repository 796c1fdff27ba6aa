/*
 * Forwards each click on a widget bound to MainCpddRoomFragment to the fragment's onViewClicked
 * with the clicked View, so one handler can branch on which widget was pressed.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.MainCpddRoomFragment;
import com.renverio.renverio.module.room.ui.MainCpddRoomFragment_ViewBinding;

public class MainCpddRoomClickListener extends ClickListenerBase {
    public final MainCpddRoomFragment_ViewBinding binding;
    public final MainCpddRoomFragment fragment;

    public MainCpddRoomClickListener(MainCpddRoomFragment_ViewBinding binding, MainCpddRoomFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.onViewClicked(v);
    }
}
