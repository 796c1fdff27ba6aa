/*
 * Shows each entry as the same static row inflated from adapter_trend_place; bindItemHolder does
 * nothing, so item contents never change a row.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;

public class RvTrendPlaceAdapter extends BaseRvAdapter<Object, RvTrendPlaceAdapter.PlaceViewHolder> {

    public RvTrendPlaceAdapter(Context context) {
        super(context);
    }

    @Override
    public PlaceViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_trend_place, parent, false);
        return new PlaceViewHolder(view);
    }

    /**
     * There is nothing to bind, so each row shows the layout as inflated.
     */
    @Override
    public void bindItemHolder(PlaceViewHolder holder, int position) {

    }

    static class PlaceViewHolder extends BaseRvAdapter.BaseViewHolder {

        public PlaceViewHolder(View view) {
            super(view);
        }
    }
}
