/*
 * Shows a list of titles as recycler rows and lets the owner wear one or take it off.
 * bindItemHolder fills each row from a TitleBean: image, description, progress count, expiry and a
 * state button. The button's look depends on three things: whether the title is obtained, whether
 * editable is set, and whether its id matches selectedId. A click passes an id to useListener: the
 * title's own id to wear it, or "-1" to take off the worn one. Callers set these fields before
 * rows bind, and a change to selectedId shows only once the rows are bound again.
 */
package com.renverio.renverio.module.title.adapter;

import app.callback.ValueCallback;
import app.common.manager.UserDataManager;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;
import app.common.util.TimeFormatUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.title.TitleBean;

public class TitleAdapter extends BaseRvAdapter<TitleBean, TitleAdapter.ViewHolder> {

    /**
     * When false, obtained titles show a plain label and this class sets no click handler on them.
     */
    public boolean editable;

    /**
     * Compared with each bean's id; when null, no row shows as worn.
     */
    public String selectedId;
    public ValueCallback<String> useListener;

    public TitleAdapter(Context context) {
        super(context);
    }

    /**
     * 设置佩戴称号监听
     */
    public void setUseListener(ValueCallback<String> useListener) {
        this.useListener = useListener;
    }

    /**
     * 设置当前选中称号
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    /**
     * 设置是否可设置称号
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        TitleBean bean = data.get(position);

        ImageLoader.loadImage(context, CdnUrl.getTitleUrl(bean.getImg()), holder.mIvTitle);
        holder.mTvDesc.setText(bean.getDesc());
        // For example, a count of 3 and a needCount of 5 give "（3/5）".
        holder.mTvCount.setText(String.format("（%d/%d）", bean.getCount(), bean.getNeedCount()));
        // Hidden at the start of every bind, since a recycled holder keeps the visibility of the
        // row it last showed; it is shown again only for an obtained title with time left.
        holder.mTvExpire.setVisibility(View.GONE);

        // State "1" marks an obtained title; any other value, null included, goes to the
        // unobtained branch.
        if ("1".equals(bean.getState())) { // 已领取
            String otherId;
            if (editable) { // 可编辑
                // Calling equals on get_id means a bean without an id throws here.
                if (bean.get_id().equals(selectedId)) { // 已佩戴
                    holder.mTvState.setText(R.string.using);
                    holder.mTvState.setBackgroundResource(R.drawable.shape_common_round_border_ff838f_100);
                    holder.mTvState.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    // Sending "-1" when the worn title is clicked asks for it to be taken off.
                    otherId = "-1";
                } else { // 未佩戴
                    holder.mTvState.setText(R.string.use);
                    holder.mTvState.setBackgroundResource(R.drawable.shape_round100_ffff838f);
                    holder.mTvState.setTextColor(context.getResources().getColor(R.color.white));
                    otherId = bean.get_id();
                }

                // The lambda captures otherId at bind time, so a click acts on selectedId as it
                // stood when the row was last bound.
                holder.mTvState.setOnClickListener(v -> {
                    if (useListener != null) {
                        useListener.accept(otherId);
                    }
                });
            } else {
                holder.mTvState.setText(R.string.obtained);
                holder.mTvState.setBackground(null);
                holder.mTvState.setTextColor(context.getResources().getColor(R.color.color_56cf90));
            }

            // 有效期
            long currentTime = UserDataManager.getInstance().getServerTime() / 1000L;
            // Server time is divided by 1000 to compare it with expireAt in the same unit. For
            // example, 5,000,000 gives 5000, and an expireAt of 8600 passes 3600 to formatSeconds;
            // an expireAt at or below the current time leaves the line hidden.
            if (bean.getExpireAt() > currentTime) {
                String expire = TimeFormatUtils.formatSeconds(bean.getExpireAt() - currentTime);

                holder.mTvExpire.setVisibility(View.VISIBLE);
                holder.mTvExpire.setText(String.format("%s%s", context.getString(R.string.residue), expire));
            }
        } else {
            holder.mTvState.setText(R.string.unobtain);
            holder.mTvState.setBackground(null);
            holder.mTvState.setTextColor(context.getResources().getColor(R.color.color_cc));
            // Clears any handler that a recycled row kept from an obtained title.
            holder.mTvState.setOnClickListener(null);
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves the RecyclerView to attach the row itself.
        View view = inflater.inflate(R.layout.adapter_title_main, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvTitle;
        public TextView mTvDesc;
        public TextView mTvCount;
        public TextView mTvState;
        public TextView mTvExpire;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
