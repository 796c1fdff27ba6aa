/*
 * A panel for picking a speech-synthesis voice and tuning volume, tone and speed, shown through
 * the IPanelView contract. The constructor inflates the layout, binds the child views, then
 * installs a horizontal voice list with the first getNvShengList entry preselected and already
 * sent to the shared SpeechSynthesisPlayer. onClick routes taps on voice tabs to setCurrentType,
 * which swaps a cached list into the one adapter, and taps on the three value labels to
 * setCurrentProgressType, which points the single SeekBar at the stored volume, tone or speed. The
 * check and try-listen toggles report integer codes to mOnActionChangeListener, and accept lets
 * outside code clear the try-listen state.
 */
package com.renverio.renverio.widget.panel;

import com.effective.android.panel.view.panel.IPanelView;
import app.callback.ValueCallback;
import app.room.live.speech.SpeechSynthesisPlayer;
import app.chat.panel.item.TtsSeekBarListener;
import app.lib.core.module.room.model.VoiceOptionBean;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.adapter.RvRoomMagicVoiceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing ValueCallback<Integer> lets other code send integer codes back into the view
 * through accept, in the same way the view sends codes out through mOnActionChangeListener.
 */
public class TTSView extends FrameLayout implements IPanelView, ValueCallback<Integer> {

    /**
     * Read from index 0 of the styled attributes; stays -1 when the attribute is absent or attrs
     * is null, and getBindingTriggerViewId returns it unchanged.
     */
    public int mBindingTriggerViewId;
    public Context mContext;

    /**
     * The five lists stay null until their getter is first called; only the list from
     * getNvShengList is built in the constructor.
     */
    public List<VoiceOptionBean> mFangYanList;
    public List<VoiceOptionBean> mNanShengList;
    public List<VoiceOptionBean> mNvShengList;
    public List<VoiceOptionBean> mTongShengList;
    public List<VoiceOptionBean> mYingWenList;

    /**
     * One adapter serves every tab; setCurrentType replaces its contents with resetData rather
     * than creating a new adapter.
     */
    public RvRoomMagicVoiceAdapter mVoiceAdapter;

    /**
     * May be null, so each notification in onClick checks it first. Codes sent: 3 when the check
     * image toggles, 1 when try-listen turns on, 2 when it turns off.
     */
    public ValueCallback<Integer> mOnActionChangeListener;

    /**
     * mColorTitle marks the active tab or value label; mColorThird is used for all the others.
     */
    public int mColorTitle, mColorThird;
    /**
     * Starts at 0, which matches the list preselected in initAdapterAndListeners, so a first tap
     * on the tab with index 0 returns early and changes nothing.
     */
    public int mCurrentType;
    /**
     * 0 = volume, 1 = tone, 2 = speed; selects which stored value the SeekBar shows.
     */
    public int mCurrentProgressType;
    /**
     * Held in SeekBar progress units. The default of 50 shows as "50" for volume and as 0 for tone
     * and speed.
     */
    public int mVolume = 50;
    public int mTone = 50;
    public int mSpeed = 50;

    public TTSView(Context context) {
        this(context, null);
    }

    /**
     * Used only for tone and speed. For example, progress 53 gives 530 - 500 = 30, and 47 gives
     * -30.
     */
    public int convertToDisplayValue(int target) {
        // progress 50 maps to 0, each step is worth 10
        return target * 10 - 500;
    }

    /**
     * Each list is built once and cached. The same VoiceOptionBean objects come back on every tab switch,
     * so a selected flag set on an item stays set when its tab is shown again.
     */
    private List<VoiceOptionBean> getFangYanList() {
        if (mFangYanList == null) {
            mFangYanList = new ArrayList<>();
            mFangYanList.add(new VoiceOptionBean(0, "台湾青青", R.mipmap.ic_room_tts_4_tw_qingqing, false, "Qingqing"));
            mFangYanList.add(new VoiceOptionBean(1, "湖南小泽", R.mipmap.ic_room_tts_4_hn_xiaoze, true, "Xiaoze"));
            mFangYanList.add(new VoiceOptionBean(2, "四川小玥", R.mipmap.ic_room_tts_4_sc_xiaoyue, true, "Xiaoyue"));
            mFangYanList.add(new VoiceOptionBean(3, "东北翠姐", R.mipmap.ic_room_tts_4_db_cuijie, true, "Cuijie"));
            mFangYanList.add(new VoiceOptionBean(4, "广东姗姗", R.mipmap.ic_room_tts_4_gd_shangshang, true, "Shanshan"));
        }
        return mFangYanList;
    }

    private List<VoiceOptionBean> getNanShengList() {
        if (mNanShengList == null) {
            mNanShengList = new ArrayList<>();
            mNanShengList.add(new VoiceOptionBean(2, "小刚", R.mipmap.ic_room_tts_1_xiaogang, false, "Xiaogang"));
            mNanShengList.add(new VoiceOptionBean(1, "艾达", R.mipmap.ic_room_tts_1_aida, true, "Aida"));
            mNanShengList.add(new VoiceOptionBean(0, "艾城", R.mipmap.ic_room_tts_1_aicheng, true, "Aicheng"));
            mNanShengList.add(new VoiceOptionBean(3, "思城", R.mipmap.ic_room_tts_1_sicheng, true, "Sicheng"));
            mNanShengList.add(new VoiceOptionBean(4, "艾硕", R.mipmap.ic_room_tts_1_aisuo, true, "Aishuo"));
        }
        return mNanShengList;
    }

    private List<VoiceOptionBean> getNvShengList() {
        if (mNvShengList == null) {
            mNvShengList = new ArrayList<>();
            mNvShengList.add(new VoiceOptionBean(15, "若兮", R.mipmap.ic_room_tts_2_ruoxi, false, "Ruoxi"));
            mNvShengList.add(new VoiceOptionBean(16, "思琪", R.mipmap.ic_room_tts_2_siqi, true, "Siqi"));
            mNvShengList.add(new VoiceOptionBean(17, "艾琪", R.mipmap.ic_room_tts_2_aiqi, true, "Aiqi"));
            mNvShengList.add(new VoiceOptionBean(14, "小云", R.mipmap.ic_room_tts_2_xiaoyun, false, "Xiaoyun"));
            mNvShengList.add(new VoiceOptionBean(13, "思佳", R.mipmap.ic_room_tts_2_sijia, false, "Sijia"));
            mNvShengList.add(new VoiceOptionBean(12, "艾佳", R.mipmap.ic_room_tts_2_aijia, true, "Aijia"));
            mNvShengList.add(new VoiceOptionBean(11, "宁儿", R.mipmap.ic_room_tts_2_ninger, false, "Ninger"));
            mNvShengList.add(new VoiceOptionBean(10, "艾夏", R.mipmap.ic_room_tts_2_aixia, true, "Aixia"));
            mNvShengList.add(new VoiceOptionBean(9, "艾婧", R.mipmap.ic_room_tts_2_aijing, true, "Aijing"));
            mNvShengList.add(new VoiceOptionBean(8, "艾娜", R.mipmap.ic_room_tts_2_aina, true, "Aina"));
            mNvShengList.add(new VoiceOptionBean(7, "小美", R.mipmap.ic_room_tts_2_xiaomei, false, "Xiaomei"));
            mNvShengList.add(new VoiceOptionBean(6, "艾悦", R.mipmap.ic_room_tts_2_aiyue, true, "Aiyue"));
            mNvShengList.add(new VoiceOptionBean(5, "艾美", R.mipmap.ic_room_tts_2_aimei, true, "Aimei"));
            mNvShengList.add(new VoiceOptionBean(4, "伊娜", R.mipmap.ic_room_tts_2_aina, false, "Yina"));
            mNvShengList.add(new VoiceOptionBean(3, "艾雅", R.mipmap.ic_room_tts_2_aiya, true, "Aiya"));
            mNvShengList.add(new VoiceOptionBean(2, "思悦", R.mipmap.ic_room_tts_2_siyue, true, "Siyue"));
            mNvShengList.add(new VoiceOptionBean(1, "艾雨", R.mipmap.ic_room_tts_2_aiyu, true, "Aiyu"));
            mNvShengList.add(new VoiceOptionBean(0, "思婧", R.mipmap.ic_room_tts_2_sijing, false, "Sijing"));
        }
        return mNvShengList;
    }

    private List<VoiceOptionBean> getTongShengList() {
        if (mTongShengList == null) {
            mTongShengList = new ArrayList<>();
            mTongShengList.add(new VoiceOptionBean(2, "思彤", R.mipmap.ic_room_tts_3_sitong, false, "Sitong"));
            mTongShengList.add(new VoiceOptionBean(4, "小北", R.mipmap.ic_room_tts_3_xiaobei, true, "Xiaobei"));
            mTongShengList.add(new VoiceOptionBean(1, "艾宝", R.mipmap.ic_room_tts_3_aibao, true, "Aibao"));
            mTongShengList.add(new VoiceOptionBean(3, "艾薇", R.mipmap.ic_room_tts_3_aiwei, true, "Aiwei"));
            mTongShengList.add(new VoiceOptionBean(0, "艾彤", R.mipmap.ic_room_tts_3_aitong, true, "Aitong"));
        }
        return mTongShengList;
    }

    private List<VoiceOptionBean> getYingWenList() {
        if (mYingWenList == null) {
            mYingWenList = new ArrayList<>();
            mYingWenList.add(new VoiceOptionBean(2, "Abby", R.mipmap.ic_room_tts_3_abby, false, "Abby"));
            mYingWenList.add(new VoiceOptionBean(1, "Eric", R.mipmap.ic_room_tts_3_eric, true, "Eric"));
            mYingWenList.add(new VoiceOptionBean(0, "Luca", R.mipmap.ic_room_tts_3_luca, true, "Luca"));
            mYingWenList.add(new VoiceOptionBean(3, "Wendy", R.mipmap.ic_room_tts_3_wendy, false, "Wendy"));
            mYingWenList.add(new VoiceOptionBean(4, "Luna", R.mipmap.ic_room_tts_3_luna, true, "Luna"));
            mYingWenList.add(new VoiceOptionBean(5, "Olivia", R.mipmap.ic_room_tts_3_olivia, false, "Olivia"));
            mYingWenList.add(new VoiceOptionBean(6, "William", R.mipmap.ic_room_tts_3_william, false, "William"));
            mYingWenList.add(new VoiceOptionBean(7, "Harry", R.mipmap.ic_room_tts_3_harry, false, "Harry"));
            mYingWenList.add(new VoiceOptionBean(8, "Emily", R.mipmap.ic_room_tts_3_emily, true, "Emily"));
            mYingWenList.add(new VoiceOptionBean(9, "Andy", R.mipmap.ic_room_tts_3_andy, false, "Andy"));
            mYingWenList.add(new VoiceOptionBean(10, "Lydia", R.mipmap.ic_room_tts_3_lydia, true, "Lydia"));
        }
        return mYingWenList;
    }

    public TTSView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray array = getContext().obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.TTSView);
        mBindingTriggerViewId = array.getResourceId(0, -1);
        array.recycle();
        LayoutInflater.from(mContext).inflate(R.layout.view_tts, this, true);
        ButterKnife.bind(this);
        initLayoutManager();
        initAdapterAndListeners();
    }

    public final void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
    }

    public final void initAdapterAndListeners() {
        mVoiceAdapter = new RvRoomMagicVoiceAdapter(mContext);
        // Every item picked in the adapter immediately sets the voice on the shared
        // SpeechSynthesisPlayer singleton, using the item's getSecondMusicId.
        mVoiceAdapter.setOnItemSelectListener(item -> SpeechSynthesisPlayer.getInstance().setVoice(item.getSecondMusicId()));
        List<VoiceOptionBean> nvShengList = getNvShengList();
        // The first item is flagged selected and sent to the player before resetData, so the list
        // shows a selection that matches the voice actually in use when the panel opens.
        VoiceOptionBean voice = nvShengList.get(0);
        voice.setSelected(true);
        SpeechSynthesisPlayer.getInstance().setVoice(voice.getSecondMusicId());
        mVoiceAdapter.resetData(nvShengList);
        mRecyclerView.setAdapter(mVoiceAdapter);
        // The listener receives this view, so it can use the static setters and
        // getCurrentProgressType to store the value for whichever type is active.
        mSeekBar.setOnSeekBarChangeListener(new TtsSeekBarListener(this));
    }

    @Override
    public boolean isShowing() {
        // isShown is true only when this view and every ancestor are VISIBLE, so a hidden parent
        // makes the panel report as not showing.
        return isShown();
    }

    @Override
    public boolean isTriggerViewCanToggle() {
        // The trigger view is always allowed to toggle this panel open and closed.
        return true;
    }

    /**
     * Dispatches by the clicked view's id; ids not listed fall through to default and are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tts_checked:
                // Code 3 is sent whether the toggle turned on or off; the receiver can read the
                // new state through isChecked.
                mImageViewChecked.setSelected(!mImageViewChecked.isSelected());
               if (mOnActionChangeListener != null) {
                    mOnActionChangeListener.accept(3);
                }
                break;

            case R.id.tv_tts_try:
                // The selected state is flipped before it is read. A first tap goes from false to
                // true and sends 1; the next tap sends 2.
                mTextViewTryListen.setSelected(!mTextViewTryListen.isSelected());
                if (mOnActionChangeListener != null) {
                    mOnActionChangeListener.accept(mTextViewTryListen.isSelected() ? 1 : 2);
                }
                break;

            case R.id.tv_tts_volume:
                setCurrentProgressType(0);
                break;

            case R.id.tv_tts_tone:
                setCurrentProgressType(1);
                break;

            case R.id.tv_tts_speed:
                setCurrentProgressType(2);
                break;

            case R.id.tv_tts_voice_nvsheng:
                setCurrentType(0);
                break;

            case R.id.tv_tts_voice_nansheng:
                setCurrentType(1);
                break;

            case R.id.tv_tts_voice_tongsheng:
                setCurrentType(2);
                break;

            case R.id.tv_tts_voice_yingwen:
                setCurrentType(3);
                break;

            case R.id.tv_tts_voice_fangyan:
                setCurrentType(4);
                break;


            default:
                break;
        }
    }

    public boolean isChecked() {
        return mImageViewChecked.isSelected();
    }

    /**
     * Unlike setCurrentType, there is no early return, so tapping the active label again still
     * refreshes the bar and the text. All three labels are dimmed first, so exactly one ends up
     * highlighted for types 0 to 2.
     */
    private void setCurrentProgressType(int type) {
        mCurrentProgressType = type;
        mTextViewVolume.setTextColor(mColorThird);
        mTextViewTone.setTextColor(mColorThird);
        mTextViewSpeed.setTextColor(mColorThird);
        switch (mCurrentProgressType) {
            case 0:
                mTextViewVolume.setTextColor(mColorTitle);
                mTextViewProgressType.setText(R.string.music_volume);
                // setProgress can notify the seek bar listener with fromUser false when the value
                // changes, so stored values are loaded back through the same listener path.
                mSeekBar.setProgress(mVolume);
                // Volume is shown raw, while tone and speed go through convertToDisplayValue; a
                // stored 60 shows as "60" here and as "100" for tone.
                mTextViewProgressValue.setText(String.valueOf(mVolume));
                break;

            case 1:
                mTextViewTone.setTextColor(mColorTitle);
                mTextViewProgressType.setText(R.string.tts_tone);
                mSeekBar.setProgress(mTone);
                mTextViewProgressValue.setText(String.valueOf(convertToDisplayValue(mTone)));
                break;

            case 2:
                mTextViewSpeed.setTextColor(mColorTitle);
                mTextViewProgressType.setText(R.string.tts_speed);
                mSeekBar.setProgress(mSpeed);
                mTextViewProgressValue.setText(String.valueOf(convertToDisplayValue(mSpeed)));
                break;

        }
    }

    /**
     * The early return skips reloading the adapter when the tab is already active. A value outside
     * 0 to 4 is still stored and dims every label, but loads no list.
     */
    private void setCurrentType(int type) {
        if (mCurrentType == type) {
            return;
        }
        mCurrentType = type;
        mTextViewNanSheng.setTextColor(mColorThird);
        mTextViewNvSheng.setTextColor(mColorThird);
        mTextViewTongSheng.setTextColor(mColorThird);
        mTextViewYingWen.setTextColor(mColorThird);
        mTextViewFangYan.setTextColor(mColorThird);
        switch (mCurrentType) {
            case 0:
                mTextViewNvSheng.setTextColor(mColorTitle);
                // Switching tabs does not call setVoice, so the player keeps the last picked voice
                // until an item in the new list is selected.
                mVoiceAdapter.resetData(getNvShengList());
                break;

            case 1:
                mTextViewNanSheng.setTextColor(mColorTitle);
                mVoiceAdapter.resetData(getNanShengList());
                break;

            case 2:
                mTextViewTongSheng.setTextColor(mColorTitle);
                mVoiceAdapter.resetData(getTongShengList());
                break;

            case 3:
                mTextViewYingWen.setTextColor(mColorTitle);
                mVoiceAdapter.resetData(getYingWenList());
                break;

            case 4:
                mTextViewFangYan.setTextColor(mColorTitle);
                mVoiceAdapter.resetData(getFangYanList());
                break;


            default:
                break;
        }
    }

    @Override
    public int getBindingTriggerViewId() {
        return mBindingTriggerViewId;
    }

    @Override
    public void accept(Integer integer) {
        switch (integer) {
            case 11:
                mTextViewTryListen.setSelected(false);
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications from onClick.
     */
    public void setOnActionChange(ValueCallback<Integer> listener) {
        mOnActionChangeListener = listener;
    }

    /**
     * These fields are filled by ButterKnife.bind in the constructor and are null before that
     * call.
     */
    @BindView(R.id.tv_tts_try)
    public TextView mTextViewTryListen;
    @BindView(R.id.tv_tts_volume)
    public TextView mTextViewVolume;
    @BindView(R.id.tv_tts_tone)
    public TextView mTextViewTone;
    @BindView(R.id.tv_tts_speed)
    public TextView mTextViewSpeed;
    @BindView(R.id.tv_tts_progress_type)
    public TextView mTextViewProgressType;
    @BindView(R.id.tv_tts_progress_value)
    public TextView mTextViewProgressValue;
    @BindView(R.id.sb_tts)
    public SeekBar mSeekBar;
    @BindView(R.id.tv_tts_voice_nvsheng)
    public TextView mTextViewNvSheng;
    @BindView(R.id.tv_tts_voice_nansheng)
    public TextView mTextViewNanSheng;
    @BindView(R.id.tv_tts_voice_tongsheng)
    public TextView mTextViewTongSheng;
    @BindView(R.id.tv_tts_voice_yingwen)
    public TextView mTextViewYingWen;
    @BindView(R.id.tv_tts_voice_fangyan)
    public TextView mTextViewFangYan;
    @BindView(R.id.rv_tts_voice)
    public RecyclerView mRecyclerView;
    @BindView(R.id.iv_tts_checked)
    public ImageView mImageViewChecked;

    /**
     * Stores the value and returns it, so it can be used inside an expression. It neither moves
     * the SeekBar nor updates the value text.
     */
    public static int setVolume(TTSView view, int mVolume) {
        view.mVolume = mVolume;
        return mVolume;
    }

    public static int setTone(TTSView view, int mTone) {
        view.mTone = mTone;
        return mTone;
    }

    public static int setSpeed(TTSView view, int mSpeed) {
        view.mSpeed = mSpeed;
        return mSpeed;
    }

    /**
     * Static access to the active type (0 volume, 1 tone, 2 speed), so code holding the view can
     * tell which setter a progress change belongs to.
     */
    public static int getCurrentProgressType(TTSView view) {
        return view.mCurrentProgressType;
    }

}
