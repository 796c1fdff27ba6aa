/*
 * Hosts two tabs, the user's created playlists and their favorites, in a ViewPager driven by an
 * indicator, plus a create menu. The menu starts recording (code 10006), multi-select music
 * picking (code 10005) or playlist creation (code 0). Picked music goes through a group picker
 * dialog and is added to the chosen group, after which the created tab reloads. A recording result
 * opens the song create screen. Every activity result is also forwarded to all tab fragments.
 */
package com.renverio.renverio.module.voice.ui;

import app.ui.base.BaseFragmentPagerAdapter;
import app.voice.repository.HomeVoiceRepository;
import app.ui.tabs.TabsPresenter;
import com.app.core.util.StatusBarUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.module.voice.ui.dialog.VoiceGroupDialog;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 1.我创建的歌单
 * <p>
 * 2.我收藏的
 */
@Route(path = "/voice/home")
public class VoiceHomeActivity extends BaseActivity {
    /**
     * Holds the two fragments in the order created, then favorites; onActivityResult iterates over
     * it.
     */
    public BaseFragmentPagerAdapter mPagerAdapter;
    /**
     * Kept separately so that adding music can reload just this tab.
     */
    public VoiceHomeCreatedFragment mCreatedFragment;
    //region view
    public MagicIndicator mIndicator;
    public ViewPager mVpItems;
    public int mColorTabNormal;
    public int mColorTabSelected;
    public int mColorTabIndicator;
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_home);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        setupTabs();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both handled request codes need result data, so a cancelled or empty result skips them.
        if (resultCode == RESULT_OK && data != null) {
            // For code 10005, the selected music opens the group picker; choosing a group calls
            // addMusicToGroup.
            if(requestCode == 10005){// 选择音乐->
                ArrayList<MusicBean> musics = data.getParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA");
                showGroupPicker(musics);
            }else if(requestCode == 10006){// 录音界面->
                //跳转到编辑歌曲页面
                MusicBean data1 = data.getParcelableExtra("Data");
                // The recorded item is passed on as a Parcelable under "Data", and the screen is
                // launched with code 0.
                ARouter.getInstance().build("/voice/create")
                        .withParcelable("Data", data1)
                        .navigation(this, 0);
            }
        }

        // Every result, including the ones handled above and code 0 from the create screens, is
        // passed to each tab fragment, even when data is null.
        if (mPagerAdapter != null && mPagerAdapter.getCount() > 0) {
            for (int i = 0; i < mPagerAdapter.getCount(); i++) {
                mPagerAdapter.getItem(i).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:// 返回
                finish();
                break;
            case R.id.iv_bar_create:// 创建菜单
                showCreateMenu();
                break;
        }
    }

    public final void setupTabs() {
        // The title order must match the order in which the fragments are added below.
        String[] titles = new String[]{getString(R.string.i_created), getString(R.string.my_favorite)};
        mPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
        mCreatedFragment = VoiceHomeCreatedFragment.newInstance();
        mPagerAdapter.addFragment(mCreatedFragment);
        mPagerAdapter.addFragment(VoiceHomeCollectFragment.newInstance());
        mVpItems.setAdapter(mPagerAdapter);
        new TabsPresenter.TabsConfig(this, mIndicator, mVpItems, titles, mColorTabNormal, mColorTabSelected, mColorTabIndicator)
                .build()
                .attach();
    }

    public final void initData() {

    }

    public final void addMusicToGroup(ArrayList<MusicBean> musics, HomeVoiceGroupBean group) {
        // On success it shows a toast and reloads only the created tab; the favorites tab is not
        // reloaded.
        disposables.add(HomeVoiceRepository.getInstance()
                .addMusicsToGroup(group.get_id(), musics)
        .subscribe(data -> {
            showToastRes(R.string.added);
            if (mCreatedFragment != null) {
                mCreatedFragment.reload();
            }
        }, this::handleError));
    }

    public final void showGroupPicker(ArrayList<MusicBean> musics) {
        // A null or empty selection shows no dialog.
        if (musics == null || musics.isEmpty()) return;
        new VoiceGroupDialog(context, group -> addMusicToGroup(musics, group)).show();
    }

    /**
     * 添加录音、音乐或创建歌单
     */
    public final void showCreateMenu() {
        new ActionSheetDialog(context)
                .setItems(new String[]{getString(R.string.add_recording), getString(R.string.add_music), getString(R.string.new_playlist)})
                .setDismissListener((dialog, position, item) -> {
                    // Positions follow the items array: 0 records (code 10006), 1 picks music with
                    // group and multi-select flags (code 10005), and 2 creates a playlist (code
                    // 0).
                    switch (position){
                        case 0://添加录音
                            ARouter.getInstance().build("/voice/record")
                                    .navigation(this, 10006);
                            break;
                        case 1://添加音乐
                            ARouter.getInstance().build("/music/home")
                                    .withBoolean("EXTRA_MUSIC_SELECT_GROUP", true)
                                    .withBoolean("EXTRA_MUSIC_SELECT_LOCAL_MULT", true)
                                    .navigation(this, 10005);
                            break;
                        case 2://创建歌单
                            ARouter.getInstance().build("/voice/create/group")
                                    .navigation(this, 0);
                            break;
                    }
                }).show();
    }
}
