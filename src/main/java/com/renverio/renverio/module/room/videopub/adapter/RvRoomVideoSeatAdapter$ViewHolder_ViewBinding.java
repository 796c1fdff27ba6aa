/*
 * Binds the seven views of a video-room seat holder from its item view by id, checking each
 * against its expected type, and sets all seven back to null in unbind.
 */
package com.renverio.renverio.module.room.videopub.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.SpeakView;
import com.renverio.renverio.widget.VipHeadView;

public class RvRoomVideoSeatAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomVideoSeatAdapter.ViewHolder target;

    public RvRoomVideoSeatAdapter$ViewHolder_ViewBinding(RvRoomVideoSeatAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the item layout or the view is not the
        // named type, so the layout and the holder fields must stay in step.
        target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
        target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
        target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
        target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
        target.mIvBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji, "field 'mIvBigEmoji'", ImageView.class);
        target.mSeatLiaoView = Utils.findRequiredViewAsType(source, R.id.seat_liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);
        target.mSpeakView = Utils.findRequiredViewAsType(source, R.id.view_speak, "field 'mSpeakView'", SpeakView.class);
    }

    @Override
    public void unbind() {
        RvRoomVideoSeatAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind hits the throw above.
        this.target = null;

        // After this the holder's view fields are null, and this binding object cannot fill them
        // again.
        target.mIvSeatUser = null;
        target.mIvSeatLocked = null;
        target.mIvSeatWait = null;
        target.mIvSeatMuted = null;
        target.mIvBigEmoji = null;
        target.mSeatLiaoView = null;
        target.mSpeakView = null;
    }
}
