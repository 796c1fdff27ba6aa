/*
 * Binds the publish activity's views and resources by ID and attaches its click listeners, then
 * undoes all of it in unbind. The constructor assigns the activity's public view fields, keeps the
 * five clickable views so their listeners can be removed later, and reads one color and two pixel
 * sizes. unbind must be called at most once: it nulls the target first, so a second call throws.
 */
package com.renverio.renverio.module.diary.ui;

import butterknife.internal.Utils;

import app.diary.listener.DiaryPublishFinishClickListener;
import app.diary.listener.DiaryPublishTakePhotoClickListener;
import app.diary.listener.DiaryPublishTimeCapsuleClickListener;
import app.diary.listener.DiaryPublishVoiceDeleteClickListener;
import app.diary.listener.DiaryPublishVoiceClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.utils.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;

public class CouplingDiaryPublishActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on the first unbind, which is how a repeated unbind is detected.
     */
    public CouplingDiaryPublishActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    public View viewTimeCapsule;
    public View viewVoice;
    public View viewVoiceDelete;
    public View viewTakePhoto;
    public View viewFinish;

    /**
     * Butter Knife's findRequired lookups throw if a view ID is missing or has the wrong type, so
     * binding fails at once instead of leaving a null field.
     */
    public CouplingDiaryPublishActivity_ViewBinding(final CouplingDiaryPublishActivity target, View source) {
        this.target = target;

        View view;
        target.mKplPanelView = Utils.findRequiredViewAsType(source, R.id.kpl_panel_root, "field 'mKplPanelView'", KPSwitchPanelLinearLayout.class);
        target.mEditTextContent = Utils.findRequiredViewAsType(source, R.id.edit_text_content, "field 'mEditTextContent'", EditText.class);
        target.mEditTextTitle = Utils.findRequiredViewAsType(source, R.id.edit_text_title, "field 'mEditTextTitle'", EditText.class);
        target.mIvEmoji = Utils.findRequiredViewAsType(source, R.id.iv_select_emoji, "field 'mIvEmoji'", ImageView.class);
        target.mPanelRcvRecord = Utils.findRequiredViewAsType(source, R.id.rcv_record, "field 'mPanelRcvRecord'", RecordPanelView.class);
        target.mPanelEmoji = Utils.findRequiredViewAsType(source, R.id.panel_emoji, "field 'mPanelEmoji'", EmojiPanelView.class);
        target.mPanelDraw = Utils.findRequiredViewAsType(source, R.id.panel_draw, "field 'mPanelDraw'", InputDrawPanelView.class);
        target.mIvVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
        // Views that are both a field and a click target are found once and then cast, so the same
        // instance gets the listener and is stored for unbind.
        view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'mIvTakePhoto' and method 'onClick'");
        target.mIvTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'mIvTakePhoto'", ImageView.class);
        viewTakePhoto = view;
        // Click handling goes to a listener object built with this binding and the activity.
        view.setOnClickListener(new DiaryPublishTakePhotoClickListener(this, target));
        target.mIvDraw = Utils.findRequiredViewAsType(source, R.id.iv_draw, "field 'mIvDraw'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_time_capsule, "field 'mIvTimeCapsule' and method 'onClick'");
        target.mIvTimeCapsule = Utils.castView(view, R.id.iv_time_capsule, "field 'mIvTimeCapsule'", ImageView.class);
        viewTimeCapsule = view;
        view.setOnClickListener(new DiaryPublishTimeCapsuleClickListener(this, target));
        target.mLlPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'mLlPhoto'", LinearLayout.class);
        target.mCheckBoxPrivate = Utils.findRequiredViewAsType(source, R.id.cb_private, "field 'mCheckBoxPrivate'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.apv_voice, "field 'mApvVoice' and method 'onClick'");
        target.mApvVoice = Utils.castView(view, R.id.apv_voice, "field 'mApvVoice'", AudioPlayView.class);
        viewVoice = view;
        view.setOnClickListener(new DiaryPublishVoiceClickListener(this, target));
        target.mLlSelectVoice = Utils.findRequiredViewAsType(source, R.id.ll_select_voice, "field 'mLlSelectVoice'", LinearLayout.class);
        // The chained assignment stores the finish view in both view and viewFinish; the finish
        // and voice-delete views have no activity field.
        view =
        viewFinish = Utils.findRequiredView(source, R.id.iv_finish, "method 'onClick'");
        view.setOnClickListener(new DiaryPublishFinishClickListener(this, target));
        view =
        viewVoiceDelete = Utils.findRequiredView(source, R.id.iv_voice_delete, "method 'onClick'");
        view.setOnClickListener(new DiaryPublishVoiceDeleteClickListener(this, target));

        // The resources come from the bound root view's context when the binding is created.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.mOverTextColor = ContextCompat.getColor(context, R.color.over_text_color);
        target.mDp16 = resources.getDimensionPixelSize(R.dimen.dp_16);
        target.mImageCorner = resources.getDimensionPixelSize(R.dimen.dp_6);
    }

    @Override
    public void unbind() {
        CouplingDiaryPublishActivity target = this.target;
        // The target field is cleared before any other work, so even a later failure in this
        // method leaves the binding marked as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mKplPanelView = null;
        target.mEditTextContent = null;
        target.mEditTextTitle = null;
        target.mIvEmoji = null;
        target.mPanelRcvRecord = null;
        target.mPanelEmoji = null;
        target.mPanelDraw = null;
        target.mIvVoice = null;
        target.mIvTakePhoto = null;
        target.mIvDraw = null;
        target.mIvTimeCapsule = null;
        target.mLlPhoto = null;
        target.mCheckBoxPrivate = null;
        target.mApvVoice = null;
        target.mLlSelectVoice = null;

        // Removing the listeners stops the retained views from holding listener objects, which
        // were built with this binding and the activity.
        viewTakePhoto.setOnClickListener(null);
        viewTakePhoto = null;
        viewTimeCapsule.setOnClickListener(null);
        viewTimeCapsule = null;
        viewVoice.setOnClickListener(null);
        viewVoice = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
        viewVoiceDelete.setOnClickListener(null);
        viewVoiceDelete = null;
    }
}
