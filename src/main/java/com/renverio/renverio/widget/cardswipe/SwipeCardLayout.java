/*
 * Stacks adapter-supplied cards at the center of the layout, with the last child drawn on top, and
 * lets a ViewDragHelper drag the top card. setAdapter resets the state, adds up to maxVisibleCount
 * cards and registers a data observer; getMore inserts the next item beneath the stack. onMeasure
 * records the center and the first child's size including margins. onLayout places every card in
 * that same rectangle, resetting the top card and shrinking and shifting the ones below. Events
 * reach the drag helper only while touch is not disabled and swiping is enabled.
 */
package com.renverio.renverio.widget.cardswipe;

import androidx.customview.widget.ViewDragHelper;

import app.widget.cardswipe.listener.SwipeDragCallback;
import app.widget.cardswipe.listener.SwipeDataObserver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;

public class SwipeCardLayout extends ViewGroup {
    public View topView;
    public boolean animating;
    public boolean touchDisabled;
    public int centerX, centerY,currentItem;
    public int childWidth, childHeight;
    public boolean swipedLeft = false;
    public CardBaseAdapter adapter;
    private SwipeDataObserver dataObserver;
    public ViewDragHelper dragHelper;
    public int maxVisibleCount = 2;
    public int ROTATION = 20;

    public float startX, startY, deltaX, deltaY;
    public int swipeDistance = 100; // 距离
    public int cardOffset;

    /**
     * 控制是否可以滑动
     */
    public boolean swipeEnabled = true;

    public SwipeCardLayout(Context context) {
        this(context, null);
    }



    public SwipeCardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The styleable is read by index: entry 0 is the card offset (default 0) and entry 1 the
        // swipe distance (default 100 px).
        TypedArray array = context.obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.SwipeCardLayout);
        cardOffset = array.getDimensionPixelSize(0, 0);
        swipeDistance = array.getDimensionPixelSize(1, 100);
        array.recycle();
        // With clipping off, cards that are scaled, shifted or dragged past the layout's bounds
        // are still drawn.
        setClipChildren(false);
        setClipToPadding(false);
        // The callback receives this layout, so drag events can reach its fields and methods.
        dragHelper = ViewDragHelper.create(this, 1.0f, new SwipeDragCallback(this));
        dragHelper.setEdgeTrackingEnabled(1);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 获取当前的的顶部值
     * @return 返回topview或空
     */
    public View getTopView(){
        return topView;
    }

    /**
     * 设置了适配器之后，将顶层的几个view加入viewgroup
     */
    public final void addCardViews(){
        // The visible count drops to the count of a short adapter for this call only; maxVisibleCount
        // itself is kept. An empty adapter adds no views.
        int count = adapter.getCount();
        int visibleCount = maxVisibleCount;
        if(count<visibleCount){
            visibleCount = count;
        }
        // Children are added at increasing indexes, so later ones are drawn over earlier ones;
        // with two visible cards the adapter's item 1 goes in at index 0 and item 0 at index 1, on
        // top.
        for (int i = 0; i < visibleCount; i++) {
            if(currentItem+i<count) {
                View v = adapter.getView(visibleCount - i - 1, null, this);
                addView(v,i);
            }
        }
    }


    public void getMore(){
        // The next item's index is the current item plus the number of cards already shown: with
        // currentItem 3 and one child left, item 4 is loaded and inserted at index 0, under the
        // rest. Nothing is added once that index reaches the adapter's count.
        if(getChildCount() + currentItem < adapter.getCount()){
            View v = adapter.getView(getChildCount() + currentItem, null, this);
            addView(v,0);
        }
    }

    public final float getSwipeRatio(View view) {
        // The card's horizontal center is compared with the layout's center, and a negative offset
        // marks a swipe to the left.
        swipedLeft = view.getX() + view.getWidth() / 2f - centerX < 0;
        float swipeAmount = Math.abs(view.getX() + view.getWidth() / 2f - centerX);
        if (swipeAmount > centerX) {
            swipeAmount = centerX;
        }
        // The result is clamped to 0 to 1: with centerX 540 and a card center at 500, the ratio is
        // 40/540, about 0.074, and any offset beyond 540 gives 1.
        return swipeAmount / centerX;
    }

    /**
     * 设置是否可以滑动
     * @param swipeEnabled 是否可以滑动
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public void computeScroll() {
        // continueSettling returns true while the settle animation has frames left; the invalidate
        // leads to another draw, which calls computeScroll again until settling ends.
        if (dragHelper.continueSettling(true)) {
            // 此处用于处理view继续滑动的动画
            postInvalidate();
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // onMeasure casts a child's params to MarginLayoutParams, so children inflated from XML
        // must receive this type.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchDisabled) {
            return super.onTouchEvent(ev);
        } else if (!swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            // The helper is given every event, the down included, before the switch, so its own
            // drag state stays in step.
            boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    deltaX = 0;
                    deltaY = 0;
                    startX = ev.getX();
                    startY = ev.getY();
                    // 按下时不让父布局拦截事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float curX = ev.getX();
                    float curY = ev.getY();
                    deltaX = Math.abs(curX - startX);
                    deltaY = Math.abs(curY - startY);
                    // This layout takes over a mostly horizontal move: moving 30 px across and 10
                    // px down returns true.
                    if (deltaX > deltaY) {
                        return true;
                    }
                    // 竖直方向滑动时，交还父布局拦截
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }

            return intercept;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        if (childCount > 0) {
            int topIndex = childCount - 1;
            topView = getChildAt(topIndex); // 获得最上层的View

            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                // Every card gets the same centered rectangle, and only scale, translation and
                // visibility tell the cards apart.
                child.layout(centerX - childWidth / 2, centerY - childHeight / 2, centerX + childWidth / 2, centerY + childHeight / 2);
                child.setPivotX(centerX);
                child.setPivotY(centerY);
                if (i == topIndex) { // 最上层的View
                    child.setVisibility(View.VISIBLE);
                    // This animates away any scale or translation the top card carries, returning
                    // it to its resting place.
                    child.animate().scaleX(1).scaleY(1).translationX(0).translationY(0);// 位移（translationX, translationY）为0,缩放（scaleX， scaleY）为1
                } else {
                    int indexCount = topIndex - i; // 从topView开始，第N层
                    // 只有topView下面的一层可见
                    child.setVisibility(indexCount == 1 ? VISIBLE : INVISIBLE);
                    // Cards below the top are drawn slightly smaller and shifted right by the
                    // dp_20 dimension.
                    child.setScaleX(0.95987654f);
                    child.setScaleY(0.95987654f);
                    child.setTranslationX(getResources().getDimensionPixelOffset(R.dimen.dp_20));
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        centerX = width / 2;
        centerY = height / 2;
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // Child 0 sets the card size that onLayout uses for every child; a 600-px-wide child with
        // 20-px side margins gives childWidth 640.
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
        }

        // The layout takes the full sizes from the specs whatever its children measure.
        setMeasuredDimension(width, height);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchDisabled) {
            return super.onTouchEvent(ev);
        } else if (!swipeEnabled) {
            return super.onTouchEvent(ev);
        } else {
            // Returning true afterwards keeps the rest of the gesture coming to this view and its
            // drag helper.
            dragHelper.processTouchEvent(ev);
        }
        return true;
    }

    public void setAdapter(CardBaseAdapter adapter) {
        // The old adapter's observer is removed first, so changes to that adapter no longer reach
        // this layout.
        if (this.adapter != null && dataObserver != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        // The stack restarts at item 0 on an empty layout; the adapter must be non-null, since
        // addCardViews reads its count.
        this.currentItem = 0;
        removeAllViews();
        addCardViews();
        dataObserver = new SwipeDataObserver(this);
        adapter.registerDataSetObserver(dataObserver);
    }
}
