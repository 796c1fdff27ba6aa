/*
 * Shows a fixed notice as a centered row with no read receipt. bindContentView colors the text
 * body with the color ButterKnife resolved and sets the same constant text on every bind.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;

public class AvchatMsgHolderCozyTip extends AvchatMsgHolderBase {

    public TextView mNimMessageItemTextBody;
    public int mTextColor;

    public AvchatMsgHolderCozyTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        mNimMessageItemTextBody.setTextColor(mTextColor);
        // The text is a constant, so every cozy-tip message renders the same notice regardless of
        // its own content.
        mNimMessageItemTextBody.setText("\u8bf7\u5c55\u793a\u4f60\u7684\u6587\u660e\u548c\u7d20\u8d28\u3001\u5171\u5efa\u826f\u597d\u7684\u4ea4\u53cb\u73af\u5883\uff0c\u5982\u56e0\u4f60\u7684\u8a00\u8bba\u7ed9\u5bf9\u65b9\u9020\u6210\u9a9a\u6270\uff0c\u5c06\u4f1a\u53d7\u5230\u4e00\u5b9a\u7684\u60e9\u7f5a");
    }

    @Override
    public int getContentResId() {
        return R.layout.item_avchat_holder_cozy_tip;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }
}
