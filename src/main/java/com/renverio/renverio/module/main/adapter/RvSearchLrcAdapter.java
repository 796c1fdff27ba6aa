/*
 * Shows lyric search results in a RecyclerView: createItemHolder inflates one row layout per
 * holder, and bindItemHolder takes the item at the position from the inherited data list and fills
 * name, singer and formatted duration. The preview text is wired to hand that item to
 * clickListener. With no listener set, preview taps do nothing.
 */
package com.renverio.renverio.module.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.callback.ResultCallback;
import app.common.util.DateUtils;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.LrcInfoListBean;

public class RvSearchLrcAdapter extends BaseRvAdapter<LrcInfoListBean.LrcInfoBean, RvSearchLrcAdapter.ViewHolder> {

    public ResultCallback<LrcInfoListBean.LrcInfoBean> clickListener;

    public RvSearchLrcAdapter(Context context) {
        super(context);
    }

    /**
     * Returns this so the constructor and setter can be chained; the click lambdas read the field
     * at tap time, so setting it after rows are bound still takes effect.
     */
    public RvSearchLrcAdapter setClickListener(ResultCallback<LrcInfoListBean.LrcInfoBean> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_search_lrc, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        // position indexes data directly, so it must be within the current list size.
        LrcInfoListBean.LrcInfoBean bean = data.get(position);
        holder.mTvName.setText(bean.getName());
        holder.mTvSinger.setText(bean.getSinger());
        holder.mTvDuration.setText(DateUtils.formatMinutesSeconds(bean.getDuration()));
        // A fresh listener is attached on every bind, replacing the earlier one, so a recycled
        // holder always reports the item it currently shows.
        holder.mTvPreview.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onResult(bean);
            }
        });
    }

    /**
     * Its four fields are filled by RvSearchLrcAdapter$ViewHolder_ViewBinding from the inflated
     * row view.
     */
    static class ViewHolder extends BaseViewHolder2 {

        public TextView mTvName;

        public TextView mTvSinger;

        public TextView mTvDuration;

        public TextView mTvPreview;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
