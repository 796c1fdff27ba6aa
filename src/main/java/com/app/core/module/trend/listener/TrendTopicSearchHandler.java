/*
 * Receives delayed search messages posted by TrendTopicSearchWatcher on the given Looper and runs
 * each one as a fresh topic search in TrendTopicDialog.
 */
package com.app.core.module.trend.listener;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renverio.renverio.module.trend.ui.TrendTopicDialog;

/**
 * Handler for searching topics
 */
public class TrendTopicSearchHandler extends Handler {
    public final TrendTopicDialog dialog;

    public TrendTopicSearchHandler(TrendTopicDialog dialog, Looper looper) {
        super(looper);
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must hold a String; the watcher sets it to the typed keyword.
        String keyword = (String) msg.obj;
        // false marks a first-page search, unlike the true that the dialog's load-more listener
        // passes.
        dialog.searchTopics(keyword, false);
    }
}
