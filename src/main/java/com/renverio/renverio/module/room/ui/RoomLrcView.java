/*
 * Floating lyrics panel. Timed lyric lines show in an LrcView; when parsing yields no lines, the
 * raw text shows in a scrollable TextView instead. Lyrics are parsed off the main thread and
 * applied on it. Only one parse is kept pending at a time, and release() disposes it. Tapping the
 * lyrics grows the panel from 85dp to 300dp tall, and the zoom button shrinks it back. The close
 * button runs the callback. Two handles at the bottom corners drag the panel, clamped to the
 * screen plus a margin on each side.
 */
package com.renverio.renverio.module.room.ui;

import app.callback.ActionCallback;
import app.ui.widget.list.lrc.LrcLine;
import com.app.core.widget.lrc.LrcParser;
import app.common.util.DisplayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.lrc.LrcView;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌词view
 */
public class RoomLrcView extends FrameLayout implements View.OnTouchListener {

    /**
     * Kept so child views built in initViews and the touch code share the constructor's context.
     */
    public Context context;
    /**
     * Holds the pending lyric parse; setLrcContent clears it before starting another.
     */
    public CompositeDisposable disposables;
    /**
     * True while the panel is at the 300dp height; guards expand and collapse against running
     * twice.
     */
    public boolean expanded;
    public LrcView lrcView;
    public TextView plainText;
    public NestedScrollView scrollView;
    public ImageView closeButton, zoomButton;

    public ActionCallback callback;

    /**
     * Panel position and finger position captured at ACTION_DOWN; every later move is measured
     * from these, not from the previous move.
     */
    public float touchDownRawX, touchDownRawY, viewX, viewY;
    public boolean dragging;
    /**
     * Screen size and drag margins are read once in the constructor, so a later rotation or resize
     * is not reflected in the drag limits.
     */
    public int screenWidth, screenHeight, dragMarginX, dragMarginY, touchSlop, viewWidth, viewHeight;

    public RoomLrcView(Context context) {
        this(context, null);
    }

    public RoomLrcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sizes the panel to 300dp wide by 85dp tall, centred in a FrameLayout parent, before building
     * the children.
     */
    public RoomLrcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        this.disposables = new CompositeDisposable();
        Point point = DisplayUtils.getScreenSize(this.context);
        this.screenWidth = point.x;
        this.screenHeight = point.y;
        // The horizontal margin is far larger than the vertical one, so the panel can slide well
        // off the left and right edges but only slightly off the top and bottom.
        this.dragMarginX = getResources().getDimensionPixelOffset(R.dimen.dp_200);
        this.dragMarginY = getResources().getDimensionPixelOffset(R.dimen.dp_10);

        int width = getResources().getDimensionPixelOffset(R.dimen.dp_300);
        int height = getResources().getDimensionPixelOffset(R.dimen.dp_85);

        // A finger must move past this system distance before the touch counts as a drag, so small
        // jitters on a handle move nothing.
        this.touchSlop = ViewConfiguration.get(this.context).getScaledTouchSlop();

        LayoutParams params = new LayoutParams(width, height);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);
        setBackgroundResource(R.drawable.shape_rectangle_black80_12);

        initViews();
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public RoomLrcView setCallback(ActionCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Adds children in z-order: lyric view, plain-text scroller, close button, zoom button, then
     * the two move handles on top.
     */
    public final void initViews() {
        float  lrcTextSize     = getResources().getDimension(R.dimen.sp_12);
        float  lrcTextHLSize   = getResources().getDimension(R.dimen.sp_14);
        int    lrcNormalColor  = getResources().getColor(R.color.white_50);
        float  lineSpaceHeight = getResources().getDimension(R.dimen.dp_4);
        int    margin          = getResources().getDimensionPixelOffset(R.dimen.dp_12);

        lrcView = new LrcView(context);
        lrcView.setLrcTextSize(lrcTextSize);
        lrcView.setNormalColor(lrcNormalColor);
        lrcView.setLrcCurrentTextSize(lrcTextHLSize);
        lrcView.setNoLrcTextColor(lrcNormalColor);
        lrcView.setNoLrcTextSize(lrcTextSize);
        lrcView.setCurrentPlayLineColor(getResources().getColor(R.color.colorPrimary));
        lrcView.setLrcLineSpaceHeight(lineSpaceHeight);

        // Fill the panel, inset top and bottom by 12dp.
        LayoutParams params = new LayoutParams(-1, -1);
        params.topMargin = params.bottomMargin = margin;

        lrcView.setLayoutParams(params);
        // Tapping the lyrics expands the panel; expand() ignores taps once it is already expanded.
        lrcView.setOnClickListener(v -> expand());
        addView(lrcView);

        // Fallback container for lyrics that are not in timed format; it starts hidden and
        // setLrcContent switches between it and lrcView.
        scrollView = new NestedScrollView(context);
        scrollView.setPadding(margin, margin, margin, margin);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        plainText = new TextView(context);
        plainText.setTextColor(lrcNormalColor);
        plainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, lrcTextSize);
        plainText.setLineSpacing(lineSpaceHeight, 1F);
        plainText.setGravity(Gravity.CENTER);

        LayoutParams scrollLP = new LayoutParams(-1, -1);
        scrollLP.setMargins(margin, margin, margin, margin);
        plainText.setOnClickListener(v -> expand());
        scrollView.addView(plainText, scrollLP);
        addView(scrollView, -1, -1);
        scrollView.setVisibility(INVISIBLE);

        // The close button sits top-right while collapsed and moves to top-left when expanded, so
        // it does not overlap the zoom button.
        this.closeButton = new ImageView(context);
        closeButton.setImageResource(R.mipmap.ic_room_lrc_close);
        LayoutParams closeLayoutParams = new LayoutParams(-2, -2);
        closeLayoutParams.gravity = Gravity.END;
        int padding = getResources().getDimensionPixelOffset(R.dimen.dp_6);
        closeButton.setPadding(padding, padding, padding, padding);
        closeButton.setLayoutParams(closeLayoutParams);
        addView(closeButton);
        closeButton.setOnClickListener(v -> {
            if (callback != null) callback.run();
        });

        // The zoom button shares the top-right spot and is visible only while expanded; tapping it
        // collapses the panel.
        this.zoomButton = new ImageView(context);
        this.zoomButton.setImageResource(R.mipmap.ic_room_lrc_zoom);
        LayoutParams zoomLayoutParams = new LayoutParams(-2, -2);
        zoomLayoutParams.gravity = Gravity.END;
        this.zoomButton.setPadding(padding, padding, padding, padding);
        this.zoomButton.setLayoutParams(zoomLayoutParams);
        this.zoomButton.setVisibility(View.INVISIBLE);
        addView(this.zoomButton);
        this.zoomButton.setOnClickListener(v -> collapse());

        // Both move handles route their touches to onTouch on this panel, so dragging either one
        // moves the whole panel.
        ImageView moveButton1 = new ImageView(context);
        moveButton1.setImageResource(R.mipmap.ic_room_lrc_move);
        LayoutParams layoutParams1 = new LayoutParams(-2, -2);
        layoutParams1.gravity = Gravity.START | Gravity.BOTTOM;
        moveButton1.setPadding(padding, padding, padding, padding);
        addView(moveButton1, layoutParams1);
        moveButton1.setOnTouchListener(this);

        ImageView moveButton2 = new ImageView(context);
        moveButton2.setImageResource(R.mipmap.ic_room_lrc_move);
        LayoutParams layoutParams2 = new LayoutParams(-2, -2);
        layoutParams2.gravity = Gravity.END | Gravity.BOTTOM;
        moveButton2.setPadding(padding, padding, padding, padding);
        addView(moveButton2, layoutParams2);
        moveButton2.setOnTouchListener(this);
    }

    /**
     * Disposes the pending parse. Afterwards the composite is dead, and any later add is disposed
     * at once.
     */
    public void release() {
        this.disposables.dispose();
    }

    /**
     * Returns the panel to 85dp tall and the close button to the right. The gravity is edited in
     * place and takes effect on the relayout that setLayoutParams below requests.
     */
    public final void collapse() {
        if (!expanded) return;
        expanded = false;
        ((LayoutParams) closeButton.getLayoutParams()).gravity = Gravity.END;
        this.zoomButton.setVisibility(View.INVISIBLE);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp_85);
        setLayoutParams(layoutParams);
    }

    /**
     * Grows the panel to 300dp tall, matching its width. The close button moves left and the zoom
     * button appears.
     */
    public final void expand() {
        if (expanded) return;
        expanded = true;
        ((LayoutParams) closeButton.getLayoutParams()).gravity = Gravity.START;
        this.zoomButton.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp_300);
        setLayoutParams(layoutParams);
    }

    /**
     * Shows lyric text. Empty or null text gives an empty timed view. Otherwise the text is parsed
     * on an io thread, and on the main thread the result picks which view shows.
     */
    public void setLrcContent(String lrc) {
        // clear() cancels a parse still pending from an earlier call, so a slow older result
        // cannot overwrite newer content, yet the composite stays usable.
        this.disposables.clear();
        if (TextUtils.isEmpty(lrc)) {
            scrollView.setVisibility(INVISIBLE);
            lrcView.setVisibility(VISIBLE);
            lrcView.setLrcData(new ArrayList<>());
        } else {
            this.disposables.add(Observable.just(lrc)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<String, List<LrcLine>>() {
                        @Override
                        public List<LrcLine> apply(String lrc) throws Exception {
                            List<LrcLine> lrcLines = LrcParser.parse(lrc);
                            // A null parse result becomes an empty list, which leads to the
                            // plain-text fallback below.
                            return lrcLines == null ? new ArrayList<>() : lrcLines;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<LrcLine>>() {
                        @Override
                        public void accept(List<LrcLine> lrcLines) throws Exception {
                            // An empty result means the text had no timed lines. The whole
                            // original string is then shown as plain text.
                            if (lrcLines.isEmpty()) {
                                // lrc格式不对
                                lrcView.setVisibility(INVISIBLE);
                                plainText.setText(lrc);
                                scrollView.setVisibility(VISIBLE);
                            } else {
                                scrollView.setVisibility(INVISIBLE);
                                lrcView.setVisibility(VISIBLE);
                                lrcView.setLrcData(lrcLines);
                            }
                        }
                    })
            );
        }
    }

    /**
     * Replaces the timed lines directly, without parsing, with null treated as an empty list.
     * Which view is visible is not changed.
     */
    public void setLrcData(List<LrcLine> lines) {
        if (lines == null) lines = new ArrayList<>();
        lrcView.setLrcData(lines);
    }

    /**
     * Passes the playback position to lrcView so it can move its current line.
     */
    public void seekTo(long time) {
        lrcView.updateTime(time);
    }

    /**
     * Drag handler for the two move handles. The new position is always the down position plus the
     * total finger delta, clamped so the panel stays within the screen expanded by dragMargin on
     * each side.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Returning true here is needed to receive the MOVE and UP events of this gesture.
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                viewX = getX();
                viewY = getY();
                viewWidth = getMeasuredWidth();
                viewHeight = getMeasuredHeight();
                touchDownRawX = event.getRawX();
                touchDownRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                // Lets the parent intercept touches again once the finger lifts.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                float newRawX = event.getRawX();
                float newRawY = event.getRawY();

                float deltaX = newRawX - touchDownRawX;
                float deltaY = newRawY - touchDownRawY;

                // Until the finger passes the slop the panel does not move and dragging stays
                // false. Once past it, the parent is told not to steal the gesture.
                if (Math.abs(deltaX) > touchSlop || Math.abs(deltaY) > touchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    dragging = true;

                    // Example: screenWidth 1080, dragMarginX 600, viewWidth 900 and viewX 90 give
                    // a right limit of 1080 + 600 - 900 = 780. A delta of 800 is cut to 690, and
                    // the left limit is x = -600.
                    if (viewX + deltaX > screenWidth + dragMarginX - viewWidth) {
                        deltaX = screenWidth + dragMarginX - viewWidth - viewX;
                    }

                    if (viewX + deltaX < -dragMarginX) {
                        deltaX = -dragMarginX - viewX;
                    }

                    if (viewY + deltaY > screenHeight + dragMarginY - viewHeight) {
                        deltaY = screenHeight + dragMarginY - viewHeight - viewY;
                    }

                    if (viewY + deltaY < -dragMarginY) {
                        deltaY = -dragMarginY - viewY;
                    }

                    // Moves with setX and setY, which change translation only, so the layout
                    // params are not changed by a drag.
                    setX(viewX + deltaX);
                    setY(viewY + deltaY);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // True after a drag has begun, so later MOVE and the final UP are consumed. It stays true
        // until the next ACTION_DOWN resets it.
        return dragging;
    }
}
