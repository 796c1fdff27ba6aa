/*
 * Lays out up to a 3-by-3 grid of ImageView children whose count and content come from a
 * NineGridAdapter. setAdapter links the adapter and view, then calls reload. reload sets rows and
 * columns through computeGrid, trims surplus children, then binds or adds one child per item
 * through fillViews before asking for a new layout. Children removed from the group are pushed
 * into viewCache, and the adapter can get them back as convertView when the grid grows again.
 * onMeasure sizes the group from the per-child size given by setChildSize, and layoutChildren
 * places each child and binds its click callbacks to its position.
 */
package com.renverio.renverio.widget;

import app.image.request.ImageLoader;
import app.common.util.WeakRefStack;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineGridView extends ViewGroup implements ViewGroup.OnHierarchyChangeListener {
    /**
     * ImageView宽
     */
    public int width;
    /**
     * ImageView高
     */
    public int height;
    /**
     * 每个ImageView显示的宽
     */
    public int childWidth;
    /**
     * 每个ImageView显示的高
     */
    public int childHeight;
    /**
     * 间隔
     */
    public int space;
    /**
     * 列数
     */
    public int columns;
    /**
     * 行数
     */
    public int rows;
    /**
     * 缓存View
     */
    public WeakRefStack<View> viewCache;
    /**
     * 点击监听
     */
    public OnImageClickListener imageClickListener;
    /**
     * 长按监听
     */
    public OnImageClickListener imageLongClickListener;
    /**
     * Rebuilt by fillViews in child order, one entry per adapter item; null until setAdapter is
     * first called.
     */
    public List<ImageView> imageViews;

    public List<ImageView> getImageViews() {
        return imageViews;
    }

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }

    public static void reloadView(NineGridView view) {
        view.reload();
    }

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        setOnHierarchyChangeListener(this);
        viewCache = new WeakRefStack<View>(5);
        // The default gap is 4dp converted to pixels for the screen density, and it is used
        // between both rows and columns.
        space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
    }

    /**
     * Removes the children at indexes count through oldCount-1, and each removal reaches
     * onChildViewRemoved, which moves the view into viewCache. Nothing happens when the grid keeps
     * or gains items.
     */
    public final void removeExtraViews(int oldCount, int count) {
        if (count < oldCount) {
            removeViewsInLayout(count, oldCount - count);
        }
    }

    /**
     * Stores the size every child is measured and laid out with; until it is called both values
     * are 0, so children get no visible area.
     */
    public void setChildSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 计算布局并重新设置行列个数
     *
     * @param count 元素个数
     */
    public final void computeGrid(int count) {
        // Worked cases: 2 items give 1x2, 4 give a 2x2 square, 5 give 2 rows of 3, and 7 or more
        // give 3x3. 0 items leaves rows 1 and columns 0, which makes layoutChildren return early.
        if (count <= 3) {
            rows = 1;
            columns = count;
        } else if (count <= 6){
            rows = 2;
            columns = 3;

            //四个的时候特殊处理
            if(count==4){
                columns=2;
            }
        } else {
            rows = 3;
            columns = 3;
        }
    }

    @Override
    public boolean addViewInLayout(View child, int index, LayoutParams params, boolean preventRequestLayout) {
        // layoutChildren and fillViews cast children to ImageView, so any other view type added
        // through this path is rejected here.
        if (!(child instanceof ImageView)) {
            throw new ClassCastException("NineGridView只能放ImageView");
        }
        return super.addViewInLayout(child, index, params, preventRequestLayout);
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // The removed child is kept for reuse by fillViews, and its drawable is cleared so a
        // recycled view never shows the previous image.
        viewCache.push(child);
        if (child instanceof ImageView) {
            ImageView imageView = (ImageView) child;
            // 清除原有图片
            imageView.setImageDrawable(null);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        if (count <= 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        // reload normally sets rows and columns already; this only derives them from the child
        // count when no adapter has been set.
        if ((rows == 0 || columns == 0) && adapter == null) {
            computeGrid(count);
        }
        // Width comes from the parent's spec, with padding plus the suggested minimum as the
        // wanted size. Height is computed from the grid and ignores the height spec.
        int widthSize = resolveSizeAndState(getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(), widthMeasureSpec, 1);
        childWidth = width;
        childHeight = height;

        // Example: childHeight 100, 2 rows and space 12 give 100*2 + 12 = 212 plus vertical
        // padding.
        int heightSize = childHeight * rows + space * (rows - 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * 按行列排列子视图并设置点击、长按监听
     */
    public void layoutChildren() {
        if (rows <= 0 || columns <= 0) {
            return;
        }
        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            final ImageView childView = (ImageView) getChildAt(i);
            // Children are placed row by row: with 3 columns, index 4 lands at row 1, column 1, so
            // its left edge is childWidth + space + paddingLeft.
            int rowNum = i / columns;
            int columnNum = i % columns;
            int l = (childWidth + space) * columnNum + getPaddingLeft();
            int t = (childHeight + space) * rowNum + getPaddingTop();
            int r = l + childWidth;
            int b = t + childHeight;
            childView.layout(l, t, r, b);
            //点击事件
            final int index = i;
            childView.setOnClickListener(view -> {
                if (imageClickListener != null) {
                    imageClickListener.onImageClick(index, childView);
                }
            });
            childView.setOnLongClickListener(view -> {
                if (imageLongClickListener != null) {
                    imageLongClickListener.onImageClick(index, childView);
                }
                // The long press is consumed even when no listener is set.
                return true;
            });
        }
    }

    /**
     * 设置间隔
     *
     * @param space 间隔像素
     */
    public void setSpace(int space) {
        this.space = space;
    }

    /**
     * 获取间隔距离
     *
     * @return space 间隔距离
     */
    public int getSpace() {
        return space;
    }

    /**
     * 获取子视图宽
     *
     * @return 宽
     */
    public int getChildWidth() {
        return childWidth;
    }

    /**
     * 获取子视图高
     *
     * @return 高
     */
    public int getChildHeight() {
        return childHeight;
    }

    /**
     * 设置图片点击监听
     *
     * @param imageClickListener 点击监听
     */
    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }
    /**
     * 设置图片长按监听
     *
     * @param imageClickListener 长按监听
     */
    public NineGridView setOnImageLongClickListener(OnImageClickListener imageClickListener) {
        this.imageLongClickListener = imageClickListener;
        return this;
    }

    public NineGridAdapter adapter;

    public NineGridAdapter getAdapter() {
        return adapter;
    }

    /**
     * 设置数据适配器
     *
     * @param adapter 适配器
     */
    public void setAdapter(NineGridAdapter adapter) {
        // The adapter must be non-null. Registering the grid with it lets the adapter's
        // notifyDataChanged trigger reload later.
        if (null == imageViews) {
            imageViews = new ArrayList<>();
        } else {
            imageViews.clear();
        }
        this.adapter = adapter;
        this.adapter.setGridView(this);
        reload();
    }

    /**
     * Hands each current child to ImageLoader's clear; the children and their layout stay as they
     * are.
     */
    public void clearImages(){
        for (int i = 0; i < getChildCount(); i++) {
            View itemView = getChildAt(i);
            ImageLoader.with(getContext()).clear(itemView);
        }
    }

    /**
     * 重新计算需要的行列数，填充子视图
     */
    public final void reload() {
        // The order matters: rows and columns are set first, and surplus children are removed
        // before the fill, so fillViews only sees indexes below the new count. It needs an adapter
        // and the list created by setAdapter.
        int oldCount = getChildCount();
        int count = adapter.getCount();
        computeGrid(count);
        removeExtraViews(oldCount, count);
        fillViews(adapter);
        requestLayout();
    }

    public final void fillViews(NineGridAdapter adapter) {
        int childCount = getChildCount();
        int count = adapter.getCount();
        imageViews.clear();
        for (int i = 0; i < count; i++) {
            // Existing children are rebound in place, and the adapter's return value is ignored.
            // Only slots past the current child count pass a view popped from viewCache as
            // convertView and add the adapter's result. These adds skip a layout request because
            // reload requests one after the fill.
            boolean exist = i < childCount;
            View oldView = exist ? getChildAt(i) : null;
            // 如果是补位的则pop
            if (null == oldView) {
                View view = adapter.getView(i, viewCache.pop());
                addViewInLayout(view, i, view.getLayoutParams(), true);
                imageViews.add((ImageView) view);
            } else {
                adapter.getView(i, oldView);
                imageViews.add((ImageView) oldView);
            }
        }
    }

    /**
     * Supplies the item count and item views; gridView is set only once the adapter is passed to
     * setAdapter, so notifyDataChanged does nothing before that.
     */
    public static abstract class NineGridAdapter<T> {
        public NineGridView gridView;

        public void setGridView(NineGridView gridView) {
            this.gridView = gridView;
        }

        /**
         * 返回元素个数
         *
         * @return 元素个数
         */
        public abstract int getCount();

        /**
         * 返回item视图
         *
         * @param position 索引
         * @return 视图
         */
        public abstract View getView(int position, View convertView);

        public void notifyDataChanged() {
            if (null != gridView) {
                reloadView(gridView);
            }
        }
    }
}
