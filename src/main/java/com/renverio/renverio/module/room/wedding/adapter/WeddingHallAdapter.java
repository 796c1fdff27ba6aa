/*
 * Adapts a list of WeddingHallListBean.WeddingHall entries to a RecyclerView with two row layouts.
 * getItemViewType gives view type 1 to an entry whose id is empty, and the base adapter's type to
 * every other entry. createItemHolder then inflates the add layout with AddItemViewHolder for type
 * 1, or the regular hall layout with ItemViewHolder for any other type.
 */
package com.renverio.renverio.module.room.wedding.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.wedding.WeddingHallListBean;

public class WeddingHallAdapter extends BaseRvAdapter<WeddingHallListBean.WeddingHall, BaseRvAdapter.BaseViewHolder> {

    public WeddingHallAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Type 1 comes only from getItemViewType below, for an entry whose id is null or empty,
        // such as the id-less entry WeddingHallActivity inserts at index 0.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.adapter_wedding_hall_add, parent, false);
            return new AddItemViewHolder(view);
        }

        View view = inflater.inflate(R.layout.adapter_wedding_hall, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {

    }

    static class ItemViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    static class AddItemViewHolder extends BaseRvAdapter.BaseViewHolder {
        public AddItemViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An entry without id is shown as the "add" item
        if (TextUtils.isEmpty(data.get(position).get_id())) {
            return 1;
        }
        return super.getItemViewType(position);
    }
}
