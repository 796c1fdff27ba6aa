package app.room.ui.effects;

import app.callback.NoOpPlayerListener;
import app.common.manager.SvgaLoader;

import android.text.TextUtils;

import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;

public class SeatLiaoEffectStarter extends NoOpPlayerListener {
    public final RoomSeatLiaoView view;

    public SeatLiaoEffectStarter(RoomSeatLiaoView view) {
        this.view = view;
    }

    @Override
    public void onFinished() {
        super.onFinished();
        // With a null or empty source tag, onStart does only what the superclass does.
        if (!TextUtils.isEmpty(view.sourceTag)) {
            this.view.setLoops(-1);
            this.view.setClearsAfterStop(true);
            // The load is sized to the view's measured size, and it is tracked in the view's
            // disposables. The item is set before startAnimation runs.
            this.view.disposables.add(SvgaLoader.getInstance().loadFromUrl(this.view.sourceTag, this.view.getMeasuredWidth(), this.view.getMeasuredHeight()).subscribe(videoItem -> {
                this.view.setVideoItem(videoItem);
                this.view.startAnimation();
            }));
        }
    }
}
