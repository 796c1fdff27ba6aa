/*
 * Lays out RecyclerView items left to right, wrapping to a new row when the summed decorated
 * widths would exceed the width inside horizontal padding, and scrolls the whole flow vertically.
 * onLayoutChildren measures each item, stores its rect in childRects by adapter position and
 * groups items into Line objects, and finishLine vertically centres shorter items within their
 * row. layoutItems then attaches each stored view at its rect shifted up by verticalOffset.
 * scrollVerticallyBy clamps that offset against totalHeight minus the usable height and lays the
 * items out again.
 */
package com.renverio.renverio.widget.layoutmanager;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局管理器
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Alias of this, read by getUsableHeight.
     */
    public final FlowLayoutManager self = this;
    public int width;//布局管理器容器的宽度
    public int height;//布局管理器容器的高度
    public int paddingLeft;//左边内边距
    public int paddingTop;//顶部内边距
    public int paddingRight;
    public int usableWidth;//除去padding后的可用宽度

    /**
     * Moved by scrollVerticallyBy within 0 to totalHeight minus usable height, and set back to 0
     * only when the adapter has no items.
     */
    public int verticalOffset = 0;//垂直偏移量
    public int totalHeight = 0;//容器的总高度

    public Line currentLine = new Line();//当前行
    public List<Line> lines = new ArrayList<>();//所有行

    /**
     * Rects are in unscrolled content coordinates and are the same objects the Items hold, so
     * centring in finishLine updates both.
     */
    public SparseArray<Rect> childRects = new SparseArray<>();//保存每一个item的rect

    public FlowLayoutManager() {
        // Lets RecyclerView work out a wrap_content size by running layout passes through this
        // manager.
        setAutoMeasureEnabled(true);
    }


    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        //可滑动的最大距离 = 容器总高度 - 可用高度
        int realOffset = dy;
        // Scrolling up past the top consumes only the distance that brings the offset back to 0.
        if (verticalOffset + dy < 0) {//上边界检测
            realOffset = -verticalOffset;
        } else if (verticalOffset + dy > (totalHeight - getUsableHeight())) {//下边界检测
            // Example: totalHeight 1000, usable height 600, verticalOffset 350 and dy 100 give 450
            // > 400, so realOffset becomes 50 and the offset stops at 400.
            realOffset = totalHeight - getUsableHeight() - verticalOffset;
        }

        verticalOffset += realOffset;
        // Children move opposite to the consumed distance, then every stored view is placed again
        // from its rect minus the new offset.
        offsetChildrenVertical(-realOffset);
        layoutItems(recycler, state);

        // RecyclerView treats the returned value as the distance actually scrolled.
        return realOffset;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //计算布局
        totalHeight = 0;
        // Running width and tallest height of the row being filled; currentTop is that row's top
        // in content coordinates.
        int linesWidth = 0;
        int linesHeight = 0;
        int currentTop = paddingTop;

        // All row state is rebuilt from scratch on every pass, so rects from an earlier data set
        // are not reused.
        currentLine = new Line();
        lines.clear();
        childRects.clear();

        removeAllViews();

        // With no items, views are scrapped and the offset reset so a later data set starts at the
        // top.
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            verticalOffset = 0;
            return;
        }
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);

        // Size and padding are read only when getChildCount() is 0. Otherwise the previous width,
        // padding and usableWidth are kept.
        if (getChildCount() == 0) {
            width = getWidth();
            height = getHeight();
            paddingLeft = getPaddingLeft();
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();

            usableWidth = width - paddingLeft - paddingRight;
        }
        //遍历，若当前宽度大于可用宽度，则换行
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            // GONE items take no space and get no rect; if the last item is GONE, the open row is
            // closed and counted here, because continue skips the end-of-loop check.
            if (View.GONE == child.getVisibility()) {
                if (i == getItemCount() - 1) {
                    finishLine();
                    totalHeight = totalHeight + linesHeight;
                }
                continue;
            }
            // Rows are packed by decorated sizes, which include item decoration insets.
            measureChildWithMargins(child, 0, 0);
            int lWidth = getDecoratedMeasuredWidth(child);
            int lHeight = getDecoratedMeasuredHeight(child);
            linesWidth = linesWidth + lWidth;
            // Example with usableWidth 300 and widths 100, 120, 90: the first two fit with lefts
            // at paddingLeft and paddingLeft + 100; the third brings linesWidth to 310, so it
            // starts a new row at paddingLeft.
            if (linesWidth <= usableWidth) {//当前行可以容纳
                //设置itemView的位置
                int left = paddingLeft + linesWidth - lWidth;
                int top = currentTop;
                int right = left + lWidth;
                int bottom = top + lHeight;
                Rect frame = childRects.get(i);
                if (null == frame) {
                    frame = new Rect();
                }
                frame.set(left, top, right, bottom);
                childRects.put(i, frame);
                // Top and height are rewritten on each add, so the Line is current whenever
                // finishLine runs.
                linesHeight = Math.max(linesHeight, lHeight);

                currentLine.addItem(new Item(lHeight, child, frame));
                currentLine.setLineTop(currentTop);
                currentLine.setLineHeight(linesHeight);
            } else {//不能容纳
                // The full row is closed first, while currentLine's top and height still describe
                // it.
                finishLine();
                //另起一行
                linesWidth = lWidth;
                //顶部位置往下移
                currentTop = currentTop + linesHeight;
                // Each closed row adds its height; the last row is added at the end of the loop.
                totalHeight = totalHeight + linesHeight;
                linesHeight = lHeight;
                //设置itemView的位置
                int left = paddingLeft;
                int top = currentTop;
                int right = left + lWidth;
                int bottom = top + lHeight;
                Rect frame = childRects.get(i);
                if (null == frame) {
                    frame = new Rect();
                }
                frame.set(left, top, right, bottom);
                childRects.put(i, frame);

                currentLine.addItem(new Item(lHeight, child, frame));
                currentLine.setLineTop(currentTop);
                currentLine.setLineHeight(linesHeight);
            }
            //如果已经是最后一个item,需要把总高度加上
            if (i == getItemCount() - 1) {
                finishLine();
                totalHeight = totalHeight + linesHeight;
            }

        }
        //如果所有子View的高度和没有填满RecyclerView的高度，
        // 则将高度设置为RecyclerView的高度
        totalHeight = Math.max(totalHeight, getUsableHeight());
        layoutItems(recycler, state);
    }

    public final void layoutItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Pre-layout passes and empty adapters attach nothing.
        if (state.isPreLayout() || getItemCount() == 0) {
            return;
        }
        Rect displayFrame =
                new Rect(
                        getPaddingLeft(),
                        getPaddingTop() + verticalOffset,
                        getWidth() - getPaddingRight(),
                        verticalOffset + (getHeight() - getPaddingBottom()));

        // Every item of every row is attached on each call, not only those in view, and converted
        // to screen coordinates by subtracting verticalOffset.
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            float lineTop = line.lineTop;
            float lineHeight = line.lineHeight;
            List<Item> items = line.items;
            for (int j = 0; j < items.size(); j++) {
                View view = items.get(j).view;
                measureChildWithMargins(view, 0, 0);
                addView(view);
                Rect frame = items.get(j).rect;
                //将这个item布局出来
                int left = frame.left;
                int top = frame.top - verticalOffset;
                int right = frame.right;
                int bottom = frame.bottom - verticalOffset;
                layoutDecoratedWithMargins(view, left, top, right, bottom);
            }
        }

    }


    @Override
    public boolean canScrollVertically() {
        return true;
    }

    // 结束当前行：将行内较矮的item垂直居中，并把该行加入行列表
    public final void finishLine() {
        List<Item> items = currentLine.items;
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            View view = item.view;
            // This lookup needs getPosition(view) to match the index the rect was stored under.
            int position = getPosition(view);
            Rect frame = childRects.get(position);
            // Centred top is lineTop + (lineHeight - item height) / 2; example: a row at top 0, 60
            // high, with a 40-high item gives 10, so the rect becomes 10 to 50, while the tallest
            // item gives 0 and is left unchanged.
            if (frame.top < (currentLine.lineTop + (currentLine.lineHeight - items.get(i).height) / 2f)) {
                frame = childRects.get(position);
                if (null == frame) {
                    frame = new Rect();
                }
                // The bottom adds the decorated measured height, so the rect keeps its size; the
                // float sum is truncated to int.
                frame.set(childRects.get(position).left, (int) (currentLine.lineTop + (currentLine.lineHeight - items.get(i).height) / 2f),
                        childRects.get(position).right, (int) (currentLine.lineTop + (currentLine.lineHeight - items.get(i).height) / 2f + getDecoratedMeasuredHeight(view)));
                childRects.put(position, frame);
                items.get(i).setRect(frame);
                items.set(i, item);
            }

        }
        currentLine.items = items;
        // Rows are appended as they close, so lines runs top to bottom, and a fresh Line starts
        // the next row.
        lines.add(currentLine);
        currentLine = new Line();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children without their own params wrap their content in both directions.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // 可用高度：容器高度减去上下内边距
    public final int getUsableHeight() {
        // Used both as the scroll bound and as the minimum totalHeight.
        return self.getHeight() - self.getPaddingBottom() - self.getPaddingTop();
    }

    /**
     * One row: its top in content coordinates, the height of its tallest item and its items in
     * left-to-right order.
     */
    public class Line {

        public float lineTop;
        public float lineHeight;

        public List<Item> items = new ArrayList<>();

        public Line() {
        }

        public void addItem(Item item) {
            items.add(item);
        }

        public void setLineTop(float lineTop) {
            this.lineTop = lineTop;
        }

        public void setLineHeight(float lineHeight) {
            this.lineHeight = lineHeight;
        }
    }

    /**
     * Pairs a view with its decorated measured height and its rect.
     */
    public class Item {
        public int height;
        public View view;
        public Rect rect;

        public Item(int height, View view, Rect rect) {
            this.height = height;
            this.view = view;
            this.rect = rect;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }
    }
}
