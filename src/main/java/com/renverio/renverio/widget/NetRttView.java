/*
 * Shows a round-trip time as an icon and a label, both tinted by quality band. setRtt updates
 * both, and a negative value shows a fixed text in gray.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;

import java.util.Locale;

public class NetRttView extends LinearLayout {

    public ImageView icon;
    public TextView label;
    public int rtt;


    public NetRttView(Context context) {
        this(context, null);
    }

    public NetRttView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetRttView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        icon = new ImageView(context);
        icon.setImageResource(R.mipmap.ic_room_rtt);
        icon.setColorFilter(Color.parseColor("#FF30FFA5"));
        addView(icon);

        label = new TextView(context);
        label.setTextSize(10f);
        MarginLayoutParams params = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
        params.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp_2);
        addView(label, params);
    }

    public final int getRttColor() {
        // Bands: below 0 is gray, 0 to 80 the first color, 81 to 160 the second, and above that
        // the third; 120 falls in the second.
        if (rtt < 0) {
            return Color.GRAY;
        } else if (rtt <= 80) {
            return Color.parseColor("#FF30FFA5");
        } else if (rtt <= 160) {
            return Color.parseColor("#FFFFC662");
        } else {
            return Color.parseColor("#FFFF5F61");
        }
    }

    public void setRtt(int rtt) {
        // The label starts empty, so the first call still draws even when rtt equals the field's
        // default of 0. Later repeats of the same value are skipped.
        if (this.rtt == rtt && label.getText().length() > 0) {
            return;
        }
        this.rtt = rtt;
        int color = getRttColor();
        if (this.rtt < 0) {
            label.setText("无网络");
        } else {
            // A value of 45 shows as 45ms. The fixed locale keeps the digit format steady.
            label.setText(String.format(Locale.CHINA, "%dms", this.rtt));
        }
        label.setTextColor(color);
        icon.setColorFilter(color);
    }
}
