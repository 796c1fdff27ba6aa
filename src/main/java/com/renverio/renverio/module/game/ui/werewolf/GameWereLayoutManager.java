/*
 * Lays out a fixed, non-scrolling seat board for a RecyclerView: two vertical side columns of
 * stacked cells, then a grid of the remaining cells. Each layout pass scraps all attached views
 * and calls layoutSeats. layoutSeats walks the cells in order and asks mapPosition which adapter
 * position fills each cell. It then measures that view to one column's width and places it, using
 * the shared cellRect and columnOffset fields as a running cursor. Column widths come from the
 * screen width read once in the constructor, not from the RecyclerView's own width.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import app.common.util.DisplayUtils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.App;

public class GameWereLayoutManager extends RecyclerView.LayoutManager {
    /**
     * cellRect is reused for every child, and columnOffset is the running top edge; both are
     * overwritten on each layout pass, so they carry nothing from one pass to the next.
     */
    public Rect cellRect = new Rect();
    public int columnCount, rowCount, columnOffset, screenWidth;

    public GameWereLayoutManager(int columnCount, int rowCount) {
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        setAutoMeasureEnabled(true);

        // Read once here, so a later change in screen size is not reflected until a new manager is
        // created.
        screenWidth = DisplayUtils.getScreenSize(App.getInstance()).x;
    }


    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }


    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, any views left over are scrapped so removed seats disappear, and layout
        // stops.
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }

        // A pre-layout pass with nothing attached has no old positions to record, so it is
        // skipped.
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }

        // Every pass scraps and re-adds all views; the scrapped views stay with the Recycler and
        // can come back through getViewForPosition.
        detachAndScrapAttachedViews(recycler);

        layoutSeats(recycler);
    }

    // The first rowCount children fill the left column, the next rowCount the right column,
    // the rest are laid out as a grid of columnCount cells per row.
    public final void layoutSeats(RecyclerView.Recycler recycler) {
        columnOffset = 0;

        // With a 1080-pixel screen and columnCount 4, colWidth is 270; integer division drops any
        // remainder.
        int colWidth = screenWidth / columnCount;
        final int childCount = getItemCount();
        for (int i = 0; i < childCount; i++) {
            final View child = recycler.getViewForPosition(mapPosition(i));
            addView(child);
            // The width passed as used is the available width minus colWidth, so the child is
            // measured against roughly one column of width; height is left to the child.
            measureChildWithMargins(child, getWidth() - getPaddingLeft() - getPaddingRight() - colWidth, 0);
            int colHeight = getDecoratedMeasuredHeight(child);
            if (i < rowCount) {
                cellRect.set(0, columnOffset, colWidth, columnOffset + colHeight);
                columnOffset += colHeight;

            } else if (i < rowCount * 2) {
                if (i == rowCount) {
                    // The right column restarts at the top so that it lines up with the left one.
                    columnOffset = 0;
                }
                // Its right edge is screenWidth rather than columnCount * colWidth, so the pixels
                // lost to integer division go to this column.
                cellRect.set((columnCount - 1) * colWidth, columnOffset, screenWidth, columnOffset + colHeight);
                columnOffset += colHeight;

            } else {
                // With rowCount 4 and columnCount 4, cells 8 to 11 get col 0 to 3. The grid starts
                // below the right column because columnOffset is not reset.
                int col = (i % (rowCount * 2)) % columnCount;
                cellRect.set(colWidth * col, columnOffset, colWidth * (col + 1), columnOffset + colHeight);
                // Only the last cell of a row advances the cursor, so the row's height is that
                // cell's height.
                if (col == columnCount - 1) {
                    columnOffset += colHeight;
                }
            }
            layoutDecoratedWithMargins(child, cellRect.left, cellRect.top, cellRect.right, cellRect.bottom);
        }
    }

    // Maps the i-th laid-out cell to its adapter position.
    public final int mapPosition(int i) {
        int result;
        // Cells 0-3 take positions 0-3, cells 4-7 take 11 down to 8, and cells 8-11 take 4-7; any
        // other index maps to position 0. With rowCount 4, the left column shows 0-3 from top to
        // bottom and the right column shows 11 at the top down to 8.
        switch (i) {
            case 0:
                result = 0;
                break;
            case 1:
                result = 1;
                break;
            case 2:
                result = 2;
                break;
            case 3:
                result = 3;
                break;
            case 4:
                result = 11;
                break;
            case 5:
                result = 10;
                break;
            case 6:
                result = 9;
                break;
            case 7:
                result = 8;
                break;
            case 8:
                result = 4;
                break;
            case 9:
                result = 5;
                break;
            case 10:
                result = 6;
                break;
            case 11:
                result = 7;
                break;
            default:
                result = 0;
        }
        return result;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {

    }
}
