package tallalix.ui.bind;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.tallalix.ui.view.TallaLixCreateView;
import com.renverio.renverio.module.tallalix.ui.view.TallaLixCreateView_ViewBinding;

/**
 * Forwards a click to TallaLixCreateView.onViewClicked. The debouncing base drops repeat clicks
 * until it resets, so one burst gives one call.
 */
public class TallaLixCreateClick extends DebouncingOnClickListener {

    public final TallaLixCreateView_ViewBinding binding;
    public final TallaLixCreateView view;

    public TallaLixCreateClick(TallaLixCreateView_ViewBinding binding, TallaLixCreateView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View view) {
        this.view.onViewClicked(view);
    }
}
