/*
 * Hosts the music screen: three pages in a ViewPager with tabs above, plus a bottom player bar
 * that plays tracks picked from other screens. Launch flags from the Intent are copied into each
 * page's arguments, and tracks chosen on the local page can be handed back as the activity result.
 * Play requests arrive as Event objects on EventBus carrying a MusicBean, and togglePlay drives
 * MusicPlayer. The player's AudioEventListener callbacks then update the bar and re-post play
 * state events. The view fields and sizes used here are filled by MusicHomeActivity_ViewBinding
 * and must be set before setupUi runs.
 */
package com.renverio.renverio.module.music.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import app.audio.player.AudioEventListener;
import app.common.core.base.FragmentPagerAdapter;
import app.ui.base.BaseFragmentContext;
import app.music.listeners.MusicHomeSeekBarListener;
import app.music.listeners.MusicHomePageListener;
import app.ui.tabs.TabsPresenter;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;

import io.reactivex.schedulers.Schedulers;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.MusicBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Reached through the ARouter path "/music/home"; clicks on the scan popup's rows land in onClick.
 */
@Route(path = "/music/home")
public class MusicHomeActivity extends BaseActivity implements View.OnClickListener, AudioEventListener {

    public ImageView mIvBack;
    public MagicIndicator mMiTabs;
    public TextView mTvAdd;
    public ViewPager mVpMusic;
    public LinearLayout mLayoutBar;
    public ImageView mIvPlayerState;
    public TextView mTvPlayerTimeProgress;
    public SeekBar mSeekPlayer;
    public LinearLayout mLayoutPlayer;

    /**
     * Page titles from the string array, given both to the pager adapter and to the tabs, in the
     * same order as mFragments.
     */
    public String[] mTabTitles;
    /**
     * Filled by initFragments in page order, menu at 0, local at 1 and recommend at 2;
     * onViewClicked and setupUi rely on these indices.
     */
    public List<Fragment> mFragments = new ArrayList<>();
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    /**
     * Pixel sizes read from dimension resources: popup width and height, an 8dp offset, and the
     * full player bar height that showPlayer animates to.
     */
    public int mPopWidth;
    public int mPopHeight;
    public int mDp8;
    public int mPlayerHeight;

    /**
     * Null until the first showScanPopup call, then reused.
     */
    public PopupWindow scanPopup;
    /**
     * Shared by every height animation in showPlayer; each animated int becomes mLayoutPlayer's
     * layout height.
     */
    public ValueAnimator.AnimatorUpdateListener animatorUpdateListener;

    /**
     * 自身参数
     */
    public boolean selectGroup;
    public boolean selectLocalMult;
    public boolean selectForceSync;
    public boolean selectSingle;

    /**
     * Fragment
     */
    public MusicMenuFragment menuFragment;
    public MusicLocalFragment localFragment;
    public MusicRecommendFragment recommendFragment;

    /**
     * 播放相关
     */
    public MusicPlayer musicPlayer;

    /**
     * Static accessors that return the instance's field, which stays null until initPlayer or
     * initFragments has run.
     */
    public static MusicPlayer getMusicPlayer(MusicHomeActivity activity) {
        return activity.musicPlayer;
    }

    public static MusicLocalFragment getLocalFragment(MusicHomeActivity activity) {
        return activity.localFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_home);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);

        // Order matters: the flags must be read before setupUi puts them into fragment arguments,
        // and the player must exist before an event or click can reach togglePlay.
        readIntentExtras();
        initPlayer();
        setupUi();
        initData();
    }

    @Override
    public void onDestroy() {
        musicPlayer.release();
        super.onDestroy();
    }

    public final void initPlayer() {
        musicPlayer = new MusicPlayer(context);
        // The activity receives the player's start, progress, stop, completion and interrupt
        // callbacks.
        musicPlayer.setCallback(this);
    }

    public final void setupUi() {
        // Fragments must be built before the pager adapter takes them, and the pager must have its
        // adapter before the tabs attach to it.
        initListeners();
        initFragments();
        initPager();
        initTabs();
        // Opens on page 1, the local page.
        mVpMusic.setCurrentItem(1);
    }

    public final void initData() {

    }

    public final void initTabs() {
        // Binds the indicator to the pager with the titles and the three colors loaded by the
        // binding.
        new TabsPresenter.TabsConfig(context, mMiTabs, mVpMusic, mTabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator)
            .build()
            .attach();
    }

    public final void initPager() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), mTabTitles);
        adapter.setFragments(mFragments);
        mVpMusic.setAdapter(adapter);
        // Page changes are passed to MusicHomePageListener, which is given the activity itself.
        mVpMusic.addOnPageChangeListener(new MusicHomePageListener(this));
    }

    public final void initFragments() {
        // 歌单
        this.menuFragment = MusicMenuFragment.newInstance();
        // Each page gets its own Bundle holding the same four flags.
        putSelectArguments(menuFragment);
        mFragments.add(menuFragment);
        // 本地
        this.localFragment = MusicLocalFragment.newInstance();
        // Switches the add button label as the local selection changes: "上传" when the selection is
        // null or empty, "确定" otherwise; onViewClicked makes the same empty check to choose
        // between scanning and returning the selection.
        localFragment.setSelectCallback(selectData -> mTvAdd.setText((selectData == null || selectData.isEmpty()) ? "上传" : "确定"));
        putSelectArguments(localFragment);
        mFragments.add(localFragment);
        // 精选
        this.recommendFragment = MusicRecommendFragment.newInstance();
        putSelectArguments(recommendFragment);
        mFragments.add(recommendFragment);
    }

    public final void initListeners() {
        // Example: if mPlayerHeight were 153, the animator emits ints from 0 up to 153 over 200
        // ms, and each one is set as the bar's height, growing it from collapsed to full.
        this.animatorUpdateListener = animation -> {
            ViewGroup.LayoutParams params = mLayoutPlayer.getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            mLayoutPlayer.setLayoutParams(params);
        };

        // Added to the inherited disposables. Events are observed on the main thread because the
        // handler touches views. Only EVENT_TYPE_MUSIC_PLAY is acted on, and its data is cast to
        // MusicBean; other types are ignored and stream errors are only printed.
        disposables.add(
            EventBus.getInstance()
                .getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if ("EVENT_TYPE_MUSIC_PLAY".equals(event.getType())) {
                        togglePlay((MusicBean) event.getData());
                    }
                }, Throwable::printStackTrace));

        mSeekPlayer.setOnSeekBarChangeListener(new MusicHomeSeekBarListener(this));
    }

    public final void readIntentExtras() {
        // Each flag defaults to false when its extra is absent.
        selectGroup = getIntent().getBooleanExtra("EXTRA_MUSIC_SELECT_GROUP", false);
        selectLocalMult = getIntent().getBooleanExtra("EXTRA_MUSIC_SELECT_LOCAL_MULT", false);
        selectForceSync = getIntent().getBooleanExtra("EXTRA_MUSIC_SELECT_FORCE_SYNC", false);
        selectSingle = getIntent().getBooleanExtra("EXTRA_MUSIC_SELECT_SINGLE", false);
    }

    public final void putSelectArguments(BaseFragmentContext fragment) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_MUSIC_SELECT_GROUP", selectGroup);
        bundle.putBoolean("EXTRA_MUSIC_SELECT_LOCAL_MULT", selectLocalMult);
        bundle.putBoolean("EXTRA_MUSIC_SELECT_FORCE_SYNC", selectForceSync);
        bundle.putBoolean("EXTRA_MUSIC_SELECT_SINGLE", selectSingle);
        fragment.setArguments(bundle);
    }

    /**
     * 展示播放器
     */
    public void showPlayer() {
        // Animates only when the bar is hidden, so picking another track while it is already shown
        // does not restart the grow from zero.
        if (mLayoutPlayer.getVisibility() != View.VISIBLE) {
            mLayoutPlayer.setVisibility(View.VISIBLE);
            ValueAnimator animator = ValueAnimator.ofInt(0, mPlayerHeight)
                .setDuration(200);
            animator.addUpdateListener(animatorUpdateListener);
            animator.start();
        }
    }

    public final void togglePlay(MusicBean music) {
        // A path equal to the player's current source means a pause/resume toggle; any other path
        // reveals the bar and starts that file.
        if (music.getLocalPath().equals(musicPlayer.getSource())) {
            musicPlayer.togglePlayback();
        } else {
            showPlayer();
            musicPlayer.play(music.getLocalPath());
        }
    }

    @Override
    public void onStart(String path) {
        // The seek bar's range is set from the duration once playback starts, so later onProgress
        // values land on that scale; the selected state of the icon marks playing.
        mSeekPlayer.setMax(musicPlayer.getDuration());
        mIvPlayerState.setSelected(true);
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_MUSIC_PLAY_ON_START", path));
    }

    @Override
    public void onProgress(String path, long progress) {
        // Progress is narrowed to int to fit SeekBar.
        mSeekPlayer.setProgress((int) progress);
    }

    @Override
    public void onStop(String path) {
        mIvPlayerState.setSelected(false);
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_MUSIC_PLAY_ON_STOP", path));
    }

    @Override
    public void onCompletion(String path) {
        mIvPlayerState.setSelected(false);
        // Fills the bar to its end when the track finishes.
        mSeekPlayer.setProgress(mSeekPlayer.getMax());
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_MUSIC_PLAY_ON_COMPLETE", path));
    }

    /**
     * Posted with the same ON_STOP type as onStop, so subscribers see an interrupt as a stop.
     */
    @Override
    public void onInterrupt(String path) {
        mIvPlayerState.setSelected(false);
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_MUSIC_PLAY_ON_STOP", path));
    }

    public void showScanPopup() {
        if (scanPopup == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.popup_music_scan_type, null, false);
            scanPopup = new PopupWindow(contentView, mPopWidth, mPopHeight);
            scanPopup.setBackgroundDrawable(new BitmapDrawable());
            scanPopup.setTouchable(true);
            scanPopup.setOutsideTouchable(true);

            contentView.findViewById(R.id.layout_scan_auto).setOnClickListener(this);
            contentView.findViewById(R.id.layout_scan_manual).setOnClickListener(this);
        }
        // Drops below the tab strip, shifted right by the popup width and down by 8dp.
        scanPopup.showAsDropDown(mMiTabs, mPopWidth, mDp8);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        menuFragment.onActivityResult(requestCode, resultCode, data);
        localFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_scan_auto:
                localFragment.scanLocalMusic();
                scanPopup.dismiss();
                break;
            case R.id.layout_scan_manual:
                ARouter.getInstance()
                    .build("/music/explorer")
                    .navigation(this, 1);
                scanPopup.dismiss();
                break;
            default:break;

        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_player_state:
                musicPlayer.togglePlayback();
                break;
            case R.id.tv_add:
                // The action depends on the page: page 0 opens group detail, page 1 returns the
                // selected local tracks or, with none selected, shows the scan popup, and page 2
                // does nothing.
                if (mVpMusic.getCurrentItem() == 0) {
                    openGroupDetail();
                } else if (mVpMusic.getCurrentItem() == 1) {
                    ArrayList<MusicBean> selected = localFragment.getSelectedMusic();
                    if (selected == null || selected.isEmpty()) {
                        showScanPopup();
                    } else {
                        Intent data = new Intent();
                        // The selection is returned under EXTRA_MUSIC_SELECT_DATA with RESULT_OK,
                        // and the screen closes.
                        data.putParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA", selected);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    public final void openGroupDetail() {
        // Started for a result with request code 3, which onActivityResult forwards to the pages.
        ARouter.getInstance()
            .build("/music/group/detail")
            .navigation(this, 3);
    }

}
