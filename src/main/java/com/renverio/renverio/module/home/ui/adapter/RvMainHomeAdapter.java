/*
 * Drives a home-screen list of RankInfo rows in which each row's score chooses its layout and
 * holder. getItemViewType returns the score, and createItemHolder maps it to one of the nested
 * holders. bindItem then passes the row and the adapter to that holder's own bindItem, which lets
 * holders reach the adapter's context. The title row opens a voice group screen, the card holders
 * load a rounded picture, and the tab holder builds a three-page pager.
 */
package com.renverio.renverio.module.home.ui.adapter;

import app.ui.base.ViewPagerAdapter;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;
import app.common.manager.UserDataManager;
import app.home.rank.model.RankInfo;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.tabs.TabsPresenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.module.home.ui.view.HomeVoiceTabView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RvMainHomeAdapter extends BaseRvAdapter<RankInfo, RvMainHomeAdapter.MainHomeHolder> {

    public RvMainHomeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The score doubles as the view type, so rows with equal scores share recycled holders.
        // For example, a score of 14 gives type 14, which createItemHolder turns into an
        // Item1Holder.
        RankInfo item = this.data.get(position);
        return item.getScore();
    }

    @Override
    public void bindItem(MainHomeHolder holder, int position) {
        // Dispatch goes through the abstract MainHomeHolder, so each holder type supplies its own
        // binding for data.get(position).
        holder.bindItem(this, data.get(position), position);
    }

    @Override
    public MainHomeHolder createItemHolder(ViewGroup parent, int viewType) {
        // Each branch inflates with attachToRoot false because the list attaches the row itself.
        // Types 11 and 16 both yield an Item4Holder on the same layout. Any score outside 10 to 16
        // falls through to the last branch.
        if (viewType == 10) {
            View v = inflater.inflate(R.layout.adapter_main_home_title, parent, false);
            return new TitleHolder(v);
        } else if (viewType == 14) {
            View v = inflater.inflate(R.layout.adapter_main_home_item_1, parent, false);
            return new Item1Holder(v);
        } else if (viewType == 13) {
            View v = inflater.inflate(R.layout.adapter_main_home_item_2, parent, false);
            return new Item2Holder(v);
        } else if (viewType == 12) {
            View v = inflater.inflate(R.layout.adapter_main_home_item_3, parent, false);
            return new Item3Holder(v);
        } else if (viewType == 11) {
            View v = inflater.inflate(R.layout.adapter_main_home_item_4, parent, false);
            return new Item4Holder(v);
        } else if (viewType == 15) {
            View v = inflater.inflate(R.layout.adapter_main_home_item_tab, parent, false);
            return new ItemTabHolder(v);
        } else if (viewType == 16) {
            View v = inflater.inflate(R.layout.adapter_main_home_item_4, parent, false);
            return new Item4Holder(v);
        } else {
            View itemView = inflater.inflate(R.layout.adapter_main_home_item_1, parent, false);
            return new TitleHolder(itemView);
        }
    }

    /**
     * Header row that shows the profile name from its RankInfo next to a "more" link.
     */
    static class TitleHolder extends MainHomeHolder {
        public TextView mTvTitle;
        public TextView mTvMore;

        public TitleHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(RvMainHomeAdapter adapter, RankInfo data, int position) {
            mTvTitle.setText(data.getProfile().getName());
            // A new listener replaces the old one on every bind. The cast requires the adapter to
            // have been built with an Activity context, otherwise the click throws
            // ClassCastException.
            mTvMore.setOnClickListener(v -> ARouter.getInstance().build("/voice/group").navigation((Activity) adapter.context, 0));

        }
    }

    /**
     * Card row whose mDp12 and view fields are filled by its binding before any bindItem call.
     */
    static class Item1Holder extends MainHomeHolder {
        public ImageView mIvCover;
        public TextView mTvTitle;
        public TextView mTvTag;

        public int mDp12;

        public Item1Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(RvMainHomeAdapter adapter, RankInfo data, int position) {
            // The picture URL is built from the signed-in user's head value in UserDataManager,
            // not from the row's RankInfo. As a result, every card of this type shows the same
            // image, and the title and tag keep their inflated content.
            String headPic = CdnUrl.getHeadUrl(UserDataManager.getInstance().getUserInfo().getHead());
            ImageLoader.loadRoundedImage(adapter.context,headPic, mIvCover,mDp12);
        }
    }

    /**
     * Same card shape as Item1Holder, but its image load uses mDp14.
     */
    static class Item2Holder extends MainHomeHolder {
        public ImageView mIvCover;
        public TextView mTvTitle;
        public TextView mTvTag;

        public int mDp14;

        public Item2Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(RvMainHomeAdapter adapter, RankInfo data, int position) {
            // As in the other cards, the image comes from the signed-in user rather than from
            // data.
            String headPic = CdnUrl.getHeadUrl(UserDataManager.getInstance().getUserInfo().getHead());
            ImageLoader.loadRoundedImage(adapter.context,headPic, mIvCover,mDp14);
        }
    }

    /**
     * Card row for view type 12, otherwise shaped like Item1Holder.
     */
    static class Item3Holder extends MainHomeHolder {
        public ImageView mIvCover;
        public TextView mTvTitle;
        public TextView mTvTag;

        public int mDp12;

        public Item3Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(RvMainHomeAdapter adapter, RankInfo data, int position) {
            String headPic = CdnUrl.getHeadUrl(UserDataManager.getInstance().getUserInfo().getHead());
            ImageLoader.loadRoundedImage(adapter.context,headPic, mIvCover,mDp12);
        }
    }

    /**
     * Card row shared by view types 11 and 16.
     */
    static class Item4Holder extends MainHomeHolder {
        public ImageView mIvCover;
        public TextView mTvTitle;
        public TextView mTvTag;

        public int mDp12;

        public Item4Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(RvMainHomeAdapter adapter, RankInfo data, int position) {
            String headPic = CdnUrl.getHeadUrl(UserDataManager.getInstance().getUserInfo().getHead());
            ImageLoader.loadRoundedImage(adapter.context,headPic, mIvCover,mDp12);
        }
    }

    /**
     * Row holding a tab indicator above a pager of voice pages.
     */
    static class ItemTabHolder extends MainHomeHolder {
        public MagicIndicator mMiTabs;
        public ViewPager mVpItems;

        // Filled in by RvMainHomeAdapter$ItemTabHolder_ViewBinding
        public int mColorTabSelected, mColorTabNormal, mColorTabIndicator;

        public ItemTabHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(RvMainHomeAdapter adapter, RankInfo data, int position) {
            // Three fixed titles, and each one becomes one pager page and one tab, in this order.
            List<String> titles = new ArrayList<>();
            titles.add("御姐音");
            titles.add("掏耳音");
            titles.add("触发音");

            // A fresh pager adapter and fresh page views are built on every bind. Rebinding a
            // recycled holder therefore replaces the earlier pages rather than adding to them.
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter();
            for (String title : titles) {
                HomeVoiceTabView manager = new HomeVoiceTabView(adapter.context);
                List<Object> data1 = new ArrayList<>();
                // Each page receives six entries, all the Integer 1, together with its title.
                for (int i = 0; i < 6; i++) {
                    data1.add(1);
                }
                manager.setData(data1,title);
                viewPagerAdapter.addView(manager);
            }
            mVpItems.setAdapter(viewPagerAdapter);

            // The titles array and the pages share one order, so tab i selects page i. The three
            // colors come from the binding constructor.
            TabsPresenter.TabsConfig config = new TabsPresenter.TabsConfig(adapter.context, mMiTabs, mVpItems,
                    titles.toArray(new String[]{}), mColorTabNormal, mColorTabSelected, mColorTabIndicator);
            config.setSmoothScroll(false);
            config.setTextSize(16);
            config.build().attach();
        }
    }

    /**
     * Common base that lets the adapter call bindItem without knowing the concrete holder. Each
     * subclass relies on its binding having filled the view fields first.
     */
    abstract static class MainHomeHolder extends BaseRvAdapter.BaseViewHolder2 {

        public MainHomeHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindItem(RvMainHomeAdapter adapter, RankInfo data, int position);
    }
}
