/*
 * Bottom-anchored dialog that lets a room user pick a voice changer and a reverb preset, and fire
 * short sound-effect clips, all through the TXAudioEffectManager taken from the given TRTCCloud.
 * Callers set its options through the setters (silent, the section visibility flags and the
 * message listener). initData reads those fields later, so a setter takes effect only on the next
 * initData. Each option list is built lazily once and cached, then handed to a horizontal
 * RecyclerView adapter. Each selection callback maps the option's int type to an SDK enum, applies
 * it and reports a text line through postMessage. The volume seek bar is wired in initViews to a
 * listener object given this dialog, and setVolume and getAudioEffectManager are static accessors
 * over the same instance state.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.ValueCallback;
import app.config.StoragePaths;
import app.lib.core.module.room.model.VoiceOptionBean;
import app.room.dialog.listener.RoomMagicVoiceSeekBarListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.MusicEffectBean;
import com.renverio.renverio.module.room.adapter.RvRoomMagicVoiceAdapter;
import com.renverio.renverio.module.room.adapter.RvRoomVoiceEffectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 变声
 */

public class RoomMagicVoiceDialog extends BaseDialog {

    @BindView(R.id.recycler_view_change_voice)
    public RecyclerView mRecyclerViewChangeVoice;
    @BindView(R.id.recycler_view_reverberation)
    public RecyclerView mRecyclerViewReverberation;
    @BindView(R.id.recycler_view_voice_effect)
    public RecyclerView mRecyclerViewVoiceEffect;
    @BindView(R.id.iv_mic)
    public ImageView mImageViewMic;
    @BindView(R.id.seek_volume)
    public SeekBar mSeekBar;
    @BindView(R.id.iv_volume_value)
    public TextView mTextViewVolumeValue;
    @BindView(R.id.tv_voice_effect)
    public TextView mTextViewEffect;
    @BindView(R.id.layout_change_voice)
    public LinearLayout mLayoutChangeVoice;
    @BindView(R.id.layout_reverberation)
    public LinearLayout mLayoutReverberation;
    @BindView(R.id.layout_voice_effect)
    public LinearLayout mLayoutVoiceEffect;


    /**
     * Receives every status line built by postMessage; it may stay null, in which case messages
     * are dropped.
     */
    public ValueCallback<String> messageListener;
    /**
     * Read only by updateChangeVoiceVisibility, so setting it has no visible effect until initData
     * runs.
     */
    public boolean changeVoiceVisible;
    public boolean voiceEffectVisible;
    /**
     * Obtained once in the constructor and shared by both selection callbacks and playEffect.
     */
    public TXAudioEffectManager audioEffectManager;
    /**
     * Lazily built caches for the three option lists, null until the matching getter first runs.
     * They are reused afterwards, so later initData calls see the same bean objects and the
     * selected flags set on them.
     */
    public List<VoiceOptionBean> changeVoiceList;
    public List<VoiceOptionBean> reverberationList;
    public List<MusicEffectBean> voiceEffectList;
    /**
     * Seek bar position restored by initData when not silent; it starts at 100 and is written
     * through setVolume.
     */
    public int volume = 100;
    /**
     * When true, initData forces the seek bar to 0 and disables it without touching volume, so the
     * stored level comes back once this is cleared and initData runs again.
     */
    public boolean silent;

    /**
     * trtcCloud must be non-null, since its effect manager is fetched immediately.
     */
    public RoomMagicVoiceDialog(Context context, TRTCCloud trtcCloud) {
        super(context);
        audioEffectManager = trtcCloud.getAudioEffectManager();
    }

    /**
     * Static accessor that writes volume on the given dialog and returns the same value unchanged,
     * e.g. setVolume(d, 40) stores 40 and yields 40.
     */
    public static int setVolume(RoomMagicVoiceDialog dialog, int volume) {
        dialog.volume = volume;
        return volume;
    }

    /**
     * Static read of the dialog's effect manager, the same instance the option callbacks and
     * playEffect use.
     */
    public static TXAudioEffectManager getAudioEffectManager(RoomMagicVoiceDialog dialog) {
        return dialog.audioEffectManager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_magic_voice;
    }

    @Override
    public void initViews() {
        // The listener receives this dialog so it can act on its state; this needs the bound views
        // because mSeekBar is dereferenced here.
        mSeekBar.setOnSeekBarChangeListener(new RoomMagicVoiceSeekBarListener(this));
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Stretch the window to the full screen width and let its height follow the content.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onWindowCreated(Window window) {
        super.onWindowCreated(window);
        // Anchors the dialog to the bottom of the screen and applies the BottomDialog animation
        // style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initData() {
        // Section visibility comes from the flags stored before this call.
        updateVoiceEffectVisibility();
        updateChangeVoiceVisibility();
        // Silent wins over the stored volume: the bar shows 0 and is disabled, while volume itself
        // is left unchanged.
        if (silent) {
            mSeekBar.setProgress(0);
            mSeekBar.setEnabled(false);
        } else {
            mSeekBar.setProgress(volume);
            mSeekBar.setEnabled(true);
        }
        mRecyclerViewChangeVoice.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        RvRoomMagicVoiceAdapter changeVoiceAdapter = new RvRoomMagicVoiceAdapter(context);
        changeVoiceAdapter.resetData(getChangeVoiceList());
        // Selecting an option applies its type as a voice changer. Type 0 posts 取消了变声, and any
        // other type posts 使用了变声: plus the name, e.g. type 2 named 萝莉 gives 使用了变声:萝莉.
        changeVoiceAdapter.setOnItemSelectListener(option -> {
            audioEffectManager.setVoiceChangerType(toChangerType(option.getType()));
            postMessage(String.format("%s%s", option.getType() == 0 ? "取消了" : "使用了变声:", option.getType() == 0 ? "变声" : option.getName()));
        });
        mRecyclerViewChangeVoice.setAdapter(changeVoiceAdapter);

        mRecyclerViewReverberation.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        RvRoomMagicVoiceAdapter reverberationAdapter = new RvRoomMagicVoiceAdapter(context);
        reverberationAdapter.resetData(getReverberationList());
        // Same pattern for reverb: type 1 named KTV posts 使用了混响:KTV, while type 0 posts 取消了混响.
        reverberationAdapter.setOnItemSelectListener(option -> {
            audioEffectManager.setVoiceReverbType(toReverbType(option.getType()));
            postMessage(String.format("%s%s", option.getType() == 0 ? "取消了" : "使用了混响:", option.getType() == 0 ? "混响" : option.getName()));
        });
        mRecyclerViewReverberation.setAdapter(reverberationAdapter);
        // The effect list and its adapter are created only when effects are enabled; otherwise the
        // outer section was already hidden by updateVoiceEffectVisibility.
        if (voiceEffectVisible) {
            mTextViewEffect.setVisibility(View.VISIBLE);
            mRecyclerViewVoiceEffect.setVisibility(View.VISIBLE);
            mRecyclerViewVoiceEffect.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            BaseRvAdapter adapter = new RvRoomVoiceEffectAdapter(context);
            adapter.resetData(getVoiceEffectList());
            // Each tap starts the tapped clip through playEffect.
            adapter.setOnItemClickListener((BaseRvAdapter.ItemListener<MusicEffectBean>) (bean, position) -> {
                playEffect(bean);
            });
            mRecyclerViewVoiceEffect.setAdapter(adapter);
        }

    }

    /**
     * Maps an option type from 0 to 7 onto the matching reverb enum. Any other value, e.g. 9 or
     * -1, falls back to type 0, so bad input reverts to the first preset instead of throwing.
     */
    public final TXAudioEffectManager.TXVoiceReverbType toReverbType(int reverbType) {
        switch (reverbType) {
            case 0:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_0;
            case 1:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_1;
            case 2:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_2;
            case 3:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_3;
            case 4:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_4;
            case 5:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_5;
            case 6:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_6;
            case 7:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_7;
            default:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_0;
        }
    }

    /**
     * Same mapping for voice changers over 0 to 11; an out-of-range value such as 12 falls back to
     * type 0.
     */
    public TXAudioEffectManager.TXVoiceChangerType toChangerType(int changerType) {
        switch (changerType) {
            case 0:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_0;
            case 1:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_1;
            case 2:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_2;
            case 3:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_3;
            case 4:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_4;
            case 5:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_5;
            case 6:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_6;
            case 7:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_7;
            case 8:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_8;
            case 9:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_9;
            case 10:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_10;
            case 11:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_11;
            default:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_0;
        }
    }

    /**
     * Stores the flag only; the seek bar reflects it on the next initData.
     */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public RoomMagicVoiceDialog setMessageListener(ValueCallback<String> messageListener) {
        this.messageListener = messageListener;
        return this;
    }

    /**
     * Drops content without notice when no listener is set.
     */
    public final void postMessage(String content) {
        if (messageListener != null) {
            messageListener.accept(content);
        }
    }

    /**
     * Plays a short clip from the effect directory and announces it by title.
     */
    public final void playEffect(MusicEffectBean musicEffectBean) {
        int id = musicEffectBean.getId();
        String path = musicEffectBean.getPath();
        // Plain concatenation with no separator added, so effectDir must end with one; e.g. entry
        // 3 becomes effectDir followed by effect/effect_3.mp3.
        path = StoragePaths.effectDir + path;

        // The bean id becomes the SDK music id, so each clip plays under its own fixed id from 1
        // to 12.
        TXAudioEffectManager.AudioMusicParam param = new TXAudioEffectManager.AudioMusicParam(id, path);
        // publish marks the clip to go out with the local audio, and isShortFile flags it as a
        // short sound effect.
        param.publish = true;
        param.isShortFile = true;
        audioEffectManager.startPlayMusic(param);

        postMessage(String.format("播放了音效:%s", musicEffectBean.getTitle()));
    }

    /**
     * Like setSilent, this and setVoiceEffectVisible only store a flag for the next initData.
     */
    public void setChangeVoiceVisible(boolean changeVoiceVisible) {
        this.changeVoiceVisible = changeVoiceVisible;
    }

    public void setVoiceEffectVisible(boolean voiceEffectVisible) {
        this.voiceEffectVisible = voiceEffectVisible;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden section takes no space in the layout.
     */
    public final void updateChangeVoiceVisibility() {
        mLayoutChangeVoice.setVisibility(changeVoiceVisible ? View.VISIBLE : View.GONE);
    }

    public final void updateVoiceEffectVisibility() {
        mLayoutVoiceEffect.setVisibility(voiceEffectVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Built once; its display order differs from the type numbering, e.g. position 1 holds type 2
     * and the last entry holds type 4. Selection therefore relies on getType, not the list index,
     * and the first entry, type 0, starts selected.
     */
    public final List<VoiceOptionBean> getChangeVoiceList() {
        if (changeVoiceList != null) {
            return changeVoiceList;
        }
        changeVoiceList = new ArrayList<>();
        changeVoiceList.add(new VoiceOptionBean(0, "原声", R.mipmap.ic_room_change_voice_yuansheng));
        changeVoiceList.add(new VoiceOptionBean(2, "萝莉", R.mipmap.ic_room_change_voice_luoli));
        changeVoiceList.add(new VoiceOptionBean(3, "大叔", R.mipmap.ic_room_change_voice_dashu));
        changeVoiceList.add(new VoiceOptionBean(1, "熊孩子", R.mipmap.ic_room_change_voice_xionghaizi));
        changeVoiceList.add(new VoiceOptionBean(5, "感冒", R.mipmap.ic_room_change_voice_ganmao));
        changeVoiceList.add(new VoiceOptionBean(6, "外国人", R.mipmap.ic_room_change_voice_waiguoren, true));
        changeVoiceList.add(new VoiceOptionBean(7, "困兽", R.mipmap.ic_room_change_voice_kunshou, true));
        changeVoiceList.add(new VoiceOptionBean(8, "死肥宅", R.mipmap.ic_room_change_voice_sifeizhai, true));
        changeVoiceList.add(new VoiceOptionBean(9, "强电流", R.mipmap.ic_room_change_voice_qiangdianliu, true));
        changeVoiceList.add(new VoiceOptionBean(10, "重机械", R.mipmap.ic_room_change_voice_zhongjixie, true));
        changeVoiceList.add(new VoiceOptionBean(11, "空灵", R.mipmap.ic_room_change_voice_kongling, true));
        changeVoiceList.add(new VoiceOptionBean(4, "重金属", R.mipmap.ic_room_change_voice_zhongjinshu, true));
        changeVoiceList.get(0).setSelected(true);
        return changeVoiceList;
    }

    /**
     * Reverb options are listed in type order 0 to 7, matching toReverbType, and entry 0 starts
     * selected.
     */
    public final List<VoiceOptionBean> getReverberationList() {
        if (reverberationList != null) {
            return reverberationList;
        }
        reverberationList = new ArrayList<>();
        reverberationList.add(new VoiceOptionBean(0, "无效果", R.mipmap.ic_room_reverberation_wuxiaoguo));
        reverberationList.add(new VoiceOptionBean(1, "KTV", R.mipmap.ic_room_reverberation_ktv));
        reverberationList.add(new VoiceOptionBean(2, "小房间", R.mipmap.ic_room_reverberation_xiaofangjian));
        reverberationList.add(new VoiceOptionBean(3, "大会堂", R.mipmap.ic_room_reverberation_dahuitang));
        reverberationList.add(new VoiceOptionBean(4, "低沉", R.mipmap.ic_room_reverberation_dichen));
        reverberationList.add(new VoiceOptionBean(5, "洪亮", R.mipmap.ic_room_reverberation_hongliang));
        reverberationList.add(new VoiceOptionBean(6, "金属声", R.mipmap.ic_room_reverberation_jinshusheng));
        reverberationList.add(new VoiceOptionBean(7, "磁性", R.mipmap.ic_room_reverberation_cixing));
        reverberationList.get(0).setSelected(true);
        return reverberationList;
    }

    /**
     * Effect clips carry ids 1 to 12 and relative paths that playEffect resolves against
     * effectDir; unlike the other two lists, no entry is marked selected.
     */
    public final List<MusicEffectBean> getVoiceEffectList() {
        if (voiceEffectList != null) {
            return voiceEffectList;
        }
        voiceEffectList = new ArrayList<>();
        voiceEffectList.add(new MusicEffectBean(1, "群众欢声", "effect/effect_1.mp3", R.mipmap.ic_room_effect_qunzhonghuansheng));
        voiceEffectList.add(new MusicEffectBean(2, "热烈掌声", "effect/effect_2.mp3", R.mipmap.ic_room_effect_reliezhangsheng));
        voiceEffectList.add(new MusicEffectBean(3, "DJ音效", "effect/effect_3.mp3", R.mipmap.ic_room_effect_dj));
        voiceEffectList.add(new MusicEffectBean(4, "香吻", "effect/effect_4.mp3", R.mipmap.ic_room_effect_xiangwen));
        voiceEffectList.add(new MusicEffectBean(5, "回答错误", "effect/effect_5.mp3", R.mipmap.ic_room_effect_huidacuowu));
        voiceEffectList.add(new MusicEffectBean(6, "欢呼尖叫", "effect/effect_6.mp3", R.mipmap.ic_room_effect_huanhujianjiao));
        voiceEffectList.add(new MusicEffectBean(7, "弹簧声音", "effect/effect_7.mp3", R.mipmap.ic_room_effect_tanhuang));
        voiceEffectList.add(new MusicEffectBean(8, "乌鸦飞过", "effect/effect_8.mp3", R.mipmap.ic_room_effect_wuya));
        voiceEffectList.add(new MusicEffectBean(9, "邪恶的笑", "effect/effect_9.mp3", R.mipmap.ic_room_effect_xieedexiao));
        voiceEffectList.add(new MusicEffectBean(10, "欢畅音乐", "effect/effect_10.mp3", R.mipmap.ic_room_effect_huanchangyinyue));
        voiceEffectList.add(new MusicEffectBean(11, "布鲁克笑", "effect/effect_11.mp3", R.mipmap.ic_room_effect_bulukexiao));
        voiceEffectList.add(new MusicEffectBean(12, "鼓掌欢笑", "effect/effect_12.mp3", R.mipmap.ic_room_effect_guzhanghuanxiao));
        return voiceEffectList;
    }

}
