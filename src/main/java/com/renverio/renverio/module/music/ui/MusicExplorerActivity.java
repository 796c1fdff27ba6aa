/*
 * Screen that walks the external storage folders so the user can pick audio entries and hand them
 * back to the caller as music beans. enterDir asks the repository to scan a path asynchronously
 * and passes the result to showDirectory, pushing the folder being left onto dirStack. goToParent
 * pops that stack, and the back key uses it until the root is shown. confirmSelection resolves the
 * selected entries into beans and finishes with them as the result; the repository cache is set up
 * before the first scan and cleared on destroy.
 */
package com.renverio.renverio.module.music.ui;

import app.music.menu.MusicMenuItem;
import app.music.menu.MusicMenuSection;
import app.client.core.module.music.repository.MusicRepository;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;

import io.reactivex.Observable;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.music.adapter.RvMusicExplorerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * 文件浏览选择器
 */
@Route(path = "/music/explorer")
public class MusicExplorerActivity extends BaseActivity {

    /**
     * Read once when the class loads; it is both the first folder scanned and the title that marks
     * the top of navigation.
     */
    public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    public RvMusicExplorerAdapter adapter;
    /**
     * Used as a stack through push and pop on its head, holding the folders shown before
     * currentDir, most recent first.
     */
    public BlockingDeque<MusicMenuSection> dirStack = new LinkedBlockingDeque<>();
    public MusicMenuSection currentDir;

    public ImageView mIvBarBack;
    public TextView mTvBarTitle;
    public TextView mTvBarAll;
    public ImageView mIvBackParent;
    public TextView mTvCurrentDir;
    public ImageView mIvBarArrow;
    public RecyclerView mRvFile;
    public Button mBtnOk;
    public LinearLayout mLayoutCurrentDir;

    @Override
    public void onBackPressed() {
        if (!goToParent()) {
            super.onBackPressed();
        }
    }

    public final void enterDir(String dirPath) {
        disposables.add(
                MusicRepository.getInstance()
                        .scanLocalDirectory(dirPath)
                        .subscribe(dir -> {
                            // On the first scan currentDir is still null, so nothing is pushed and
                            // the root has nothing beneath it.
                            if (currentDir != null) {
                                dirStack.push(currentDir);
                            }
                            showDirectory(dir);
                        }, this::handleError));
    }

    /**
     * 转到父目录
     *
     * @return 是否发生跳转
     */
    public final boolean goToParent() {
        // At the root this returns false, so onBackPressed closes the screen. The popped entry is
        // the previously shown folder, which after a jump from the parent popup need not be the
        // file-system parent.
        if (currentDir != null && !rootPath.equals(currentDir.getTitle())) {
            showDirectory(dirStack.pop());
            return true;
        } else {
            return false;
        }
    }

    /**
     * 确认选择
     */
    public final void confirmSelection() {
        ArrayList<MusicMenuItem> items = adapter.getSelectedItems();
        // With nothing ticked the screen closes without calling setResult.
        if (items.size() == 0) {
            finish();
            return;
        }
        ArrayList<MusicBean> musics = new ArrayList<>();
        showToastRes(R.string.obtaining_music);
        // If any resolve call fails, handleError runs and the completion block does not, so no
        // result is set and the screen stays open.
        disposables.add(Observable.fromIterable(items)
                .flatMap(it -> MusicRepository.getInstance().resolveTaskMusic(it))
                .subscribe(it -> musics.add(it.getMusicBean()), this::handleError, () -> {
                    Intent intent = new Intent();
                    ArrayList<MusicBean> result = new ArrayList<>();
                    // At most 2000 beans are returned; for example, 2500 resolved songs give the
                    // first 2000 in the order the merged stream emitted them.
                    if (musics.size() > 2000) {
                        result.addAll(musics.subList(0, 2000));
                    } else {
                        result.addAll(musics);
                    }
                    intent.putParcelableArrayListExtra("EXTRA_MUSIC_DATA", result);
                    setResult(RESULT_OK, intent);
                    finish();
                }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_explorer);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);

        // initList must run first, because the scan started by initData ends in showDirectory,
        // which uses the adapter.
        initList();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with initCache in initData.
        MusicRepository.getInstance().clearCache();
    }

    /**
     * 初始化
     */
    public final void initList() {
        mRvFile.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvMusicExplorerAdapter(context);
        adapter.setOnItemClickListener((item, position) -> {
            // Priority 1 rows are opened as folders by their key, priority 2 rows toggle
            // selection, and rows with other priorities ignore taps.
            if (item.getPriority() == 1) {
                enterDir(item.getKey());
            } else if (item.getPriority() == 2) {
                adapter.toggleSelection(item, position);
            }
        });
        mRvFile.setAdapter(adapter);
        OverScrollDecoratorHelper.setUpOverScroll(mRvFile, 0);
    }

    /**
     * 显示选择父级目录弹窗
     */
    public final void showParentDirPopup() {
        // Does nothing at the root; otherwise the popup lists from the parent path of the current
        // folder's title.
        if (!rootPath.equals(currentDir.getTitle())) {
            MusicParentDirPopupWindow pop =
                    new MusicParentDirPopupWindow(context, new File(currentDir.getTitle()).getParent());
            pop.setWidth(mLayoutCurrentDir.getWidth());
            pop.setListener(item -> enterDir(item.getKey()));
            // The negative offset of the bar's height moves the popup up so it covers the
            // current-folder bar instead of opening below it.
            pop.showAsDropDown(mLayoutCurrentDir, 0, -mLayoutCurrentDir.getHeight());
        }
    }

    public final void initData() {
        MusicRepository.getInstance().initCache();
        enterDir(rootPath);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.tv_bar_all:
                // Toggles over the folder's secondary list by count alone. For example, with 5
                // entries and 3 selected, the selection becomes all 5; with 5 of 5 selected, it is
                // cleared.
                if (adapter.getSelectedItems().size() == currentDir.getSecondaryList().size()) {
                    adapter.clearItems();
                } else {
                    adapter.replaceItems(currentDir.getSecondaryList());
                }
                break;
            case R.id.iv_back_parent:
                goToParent();
                break;
            case R.id.layout_current_dir:
                showParentDirPopup();
                break;
            case R.id.btn_ok:
                confirmSelection();
                break;
        }
    }

    /**
     * 显示目录
     *
     * @param dir 目录
     */
    public final void showDirectory(MusicMenuSection dir) {
        currentDir = dir;

        mTvCurrentDir.setText(currentDir.getTitle());
        // Entering or returning to a folder drops any selection made in the previous one.
        adapter.clearData();
        adapter.clearItems();
        adapter.addData(dir.getPrimaryList());

        // Select-all and OK appear only for expanded folders. The select-all label turns invisible
        // so it keeps its space in the bar, while OK is removed from the layout.
        mTvBarAll.setVisibility(dir.isExpanded() ? View.VISIBLE : View.INVISIBLE);
        mBtnOk.setVisibility(dir.isExpanded() ? View.VISIBLE : View.GONE);
        if (dir.isExpanded()) {
            ViewAnimUtils.fadeIn(mBtnOk);
            ViewAnimUtils.fadeIn(mTvBarAll);
        } else {
            ViewAnimUtils.fadeOut(mBtnOk);
            ViewAnimUtils.fadeOutInvisibleNoListener(mTvBarAll);
        }
    }
}
