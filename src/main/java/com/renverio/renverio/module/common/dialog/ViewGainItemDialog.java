/*
 * Shows the items a user gained in a centered, wrap-content dialog: a three-column grid for
 * several items, or a single-item panel for one. The constructor takes the item list, and setTitle
 * and setOkText only store text that initData applies when it is non-empty. initViews picks the
 * visible panel and creates the adapter, and initData fills it, so initViews must run before
 * initData whenever the list has more than one item. Tapping an item in either panel opens a
 * GainItemDecorationDialog with that item's name, description and image URL.
 */
package com.renverio.renverio.module.common.dialog;

import app.image.request.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.GainBean;
import com.renverio.renverio.module.common.adapter.GainItemAdapter;

import java.util.List;

public class ViewGainItemDialog extends BaseDialog {

    public RecyclerView mRecyclerView;
    public TextView mTvTitle;
    public TextView mTvOk;
    public ImageView mIvImage;
    public TextView mTvCount;
    public View mViewOneItem;
    public List<GainBean.ItemData> itemList;
    public GainItemAdapter adapter;
    public String okText;
    public String title;

    public ViewGainItemDialog(Context context,
                              List<GainBean.ItemData> itemList) {
        super(context);
        this.itemList = itemList;
    }

    @Override
    public void onWindowCreated(Window window) {
        super.onWindowCreated(window);
        window.setGravity(Gravity.CENTER);
    }

    public ViewGainItemDialog setOkText(String okText) {
        this.okText = okText;
        return this;
    }

    public ViewGainItemDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void initViews() {
        // A list of exactly one item takes the else branch, and so does an empty list; initData
        // then reads index 0, so the list needs at least one entry.
        if (itemList.size() > 1) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mViewOneItem.setVisibility(View.GONE);
            // Three columns per row, so five items lay out as a row of three and a row of two.
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            adapter = new GainItemAdapter(context);
            adapter.setOnItemClickListener((itemData, position) -> {
                new GainItemDecorationDialog(context).setData(itemData.getName(), itemData.getDesc(), CdnUrl.buildCdnUrl("", itemData.getImg())).show();
            });
            mRecyclerView.setAdapter(adapter);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mViewOneItem.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        if (itemList.size() > 1) {
            adapter.resetData(itemList);
        } else {
            GainBean.ItemData itemData = itemList.get(0);
            ImageLoader.with(mIvImage)
                    .load(CdnUrl.buildCdnUrl("", itemData.getImg()))
                    .into(mIvImage);
            // Name and count text are joined with no separator, so "Rose" and "x3" give "Rosex3".
            mTvCount.setText(itemData.getName() + itemData.getCountDesc());
            mIvImage.setOnClickListener(v->{
                new GainItemDecorationDialog(context).setData(itemData.getName(), itemData.getDesc(), CdnUrl.buildCdnUrl("", itemData.getImg())).show();
            });
        }
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(okText)) {
            mTvOk.setText(okText);
        }
    }

    public void onViewClicked(View view) {
        // Only the OK text closes the dialog; any other view id is ignored.
        if (view.getId() == R.id.tv_ok) {
            dismiss();
        }
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gain_item;
    }
}
