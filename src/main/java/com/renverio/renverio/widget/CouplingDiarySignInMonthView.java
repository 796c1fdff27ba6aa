/*
 * Draws the day cells of a month calendar that tracks sign-ins by two sides. A selected day with a
 * scheme gets a background drawable centered in its cell. Every day then gets its number drawn
 * over a badge. The badge comes from the day's scheme, parsed as a JSON sign-in record, or is an
 * empty badge for past days that have no scheme. Cell size, text baseline and strokePaint are
 * inherited from MonthView. The rects and paints are shared, reused objects, so each draw call
 * resets the state it depends on.
 */
package com.renverio.renverio.widget;

import app.widget.calendar.adapter.CalendarDay;
import app.widget.calendar.adapter.CalendarUtil;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.SignLogListBean;
import com.renverio.renverio.widget.calendarview.MonthView;

public class CouplingDiarySignInMonthView extends MonthView {

    public Paint bitmapPaint = new Paint();

    public Paint textPaint = new Paint();

    public int selectedWidth;

    public int selectedHeight;

    /**
     * The initializer can call getResources() because field initializers run after the MonthView
     * constructor has returned.
     */
    public final Drawable selectedDrawable = getResources().getDrawable(R.mipmap.ic_coupling_diary_sign_in_date_selected);

    public Rect selectedRect;

    public int signWidth;

    public int signHeight;

    public Rect signRect;

    /**
     * Subtracted from the inherited baseline, so the day number sits this many pixels higher than
     * MonthView would place it.
     */
    public final int textBottomOffset;

    public final int textColor;

    public final int bothSignedTextColor;

    @Override
    public void onPreviewHook() {
    }

    @Override
    public void onDrawScheme(Canvas canvas, CalendarDay calendarDay, int x, int y) {
    }

    public CouplingDiarySignInMonthView(Context context) {
        super(context);
        this.bitmapPaint.setAntiAlias(true);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(dpToPx(context, 2.0f));
        this.selectedRect = new Rect();
        this.signRect = new Rect();
        this.selectedWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_49);
        this.selectedHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_40);
        this.signWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_28);
        this.signHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_25);
        this.textBottomOffset = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
        this.textColor = context.getResources().getColor(R.color.black_85);
        this.bothSignedTextColor = context.getResources().getColor(R.color.white);
        this.textPaint.setColor(this.textColor);
        this.textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.sp_12));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setAntiAlias(true);
    }

    /**
     * Rounds half up for non-negative values: 2 dp at density 1.75 gives 3.5 + 0.5 = 4.0, which
     * becomes 4 px.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, CalendarDay calendarDay, int x, int y, boolean hasScheme) {
        if (hasScheme) {
            // Moves x and y from the cell's top-left corner to its center. With itemWidth 100 and
            // x 0 the center is 50, and selectedWidth 49 halves to 24, so the rect spans 26 to 74.
            // Integer division can make the rect one pixel narrower than the dimension.
            x += this.itemWidth / 2;
            y += this.itemHeight / 2;
            this.selectedRect.left = x - (this.selectedWidth / 2);
            this.selectedRect.top = y - (this.selectedHeight / 2);
            this.selectedRect.right = x + (this.selectedWidth / 2);
            this.selectedRect.bottom = y + (this.selectedHeight / 2);
            this.selectedDrawable.setBounds(this.selectedRect);
            this.selectedDrawable.draw(canvas);
        }
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, CalendarDay calendarDay, int x, int y, boolean hasScheme, boolean isSelected) {
        // The y position is an absolute baseline: the cell top plus the inherited offset, raised
        // by textBottomOffset.
        float baseline = ((float) (this.textBaseLine + y)) - ((float) this.textBottomOffset);
        int centerX = x + (this.itemWidth / 2);
        int centerY = y + (this.itemHeight / 2);
        this.signRect.left = centerX - (this.signWidth / 2);
        this.signRect.top = centerY - (this.signHeight / 2);
        this.signRect.right = centerX + (this.signWidth / 2);
        this.signRect.bottom = centerY + (this.signHeight / 2);
        // The paint is shared between cells, so the color is reset here. Otherwise a previous
        // both-signed cell would leave its white text color on this one.
        this.textPaint.setColor(this.textColor);
        if (hasScheme) {
            // The scheme carries the day's sign-in record as JSON
            String scheme = calendarDay.getScheme();
            SignLogListBean.SignLogBean signLogBean = App.getGson().fromJson(scheme, SignLogListBean.SignLogBean.class);
            // A timestamp of 0 counts as not signed. If both are 0, a day with a scheme gets no
            // badge at all.
            long mySignTs = signLogBean.getMySignTs();
            long cpSignTs = signLogBean.getCpSignTs();
            // Both signed draws the combined badge and switches the text color. Only one side
            // signed draws that side's badge and keeps the normal text color.
            if (mySignTs != 0) {
                if (cpSignTs != 0) {
                    this.textPaint.setColor(this.bothSignedTextColor);
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_coupling_diary_sign_in_all), null, this.signRect, this.bitmapPaint);
                } else {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_coupling_diary_sign_in_me), null, this.signRect, this.bitmapPaint);
                }
            } else if (cpSignTs != 0) {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_coupling_diary_sign_in_cp), null, this.signRect, this.bitmapPaint);
            }
        } else if (calendarDay.compareTo(CalendarUtil.getToday()) <= 0) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_coupling_diary_sign_in_none), null, this.signRect, this.bitmapPaint);
        }
        // The number is drawn last, so it lies on top of whichever badge was drawn.
        canvas.drawText(String.valueOf(calendarDay.getDay()), centerX, baseline, this.textPaint);
    }
}
