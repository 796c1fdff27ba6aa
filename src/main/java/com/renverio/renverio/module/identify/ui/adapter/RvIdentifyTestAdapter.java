/*
 * Shows a list of IdentifyTestBean items. Each row gets an icon image, a title, a description, a
 * time view and a tag image. bindItem reads the bean at the row's position: it loads the icon from
 * a CDN URL built from getHead and writes the text. It also picks the tag drawable by matching
 * getType against fixed strings. The timeVisible flag, set in the constructor, controls the time
 * view on every row.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.identify.IdentifyTestBean;

public class RvIdentifyTestAdapter extends BaseRvAdapter<IdentifyTestBean , RvIdentifyTestAdapter.ViewHolder> {

    /**
     * bindItem reads this at bind time, so a change affects only rows bound after it.
     */
    public boolean timeVisible;

    public RvIdentifyTestAdapter(Context context , boolean timeVisible) {
        super(context);
        this.timeVisible = timeVisible;
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_identify_test, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItem(ViewHolder viewHolder, int position) {
        IdentifyTestBean bean = data.get(position);
        // INVISIBLE still takes the view's space, so rows keep the same layout whether or not the
        // time is shown.
        viewHolder.mTvTime.setVisibility(timeVisible ? View.VISIBLE : View.INVISIBLE);
        ImageLoader.loadPlaceholderImage(context, CdnUrl.getIdentifyHeadUrl(bean.getHead()), viewHolder.mIvIcon);
        viewHolder.mTvTitle.setText(bean.getTitle());
        viewHolder.mTvDesc.setText(bean.getDesc());
        // TextUtils.equals accepts null, so a null type reaches the final else. Every branch sets
        // an image, so a reused holder never keeps an old tag. For example, "psychology" gives the
        // mind tag, and an unknown type such as "music" gives the character tag.
        if (TextUtils.equals(bean.getType() , "love"))
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_identify_test_tag_love);
        else if (TextUtils.equals(bean.getType() , "career"))
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_identify_test_tag_career);
        else if (TextUtils.equals(bean.getType() , "character"))
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_identify_test_tag_character);
        else if (TextUtils.equals(bean.getType() , "psychology"))
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_identify_test_tag_mind);
        else if (TextUtils.equals(bean.getType() , "social"))
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_identify_test_tag_social);
        else
            viewHolder.mIvTag.setImageResource(R.mipmap.ic_identify_test_tag_character);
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
