/*
 * Binds the explorer screen's views to the activity's fields, attaches click listeners to six of
 * them, and undoes both in unbind. Each clickable view is also kept in a field of its own, so
 * unbind can remove its listener after the activity's fields are cleared. Each listener is built
 * with this binding and the activity.
 */
package com.renverio.renverio.module.music.ui;

import butterknife.internal.Utils;

import app.music.listeners.MusicExplorerBackClickListener;
import app.music.listeners.MusicExplorerAllClickListener;
import app.music.listeners.MusicExplorerBackParentClickListener;
import app.music.listeners.MusicExplorerArrowClickListener;
import app.music.listeners.MusicExplorerOkClickListener;
import app.music.listeners.MusicExplorerCurrentDirClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class MusicExplorerActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    public MusicExplorerActivity target;

    public View ivBarBackView;
    public View tvBarAllView;
    public View ivBackParentView;
    public View ivBarArrowView;
    public View btnOkView;
    public View layoutCurrentDirView;

    public MusicExplorerActivity_ViewBinding(MusicExplorerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view has another
        // type; the message strings name the field and method for that error.
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
        // Kept so unbind can still reach the view after target.mIvBarBack has been nulled.
        ivBarBackView = view;
        view.setOnClickListener(new MusicExplorerBackClickListener(this, target));

        // The title, the current-folder text and the list get no click handling, so each is found
        // and cast in one step and needs no saved view.
        target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'",
                TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_bar_all, "field 'mTvBarAll' and method 'onViewClicked'");
        target.mTvBarAll = Utils.castView(view, R.id.tv_bar_all, "field 'mTvBarAll'", TextView.class);
        tvBarAllView = view;
        view.setOnClickListener(new MusicExplorerAllClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_back_parent, "field 'mIvBackParent' and method 'onViewClicked'");
        target.mIvBackParent = Utils.castView(view, R.id.iv_back_parent, "field 'mIvBackParent'", ImageView.class);
        ivBackParentView = view;
        view.setOnClickListener(new MusicExplorerBackParentClickListener(this, target));

        target.mTvCurrentDir = Utils.findRequiredViewAsType(source, R.id.tv_current_dir, "field 'mTvCurrentDir'",
                TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_bar_arrow, "field 'mIvBarArrow' and method 'onViewClicked'");
        target.mIvBarArrow = Utils.castView(view, R.id.iv_bar_arrow, "field 'mIvBarArrow'", ImageView.class);
        ivBarArrowView = view;
        view.setOnClickListener(new MusicExplorerArrowClickListener(this, target));

        target.mRvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'mRvFile'",
                RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        btnOkView = view;
        view.setOnClickListener(new MusicExplorerOkClickListener(this, target));

        // The message is split only to keep the line short and reads like the others.
        view = Utils.findRequiredView(source, R.id.layout_current_dir, "field 'mLayoutCurrentDir' and method " +
                "'onViewClicked'");
        target.mLayoutCurrentDir = Utils.castView(view, R.id.layout_current_dir,
                "field 'mLayoutCurrentDir'", LinearLayout.class);
        layoutCurrentDirView = view;
        view.setOnClickListener(new MusicExplorerCurrentDirClickListener(this, target));
    }

    @Override
    public void unbind() {
        MusicExplorerActivity target = this.target;
        // A second unbind fails here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBarBack = null;
        target.mTvBarTitle = null;
        target.mTvBarAll = null;
        target.mIvBackParent = null;
        target.mTvCurrentDir = null;
        target.mIvBarArrow = null;
        target.mRvFile = null;
        target.mBtnOk = null;
        target.mLayoutCurrentDir = null;

        // Clearing each listener before dropping the view means the views stop holding listener
        // objects built with this binding and the activity.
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
