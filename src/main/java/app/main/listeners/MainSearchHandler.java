/*
 * Runs a search for the text carried by each message it receives, on the looper given at
 * construction.
 */
package app.main.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renverio.renverio.module.main.ui.MainSearchActivity;

public class MainSearchHandler extends Handler {

    public final MainSearchActivity activity;

    public MainSearchHandler(MainSearchActivity activity, Looper looper) {
        // Messages are handled on this looper's thread rather than on the sender's.
        super(looper);
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a String or null; any other type throws ClassCastException here.
        MainSearchActivity.startSearch(activity, (String) msg.obj);
    }


}
