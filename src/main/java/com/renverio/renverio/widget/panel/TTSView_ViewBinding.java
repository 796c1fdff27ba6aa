/*
 * Connects a TTSView to the views of its inflated layout and later disconnects it. The constructor
 * looks up each required id under source and stores the view in the matching target field. For ten
 * of those views it also keeps the View in a field of this binding and sets a click listener built
 * from this binding and the target. It ends by resolving two text colors into target fields.
 * unbind reverses this work once: it clears the target's view fields, removes each listener and
 * drops the kept views, and a second call throws.
 */
package com.renverio.renverio.widget.panel;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.chat.panel.item.TtsCheckedClickListener;
import app.chat.panel.item.TtsVoiceChildClickListener;
import app.chat.panel.item.TtsVoiceDialectClickListener;
import app.chat.panel.item.TtsVoiceEnglishClickListener;
import app.chat.panel.item.TtsVoiceFemaleClickListener;
import app.chat.panel.item.TtsVoiceMaleClickListener;
import app.chat.panel.item.TtsSpeedClickListener;
import app.chat.panel.item.TtsToneClickListener;
import app.chat.panel.item.TtsTryClickListener;
import app.chat.panel.item.TtsVolumeClickListener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * Unbinder whose target field doubles as the bound flag: it is non-null from construction until
 * the first unbind.
 */
public class TTSView_ViewBinding implements Unbinder {
    public TTSView target;

    /**
     * Clickable views kept only so unbind can remove the listeners set on them; the target fields
     * cannot serve for this because unbind nulls those first.
     */
    public View viewNanSheng;
    public View viewNvSheng;
    public View viewTongSheng;
    public View viewYingWen;
    public View viewFangYan;
    public View viewVolume;
    public View viewTone;
    public View viewSpeed;
    public View viewTryListen;
    public View viewChecked;

    /**
     * Each findRequiredView call fails with an exception carrying the quoted description when the
     * id is absent from source, so the layout must contain all fourteen ids; castView likewise
     * fails when the view is not of the stated class.
     */
    public TTSView_ViewBinding(TTSView target, View source) {
        this.target = target;

        // Reused holder for the current clickable view, so that each one can be cast into its
        // target field and also stored in a binding field before its listener is set.
        View view;
        // Bound without a listener; the RecyclerView only needs to be reachable from the target.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_tts_voice_nansheng, "field 'mTextViewNanSheng' and method 'onClick'");
        target.mTextViewNanSheng = Utils.castView(view, R.id.tv_tts_voice_nansheng, "field 'mTextViewNanSheng'", TextView.class);
        viewNanSheng = view;
        // The listener is handed both this binding and the target; the same pattern repeats for
        // every clickable view below.
        view.setOnClickListener(new TtsVoiceMaleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tts_voice_nvsheng, "field 'mTextViewNvSheng' and method 'onClick'");
        target.mTextViewNvSheng = Utils.castView(view, R.id.tv_tts_voice_nvsheng, "field 'mTextViewNvSheng'", TextView.class);
        viewNvSheng = view;
        view.setOnClickListener(new TtsVoiceFemaleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tts_voice_tongsheng, "field 'mTextViewTongSheng' and method 'onClick'");
        target.mTextViewTongSheng = Utils.castView(view, R.id.tv_tts_voice_tongsheng, "field 'mTextViewTongSheng'", TextView.class);
        viewTongSheng = view;
        view.setOnClickListener(new TtsVoiceChildClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tts_voice_yingwen, "field 'mTextViewYingWen' and method 'onClick'");
        target.mTextViewYingWen = Utils.castView(view, R.id.tv_tts_voice_yingwen, "field 'mTextViewYingWen'", TextView.class);
        viewYingWen = view;
        view.setOnClickListener(new TtsVoiceEnglishClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tts_voice_fangyan, "field 'mTextViewFangYan' and method 'onClick'");
        target.mTextViewFangYan = Utils.castView(view, R.id.tv_tts_voice_fangyan, "field 'mTextViewFangYan'", TextView.class);
        viewFangYan = view;
        view.setOnClickListener(new TtsVoiceDialectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tts_volume, "field 'mTextViewVolume' and method 'onClick'");
        target.mTextViewVolume = Utils.castView(view, R.id.tv_tts_volume, "field 'mTextViewVolume'", TextView.class);
        viewVolume = view;
        view.setOnClickListener(new TtsVolumeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tts_tone, "field 'mTextViewTone' and method 'onClick'");
        target.mTextViewTone = Utils.castView(view, R.id.tv_tts_tone, "field 'mTextViewTone'", TextView.class);
        viewTone = view;
        view.setOnClickListener(new TtsToneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tts_speed, "field 'mTextViewSpeed' and method 'onClick'");
        target.mTextViewSpeed = Utils.castView(view, R.id.tv_tts_speed, "field 'mTextViewSpeed'", TextView.class);
        viewSpeed = view;
        view.setOnClickListener(new TtsSpeedClickListener(this, target));
        // The progress label, SeekBar and value label are plain field bindings with no click
        // listener, so unbind has nothing to detach for them.
        target.mTextViewProgressType = Utils.findRequiredViewAsType(source, R.id.tv_progress_type, "field 'mTextViewProgressType'", TextView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_tts, "field 'mSeekBar'", SeekBar.class);
        target.mTextViewProgressValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_value, "field 'mTextViewProgressValue'", TextView.class);
        // The check mark is found as a plain View and then cast to ImageView, the same two steps
        // as the text views, so the untyped reference can be kept in viewChecked.
        view = Utils.findRequiredView(source, R.id.iv_tts_checked, "field 'mImageViewChecked' and method 'onClick'");
        target.mImageViewChecked = Utils.castView(view, R.id.iv_tts_checked, "field 'mImageViewChecked'", ImageView.class);
        viewChecked = view;
        view.setOnClickListener(new TtsCheckedClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tts_try, "field 'mTextViewTryListen' and method 'onClick'");
        target.mTextViewTryListen = Utils.castView(view, R.id.tv_tts_try, "field 'mTextViewTryListen'", TextView.class);
        viewTryListen = view;
        view.setOnClickListener(new TtsTryClickListener(this, target));

        // Color resources are resolved to ARGB ints through ContextCompat, which works across API
        // levels, and are stored on the target alongside its views.
        Context context = source.getContext();
        target.mColorThird = ContextCompat.getColor(context, R.color.text_third_color);
        target.mColorTitle = ContextCompat.getColor(context, R.color.text_title_color);
    }

    @Override
    public void unbind() {
        TTSView target = this.target;
        // A second unbind fails fast here instead of calling setOnClickListener on the kept views,
        // which are already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding counts as unbound even if a later step throws.
        this.target = null;

        // Nulling the target's fields lets the TTSView drop its references to the layout's views.
        target.mRecyclerView = null;
        target.mTextViewNanSheng = null;
        target.mTextViewNvSheng = null;
        target.mTextViewTongSheng = null;
        target.mTextViewYingWen = null;
        target.mTextViewFangYan = null;
        target.mTextViewVolume = null;
        target.mTextViewTone = null;
        target.mTextViewSpeed = null;
        target.mTextViewProgressType = null;
        target.mSeekBar = null;
        target.mTextViewProgressValue = null;
        target.mImageViewChecked = null;
        target.mTextViewTryListen = null;

        // Removing each listener breaks the link from the view to a listener that holds this
        // binding and the target; the kept reference is then dropped.
        viewNanSheng.setOnClickListener(null);
        viewNanSheng = null;
        viewNvSheng.setOnClickListener(null);
        viewNvSheng = null;
        viewTongSheng.setOnClickListener(null);
        viewTongSheng = null;
        viewYingWen.setOnClickListener(null);
        viewYingWen = null;
        viewFangYan.setOnClickListener(null);
        viewFangYan = null;
        viewVolume.setOnClickListener(null);
        viewVolume = null;
        viewTone.setOnClickListener(null);
        viewTone = null;
        viewSpeed.setOnClickListener(null);
        viewSpeed = null;
        viewChecked.setOnClickListener(null);
        viewChecked = null;
        viewTryListen.setOnClickListener(null);
        viewTryListen = null;
    }
}
