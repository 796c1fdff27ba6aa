package app.album.picker.binding;

import android.view.View;

import O0000OoO.O0000O0o.O0000OOo_2;
import com.renverio.renverio.widget.picker.dialog.AlbumPopWindow;
import com.renverio.renverio.widget.picker.dialog.AlbumPopWindow_ViewBinding;

/**
 * Click listener bound by AlbumPopWindow_ViewBinding; any click it receives goes to the window.
 */
public class AlbumPopWindowClickListener extends O0000OOo_2 {
    public final AlbumPopWindow_ViewBinding binding;
    public final AlbumPopWindow window;

    public AlbumPopWindowClickListener(AlbumPopWindow_ViewBinding b, AlbumPopWindow w) {
        this.binding = b;
        this.window = w;
    }

    @Override
    public void O0oo0O0(View v) {
        this.window.onViewClicked();
    }
}
