/*
 * Wedding seat variant whose role label is one of two fixed strings picked by isWoman. Its
 * empty-seat caption is a single fixed string for every position. The speaker wave is filled and
 * grows from the dp_30 radius to at most dp_50, and the seat uses the shared wedding seat layout.
 */
package com.renverio.renverio.module.room.seatview;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.WaveView;

public class SeatWeddingNewView extends SeatWeddingView {
    public SeatWeddingNewView(Context context) {
        super(context);
    }

    public SeatWeddingNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeatWeddingNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void configureWave(WaveView waveView) {
        waveView.setDuration(10000L);
        waveView.setSpeed(1000);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(mWaveColor);
        waveView.setMaxRadius(getContext().getResources().getDimension(R.dimen.dp_50));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
        // The wave starts at dp_30, wider than SeatWeddingBestView's dp_20, against the same dp_50
        // maximum.
        waveView.setInitialRadius(getContext().getResources().getDimension(R.dimen.dp_30));
    }

    @Override
    public String getRoleName(RoomUserInfoBean userInfo) {
        return userInfo.isWoman() ? "新娘" : "新郎";
    }

    @Override
    public String getPositionLabel(int pos) {
        // Ignores pos, so SeatWeddingView's -1 and eight-sofa cases do not apply here.
        return "新人";
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_seat_widding_normal;
    }
}
