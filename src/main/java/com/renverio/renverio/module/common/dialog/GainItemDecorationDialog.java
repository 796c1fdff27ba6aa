/*
 * Shows a wrap-content popup announcing a gained decoration item, with a title, a description and
 * an icon. setData stores the three strings, and initData copies them into the views, loading the
 * icon URL through ImageLoader. Because of this, setData has to be called before initData runs.
 */
package com.renverio.renverio.module.common.dialog;

import app.image.request.ImageLoader;

import android.content.Context;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class GainItemDecorationDialog extends BaseDialog {


    public TextView mTvTitle;
    public TextView mTvDesc;
    public TextView mTvOk;
    public ImageView mIvIcon;

    public String title;

    public String desc;

    public String iconUrl;

    public GainItemDecorationDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gain_item_decoration;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Both dimensions wrap the content, so the popup is only as large as its layout.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        mTvTitle.setText(title);
        mTvDesc.setText(desc);

        ImageLoader.with(mIvIcon).load(iconUrl).into(mIvIcon);
    }

    /**
     * Any click routed here simply closes the dialog.
     */
    public void onViewClicked() {
        dismiss();
    }

    public GainItemDecorationDialog setData(String title,String desc,String iconUrl){
        this.title = title;
        this.desc = desc;
        this.iconUrl = iconUrl;
        return this;
    }
}
