/*
 * Shows a list block: a three-column grid of items above a centered footer link. setData stores a
 * tag and hands the list to the adapter. The footer opens the voice list route only once a
 * non-empty tag has been set. Item clicks go to a HomeVoiceTabClickListener built with this view.
 * Each row is inflated from a layout, and its cover loads as a rounded image.
 */
package com.renverio.renverio.module.home.ui.view;

import app.common.manager.UserDataManager;
import app.home.rank.model.RankInfo;
import app.home.ui.header.HomeVoiceTabClickListener;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;
import app.ui.widget.list.scroll.SpacingItemDecoration;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class HomeVoiceTabView extends LinearLayout {
    public String tag;
    public final Adapter adapter;

    public HomeVoiceTabView(Context context) {
        this(context, null);
    }

    /**
     * The tag is stored before the data reset. An empty or null tag leaves the footer doing
     * nothing.
     */
    public void setData(List<Object> data, String tag) {
        this.tag = tag;
        adapter.resetData(data);
    }

    public HomeVoiceTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeVoiceTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        RecyclerView rv = new RecyclerView(context);
        // The grid has three columns, and SpacingItemDecoration adds the 6dp gap between cells.
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_6)));

        adapter = new Adapter(getContext());
        adapter.setOnItemClickListener(new HomeVoiceTabClickListener(this));

        rv.setAdapter(adapter);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the grid fills the width and grows with
        // its rows.
        addView(rv, -1, -2);

        TextView tv = new YTTextView(context);
        tv.setText("- 查看更多 -");
        tv.setTextColor(getResources().getColor(R.color.color_bd));
        tv.setTextSize(12);
        tv.setOnClickListener(v -> {
            // The tag is read at click time, so a tag set later by setData still enables the
            // footer.
            if (!TextUtils.isEmpty(tag)) {
                ARouter.getInstance().build("/voice/list").navigation();
            }
        });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp_12);
        layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp_12);
        addView(tv, layoutParams);
    }

    static class Adapter extends BaseRvAdapter<Object, Adapter.ViewHolder> {

        public Adapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder createItemHolder(ViewGroup parent, int type) {
            // attachToRoot is false because RecyclerView attaches the row itself. The parent is
            // passed so the row's layout params resolve against it.
            View holder = inflater.inflate(R.layout.adapter_main_home_item_3, parent, false);
            return new ViewHolder(holder);
        }

        @Override
        public void bindItemHolder(ViewHolder holder, int position) {
            holder.bind(this, null, position);
        }

        static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
            public ImageView mIvCover;
            public TextView mTvTitle;
            public TextView mTvTag;

            public int mDp12;

            public ViewHolder(View itemView) {
                super(itemView);
            }

            public void bind(Adapter adapter, RankInfo item, int position) {
                String url = CdnUrl.getHeadUrl(UserDataManager.getInstance().getUserInfo().getHead());
                // The cover comes from the signed-in user's head URL, built through CdnUrl, with
                // corners rounded by mDp12, the 12dp size the binding reads.
                ImageLoader.loadRoundedImage(adapter.context, url, mIvCover, mDp12);
            }
        }
    }

}
