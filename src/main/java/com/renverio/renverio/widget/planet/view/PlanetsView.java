/*
 * Lays adapter-supplied item views out on a sphere of points and can keep that sphere turning.
 * onChanged rebuilds one SpherePoint per index up to the adapter's getViewTypeCount, and
 * onSizeChanged sets the cloud's radius from the view's size. placeChildren positions, scales and
 * fades each child from its point. turnTask reposts itself every FRAME_DELAY ms while
 * autoScrollMode is non-zero; setAutoScrollMode and attaching restart it, and detaching cancels
 * it. The cloud, the children and autoScrollMode are shared by layout and the frame loop, which
 * both run on the UI thread because the loop is driven by post and postDelayed.
 */
package com.renverio.renverio.widget.planet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.ui.sphere.PointCloud;
import app.ui.sphere.adapter.AbstractPointCloudAdapter;
import app.ui.sphere.point.SpherePoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A ball of item views that turns by itself. Each item is a point of a PointCloud; the nearer a
 * point is, the larger and more opaque its view. Auto scroll modes: 0 still, 3 fast (while
 * matching, item tips hidden), any other value a slow turn.
 */
public class PlanetsView extends ViewGroup implements AbstractPointCloudAdapter.Listener {

    /**
     * Delay between turn frames in ms; 16 ms is close to 60 frames per second.
     */
    public static final long FRAME_DELAY = 16;

    public final PointCloud cloud = new PointCloud();
    public AbstractPointCloudAdapter adapter;
    /**
     * Offered to the adapter as convert views by index; replacing the list only takes effect at
     * the next onChanged.
     */
    public List<View> itemViews = new ArrayList<>();
    /**
     * Read by turnTask for its step and by placeChildren for the flag it passes to bindView.
     */
    public int autoScrollMode;

    public final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // Lets an already queued run end the loop by itself once the mode has been set back to
            // 0.
            if (autoScrollMode == 0) {
                return;
            }
            // The fast step is ten times the slow one: 3 against 0.3 per frame.
            float step = autoScrollMode == 3 ? 3f : 0.3f;
            cloud.setAngleX(step);
            cloud.setAngleY(step);
            cloud.rotateIfMoved();
            // Places children directly instead of requesting layout, so each frame reuses the
            // sizes from the last measure pass.
            placeChildren();
            postDelayed(this, FRAME_DELAY);
        }
    };

    public PlanetsView(Context context) {
        this(context, null);
    }

    public PlanetsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlanetsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets children draw outside this view's bounds, so views placed near its edge are not cut
        // off.
        setClipChildren(false);
    }

    public void setItemViews(List<View> itemViews) {
        this.itemViews = itemViews;
    }

    public void setAdapter(AbstractPointCloudAdapter adapter) {
        this.adapter = adapter;
        // The listener is set before the first build so later adapter changes also reach
        // onChanged.
        adapter.setListener(this);
        onChanged();
    }

    public void setAutoScrollMode(int autoScrollMode) {
        this.autoScrollMode = autoScrollMode;
        // Removing any queued run first means repeated calls never start a second loop.
        removeCallbacks(turnTask);
        if (autoScrollMode != 0) {
            post(turnTask);
        }
    }

    /**
     * The adapter's items changed: one point per item, its view taken from the adapter (reusing
     * the given item views) and spread evenly over the ball.
     */
    @Override
    public void onChanged() {
        // Old views and points are dropped even when there is no adapter, which leaves the view
        // empty.
        removeAllViews();
        cloud.clearPoints();
        if (adapter == null) {
            return;
        }
        int count = adapter.getViewTypeCount();
        for (int i = 0; i < count; i++) {
            // Reuses the item view with the same index; indices past the end of the list get null.
            View convertView = i < itemViews.size() ? itemViews.get(i) : null;
            View view = adapter.getView(getContext(), i, this, convertView);
            SpherePoint point = new SpherePoint(i);
            point.setView(view);
            cloud.addPoint(point);
            addView(view);
        }
        // Runs once after every point has been added, so the spread covers the full count.
        cloud.regenerate(true);
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Three quarters of half the smaller side: for 800 by 600 that is 600 / 2 * 0.75 = 225.
        cloud.setRadius((int) (Math.min(w, h) / 2f * 0.75f));
        // Points are regenerated because their positions depend on the radius just set.
        cloud.regenerate(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each child may be as large as this whole view but no larger.
        measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeChildren();
    }

    public final void placeChildren() {
        // Point screen coordinates are offsets from this centre.
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        for (SpherePoint point : cloud.getPoints()) {
            View view = point.view;
            if (view == null) {
                continue;
            }
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            // Centres the view on its point: centre 400, screen x 50 and width 100 give left 400 +
            // 50 - 50 = 400.
            int left = (int) (centerX + point.getScreenX() - w / 2f);
            int top = (int) (centerY + point.getScreenY() - h / 2f);
            view.layout(left, top, left + w, top + h);
            view.setScaleX(point.getScale());
            view.setScaleY(point.getScale());
            // Alpha has a floor of 0.2, so the farthest points stay faintly visible.
            view.setAlpha(Math.max(0.2f, point.getScale()));
            // Points are sorted smallest first, so nearer views are drawn over farther ones.
            view.setTranslationZ(point.getScale());
            if (adapter != null) {
                // Called on every placement, including every turn frame, with true only in the
                // fast mode.
                adapter.bindView(view, point, autoScrollMode == 3);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop so it does not keep posting to a detached view.
        removeCallbacks(turnTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removes first so reattaching never runs two loops, then resumes only if a mode is set.
        removeCallbacks(turnTask);
        if (autoScrollMode != 0) {
            post(turnTask);
        }
    }
}
