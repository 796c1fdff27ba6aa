/*
 * Connects a generated view binding to AlbumPopWindow: ButterKnife's DebouncingOnClickListener
 * ignores further clicks until its re-enable task runs on the main thread, and doClick hands each
 * accepted click to the window's onViewClicked.
 */
package app.album.picker.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.renverio.renverio.widget.picker.dialog.AlbumPopWindow;
import com.renverio.renverio.widget.picker.dialog.AlbumPopWindow_ViewBinding;

public class AlbumPopWindowClickListener extends DebouncingOnClickListener {
    public final AlbumPopWindow_ViewBinding binding;
    public final AlbumPopWindow window;

    public AlbumPopWindowClickListener(AlbumPopWindow_ViewBinding b, AlbumPopWindow w) {
        this.binding = b;
        this.window = w;
    }

    @Override
    public void doClick(View v) {
        this.window.onViewClicked();
    }
}
