/*
 * Routes a click on one recommend view of the music dialog to onRecommendViewClicked, behind
 * butterknife debouncing.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog_ViewBinding;

public class RoomBgmRecommendNextClickListener extends DebouncingOnClickListener {

    public final RoomBgmDialog_ViewBinding binding;
    public final RoomBgmDialog dialog;

    public RoomBgmRecommendNextClickListener(RoomBgmDialog_ViewBinding binding, RoomBgmDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // onRecommendViewClicked is shared by the add, layout, next and previous recommend
        // listeners, and it separates them by the view.
        dialog.onRecommendViewClicked(view);
    }
}
