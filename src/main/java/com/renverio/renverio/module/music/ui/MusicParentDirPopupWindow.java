/*
 * Lists the subdirectories directly inside one directory in a popup and hands the tapped one back
 * through a callback. The constructor stores the directory, and initViews scans it, turns each
 * subdirectory into a menu item keyed by absolute path and titled by name, sorts the items, sizes
 * the popup and gives the list to the adapter. A tap forwards the item to the listener, if one is
 * set, and then dismisses the popup.
 */
package com.renverio.renverio.module.music.ui;

import app.callback.ResultCallback;
import app.music.menu.MusicMenuItem;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BasePopupWindow;
import com.renverio.renverio.module.music.adapter.RvMusicParentDirAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 描述  上级目录弹窗
 */
public class MusicParentDirPopupWindow extends BasePopupWindow {

    public TextView mTvCurrentDir;
    public ImageView mIvArrow;
    public RecyclerView mRvDir;

    public ResultCallback<MusicMenuItem> listener;
    public RvMusicParentDirAdapter adapter;
    public List<MusicMenuItem> dirList = new ArrayList<>();
    public String currentDir;

    /**
     * The directory is assigned before initPopup() is called, so any setup reached from that call
     * already sees it.
     */
    public MusicParentDirPopupWindow(Context context, String currentDir) {
        super(context);
        this.currentDir = currentDir;
        initPopup();
    }

    /**
     * Returns this so it can be chained after the constructor; the click handler reads the field
     * at tap time, so a listener set after setup still gets results.
     */
    public MusicParentDirPopupWindow setListener(ResultCallback<MusicMenuItem> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_music_parent_dir;
    }

    @Override
    public void initViews() {
        // Clearing first keeps entries from an earlier scan from being listed twice.
        dirList.clear();
        File[] files = new File(currentDir).listFiles();
        // listFiles() returns null for a missing or unreadable directory
        if (files != null) {
            for (File file : files) {
                // Plain files are skipped; only directories become items.
                if (file.isDirectory()) {
                    MusicMenuItem item = new MusicMenuItem();
                    item.setKey(file.getAbsolutePath());
                    item.setTitle(file.getName());
                    dirList.add(item);
                }
            }
        }
        Collections.sort(dirList);
        // Fewer than five entries let the popup wrap its content; five or more cap it at 200dp
        // converted to pixels, so 3 folders wrap and 7 folders scroll inside the fixed height.
        setHeight(dirList.size() < 5 ? ViewGroup.LayoutParams.WRAP_CONTENT : DisplayUtils.dpToPx(context, 200.0f));
        // The arrow turns to 180 degrees over 500 ms.
        mIvArrow.animate().rotation(180f).setDuration(500).start();
        mTvCurrentDir.setText(currentDir);
        mRvDir.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvMusicParentDirAdapter(context);
        adapter.setOnItemClickListener((item, position) -> {
            if (listener != null) {
                listener.onResult(item);
            }
            // Dismissal happens on every tap, with or without a listener.
            dismiss();
        });
        mRvDir.setAdapter(adapter);
        adapter.resetData(dirList);
    }
}
