/*
 * Shows a single playlist: it reads the group id from the launching intent, loads the group
 * record, and then pages the group's songs into a list whose first row is a header view.
 * loadGroupDetail starts the chain. Its success stores mGroup, updates the bar and header, and
 * then loads page one, so every method that reads mGroup depends on that load having finished. The
 * refresh and scroll listeners receive the activity itself, and applyBarStyle swaps the bar's
 * icons and title color. Owner actions open dialogs or edit screens launched with request code 0,
 * and an OK result from those screens comes back through onActivityResult to reload the songs.
 */
package com.renverio.renverio.module.voice.ui;

import app.voice.repository.HomeVoiceRepository;
import app.voice.detail.listener.VoiceGroupDetailScrollListener;
import app.voice.detail.listener.VoiceGroupDetailStateListener;
import app.common.manager.UserDataManager;
import app.ui.widget.anim.HeaderFooterAdapter;
import app.common.util.ColorEvaluator;
import com.app.core.util.StatusBarUtils;
import app.common.util.DisplayUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.module.voice.ui.adapter.RvVoiceListAdapter;
import com.renverio.renverio.module.voice.ui.view.VoiceGroupDetailHeader;
import com.renverio.renverio.service.HomeVoiceService;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import java.util.List;
import java.util.ArrayList;

/**
 * 歌单详情
 */
@Route(path = "/voice/group/DETAIL")
public class VoiceGroupDetailActivity extends BaseActivity {
    /**
     * Set once from the "Group" intent extra; an empty value finishes the activity before any view
     * setup or loading happens.
     */
    public String mGroupId;// 歌单ID
    /**
     * Null until getGroupById succeeds; updateHeader, isOwner, loadVoices and the edit and delete
     * actions all dereference it.
     */
    public HomeVoiceGroupBean mGroup;
    public VoiceGroupDetailHeader mHeader;
    public RvVoiceListAdapter mVoiceAdapter;
    public ColorEvaluator mVoiceStore = new ColorEvaluator();

    /**
     * 1-based page number sent to getGroupVoices. It is reset to 1 on refresh, incremented for
     * load-more and decremented again when a request fails.
     */
    public int mPageIndex;// 当前页下标
    public int mScrollOffset;// 滚动距离
    /**
     * Starts false, so applyBarStyle(false) does nothing until a call with true has flipped it.
     */
    public boolean mBarDark;// true:黑色,false:白色
    /**
     * Set in setupViews from the screen width in a 375:258 width-to-height ratio.
     */
    public int mHeaderHeight;

    //region view
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;
    public ImageView mIvBarBack;
    public YTTextView mTvBarTitle;
    public ImageView mIvBarMore;
    public LinearLayout mLayoutBar;
    /**
     * Assigned by the binding class from the title and white color resources; applyBarStyle picks
     * between this and mColorWhite.
     */
    public int mColorTitle;
    public int mColorWhite;

    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_group_detail);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The cutout-mode attribute only exists from API 28, so older devices keep the default
        // layout around the cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);
        StatusBarUtils.setTranslucentStatus(this, false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The screen stays awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mGroupId = getIntent().getStringExtra("Group");
        // Returning here skips setupViews and initData, so no request is ever made without an id.
        if (TextUtils.isEmpty(mGroupId)) {
            showToast("歌单不存在");
            finish();
            return;
        }
        setupViews();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: every screen here is launched with code 0, and an OK
        // from any of them reloads page one of the songs, but not the group header.
        if (resultCode == RESULT_OK) {
            loadVoices(false);
        }
    }

    @Override
    public void onDestroy() {
        if (mHeader != null) {
            mHeader.release();
        }
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:// 返回
                finish();
                break;
            case R.id.iv_bar_more:// 歌单更多操作
                showGroupActions(mGroup);
                break;
        }
    }

    public final void setupViews() {
        // 刷新回调
        mRefresh.setOnMultiPurposeListener(new VoiceGroupDetailStateListener(this));
        // 顶部高度
        mHeaderHeight = DisplayUtils.getScreenSize(context).x * 258 / 375;
        // 歌单歌曲列表
        mRvItems.addOnScrollListener(new VoiceGroupDetailScrollListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        mVoiceAdapter = new RvVoiceListAdapter(context, false);
        mVoiceAdapter.setOnItemClickListener((item, position) -> {
            // Opens the song detail with request code 0, so an OK result there triggers the song
            // reload in onActivityResult.
            ARouter.getInstance().build("/voice/detail")
                    .withString("Voice", item.get_id())
                    .navigation(this, 0);
        });
        mVoiceAdapter.setOnMoreClickListener(item -> {
            //编辑&删除
            showVoiceActions(item);
        });
        // The header view sits ahead of the songs, and the wrapper, not mVoiceAdapter, is what the
        // list actually displays.
        HeaderFooterAdapter headerAdapter = new HeaderFooterAdapter(mVoiceAdapter);
        mHeader = new VoiceGroupDetailHeader(context);
        // A successful reward reloads the group, and through loadGroupDetail that also reloads
        // page one of the songs.
        mHeader.setRewardSuccessListener(() -> {
            // 刷新歌单信息
            loadGroupDetail();
        });
        mHeader.setPlayAllListener(this::playAllVoices);
        headerAdapter.addHeaderView(mHeader);
        mRvItems.setAdapter(headerAdapter);
    }

    public final void initData() {
        loadGroupDetail();
    }

    public final void updateHeader() {
        // Requires a non-null mGroup; it is only called from the success path of loadGroupDetail.
        mTvBarTitle.setText(mGroup.getName());
        mHeader.bindData(mGroup);
        // INVISIBLE, not GONE, keeps the icon's space in the bar for non-owners.
        mIvBarMore.setVisibility(isOwner() ? View.VISIBLE : View.INVISIBLE);
        mVoiceAdapter.setShowMore(isOwner());
    }

    /**
     * 加载歌曲列表
     */
    public final void loadVoices(boolean loadMore) {
        // For example, a refresh sets the page to 1, and two later load-mores request pages 2 and
        // 3, each with a page size of 20.
        if (loadMore) {
            mPageIndex++;
        } else {
            mPageIndex = 1;
        }
        disposables.add(HomeVoiceRepository.getInstance().getGroupVoices(mGroup, mPageIndex, 20).subscribe(data -> {
            List<HomeVoiceBean> list = data.getList();
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
            // A null list leaves the rows and empty state untouched, although both refresh
            // indicators have already been stopped.
            if (list == null) return;
            // A refresh replaces all rows and sets the header's empty state. A load-more only
            // appends and leaves the empty state as it was.
            if (!loadMore) {
                if (list.isEmpty()) {
                    mVoiceAdapter.resetData(new ArrayList<>());
                    mHeader.setEmptyState(true);
                } else {
                    mVoiceAdapter.resetData(list);
                    mHeader.setEmptyState(false);
                }
            } else {
                mVoiceAdapter.addData(list);
            }
        }, throwable -> {
            // Undoes the increment so the next load-more asks for the same page again: if page 3
            // fails, the index returns to 2 and the retry requests 3.
            mPageIndex--;
            handleError(throwable);
            // A failed first page empties the list and shows the empty state; a failed load-more
            // keeps the rows already shown.
            if (!loadMore) {
                mVoiceAdapter.clearData();
                mHeader.setEmptyState(true);
            }
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }));
    }

    /**
     * 加载歌单信息
     */
    public final void loadGroupDetail() {
        disposables.add(HomeVoiceRepository.getInstance().getGroupById(mGroupId).subscribe(data -> {
            mGroup = data;
            updateHeader();
            loadVoices(false);
        }, this::handleError));
    }

    public final void confirmDeleteGroup(HomeVoiceGroupBean group) {
        // The right button runs the repository call with the group id. On success it shows a toast
        // and closes the screen; on error handleError runs and the screen stays open.
        new CustomAlertDialog(context)
                .setTitle(DisplayUtils.getAppString(R.string.common_dialog_title))
                .setContent(getString(R.string.are_you_sure_you_want_to_delete_the_playlist))
                .setOnRightClickListener(() -> {
                    disposables.add(HomeVoiceRepository.getInstance()
                            .getVoiceById(group.get_id())
                            .subscribe(data -> {
                                showToastRes(R.string.delete_success);
                                finish();
                            }, this::handleError)
                    );
                })
                .show();

    }

    public final void showGroupActions(HomeVoiceGroupBean group) {
        new ActionSheetDialog(this)
                .setItems(new String[]{DisplayUtils.getAppString(R.string.edit), DisplayUtils.getAppString(R.string.delete)})
                .setDismissListener((dialog, position, item) -> {
                    // Items are told apart by their label text, so anything other than the delete
                    // label opens the edit screen, which receives the group as JSON under "Data".
                    if (TextUtils.equals(item, DisplayUtils.getAppString(R.string.delete))) {
                        confirmDeleteGroup(group);
                    } else {
                        ARouter.getInstance().build("/voice/create/group")
                                .withString("Data", App.getGson().toJson(group))
                                .navigation(this, 0);
                    }
                }).show();
    }

    /**
     * 是否是自己的歌单
     */
    public final boolean isOwner() {
        // Needs mGroup loaded and a current user info object. TextUtils.equals treats two null ids
        // as equal.
        return TextUtils.equals(mGroup.getUserid(),
                UserDataManager.getInstance().getUserInfo().get_id());
    }

    /**
     * 播放所有
     */
    public final void playAllVoices() {
        // The adapter holds only the pages loaded so far, so only those songs are queued, not the
        // whole group.
        List<HomeVoiceBean> data = mVoiceAdapter.getData();
        if (!data.isEmpty()) {
            // Replaces the service's list and then asks it to play the next item.
            HomeVoiceService.setVoiceList(data);
            HomeVoiceService.sendPlayNext(context);
        } else {
            showToastRes(R.string.no_songs_in_the_playlist);
        }
    }

    /**
     * 歌曲操作弹窗
     *
     * @param item 歌曲
     */
    public final void showVoiceActions(HomeVoiceBean item) {
        new ActionSheetDialog(context)
                .setItems(new String[]{getString(R.string.edit), getString(R.string.delete)})
                .setDismissListener((dialog, position, item1) -> {
                    // Same label comparison as the group sheet; the edit screen receives both the
                    // group and the song as JSON.
                    if (TextUtils.equals(item1, getString(R.string.delete))) {
                        confirmDeleteVoice(item);
                    } else {
                        //跳转到编辑歌曲页面
                        ARouter.getInstance().build("/voice/create")
                                .withString("Group", App.getGson().toJson(mGroup))
                                .withString("Voice", App.getGson().toJson(item))
                                .navigation(this, 0);
                    }
                })
        .show();
    }

    /**
     * 删除确认
     */
    public final void confirmDeleteVoice(HomeVoiceBean voice) {
        new CustomAlertDialog(context)
                .setTitle(DisplayUtils.getAppString(R.string.common_dialog_title))
                .setContent(getString(R.string.are_you_sure_you_want_to_delete_the_song))
                .setOnRightClickListener(() -> {
                    // The song is identified by its md5 value and the group id. On success it is
                    // removed locally without a reload, and the empty state is recomputed from
                    // what remains.
                    disposables.add(HomeVoiceRepository.getInstance()
                            .getVoiceStatus(voice.getMd5value(), mGroup.get_id())
                            .subscribe(data -> {
                                showToastRes(R.string.delete_success);
                                mVoiceAdapter.removeItem(voice);
                                mHeader.setEmptyState(mVoiceAdapter.isEmpty());
                            }, this::handleError));
                })
                .show();
    }

    // region bar style
    public final void applyBarStyle(boolean scrolled) {
        // Returns early so repeated scroll events with an unchanged state don't reset the images.
        // A value of true switches to the gray back icon, the dark more icon and the title color;
        // false switches to the white variants.
        if (mBarDark == scrolled) return;
        mIvBarMore.setImageResource(scrolled ? R.mipmap.ic_bar_more : R.mipmap.ic_bar_more_white);
        mIvBarBack.setImageResource(scrolled ? R.mipmap.ic_back_gray : R.mipmap.ic_back);
        mTvBarTitle.setTextColor(scrolled ? mColorTitle : mColorWhite);
        mBarDark = scrolled;
    }
    // endregion
}
