/*
 * Shows two kinds of theme rows from one list. An item with a description is a preset theme, which
 * shows its description and theme image and has no actions. Any other item is a user background
 * slot. Its state string picks a review label, and its id decides between an add slot and a filled
 * slot with a delete icon. Delete and add taps both pass the item to the single
 * onThemeActionListener.
 */
package com.renverio.renverio.module.room.adapter;

import app.callback.ResultCallback;
import app.image.request.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomThemeBean;
import com.renverio.renverio.widget.ThemeItemView;

public class RvRoomThemeCustomAdapter extends BaseRvAdapter<RoomThemeBean, RvRoomThemeCustomAdapter.ViewHolder> {

    public ResultCallback<RoomThemeBean> onThemeActionListener;

    public RvRoomThemeCustomAdapter(Context context, ResultCallback<RoomThemeBean> onThemeActionListener) {
        super(context);
        this.onThemeActionListener = onThemeActionListener;
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        RoomThemeBean item = data.get(position);
        // A non-empty description selects the preset layout. Its image URL comes from getThemeUrl,
        // while the other branch builds the URL with getRoomBgUrl from the same image name.
        if (!TextUtils.isEmpty(item.getDesc())) {
            holder.mTvDesc.setVisibility(View.VISIBLE);
            holder.mTvDesc.setText(item.getDesc());
            holder.mLayoutTheme.setVisibility(View.VISIBLE);

            holder.mTvTitle.setVisibility(View.INVISIBLE);
            holder.mIvDelete.setVisibility(View.INVISIBLE);
            holder.mLayoutAdd.setVisibility(View.INVISIBLE);
            ImageLoader.with(context).asDrawable().load(CdnUrl.getThemeUrl(item.getImgName())).into(holder.mIvTheme);

            // Holders are recycled, so listeners left from a background row this holder showed
            // earlier, which still hold that row's item, are removed here.
            holder.mIvDelete.setOnClickListener(null);
            holder.mLayoutAdd.setOnClickListener(null);
        } else {
            holder.mTvDesc.setVisibility(View.INVISIBLE);
            ImageLoader.with(context).asDrawable().load(CdnUrl.getRoomBgUrl(item.getImgName())).into(holder.mIvTheme);

            // State "0" gives 审核中 and every other state gives 已驳回. With "1" the label is set but
            // hidden on the next line, and with "2" it shows 已驳回.
            holder.mTvTitle.setText(TextUtils.equals("0", item.getState()) ? "审核中" : "已驳回");
            holder.mTvTitle.setVisibility(TextUtils.equals("1", item.getState()) ? View.INVISIBLE : View.VISIBLE);
            // Exactly one of the filled layout and the add slot is visible: an empty id shows the
            // add slot, and any id shows the filled layout.
            holder.mLayoutTheme.setVisibility(TextUtils.isEmpty(item.get_id()) ? View.INVISIBLE : View.VISIBLE);
            holder.mLayoutAdd.setVisibility(!TextUtils.isEmpty(item.get_id()) ? View.INVISIBLE : View.VISIBLE);
            // Example: an id with state "0" hides delete, an id with state "2" shows it, and an
            // empty id hides it whatever the state.
            holder.mIvDelete.setVisibility(TextUtils.isEmpty(item.get_id()) || TextUtils.equals("0", item.getState()) ? View.INVISIBLE : View.VISIBLE);

            holder.mIvDelete.setOnClickListener(v -> {
                if (onThemeActionListener != null) {
                    onThemeActionListener.onResult(item);
                }
            });
            // The add slot is visible only for an empty id and the delete icon only for a present
            // one, so the listener can tell the two taps apart by the item's id.
            holder.mLayoutAdd.setOnClickListener(v -> {
                if (onThemeActionListener != null) {
                    onThemeActionListener.onResult(item);
                }
            });
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_room_theme_custom, parent, false);
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends BaseViewHolder2 {
        public ImageView mIvTheme;
        public TextView mTvTitle;
        public TextView mTvDesc;
        public ImageView mIvDelete;
        public FrameLayout mLayoutTheme;
        public FrameLayout mLayoutAdd;
        public ThemeItemView mLayoutBg;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
