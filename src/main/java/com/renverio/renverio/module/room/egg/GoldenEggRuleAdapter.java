/*
 * Lists the golden-egg rules in a RecyclerView, with each RuleItem's item type choosing its row.
 * Type 1 is a rules block with the hammer price, type 2 is the header of the prize table, and any
 * other type is a prize row with icon, name and odds. getItemViewType reads the type from the data
 * and createItemHolder picks the layout from it. bindItemHolder casts the holder by the same type,
 * so the two must agree.
 */
package com.renverio.renverio.module.room.egg;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.egg.GoldenEggSetting;
import com.renverio.renverio.bean.egg.RuleItem;

import java.util.Locale;

public class GoldenEggRuleAdapter extends BaseRvAdapter<RuleItem, BaseRvAdapter.BaseViewHolder2> {


    public GoldenEggRuleAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(BaseViewHolder2 vh, int position) {
        int itemType = getItemViewType(position);
        RuleItem ruleItem = data.get(position);
        if (itemType == 1) {
            RuleHolder holder = (RuleHolder) vh;
            GoldenEggSetting official = ruleItem.getRule();
            holder.rule.setText(String.format(Locale.getDefault(),
                    "1.每次消耗一个金蛋锤，每个金蛋锤需要使用%d张%s兑换。", official.getNormalHammerPrice(), "幸运卡"));

            holder.ordinaryPrice.setText(String.valueOf(official.getNormalHammerPrice()));
        } else if (itemType == 2) {
            ViewHolder holder = (ViewHolder) vh;
            // The header reuses the prize layout but hides the icon and puts fixed column titles
            // in the name and probability cells.
            holder.mPrizeImg.setVisibility(View.GONE);
            holder.mProbability.setText("概率");
            holder.mPrizeName.setText("金蛋锤");
        } else {
            ViewHolder holder = (ViewHolder) vh;
            // Visibility is set back to VISIBLE because a recycled holder may last have shown a
            // header with its icon gone.
            holder.mPrizeImg.setVisibility(View.VISIBLE);
            ImageLoader.loadPlaceholderImage(context, CdnUrl.getLotteryUrl(ruleItem.getPrize().getIcon()), holder.mPrizeImg);
            holder.mPrizeName.setText(ruleItem.getPrize().getName());
            // The rate arrives as a string and is printed with two decimals and a percent sign, so
            // "12.5" becomes "12.50%". A non-numeric rate makes parseFloat throw.
            holder.mProbability.setText(String.format("%.2f%%", Float.parseFloat(ruleItem.getPrize().getRate())));
        }
    }

    @Override
    public BaseViewHolder2 createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder2 holder;
        // Only type 1 gets the rules layout; type 2 and the prize rows share the prize layout and
        // ViewHolder.
        if (viewType == 1) {
            View ruleView = inflater.inflate(R.layout.adapter_egg_rule_top, parent, false);
            holder = new RuleHolder(ruleView);
        } else {
            View ruleView = inflater.inflate(R.layout.adapter_egg_rule_prize, parent, false);
            holder = new ViewHolder(ruleView);
        }
        return holder;

    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    static class RuleHolder extends BaseRvAdapter.BaseViewHolder2 {
        public TextView rule;

        public TextView ordinaryPrice;

        public RuleHolder(View itemView) {
            super(itemView);
        }
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public ImageView mPrizeImg;

        public TextView mPrizeName;

        public TextView mProbability;

        public View mViewBg;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
