/*
 * Grid layout manager tied to a werewolf result dialog, with vertical scrolling switched off.
 */
package app.game.voice.listeners.binding.click.werewolf;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.game.ui.werewolf.GameWerewolfResultDialog;

public class WerewolfResultVillagerLayoutManager extends GridLayoutManager {
    public final GameWerewolfResultDialog resultDialog;

    public WerewolfResultVillagerLayoutManager(GameWerewolfResultDialog dialog, Context context, int spanCount) {
        // With this constructor the grid is vertical with spanCount columns. For example, 4
        // columns and 6 items give two rows: 4 items, then 2.
        super(context, spanCount);
        this.resultDialog = dialog;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false makes RecyclerView ignore vertical scrolling, so rows past the visible
        // height cannot be scrolled into view.
        return false;
    }
}
