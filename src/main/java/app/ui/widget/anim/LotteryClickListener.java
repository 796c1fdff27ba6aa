package app.ui.widget.anim;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.LotteryUserView;
import com.renverio.renverio.widget.LotteryUserView_ViewBinding;

/**
 * Click hook for a LotteryUserView binding. doClick forwards every click to onViewClicked,
 * whichever view was clicked.
 */
public class LotteryClickListener extends DebouncingOnClickListener {

    public final LotteryUserView_ViewBinding binding;
    public final LotteryUserView lotteryUserView;

    public LotteryClickListener(LotteryUserView_ViewBinding binding, LotteryUserView lotteryUserView) {
        this.binding = binding;
        this.lotteryUserView = lotteryUserView;
    }

    @Override
    public void doClick(View view) {
        lotteryUserView.onViewClicked();
    }
}
