package app.home.listener;

import click.view.ViewClickListener;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeCpddFragment;
import com.renverio.renverio.module.home.ui.MainHomeCpddFragment_ViewBinding;

public class CpddViewClickListener2 extends ViewClickListener {

    public final MainHomeCpddFragment_ViewBinding binding;
    public final MainHomeCpddFragment fragment;

    public CpddViewClickListener2(MainHomeCpddFragment_ViewBinding binding, MainHomeCpddFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void handleClick(View view) {
        // The clicked view is passed through unchanged to onViewClicked; the fragment gets no
        // other hint of which view fired.
        fragment.onViewClicked(view);
    }
}
