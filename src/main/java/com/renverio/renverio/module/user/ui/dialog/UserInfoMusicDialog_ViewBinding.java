/*
 * Binds the six view fields of UserInfoMusicDialog by id from the inflated layout and attaches a
 * MusicDialogClickListener to the save button; unbind clears them again. The layout must contain
 * each id with the listed view class, or the lookup raises an error that names the field in its
 * description string.
 */
package com.renverio.renverio.module.user.ui.dialog;

import butterknife.internal.Utils;

import app.user.dialog.listener.MusicDialogClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class UserInfoMusicDialog_ViewBinding implements Unbinder {
    public UserInfoMusicDialog target;

    /**
     * The save button is kept only so that unbind can detach its click listener.
     */
    public View btnSaveView;

    public UserInfoMusicDialog_ViewBinding(final UserInfoMusicDialog target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mLayoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'mLayoutEdit'", Group.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtAuthor = Utils.findRequiredViewAsType(source, R.id.et_author, "field 'mEtAuthor'", EditText.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        btnSaveView = view;
        view.setOnClickListener(new MusicDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserInfoMusicDialog target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mLayoutEdit = null;
        target.mEtName = null;
        target.mEtAuthor = null;
        target.mRefresh = null;
        target.mRvItems = null;

        // Removing the listener means later clicks no longer reach the dialog.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
