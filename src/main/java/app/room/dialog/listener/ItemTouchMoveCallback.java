/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper. getMovementFlags picks the
 * allowed drag directions, onMove reports every single step to the listener while the two position
 * fields track where the whole drag began and where it currently ends, and clearView reports that
 * overall span once the drag ends and then resets the fields. Swipes are forwarded to the same
 * listener by adapter position.
 */
package app.room.dialog.listener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.recyclerview.widget.ItemTouchHelper;

public class ItemTouchMoveCallback extends ItemTouchHelper.Callback {
    public OnItemMoveListener listener;
    public boolean dragEnabled;
    /**
     * Adapter position where the current drag began. -1 means no drag is being tracked. It is set
     * only by the first onMove of a drag and reset in clearView.
     */
    public int fromPosition = -1;
    public int toPosition = -1;

    public ItemTouchMoveCallback(OnItemMoveListener onItemMoveListener, boolean dragEnabled) {
        this.listener = onItemMoveListener;
        this.dragEnabled = dragEnabled;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Reports only if at least one move happened. For example, steps 2→3, 3→4 and 4→5 end as
        // onItemDragEnd(2, 5), while a press and release with no move reports nothing.
        if (fromPosition != -1 && toPosition != -1 && listener != null) {
            listener.onItemDragEnd(fromPosition, toPosition);
        }
        fromPosition = -1;
        toPosition = -1;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        int swipeFlags;
        // Grid layouts allow all four directions even when dragEnabled is false. Only the linear
        // case honours that flag. In ItemTouchHelper's bits, 15 is UP|DOWN|LEFT|RIGHT (1+2+4+8)
        // and 3 is UP|DOWN.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager ||
                recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // up, down, left and right
            dragFlags = 15;
            swipeFlags = 0;
        } else {
            // up and down only
            dragFlags = dragEnabled ? 3 : 0;
            swipeFlags = 0;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Keep only the first source, because after each step the source is already at its new
        // slot.
        if (fromPosition == -1) {
            fromPosition = source.getAdapterPosition();
        }
        toPosition = target.getAdapterPosition();
        // Positions of this single step, unlike the fields, which span the whole drag.
        int fromPostion = source.getAdapterPosition();
        int toPostion = target.getAdapterPosition();
        if (listener != null) {
            listener.onMove(fromPostion, toPostion);
        }
        // Returning true tells ItemTouchHelper that the move took place.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        int adapterPosition = viewHolder.getAdapterPosition();
        if (null != listener) {
            listener.onItemSwiped(adapterPosition);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    public interface OnItemMoveListener {
        /**
         * 数据交换
         *
         * @param fromPosition 拖拽的Item索引
         * @param toPosition   放置的Item索引
         */
        void onMove(int fromPosition, int toPosition);

        /**
         * 拖拽结束
         *
         * @param fromPosition 拖拽起始的Item索引
         * @param toPosition   最终放置的Item索引
         */
        void onItemDragEnd(int fromPosition, int toPosition);

        /**
         * 侧滑处理
         *
         * @param position 侧滑的Item索引
         */
        void onItemSwiped(int position);
    }
}
