/*
 * Non-scrolling grid layout manager created for a werewolf result dialog, which it keeps a
 * reference to.
 */
package app.game.voice.listeners.binding.click.werewolf;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.game.ui.werewolf.GameWerewolfResultDialog;

public class WerewolfResultWolfLayoutManager extends GridLayoutManager {
    public final GameWerewolfResultDialog resultDialog;

    public WerewolfResultWolfLayoutManager(GameWerewolfResultDialog dialog, Context context, int spanCount) {
        // Lays out a vertical grid of spanCount columns; with 3 columns and 7 items that gives
        // rows of 3, 3 and 1.
        super(context, spanCount);
        this.resultDialog = dialog;
    }

    @Override
    public boolean canScrollVertically() {
        // False here stops vertical scrolling, so anything past the space the grid is given stays
        // out of view.
        return false;
    }
}
