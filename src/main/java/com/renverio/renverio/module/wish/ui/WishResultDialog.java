/*
 * Bottom-sheet dialog that lists wish results. It fills 4/5 of the screen height and reloads on
 * pull-down. It implements BaseDialog's hooks: the layout id, view setup in initViews, the first
 * load in initData, and the window's gravity, animation and size. loadData adds a
 * WishApi.getResultList subscription to the inherited disposables and switches between the list
 * and the empty view. Each row offers two actions: the adapter's listener opens a WishRecordDialog
 * for that row, and a row tap routes to the user info screen when the row has a user id.
 */
package com.renverio.renverio.module.wish.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.main.module.wish.api.WishApi;
import app.wish.ui.WishResultDialogAnimListener;
import app.common.util.DisplayUtils;
import app.common.util.ViewAnimUtils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.wish.WishResultBean;
import com.renverio.renverio.module.wish.ui.adapter.RvWishResultAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.List;

/**
 * 中奖榜单
 */
public class WishResultDialog extends BaseDialog {


    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvWishResultAdapter adapter;

    public WishResultDialog(Context context) {
        super(context);
    }

    public static void loadData(WishResultDialog dialog) {
        dialog.loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wish_result;
    }

    @Override
    public void initViews() {
        // The refresh listener is given this dialog.
        mRefresh.setOnRefreshListener(new WishResultDialogAnimListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvWishResultAdapter(context);
        adapter.setListener((data -> {//点击查看记录
            // The row's _id is passed as the user id and its getNo() value as the type.
            new WishRecordDialog(context)
                    .setUserId(data.get_id())
                    .setType(data.getNo())
                    .show();
        }));
        adapter.setOnItemClickListener((data, position) -> {//点击跳转用户信息
            // Navigation needs an Activity context and a non-empty user id; otherwise the tap does
            // nothing.
            if (data.getUserData() != null && !TextUtils.isEmpty(data.getUserData().get_id())) {
                ARouter.getInstance()
                        .build("/user/info")
                        .withString("ACTION_KEY_USER_ID", data.getUserData().get_id())
                        .navigation((Activity) context, 0);
            }
        });
        mRvItems.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void onWindowCreated(Window window) {
        // Anchors the window to the bottom and applies the BottomDialog window animation style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams attributes) {
        // -1 is MATCH_PARENT. The height is computed in integers with the multiplication first, so
        // a 2400 px screen gives 9600 / 5 = 1920.
        attributes.width = -1;
        attributes.height = DisplayUtils.getScreenSize(context).y * 4 / 5;
    }

    public final void loadData() {
        disposables.add(WishApi.getInstance().getResultList().subscribe(data -> {//请求成功
            List<WishResultBean> list = data.getList();

            // An empty result hides the list but leaves the adapter's previous rows in place.
            if (list.size() == 0) {
                mRvItems.setVisibility(View.INVISIBLE);
                ViewAnimUtils.fadeIn(mEmptyView);
            } else {
                mEmptyView.setVisibility(View.INVISIBLE);
                ViewAnimUtils.fadeIn(mRvItems);
                adapter.resetData(list);
            }
            mRefresh.finishRefresh();
        }, throwable -> {
            // Errors go to the inherited handler before the refresh header is stopped.
            handleError(throwable);
            mRefresh.finishRefresh();
        }));
    }
}
