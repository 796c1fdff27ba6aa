/*
 * Wedding seat variant whose role label is one of two fixed strings, chosen by the occupant's
 * isWoman flag. It configures the speaker wave as filled, starting at the dp_20 radius and growing
 * to at most dp_50, and it inflates the shared wedding seat layout.
 */
package com.renverio.renverio.module.room.seatview;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.WaveView;

public class SeatWeddingBestView extends SeatWeddingView {
    public SeatWeddingBestView(Context context) {
        super(context);
    }

    public SeatWeddingBestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeatWeddingBestView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // This initial radius is smaller than SeatWeddingNewView's dp_30, so here the wave starts
        // further inside the same dp_50 maximum.
        waveView.setInitialRadius(getContext().getResources().getDimension(R.dimen.dp_20));
    }

    @Override
    public String getRoleName(RoomUserInfoBean userInfo) {
        return userInfo.isWoman() ? "伴娘" : "伴郎";
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_seat_widding_normal;
    }
}
