package com.renverio.renverio.module.music.ui;

import O0000OoO.O0000O0o.O0000Oo0_2;

import app.client.common.module.music.listener.BarBackClickListener;
import app.client.common.module.music.listener.BarAllClickListener;
import app.client.common.module.music.listener.BackParentClickListener;
import app.client.common.module.music.listener.BarArrowClickListener;
import app.client.common.module.music.listener.OkClickListener;
import app.client.common.module.music.listener.CurrentDirClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * Binds the activity's views and gives each clickable one a listener that holds this binding and
 * the activity.
 */
public class MusicExplorerActivity_ViewBinding implements Unbinder {
    public MusicExplorerActivity target;

    /**
     * Clickable views are kept so unbind can detach their listeners.
     */
    public View ivBarBackView;
    public View tvBarAllView;
    public View ivBackParentView;
    public View ivBarArrowView;
    public View btnOkView;
    public View layoutCurrentDirView;

    public MusicExplorerActivity_ViewBinding(MusicExplorerActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views go through a local first, since both the typed field and the listener
        // are set from it.
        view = O0000Oo0_2.O0000O0o(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = O0000Oo0_2.O0000O0o(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
        ivBarBackView = view;
        view.setOnClickListener(new BarBackClickListener(this, target));

        // Views without a click handler are bound straight from source and are not stored.
        target.mTvBarTitle = O0000Oo0_2.O0000OOo(source, R.id.tv_bar_title, "field 'mTvBarTitle'",
                TextView.class);

        view = O0000Oo0_2.O0000O0o(source, R.id.tv_bar_all, "field 'mTvBarAll' and method 'onViewClicked'");
        target.mTvBarAll = O0000Oo0_2.O0000O0o(view, R.id.tv_bar_all, "field 'mTvBarAll'", TextView.class);
        tvBarAllView = view;
        view.setOnClickListener(new BarAllClickListener(this, target));

        view = O0000Oo0_2.O0000O0o(source, R.id.iv_back_parent, "field 'mIvBackParent' and method 'onViewClicked'");
        target.mIvBackParent = O0000Oo0_2.O0000O0o(view, R.id.iv_back_parent, "field 'mIvBackParent'", ImageView.class);
        ivBackParentView = view;
        view.setOnClickListener(new BackParentClickListener(this, target));

        target.mTvCurrentDir = O0000Oo0_2.O0000OOo(source, R.id.tv_current_dir, "field 'mTvCurrentDir'",
                TextView.class);

        view = O0000Oo0_2.O0000O0o(source, R.id.iv_bar_arrow, "field 'mIvBarArrow' and method 'onViewClicked'");
        target.mIvBarArrow = O0000Oo0_2.O0000O0o(view, R.id.iv_bar_arrow, "field 'mIvBarArrow'", ImageView.class);
        ivBarArrowView = view;
        view.setOnClickListener(new BarArrowClickListener(this, target));

        target.mRvFile = O0000Oo0_2.O0000OOo(source, R.id.rv_file, "field 'mRvFile'",
                RecyclerView.class);

        view = O0000Oo0_2.O0000O0o(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = O0000Oo0_2.O0000O0o(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        btnOkView = view;
        view.setOnClickListener(new OkClickListener(this, target));

        view = O0000Oo0_2.O0000O0o(source, R.id.layout_current_dir, "field 'mLayoutCurrentDir' and method " +
                "'onViewClicked'");
        target.mLayoutCurrentDir = O0000Oo0_2.O0000O0o(view, R.id.layout_current_dir,
                "field 'mLayoutCurrentDir'", LinearLayout.class);
        layoutCurrentDirView = view;
        view.setOnClickListener(new CurrentDirClickListener(this, target));
    }

    @Override
    public void unbind() {
        MusicExplorerActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer holds the views.
        target.mIvBarBack = null;
        target.mTvBarTitle = null;
        target.mTvBarAll = null;
        target.mIvBackParent = null;
        target.mTvCurrentDir = null;
        target.mIvBarArrow = null;
        target.mRvFile = null;
        target.mBtnOk = null;
        target.mLayoutCurrentDir = null;

        // Each listener holds this binding and the activity, so it is detached before the
        // reference is dropped.
        ivBarBackView.setOnClickListener(null);
        ivBarBackView = null;
        tvBarAllView.setOnClickListener(null);
        tvBarAllView = null;
        ivBackParentView.setOnClickListener(null);
        ivBackParentView = null;
        ivBarArrowView.setOnClickListener(null);
        ivBarArrowView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        layoutCurrentDirView.setOnClickListener(null);
        layoutCurrentDirView = null;
    }
}
