/*
 * Binds TestActivity's view fields and button clicks to a view hierarchy, and undoes that binding.
 * The constructor looks up each required view by id, casts it to the field's type and assigns it
 * to the target. It also gives each clickable view its own listener object, built from this
 * binding and the target. Each clickable view is also kept in a field here so unbind can detach
 * its listener later. unbind nulls the target's fields and the kept views, and it may run only
 * once.
 */
package com.renverio.renverio.base;

import butterknife.internal.Utils;

import app.ui.base.TestActivityLogClickListener;
import app.ui.base.TestActivityDevConfigClickListener;
import app.ui.base.TestActivityTestEggClickListener;
import app.ui.base.TestActivityLuckyNumClickListener;
import app.ui.base.TestActivityTest1ClickListener;
import app.ui.base.TestActivityTest2ClickListener;
import app.ui.base.TestActivityTest4ClickListener;
import app.ui.base.TestActivityTest3ClickListener;
import app.ui.base.TestActivityTest5ClickListener;
import app.ui.base.TestActivityTest6ClickListener;
import app.ui.base.TestActivityTest7ClickListener;
import app.ui.base.TestActivityTest8ClickListener;
import app.ui.base.TestActivityDevConfigClearClickListener;
import app.ui.base.TestActivityPositionClickListener;
import app.ui.base.TestActivityRecordClickListener;
import app.ui.base.TestActivityRecordStopClickListener;
import app.ui.base.TestActivityPlayBgmClickListener;
import app.ui.base.TestActivitySvgaClickListener;
import app.ui.base.TestActivityPlayClickListener;
import app.ui.base.TestActivitySeekPlayerClickListener;
import app.ui.base.TestActivityTest9ClickListener;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.RoomLuckyNumView;
import com.renverio.renverio.widget.BangerView;
import com.renverio.renverio.widget.RecorderVolumeHorizontalView;
import com.renverio.renverio.widget.ScoreDialView;
import com.renverio.renverio.widget.SeekAudioLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;
import com.renverio.renverio.widget.panel.EmojiPanelView;

/**
 * Implements butterknife's Unbinder, so the owner can call unbind to release the view references.
 */
public class TestActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value here to detect a second
     * call.
     */
    public TestActivity target;

    /**
     * One field per clickable view, kept only so unbind can clear its click listener. seek_player
     * also serves as the target's mSeekAudioLayout.
     */
    public View seekPlayerView;
    public View btnTest1View;
    public View btnTest2View;
    public View btnTest3View;
    public View btnTest4View;
    public View btnTest5View;
    public View btnTest6View;
    public View btnTest7View;
    public View btnTest8View;
    public View btnTest9View;
    public View btnLogView;
    public View btnDevConfigView;
    public View btnDevConfigClearView;
    public View btnPositionView;
    public View btnRecordView;
    public View btnRecordStopView;
    public View btnPlayBgmView;
    public View btnPlayView;
    public View btnSvgaView;
    public View btnTestEggView;
    public View btnLuckyNumView;

    /**
     * source is the root that is searched. Every lookup is a required one, so a layout that lacks
     * any of these ids makes the constructor throw before binding finishes.
     */
    public TestActivity_ViewBinding(TestActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step. The quoted string names the field
        // for the error message if the view is missing or of another type.
        target.mRecorderVolumeView = Utils.findRequiredViewAsType(source, R.id.recorder_volume_view, "field 'mRecorderVolumeView'", RecorderVolumeHorizontalView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageView'", ImageView.class);
        // seek_player is both a field and a click target. It is found once as a plain View, cast
        // separately for the field, and the same instance is kept for listener cleanup.
        View view = Utils.findRequiredView(source, R.id.seek_player, "field 'mSeekAudioLayout' and method 'onViewClicked'");
        target.mSeekAudioLayout = Utils.castView(view, R.id.seek_player, "field 'mSeekAudioLayout'", SeekAudioLayout.class);
        seekPlayerView = view;
        // Listeners receive this binding and the target. The description strings name
        // onViewClicked as the method these views are bound to.
        view.setOnClickListener(new TestActivitySeekPlayerClickListener(this, target));
        target.mIvGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'mIvGif'", ImageView.class);
        target.mEmojiPanelView = Utils.findRequiredViewAsType(source, R.id.emoji, "field 'mEmojiPanelView'", EmojiPanelView.class);
        target.mScoreDialView = Utils.findRequiredViewAsType(source, R.id.score_dial_view, "field 'mScoreDialView'", ScoreDialView.class);
        target.mBangerView = Utils.findRequiredViewAsType(source, R.id.banger_view, "field 'mBangerView'", BangerView.class);
        target.mLuckyNumView = Utils.findRequiredViewAsType(source, R.id.lucky_num, "field 'mLuckyNumView'", RoomLuckyNumView.class);
        target.mTvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'mTvChannel'", YTTextView.class);
        // From here on the views are click-only and set no target field. The local view is
        // reassigned for each button, and each one is stored in its own field before the next
        // lookup.
        view = Utils.findRequiredView(source, R.id.btn_test1, "method 'onViewClicked'");
        btnTest1View = view;
        view.setOnClickListener(new TestActivityTest1ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_test2, "method 'onViewClicked'");
        btnTest2View = view;
        view.setOnClickListener(new TestActivityTest2ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_test3, "method 'onViewClicked'");
        btnTest3View = view;
        view.setOnClickListener(new TestActivityTest3ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_test4, "method 'onViewClicked'");
        btnTest4View = view;
        view.setOnClickListener(new TestActivityTest4ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_test5, "method 'onViewClicked'");
        btnTest5View = view;
        view.setOnClickListener(new TestActivityTest5ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_test6, "method 'onViewClicked'");
        btnTest6View = view;
        view.setOnClickListener(new TestActivityTest6ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_test7, "method 'onViewClicked'");
        btnTest7View = view;
        view.setOnClickListener(new TestActivityTest7ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_test8, "method 'onViewClicked'");
        btnTest8View = view;
        view.setOnClickListener(new TestActivityTest8ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_test9, "method 'onViewClicked'");
        btnTest9View = view;
        view.setOnClickListener(new TestActivityTest9ClickListener(this, target));
        // The lookup order has no effect on the target, but it decides which missing id is
        // reported first when the layout is incomplete.
        view = Utils.findRequiredView(source, R.id.btn_log, "method 'onViewClicked'");
        btnLogView = view;
        view.setOnClickListener(new TestActivityLogClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_dev_config, "method 'onViewClicked'");
        btnDevConfigView = view;
        view.setOnClickListener(new TestActivityDevConfigClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_dev_config_clear, "method 'onViewClicked'");
        btnDevConfigClearView = view;
        view.setOnClickListener(new TestActivityDevConfigClearClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_position, "method 'onViewClicked'");
        btnPositionView = view;
        view.setOnClickListener(new TestActivityPositionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_record, "method 'onViewClicked'");
        btnRecordView = view;
        view.setOnClickListener(new TestActivityRecordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_record_stop, "method 'onViewClicked'");
        btnRecordStopView = view;
        view.setOnClickListener(new TestActivityRecordStopClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_play_bgm, "method 'onViewClicked'");
        btnPlayBgmView = view;
        view.setOnClickListener(new TestActivityPlayBgmClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_play, "method 'onViewClicked'");
        btnPlayView = view;
        view.setOnClickListener(new TestActivityPlayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_svga, "method 'onViewClicked'");
        btnSvgaView = view;
        view.setOnClickListener(new TestActivitySvgaClickListener(this, target));
        // btn_test_egg and btn_lucky_num are required lookups too, so both ids must exist in the
        // layout even though neither sets a field on the target.
        view = Utils.findRequiredView(source, R.id.btn_test_egg, "method 'onViewClicked'");
        btnTestEggView = view;
        view.setOnClickListener(new TestActivityTestEggClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_lucky_num, "method 'onViewClicked'");
        btnLuckyNumView = view;
        view.setOnClickListener(new TestActivityLuckyNumClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared. A null field means unbind
        // already ran, and the exception makes a second call fail at once instead of touching
        // views that were already cleared.
        TestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // this.target is cleared before any other step, so a call that throws partway through
        // still counts as unbound, and a repeat call throws.
        this.target = null;

        // Nulls every view field the constructor set on the target, so the activity no longer
        // references the hierarchy through them.
        target.mRecorderVolumeView = null;
        target.mImageView = null;
        target.mSeekAudioLayout = null;
        target.mIvGif = null;
        target.mEmojiPanelView = null;
        target.mScoreDialView = null;
        target.mBangerView = null;
        target.mLuckyNumView = null;
        target.mTvChannel = null;

        // Each kept view loses its listener before its field is nulled. The listener objects were
        // constructed with the target, so removing them means the views no longer reach objects
        // built around it.
        seekPlayerView.setOnClickListener(null);
        seekPlayerView = null;
        btnTest1View.setOnClickListener(null);
        btnTest1View = null;
        btnTest2View.setOnClickListener(null);
        btnTest2View = null;
        btnTest3View.setOnClickListener(null);
        btnTest3View = null;
        btnTest4View.setOnClickListener(null);
        btnTest4View = null;
        btnTest5View.setOnClickListener(null);
        btnTest5View = null;
        btnTest6View.setOnClickListener(null);
        btnTest6View = null;
        btnTest7View.setOnClickListener(null);
        btnTest7View = null;
        btnTest8View.setOnClickListener(null);
        btnTest8View = null;
        // The same clear-then-null pair repeats for every button, matching the constructor one for
        // one, so any view added there needs both lines here too.
        btnTest9View.setOnClickListener(null);
        btnTest9View = null;
        btnLogView.setOnClickListener(null);
        btnLogView = null;
        btnDevConfigView.setOnClickListener(null);
        btnDevConfigView = null;
        btnDevConfigClearView.setOnClickListener(null);
        btnDevConfigClearView = null;
        btnPositionView.setOnClickListener(null);
        btnPositionView = null;
        btnRecordView.setOnClickListener(null);
        btnRecordView = null;
        btnRecordStopView.setOnClickListener(null);
        btnRecordStopView = null;
        btnPlayBgmView.setOnClickListener(null);
        btnPlayBgmView = null;
        btnPlayView.setOnClickListener(null);
        btnPlayView = null;
        btnSvgaView.setOnClickListener(null);
        btnSvgaView = null;
        // btn_test_egg is cleared like the rest, which keeps unbind in step with the constructor's
        // twenty-one clickable views.
        btnTestEggView.setOnClickListener(null);
        btnTestEggView = null;
        // This is the last pair. After it the binding holds no view references and target is
        // already null, so the binding cannot be reused.
        btnLuckyNumView.setOnClickListener(null);
        btnLuckyNumView = null;
    }
}
