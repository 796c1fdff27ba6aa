/*
 * Builds and draws one month page as a grid of day cells, 7 per row, with the row height fixed at
 * 52 dp and the view measured to six rows. setup fills items with the closing days of the previous
 * month, every day of this month, then the first days of the next month until the list holds 42.
 * onDraw attaches each day's scheme from the owning CalendarView and hands each cell's position to
 * the subclass's drawCell. A tap is located from the ACTION_DOWN point saved by onTouchEvent and
 * turned back into a cell index in onClick. setup must run first, because drawing and clicks do
 * nothing while calendarView is null.
 */
package com.renverio.renverio.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import app.widget.calendar.adapter.CalendarDay;
import app.widget.calendar.adapter.CalendarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One month page of {@link CalendarView}: 6 rows of 7 days, Sunday first, with the days of the
 * neighbouring months filling the first and last rows. Subclasses draw each cell with the paints
 * and sizes held here.
 */
public abstract class BaseMonthView extends View implements View.OnClickListener {

    /**
     * Paints shared with subclasses; the five text paints are centred and 14 dp, and the three
     * fill paints share one colour.
     */
    public Paint curMonthTextPaint = new Paint();
    public Paint otherMonthTextPaint = new Paint();
    public Paint schemeTextPaint = new Paint();
    public Paint selectedTextPaint = new Paint();
    public Paint highlightTextPaint = new Paint();
    public Paint circlePaint = new Paint();
    public Paint strokePaint = new Paint();
    public Paint selectedCirclePaint = new Paint();

    /**
     * itemWidth is recomputed at every draw from the padded width, while itemHeight is set once in
     * the constructor.
     */
    public int itemWidth;
    public int itemHeight;
    public float textBaseLine;

    /**
     * Null until setup is called.
     */
    public CalendarView calendarView;
    public int year;
    public int month;
    /**
     * Days in grid order, row by row, rebuilt by each setup call.
     */
    public List<CalendarDay> items = new ArrayList<>();
    /**
     * Where the last ACTION_DOWN landed, read by onClick to find the tapped cell.
     */
    public float touchX;
    public float touchY;

    public BaseMonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (52 * density);
        initTextPaint(curMonthTextPaint, 0xFF333333, density);
        initTextPaint(otherMonthTextPaint, 0xFFCCCCCC, density);
        initTextPaint(schemeTextPaint, 0xFF333333, density);
        initTextPaint(selectedTextPaint, Color.WHITE, density);
        initTextPaint(highlightTextPaint, Color.WHITE, density);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(0xFF82E9A7);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(0xFF82E9A7);
        selectedCirclePaint.setAntiAlias(true);
        selectedCirclePaint.setStyle(Paint.Style.FILL);
        selectedCirclePaint.setColor(0xFF82E9A7);
        Paint.FontMetrics metrics = curMonthTextPaint.getFontMetrics();
        // Baseline offset inside a cell: the cell's centre, minus the descent, plus half the full
        // font height; e.g. a 104 px cell with top -30, bottom 8 and descent 7 gives 52 - 7 + 19 =
        // 64.
        textBaseLine = itemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        // Being its own click listener makes the view clickable, so the super call in onTouchEvent
        // turns a tap into onClick.
        setOnClickListener(this);
    }

    public static void initTextPaint(Paint paint, int color, float density) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(14 * density);
    }

    public void setup(CalendarView calendarView, int year, int month) {
        this.calendarView = calendarView;
        this.year = year;
        this.month = month;
        items.clear();
        // diff is the count of previous-month days before day 1; e.g. diff 3 with a 30-day
        // previous month adds days 28, 29 and 30.
        int diff = CalendarUtil.getMonthStartDiff(year, month);
        // January's previous month is December of the year before, and December's next month is
        // January of the year after.
        int prevYear = month == 1 ? year - 1 : year;
        int prevMonth = month == 1 ? 12 : month - 1;
        int prevCount = CalendarUtil.getMonthDaysCount(prevYear, prevMonth);
        for (int i = diff; i > 0; i--) {
            items.add(CalendarUtil.getDay(prevYear, prevMonth, prevCount - i + 1, false));
        }
        int count = CalendarUtil.getMonthDaysCount(year, month);
        for (int d = 1; d <= count; d++) {
            items.add(CalendarUtil.getDay(year, month, d, true));
        }
        int nextYear = month == 12 ? year + 1 : year;
        int nextMonth = month == 12 ? 1 : month + 1;
        // Next-month days count up from 1 until 42 cells are filled; e.g. diff 3 and a 31-day
        // month leave 8 cells, days 1 to 8.
        for (int d = 1; items.size() < 42; d++) {
            items.add(CalendarUtil.getDay(nextYear, nextMonth, d, false));
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to six rows whatever the parent offers; the width spec passes
        // through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * 6, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView == null) {
            return;
        }
        // Integer division drops the remainder; e.g. 1080 px with no padding gives 154 px cells
        // and 2 px left over.
        itemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            CalendarDay calendar = items.get(i);
            // The scheme is reset at every draw from the map keyed by toString: null when
            // unmarked, the marked day's own scheme if it has one, otherwise the calendar's
            // default scheme text.
            CalendarDay marked = calendarView.schemeDates.get(calendar.toString());
            calendar.setScheme(marked == null ? null : marked.hasScheme() ? marked.getScheme() : calendarView.schemeText);
            // Index 9, for example, lands in column 2 of row 1.
            int x = getPaddingLeft() + (i % 7) * itemWidth;
            int y = (i / 7) * itemHeight;
            drawCell(canvas, calendar, x, y);
        }
    }

    public abstract void drawCell(Canvas canvas, CalendarDay calendar, int x, int y);

    /**
     * Called before each drawing pass, once the item size is known.
     */
    public void onPreviewHook() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View view) {
        if (calendarView == null || itemWidth <= 0) {
            return;
        }
        // Reverses the position arithmetic of onDraw; e.g. a touch at (400, 120) with 154 × 156
        // cells gives column 2, row 0, index 2.
        int column = (int) ((touchX - getPaddingLeft()) / itemWidth);
        int row = (int) (touchY / itemHeight);
        int index = row * 7 + column;
        if (column < 0 || column > 6 || index < 0 || index >= items.size()) {
            return;
        }
        calendarView.selectDay(items.get(index));
    }
}
