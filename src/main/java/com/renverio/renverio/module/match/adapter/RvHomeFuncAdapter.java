/*
 * Adapter for home function tiles, each built from an InitFuncSwitchBean whose _id names a .png
 * icon on the CDN. getItemViewType gives position 0 type 0 and every other position type 1.
 * createItemHolder inflates the single layout for type 0 and the two layout otherwise, and both
 * share one ViewHolder that holds only an icon.
 */
package com.renverio.renverio.module.match.adapter;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.InitFuncSwitchBean;

public class RvHomeFuncAdapter extends BaseRvAdapter<InitFuncSwitchBean, RvHomeFuncAdapter.ViewHolder> {

    public RvHomeFuncAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        InitFuncSwitchBean item = data.get(position);
        // The icon URL is the _id with ".png" appended, for example an _id of "x" asks for
        // "x.png". The shape drawable is passed as the placeholder resource.
        ImageLoader.loadImageWithResPlaceholder(context, CdnUrl.getHomeIconUrl(item.get_id() + ".png"), holder.mIvIcon, R.drawable.shape_image_place_12);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.adapter_home_func_single, parent, false);
            return new ViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.adapter_home_func_two, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first tile uses type 0. RecyclerView passes this value to createItemHolder, so
        // the two methods must stay in step.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    static class ViewHolder extends BaseViewHolder2 {

        public ImageView mIvIcon;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
