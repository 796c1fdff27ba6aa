package app.room.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

/**
 * Forwards each O0oo0O0 call, with its view, to onAudienceClicked. The binding is only stored.
 */
public class AudienceClickAction extends O0000OOo_2 {

    public final RoomLiveFragment_ViewBinding binding;

    public final RoomLiveFragment fragment;

    public AudienceClickAction(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void O0oo0O0(View view) {
        fragment.onAudienceClicked(view);
    }

}
