package app.room.header.click;

import app.callback.ResultCallback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.module.room.holder.RoomLiveHeaderBedHolder;

/**
 * Header of the CP bed mode. It is the bed header (host seat, no gift value); the CP pairs sit in
 * the seat layout below it.
 */
public class BedCpHeaderHolder extends RoomLiveHeaderBedHolder {

    public BedCpHeaderHolder(Context context, ViewGroup rootView, ResultCallback<View> clickCallback) {
        super(context, rootView, clickCallback);
    }
}
