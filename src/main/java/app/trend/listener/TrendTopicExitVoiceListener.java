/*
 * Reacts to dragging and tapping the floating voice view on the topic content screen. During a
 * drag an exit area is shown, and its icon is selected while the point lies inside it. When the
 * drag ends the area is hidden again; a release inside it gives a short buzz and stops the voice
 * service. A tap opens the detail page of the service's current trend.
 */
package app.trend.listener;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.HomeExitVoiceView;

public class TrendTopicExitVoiceListener implements HomeExitVoiceView.DragListener {

    public final TrendTopicContentActivity activity;

    public TrendTopicExitVoiceListener(TrendTopicContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrag(float x, float y) {
        activity.mLayoutExit.setBackgroundResource(R.color.black_80);
        activity.mIvExit.setVisibility(View.VISIBLE);
        activity.mTvExit.setVisibility(View.VISIBLE);
        activity.mIvExit.setSelected(activity.isPointInExitView(x, y));
    }

    @Override
    public void onDragEnd(float x, float y) {
        activity.mLayoutExit.setBackgroundResource(R.color.transparent);
        activity.mIvExit.setVisibility(View.INVISIBLE);
        activity.mTvExit.setVisibility(View.INVISIBLE);

        if (activity.isPointInExitView(x, y)) {
            Vibrator vibrator = (Vibrator) App.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
            // A missing vibrator only skips the buzz; the service is still stopped below.
            if (vibrator != null) {
                vibrator.vibrate(10);
            }
            TrendVoiceService.stopService(activity.context);
        }
    }

    @Override
    public void onClick() {
        TrendListBean.TrendBean trendBean = TrendVoiceService.getCurrentTrend();
        if (trendBean != null) {
            // With no current trend there is no id to open, so the tap does nothing.
            ARouter.getInstance().build("/trend/detail").withString("trendId", trendBean.get_id()).navigation();
        }
    }
}
