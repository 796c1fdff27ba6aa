/*
 * Connects the multi-result card to its layout. The constructor looks up six display views plus
 * the save button, checks each against its type and assigns it to the card's fields. Only the save
 * button gets a click listener, and saveView keeps it so that unbind can detach it. unbind nulls
 * every field that the constructor set.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import app.room.listener.DicePkMultiResultClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RoomDicePkMultiResultView_ViewBinding implements Unbinder {
    public RoomDicePkMultiResultView target;

    public View saveView;

    public RoomDicePkMultiResultView_ViewBinding(RoomDicePkMultiResultView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // its message uses the quoted field description.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mTvFight = Utils.findRequiredViewAsType(source, R.id.tv_fight, "field 'mTvFight'", TextView.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        View view;
        // The save button is looked up as a plain View, so it can take a listener, and then cast
        // to fill the Button field.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
        target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
        saveView = view;
        // The listener receives both the binding and the card, so what a tap does is decided
        // inside that listener.
        view.setOnClickListener(new DicePkMultiResultClickListener(this,target));
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the field resets can
        // still reach the card while a repeated unbind finds null and throws.
        RoomDicePkMultiResultView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvFight = null;
        target.mRvItems = null;
        target.mLayoutContent = null;
        target.mIvIcon = null;
        target.mBtnSave = null;

        // Removing the listener drops the button's link to the listener object, which holds this
        // binding and the card.
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
