/*
 * Item decoration that groups dice call records into rounds. getItemOffsets reserves space above
 * the first row and above each row whose round differs from the row before it. onDraw paints a
 * round label into that space, plus a divider line for rounds after the first. records must follow
 * the adapter's order, because each child's adapter position indexes it directly; with null or
 * empty records nothing is offset or drawn.
 */
package app.room.ui.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.room.RoomDiceCallRecordBean;

import java.util.List;
import java.util.Locale;

public class RoundHeaderDecoration extends RecyclerView.ItemDecoration {

    public int topHeaderOffset;
    public int textLeftMargin;
    public int linePaddingX;
    public int lineOffsetY;
    public int lineStrokeWidth;
    public int lineColor;
    public int headerHeight;
    public int textBaselineOffset;

    public Paint paint;

    public List<RoomDiceCallRecordBean.Record> records;

    public RoundHeaderDecoration() {
        topHeaderOffset = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_30);
        headerHeight = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_49);
        textLeftMargin = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_20);
        linePaddingX = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_16);
        lineOffsetY = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_6);
        lineStrokeWidth = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_0_5);
        lineColor = App.getInstance().getBaseContext().getResources().getColor(R.color.white_10);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(App.getInstance().getBaseContext().getResources().getColor(R.color.white));
        paint.setTextSize(App.getInstance().getBaseContext().getResources().getDimension(R.dimen.sp_12));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Offset that centres text vertically on a y value: half the line height minus the descent
        // below the baseline. For example, top -11 and bottom 3 give 14 / 2 - 3 = 4, so the
        // baseline sits 4px below the centre.
        textBaselineOffset = (int)((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
    }

    public RoundHeaderDecoration setRecords(List<RoomDiceCallRecordBean.Record> records) {
        this.records = records;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (records != null && records.size() > 0) {
            int pos = parent.getChildAdapterPosition(view);
            RoomDiceCallRecordBean.Record record = records.get(pos);

            // The first row is compared with itself, so its round never counts as different;
            // position 0 is handled on its own below.
            RoomDiceCallRecordBean.Record preRecord = pos > 0 ? records.get(pos - 1) : record;

            if (pos == 0) {
                // The first row gets topHeaderOffset, and each later round change gets the taller
                // headerHeight, which also leaves room for the divider line.
                outRect.top = topHeaderOffset;
            } else {
                //有不同类，需要出现头部
                if (!(record.getRound() == preRecord.getRound())) {
                    outRect.top = headerHeight;
                }
            }
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (view != null) {
                if (records != null && records.size() > 0) {
                    int position = parent.getChildAdapterPosition(view);
                    // Children that are being removed or animated can have no adapter position;
                    // skipping them keeps -1 from indexing records.
                    if (position == RecyclerView.NO_POSITION) {
                        continue;
                    }
                    RoomDiceCallRecordBean.Record record = records.get(position);

                    RoomDiceCallRecordBean.Record preRecord = position > 0 ? records.get(position - 1) : record;

                    if (position == 0) {
                        // Reset to white each time, because the divider branch leaves lineColor on
                        // the shared paint.
                        paint.setColor(Color.WHITE);
                        // Centres the label in the reserved band: the y value is the view top
                        // minus half of topHeaderOffset, plus textBaselineOffset.
                        c.drawText(String.format("第%d轮", record.getRound()), view.getLeft() + textLeftMargin, view.getTop() - topHeaderOffset / 2.0f + textBaselineOffset, paint);
                    } else {
                        //有不同类，需要出现头部
                        if (!(record.getRound() == preRecord.getRound())) {
                            paint.setStrokeWidth(lineStrokeWidth);
                            paint.setColor(lineColor);
                            // Draws the divider topHeaderOffset + lineOffsetY above the row, inset
                            // by linePaddingX on each side. It falls inside the headerHeight band
                            // while headerHeight is larger than that sum.
                            c.drawLine(view.getLeft() + linePaddingX, view.getTop() - topHeaderOffset - lineOffsetY, view.getRight() - linePaddingX, view.getTop() - topHeaderOffset - lineOffsetY, paint);
                            paint.setColor(Color.WHITE);
                            // Uses the same y as the first-row label, so every round title sits at
                            // the same height above its row.
                            c.drawText(String.format(Locale.getDefault(), "第%d轮", record.getRound()), view.getLeft() + textLeftMargin, view.getTop() - topHeaderOffset / 2.0f + textBaselineOffset, paint);
                        }
                    }
                }
            }
        }
    }
}
