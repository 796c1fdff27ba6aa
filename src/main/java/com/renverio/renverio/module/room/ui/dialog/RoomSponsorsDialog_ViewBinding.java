/*
 * Connects RoomSponsorsDialog to its inflated layout: it looks up the three avatar, three name and
 * three follow views by id and stores them in the dialog's public fields. It also attaches a
 * separate click listener class to each follow view. unbind reverses this by nulling those fields
 * and removing the listeners, and it may be called only once.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomSponsorsClick;
import app.room.dialog.listener.RoomSponsorsItemClick;
import app.room.dialog.listener.RoomSponsorsViewClick;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RoomSponsorsDialog_ViewBinding implements Unbinder {
    public RoomSponsorsDialog target;

    /**
     * Held here, in addition to the dialog's fields, so that unbind can still detach the listeners
     * after nulling the dialog's references.
     */
    public View followClickView1;
    public View followClickView2;
    public View followClickView3;

    public RoomSponsorsDialog_ViewBinding(final RoomSponsorsDialog target, View source) {
        this.target = target;

        View view;
        target.vipHeadView1 = Utils.findRequiredViewAsType(source, R.id.vip_head_sponsor_no_1, "field 'vipHeadView1'", VipHeadView.class);
        target.vipHeadView2 = Utils.findRequiredViewAsType(source, R.id.vip_head_sponsor_no_2, "field 'vipHeadView2'", VipHeadView.class);
        target.vipHeadView3 = Utils.findRequiredViewAsType(source, R.id.vip_head_sponsor_no_3, "field 'vipHeadView3'", VipHeadView.class);
        target.vipTextView1 = Utils.findRequiredViewAsType(source, R.id.tv_sponsor_name_1, "field 'vipTextView1'", VipTextView.class);
        target.vipTextView2 = Utils.findRequiredViewAsType(source, R.id.tv_sponsor_name_2, "field 'vipTextView2'", VipTextView.class);
        target.vipTextView3 = Utils.findRequiredViewAsType(source, R.id.tv_sponsor_name_3, "field 'vipTextView3'", VipTextView.class);
        // A follow view is fetched as a plain View first so the same instance can be cast to
        // TextView for the dialog and also kept for listener removal. The description strings name
        // onClick as the handler.
        view = Utils.findRequiredView(source, R.id.tv_sponsor_follow_1, "field 'followView1' and method 'onClick'");
        target.followView1 = Utils.castView(view, R.id.tv_sponsor_follow_1, "field 'followView1'", TextView.class);
        followClickView1 = view;
        // Each listener receives both this binding and the dialog; a different listener class is
        // used for each of the three buttons.
        view.setOnClickListener(new RoomSponsorsClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_sponsor_follow_2, "field 'followView2' and method 'onClick'");
        target.followView2 = Utils.castView(view, R.id.tv_sponsor_follow_2, "field 'followView2'", TextView.class);
        followClickView2 = view;
        view.setOnClickListener(new RoomSponsorsItemClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_sponsor_follow_3, "field 'followView3' and method 'onClick'");
        target.followView3 = Utils.castView(view, R.id.tv_sponsor_follow_3, "field 'followView3'", TextView.class);
        followClickView3 = view;
        view.setOnClickListener(new RoomSponsorsViewClick(this, target));
    }

    @Override
    public void unbind() {
        RoomSponsorsDialog target = this.target;
        // Clearing target before the fields makes a second unbind fail at this check instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vipHeadView1 = null;
        target.vipHeadView2 = null;
        target.vipHeadView3 = null;
        target.vipTextView1 = null;
        target.vipTextView2 = null;
        target.vipTextView3 = null;
        target.followView1 = null;
        target.followView2 = null;
        target.followView3 = null;
        followClickView1.setOnClickListener(null);
        followClickView1 = null;
        followClickView2.setOnClickListener(null);
        followClickView2 = null;
        followClickView3.setOnClickListener(null);
        followClickView3 = null;
    }
}
