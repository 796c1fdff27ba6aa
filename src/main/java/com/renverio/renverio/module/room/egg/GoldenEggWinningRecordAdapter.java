/*
 * Shows golden-egg winning records, one row per RecordBean, with the hammer used, when the prize
 * was won and the prize icon.
 */
package com.renverio.renverio.module.room.egg;

import app.common.util.CdnUrl;
import app.common.util.DateUtils;
import app.common.util.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.egg.GoldenEggRecord;

/**
 * 房间游戏--中奖记录
 */
public class GoldenEggWinningRecordAdapter extends BaseRvAdapter<GoldenEggRecord.RecordBean, GoldenEggWinningRecordAdapter.ViewHolder> {


    public GoldenEggWinningRecordAdapter(Context context) {
        super(context);
    }


    @Override
    public void bindItemHolder(ViewHolder vh, int position) {
        GoldenEggRecord.RecordBean recordBean = data.get(position);
        // Only the exact type "magic" gets the magic-hammer label; any other value, null included,
        // shows the golden-egg hammer label.
        vh.hammer.setText(TextUtils.equals(recordBean.getHammerType(), "magic") ? "魔法锤" : "金蛋锤");
        // The stored time is in seconds, and multiplying by 1000L as a long gives milliseconds
        // without int overflow.
        vh.time.setText(DateUtils.formatTime(recordBean.getTime() * 1000L, "yyyy.MM.dd HH:mm"));
        ImageLoader.loadPlaceholderImage(context, CdnUrl.getLotteryUrl(recordBean.getItemData().getIcon()), vh.ivPrize);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View root = inflater.inflate(R.layout.adapter_room_egg_winning_record, parent, false);
        return new ViewHolder(root);
    }

    public static class ViewHolder extends BaseViewHolder2 {

        public TextView hammer;
        public TextView time;
        public ImageView ivPrize;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
