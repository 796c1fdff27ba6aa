/*
 * Renders identify log entries as rows with an icon, title, kind tag, description and time.
 * bindItemHolder picks the tag, default title and default icon by the entry's kind. Only test
 * entries carrying test data override the title and icon and add a description. The image goes
 * through ImageLoader with rounding, and the entry time is formatted for chat display.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;
import app.common.util.TimeFormatUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.identify.IdentifyLogBean;
import com.renverio.renverio.bean.identify.IdentifyTestBean;

public class RvIdentifyLogAdapter extends BaseRvAdapter<IdentifyLogBean, RvIdentifyLogAdapter.ViewHolder> {

    /**
     * Ten dp in whole pixels, passed to the image loader as the rounding value for icons.
     */
    public final int itemSpacing;

    public RvIdentifyLogAdapter(Context context) {
        super(context);

        itemSpacing = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        IdentifyLogBean item = data.get(position);

        // The time view is made visible on every bind, whatever state the recycled row had.
        holder.mTvTime.setVisibility(View.VISIBLE);

        IdentifyTestBean testBean = item.getTestData();
        // True only when the type is exactly "test" and test data is present. Any other type, or
        // missing data, falls back to the kind's default title and icon with an empty description.
        boolean test = TextUtils.equals(item.getType(), "test") && testBean != null;

        // Logs of a test with data show its own title and image, others the defaults of their kind
        String desc = test ? testBean.getDesc() : "";
        String title;
        Object img;
        // Type "imitation" is checked before testType. Because test requires type "test", this
        // branch always uses the default title and the fake icon.
        if (TextUtils.equals(item.getType(), "imitation")) {
            holder.mIvTag.setImageResource(R.mipmap.ic_identify_test_tag_fake);
            title = test ? testBean.getTitle() : "伪音测试";
            img = test ? CdnUrl.getIdentifyHeadUrl(testBean.getHead()) : R.mipmap.ic_identify_test_fake;
        } else if (TextUtils.equals(item.getTestType(), "voice")) {
            holder.mIvTag.setImageResource(R.mipmap.ic_identify_test_tag_voice);
            title = test ? testBean.getTitle() : "声音测试";
            img = test ? CdnUrl.getIdentifyHeadUrl(testBean.getHead()) : R.mipmap.ic_identify_test_voice;
        } else if (TextUtils.equals(item.getTestType(), "love")) {
            holder.mIvTag.setImageResource(R.mipmap.ic_identify_test_tag_love);
            title = test ? testBean.getTitle() : "爱情测试";
            img = test ? CdnUrl.getIdentifyHeadUrl(testBean.getHead()) : R.mipmap.ic_identify_test_love;
        } else if (TextUtils.equals(item.getTestType(), "career")) {
            holder.mIvTag.setImageResource(R.mipmap.ic_identify_test_tag_career);
            title = test ? testBean.getTitle() : "事业测试";
            img = test ? CdnUrl.getIdentifyHeadUrl(testBean.getHead()) : R.mipmap.ic_identify_test_career;
        } else if (TextUtils.equals(item.getTestType(), "psychology")) {
            holder.mIvTag.setImageResource(R.mipmap.ic_identify_test_tag_mind);
            title = test ? testBean.getTitle() : "心理测试";
            img = test ? CdnUrl.getIdentifyHeadUrl(testBean.getHead()) : R.mipmap.ic_identify_test_psychology;
        } else if (TextUtils.equals(item.getTestType(), "social")) {
            holder.mIvTag.setImageResource(R.mipmap.ic_identify_test_tag_social);
            title = test ? testBean.getTitle() : "社交测试";
            img = test ? CdnUrl.getIdentifyHeadUrl(testBean.getHead()) : R.mipmap.ic_identify_test_social;
        } else {
            holder.mIvTag.setImageResource(R.mipmap.ic_identify_test_tag_character);
            title = test ? testBean.getTitle() : "性格测试";
            img = test ? CdnUrl.getIdentifyHeadUrl(testBean.getHead()) : R.mipmap.ic_identify_test_character;
        }

        // img is either a CDN URL string or a mipmap resource ID, which is why it is typed Object.
        ImageLoader.loadRoundedImage(context, img, holder.mIvIcon, itemSpacing);
        holder.mTvTitle.setText(title);
        holder.mTvDesc.setText(desc);
        // Time arrives in seconds and is scaled to milliseconds in long arithmetic. For example,
        // 1,700,000,000 s becomes 1,700,000,000,000 ms without int overflow.
        holder.mTvTime.setText(TimeFormatUtils.formatChatTime(item.getTime() * 1000L));
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_identify_test, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public ImageView mIvIcon;
        public TextView mTvTitle;
        public ImageView mIvTag;
        public TextView mTvDesc;
        public TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
