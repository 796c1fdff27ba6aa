/*
 * Bottom sheet that pages through voice groups and reports the one the user taps. initViews
 * connects the refresh layout to VoiceGroupDialogListener and sets up the list and its adapter,
 * and initData loads the first page. loadPage keeps the page number in mPage, asks
 * HomeVoiceRepository for 20 groups per page, and either replaces the adapter's data on a reload
 * or appends to it on a load more. loadPage relies on mAdapter from initViews and on mRefresh from
 * the binding class. Each request's subscription is added to the base dialog's disposables.
 */
package com.renverio.renverio.module.voice.ui.dialog;

import app.callback.ValueCallback;
import app.voice.repository.HomeVoiceRepository;
import app.voice.dialog.listener.VoiceGroupDialogListener;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.module.voice.ui.adapter.RvVoiceGroupSelectAdapter;

import java.util.List;

public class VoiceGroupDialog extends BaseDialog {

    public RecyclerView mRvItems;

    public SmartRefreshLayout mRefresh;

    public RvVoiceGroupSelectAdapter mAdapter;
    /**
     * May be null; a tap then only dismisses the dialog.
     */
    public final ValueCallback<HomeVoiceGroupBean> mOnSelectListener;
    /**
     * Pixel size of dp_10, filled by the binding class.
     */
    public int mItemSpace;
    /**
     * Page last requested; a reload resets it to 1.
     */
    public int mPage;

    public VoiceGroupDialog(Context context, ValueCallback<HomeVoiceGroupBean> onSelectListener) {
        super(context);
        this.mOnSelectListener = onSelectListener;
    }

    /**
     * Static entry that forwards to loadPage on the given dialog; more selects appending rather
     * than reloading.
     */
    public static void requestPage(VoiceGroupDialog dialog, boolean more) {
        dialog.loadPage(more);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_group;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is three fifths of the screen height in integer pixels: a 2000 px tall screen
        // gives 2000 * 3 / 5 = 1200.
        params.height = DisplayUtils.getScreenSize(getContext()).y * 3 / 5;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initViews() {
        mRefresh.setOnMultiPurposeListener(new VoiceGroupDialogListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new RvVoiceGroupSelectAdapter(context);
        // A tap hands the group to the callback first and then closes the dialog.
        mAdapter.setOnItemClickListener((itemBean, position) -> {
            if (mOnSelectListener != null) {
                mOnSelectListener.accept(itemBean);
            }
            dismiss();
        });
        mRvItems.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        loadPage(false);
    }

    /**
     * Example: a reload sets mPage to 1, and two load mores after it request pages 2 and 3.
     */
    public final void loadPage(boolean more) {
        if (more) {
            mPage++;
        } else {
            mPage = 1;
        }

        // Page size is fixed at 20 items.
        disposables.add(HomeVoiceRepository.getInstance().getGroupPage(mPage, 20)
                .subscribe(groupList -> {
                    List<HomeVoiceGroupBean> list = groupList.getList();
                    // Both indicators are finished whichever one started the request, so neither
                    // keeps spinning.
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();

                    // A null list stops the indicators but leaves the adapter data unchanged.
                    if (list == null) return;

                    // A reload with an empty list clears the rows, a reload with items replaces
                    // them, and a load more appends.
                    if (!more) {
                        if (list.isEmpty()) {
                            mAdapter.clearData();
                        } else {
                            mAdapter.resetData(list);
                        }
                    } else {
                        mAdapter.addData(list);
                    }
                }, throwable -> {
                    // Undoes the increment: a failed load more of page 3 returns mPage to 2, so
                    // the next load more asks for page 3 again. After a failed reload mPage
                    // becomes 0, so a following load more requests page 1.
                    mPage--;
                    handleError(throwable);

                    if (!more) {
                        // A failed reload empties the list, while a failed load more keeps the
                        // rows already shown.
                        mAdapter.clearData();
                    }

                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                }));

    }

}
