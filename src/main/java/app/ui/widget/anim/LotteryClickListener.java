package app.ui.widget.anim;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.widget.LotteryUserView;
import com.renverio.renverio.widget.LotteryUserView_ViewBinding;

/**
 * Click hook for a LotteryUserView binding. O0oo0O0 forwards every click to onViewClicked,
 * whichever view was clicked.
 */
public class LotteryClickListener extends O0000OOo_2 {

    public final LotteryUserView_ViewBinding binding;
    public final LotteryUserView lotteryUserView;

    public LotteryClickListener(LotteryUserView_ViewBinding binding, LotteryUserView lotteryUserView) {
        this.binding = binding;
        this.lotteryUserView = lotteryUserView;
    }

    @Override
    public void O0oo0O0(View view) {
        lotteryUserView.onViewClicked();
    }
}
