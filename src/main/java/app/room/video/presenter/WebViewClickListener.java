/*
 * Debounced click handler for the room video web activity that forwards each accepted click, with
 * its view, to that activity's onViewClicked; ButterKnife's base class drops rapid repeat clicks
 * before doClick.
 */
package app.room.video.presenter;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.video.RoomVideoWebActivity;
import com.renverio.renverio.module.room.video.RoomVideoWebActivity_ViewBinding;

public class WebViewClickListener extends DebouncingOnClickListener {

    public final RoomVideoWebActivity_ViewBinding binding;
    public final RoomVideoWebActivity activity;

    public WebViewClickListener(RoomVideoWebActivity_ViewBinding binding,RoomVideoWebActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
