/*
 * Shows a bottom-anchored, full-width dialog holding a RecordPanelView for voice recording.
 * VoiceRecordDialog_ViewBinding fills the panel field, initViews shows it and attaches a
 * VoiceRecordPanelListener built with this dialog, and notifyDismissListener releases the panel
 * after the base class handles the dismiss.
 */
package com.renverio.renverio.module.voice.ui.dialog;

import app.voice.dialog.listener.VoiceRecordPanelListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.widget.panel.RecordPanelView;

public class VoiceRecordDialog extends BaseDialog {


    public RecordPanelView mPanelVoice;

    public VoiceRecordDialog(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_record;
    }

    @Override
    public void onWindowCreated(Window window) {

        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
        // The dialog spans the screen width, and its height follows the panel's content.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {
        // mPanelVoice must already be bound, or this line throws a NullPointerException.
        mPanelVoice.setVisibility(View.VISIBLE);
        mPanelVoice.setRecordListener(new VoiceRecordPanelListener(this));
    }
    @Override
    public void initData() {

    }



    @Override
    public void notifyDismissListener() {
        super.notifyDismissListener();
        // The check keeps dismissal working after unbind has set mPanelVoice to null.
        if (mPanelVoice != null) {
            mPanelVoice.release();
        }
    }
}
