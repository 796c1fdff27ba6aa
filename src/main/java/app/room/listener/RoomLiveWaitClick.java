/*
 * Connects a waiting-area view to the fragment through ButterKnife's DebouncingOnClickListener.
 * Its onClick ignores clicks made while it is briefly disabled and otherwise calls doClick.
 */
package app.room.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

/**
 * Forwards each doClick call, with its view, to onViewClicked. The binding is only stored.
 */
public class RoomLiveWaitClick extends DebouncingOnClickListener {

    public final RoomLiveFragment_ViewBinding binding;

    public final RoomLiveFragment fragment;

    public RoomLiveWaitClick(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The tapped view is passed on unchanged to onViewClicked.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }

}
