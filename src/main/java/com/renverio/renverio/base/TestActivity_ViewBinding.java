package com.renverio.renverio.base;

import butterknife.internal.Utils;

import app.ui.base.TestActivityClickListener;
import app.ui.base.TestActivityClickListener1;
import app.ui.base.TestActivityClickListener10;
import app.ui.base.TestActivityClickListener11;
import app.ui.base.TestActivityClickListener12;
import app.ui.base.TestActivityClickListener13;
import app.ui.base.TestActivityClickListener14;
import app.ui.base.TestActivityClickListener15;
import app.ui.base.TestActivityClickListener16;
import app.ui.base.TestActivityClickListener17;
import app.ui.base.TestActivityClickListener18;
import app.ui.base.TestActivityClickListener19;
import app.ui.base.TestActivityClickListener2;
import app.ui.base.TestActivityClickListener3;
import app.ui.base.TestActivityClickListener4;
import app.ui.base.TestActivityClickListener5;
import app.ui.base.TestActivityClickListener6;
import app.ui.base.TestActivityClickListener7;
import app.ui.base.TestActivityClickListener8;
import app.ui.base.TestActivityClickListener9;
import app.ui.base.TestBindingClickListener;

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
 * Binds the views of the activity_test layout into a TestActivity and attaches its click
 * listeners; unbind reverses this once.
 */
public class TestActivity_ViewBinding implements Unbinder {
    public TestActivity target;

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
     * Every lookup uses a findRequired call, which throws when the id is absent from the layout or
     * the view has the wrong type. A layout change that drops one of these ids makes binding fail.
     */
    public TestActivity_ViewBinding(TestActivity target, View source) {
        this.target = target;

        target.mRecorderVolumeView = Utils.findRequiredViewAsType(source, R.id.recorder_volume_view, "field 'mRecorderVolumeView'", RecorderVolumeHorizontalView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageView'", ImageView.class);
        // seek_player is both a field and a click target, so it is found once, cast for the field,
        // and kept for unbinding. Its description string names both uses.
        View view = Utils.findRequiredView(source, R.id.seek_player, "field 'mSeekAudioLayout' and method 'onViewClicked'");
        target.mSeekAudioLayout = Utils.castView(view, R.id.seek_player, "field 'mSeekAudioLayout'", SeekAudioLayout.class);
        seekPlayerView = view;
        // The numbers on the listener classes do not follow button order; for example, seek_player
        // gets 9 and btn_test9 gets TestBindingClickListener. Which listener goes with which view
        // is set only by these calls, not by the names.
        view.setOnClickListener(new TestActivityClickListener9(this, target));
        target.mIvGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'mIvGif'", ImageView.class);
        target.mEmojiPanelView = Utils.findRequiredViewAsType(source, R.id.emoji, "field 'mEmojiPanelView'", EmojiPanelView.class);
        target.mScoreDialView = Utils.findRequiredViewAsType(source, R.id.score_dial_view, "field 'mScoreDialView'", ScoreDialView.class);
        target.mBangerView = Utils.findRequiredViewAsType(source, R.id.banger_view, "field 'mBangerView'", BangerView.class);
        target.mLuckyNumView = Utils.findRequiredViewAsType(source, R.id.lucky_num, "field 'mLuckyNumView'", RoomLuckyNumView.class);
        target.mTvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'mTvChannel'", YTTextView.class);
        // The buttons have no field in the activity. Their View is kept here only so unbind can
        // detach the listener.
        view = Utils.findRequiredView(source, R.id.btn_test1, "method 'onViewClicked'");
        btnTest1View = view;
        view.setOnClickListener(new TestActivityClickListener12(this, target));
        view = Utils.findRequiredView(source, R.id.btn_test2, "method 'onViewClicked'");
        btnTest2View = view;
        view.setOnClickListener(new TestActivityClickListener13(this, target));
        view = Utils.findRequiredView(source, R.id.btn_test3, "method 'onViewClicked'");
        btnTest3View = view;
        view.setOnClickListener(new TestActivityClickListener15(this, target));
        view = Utils.findRequiredView(source, R.id.btn_test4, "method 'onViewClicked'");
        btnTest4View = view;
        view.setOnClickListener(new TestActivityClickListener14(this, target));
        view = Utils.findRequiredView(source, R.id.btn_test5, "method 'onViewClicked'");
        btnTest5View = view;
        view.setOnClickListener(new TestActivityClickListener16(this, target));
        view = Utils.findRequiredView(source, R.id.btn_test6, "method 'onViewClicked'");
        btnTest6View = view;
        view.setOnClickListener(new TestActivityClickListener17(this, target));
        view = Utils.findRequiredView(source, R.id.btn_test7, "method 'onViewClicked'");
        btnTest7View = view;
        view.setOnClickListener(new TestActivityClickListener18(this, target));
        view = Utils.findRequiredView(source, R.id.btn_test8, "method 'onViewClicked'");
        btnTest8View = view;
        view.setOnClickListener(new TestActivityClickListener19(this, target));
        view = Utils.findRequiredView(source, R.id.btn_test9, "method 'onViewClicked'");
        btnTest9View = view;
        view.setOnClickListener(new TestBindingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_log, "method 'onViewClicked'");
        btnLogView = view;
        view.setOnClickListener(new TestActivityClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_dev_config, "method 'onViewClicked'");
        btnDevConfigView = view;
        view.setOnClickListener(new TestActivityClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.btn_dev_config_clear, "method 'onViewClicked'");
        btnDevConfigClearView = view;
        view.setOnClickListener(new TestActivityClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.btn_position, "method 'onViewClicked'");
        btnPositionView = view;
        view.setOnClickListener(new TestActivityClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.btn_record, "method 'onViewClicked'");
        btnRecordView = view;
        view.setOnClickListener(new TestActivityClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.btn_record_stop, "method 'onViewClicked'");
        btnRecordStopView = view;
        view.setOnClickListener(new TestActivityClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.btn_play_bgm, "method 'onViewClicked'");
        btnPlayBgmView = view;
        view.setOnClickListener(new TestActivityClickListener6(this, target));
        view = Utils.findRequiredView(source, R.id.btn_play, "method 'onViewClicked'");
        btnPlayView = view;
        view.setOnClickListener(new TestActivityClickListener8(this, target));
        view = Utils.findRequiredView(source, R.id.btn_svga, "method 'onViewClicked'");
        btnSvgaView = view;
        view.setOnClickListener(new TestActivityClickListener7(this, target));
        view = Utils.findRequiredView(source, R.id.btn_test_egg, "method 'onViewClicked'");
        btnTestEggView = view;
        view.setOnClickListener(new TestActivityClickListener10(this, target));
        view = Utils.findRequiredView(source, R.id.btn_lucky_num, "method 'onViewClicked'");
        btnLuckyNumView = view;
        view.setOnClickListener(new TestActivityClickListener11(this, target));
    }

    @Override
    public void unbind() {
        TestActivity target = this.target;
        // A second unbind throws, because target is cleared before anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields; any later access from the activity to them sees null.
        target.mRecorderVolumeView = null;
        target.mImageView = null;
        target.mSeekAudioLayout = null;
        target.mIvGif = null;
        target.mEmojiPanelView = null;
        target.mScoreDialView = null;
        target.mBangerView = null;
        target.mLuckyNumView = null;
        target.mTvChannel = null;

        // Detaching each listener removes the view's reference back to this binding and the
        // target. The stored View is dropped afterwards, and every view set in the constructor
        // must be cleared here.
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
        btnTestEggView.setOnClickListener(null);
        btnTestEggView = null;
        btnLuckyNumView.setOnClickListener(null);
        btnLuckyNumView = null;
    }
}
