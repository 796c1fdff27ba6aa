/*
 * Shows a bottom sheet of voice tags in a flow layout, fetched page by page from
 * HomeVoiceRepository. The SmartRefreshLayout's VoiceTagDialogListener calls back into loadTags,
 * initData loads the first page, and page holds the number of the last requested page. Tapping a
 * tag dismisses the dialog and hands the tag to the callback set with setOnTagSelectListener. Each
 * request's subscription is added to disposables.
 */
package com.renverio.renverio.module.voice.ui.dialog;

import app.callback.ValueCallback;
import app.voice.repository.HomeVoiceRepository;
import app.voice.dialog.listener.VoiceTagDialogListener;
import app.common.util.DisplayUtils;
import app.ui.widget.list.scroll.SpacingItemDecoration;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.voice.HomeVoiceTagBean;
import com.renverio.renverio.module.voice.ui.adapter.RvVoiceTagAdapter;
import com.renverio.renverio.widget.layoutmanager.FlowLayoutManager;

import java.util.List;

public class VoiceTagDialog extends BaseDialog {

    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;

    public RvVoiceTagAdapter adapter;
    public ValueCallback<HomeVoiceTagBean> callback;
    /**
     * Gap in pixels, passed as the last two SpacingItemDecoration arguments and set by
     * VoiceTagDialog_ViewBinding from R.dimen.dp_10.
     */
    public int mItemSpace;
    /**
     * 1-based page number of the latest request, reset to 1 for a fresh load.
     */
    public int page;

    public VoiceTagDialog(Context context) {
        super(context);
    }

    // Called by the refresh listener to load the first or the next page.
    public static void requestTags(VoiceTagDialog dialog, boolean nextPage) {
        dialog.loadTags(nextPage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_tag;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initViews() {
        mRefresh.setOnMultiPurposeListener(new VoiceTagDialogListener(this));
        // 初始化列表
        mRvItems.setLayoutManager(new FlowLayoutManager());
        mRvItems.addItemDecoration(new SpacingItemDecoration(0, 0, mItemSpace, mItemSpace));
        adapter = new RvVoiceTagAdapter(context);
        adapter.setOnItemClickListener((item, position) -> {
            // The dialog closes before the callback runs, and with no callback set the tapped tag
            // goes nowhere.
            dismiss();
            if (callback != null) callback.accept(item);
        });
        mRvItems.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadTags(false);
    }


    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
        // The height is three fifths of the screen height, multiplied before the integer division,
        // so a 1920-pixel screen gives 1920*3/5 = 1152.
        int height = (DisplayUtils.getScreenSize(getContext()).y * 3) / 5;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = height;
    }

    public VoiceTagDialog setOnTagSelectListener(ValueCallback<HomeVoiceTagBean> callback) {
        this.callback = callback;
        return this;
    }

    public final void loadTags(boolean nextPage) {
        if (nextPage) {
            page++;
        } else {
            page = 1;
        }
        // Each request asks for up to 100 tags for the current page.
        disposables.add(HomeVoiceRepository.getInstance()
                .getTagList(page, 100)
                .subscribe(
                        list -> {
                            List<HomeVoiceTagBean> tags = list.getList();
                            // Both indicators stop for either kind of load, even when tags is null
                            // and the adapter is left unchanged.
                            mRefresh.finishRefresh();
                            mRefresh.finishLoadMore();
                            if (null == tags) return;
                            // A next page is appended, while a first page replaces the list or,
                            // when it is empty, clears it.
                            if (nextPage) {
                                adapter.addData(tags);
                            } else {
                                if (tags.isEmpty()) {
                                    adapter.clearData();
                                } else {
                                    adapter.resetData(tags);
                                }
                            }
                        },
                        e -> {
                            // This undoes the page step so a failed load-more can be retried: if
                            // page 2 fails, page goes back to 1 and the next load-more asks for 2
                            // again.
                            page--;
                            handleError(e);
                            // A failed first-page load empties the list, while a failed load-more
                            // keeps the tags already shown.
                            if (!nextPage) {
                                adapter.clearData();
                            }
                            mRefresh.finishRefresh();
                            mRefresh.finishLoadMore();
                        }));
    }
}
