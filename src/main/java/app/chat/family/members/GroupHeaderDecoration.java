/*
 * Reserves blank bands above or below chosen RecyclerView positions and draws a grey section label
 * in each band above a row. getItemOffsets makes the space and onDraw paints into it, so both must
 * pick the same positions. Four layouts are checked in a fixed order: titleMode, then guestMode,
 * then ownerMode, then a default owner/manager/member split. Set the flags and counts through the
 * chained setters before the list lays out.
 */
package app.chat.family.members;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;

/**
 * RecyclerView 添加分组头部
 */
public class GroupHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Height of a full header band; half of it is used as bottom padding after a group's last row.
     */
    public int headerHeight;
    public String title;
    public Paint textPaint;
    /**
     * Offset from a band's vertical centre to the text baseline, worked out once from the paint's
     * font metrics.
     */
    public int textBaseline;
    public int ownerCount;
    public int guestCount;
    public int managerCount;
    public int memberCount;
    /**
     * When several mode flags are true, only the first in the order titleMode, guestMode,
     * ownerMode is used.
     */
    public boolean titleMode;
    public boolean guestMode;
    public boolean ownerMode;

    public GroupHeaderDecoration() {
        headerHeight = App.getInstance().getBaseContext().getResources().getDimensionPixelSize(R.dimen.dp_50);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#B0B0B0"));
        textPaint.setTextSize(App.getInstance().getBaseContext().getResources().getDimension(R.dimen.sp_12));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // (bottom - top) / 2 - bottom moves the baseline so the glyph box is centred. For example
        // top = -15 and bottom = 4 gives 19 / 2 - 4 = 5.5, which is cast to 5.
        textBaseline = (int) ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
    }

    public GroupHeaderDecoration setTitle(String title) {
        this.title = title;
        return this;
    }

    public GroupHeaderDecoration setTitleMode(boolean titleMode) {
        this.titleMode = titleMode;
        return this;
    }

    public GroupHeaderDecoration setGuestMode(boolean guestMode) {
        this.guestMode = guestMode;
        return this;
    }

    public GroupHeaderDecoration setGuestCount(int guestCount) {
        this.guestCount = guestCount;
        return this;
    }

    public GroupHeaderDecoration setManagerCount(int managerCount) {
        this.managerCount = managerCount;
        return this;
    }

    public GroupHeaderDecoration setOwnerCount(int ownerCount) {
        this.ownerCount = ownerCount;
        return this;
    }

    public GroupHeaderDecoration setMemberCount(int memberCount) {
        this.memberCount = memberCount;
        return this;
    }

    public GroupHeaderDecoration setOwnerMode(boolean ownerMode) {
        this.ownerMode = ownerMode;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        if (titleMode) {
            if (position == 0) {
                // 第一条显示头部
                outRect.top = headerHeight;
            }
        } else if (guestMode) {
            if (position == 0) {
                outRect.top = headerHeight;
            }
            // guestCount 1 makes position 0 both the first and last row, so it gets the top band
            // and the bottom padding.
            if (position == guestCount - 1) {
                outRect.bottom = headerHeight / 2;
            }
        } else if (ownerMode) {
            // With ownerCount 1, managerCount 2 and memberCount 5, headers go above positions 0
            // and 3 and half padding below position 7. Because of else-if, a row that gets a top
            // header never gets bottom padding.
            if (position == 0 || position == ownerCount + managerCount) {
                outRect.top = headerHeight;
            } else if (position == managerCount + memberCount) {
                outRect.bottom = headerHeight / 2;
            }
        } else {
            // 有管理员有成员、无管理员、无成员
            if (position == ownerCount - 1
                    || position == ownerCount && (managerCount > 0 || memberCount > 0)
                    || (managerCount > 0 && memberCount > 0 && position == managerCount + ownerCount)) {
                outRect.top = headerHeight;
            } else if (position == managerCount + memberCount + ownerCount - 1) {
                outRect.bottom = headerHeight / 2;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        View child;
        // Only attached children are visited, so a label is drawn only while its row is on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            child = parent.getChildAt(i);
            if (child == null) {
                continue;
            }
            int position = parent.getChildAdapterPosition(child);
            if (titleMode) {
                if (position == 0) {
                    // The y value is the middle of the band that getItemOffsets left above the
                    // row, moved down by textBaseline.
                    canvas.drawText(title, child.getLeft(),
                                    child.getTop() - headerHeight / 2f + textBaseline, textPaint);
                }
            } else if (guestMode) {
                if (position == 0) {
                    canvas.drawText("游客(" + guestCount + "人)", child.getLeft(),
                                    child.getTop() - headerHeight / 2f + textBaseline, textPaint);
                }
            } else if (ownerMode) {
                if (position == 0) {
                    canvas.drawText("群主、管理(" + (ownerCount + managerCount) + "人)", child.getLeft(),
                                    child.getTop() - headerHeight / 2f + textBaseline, textPaint);
                } else if (position == ownerCount + managerCount) {
                    canvas.drawText("成员(" + memberCount + ")", child.getLeft(),
                                    child.getTop() - headerHeight / 2f + textBaseline, textPaint);
                }
            } else {
                // Each label checks its count so that an empty group gets no label, matching the
                // bands made in getItemOffsets. With counts 1, 2, 5 the labels land on positions
                // 0, 1 and 3.
                if (position == 0 && ownerCount != 0) {
                    canvas.drawText("群主", child.getLeft(),
                                    child.getTop() - headerHeight / 2f + textBaseline, textPaint);
                } else if (position == ownerCount && managerCount != 0) {
                    // The manager label shows the count over a fixed 50, so 2 managers read as
                    // "2/50".
                    canvas.drawText("管理(" + managerCount + "/50)", child.getLeft(),
                                    child.getTop() - headerHeight / 2f + textBaseline, textPaint);
                } else if (position == ownerCount + managerCount && memberCount != 0) {
                    canvas.drawText("成员(" + memberCount + "人)", child.getLeft(),
                                    child.getTop() - headerHeight / 2f + textBaseline, textPaint);
                }
            }

        }
    }

}
