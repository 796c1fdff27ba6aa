/*
 * Drives a card shop list in which each entry's type string picks one of three row kinds: a header
 * with the user's coin and bean balances, a group title, or a purchasable card. Clicking a card
 * toggles it as the single selection, redraws the old and new rows and reports the choice through
 * selectListener. Group rows read their full item list from groupMap at bind time. Card rows read
 * avatarSize and userInfo from the adapter when they draw head-frame previews.
 */
package com.renverio.renverio.module.user.adapter;

import app.callback.ValueCallback;
import app.user.widget.CardShopSvgaListener;
import app.common.manager.UserDataManager;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;
import app.common.util.AppUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RvUserCardShopAdapter extends BaseRvAdapter<CardConfigBean, BaseRvAdapter.BaseViewHolder2> {


    /**
     * 当前选中的 列表对象
     */
    public CardConfigBean selectedBean;
    /**
     * 当前选中 列表的位置
     */
    public int selectedPosition = -1;
    /**
     * 用户信息
     */
    public UserInfoBean userInfo;

    /**
     * svga 头像大小
     */
    public int avatarSize;
    public int itemHeight;

    /**
     * 卡包内所有数据
     */
    public Map<String, ArrayList<CardConfigBean>> groupMap = new HashMap<>();

    /**
     * Swaps in a new map without refreshing the list; group rows pick it up on their next bind.
     */
    public void setGroupMap(Map<String, ArrayList<CardConfigBean>> groupMap) {
        this.groupMap = groupMap;
    }

    public ValueCallback<CardConfigBean> selectListener;

    public RvUserCardShopAdapter setSelectListener(ValueCallback<CardConfigBean> selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public RvUserCardShopAdapter(Context context) {
        super(context);
        userInfo = UserDataManager.getInstance().getUserInfo();

        // getDimensionPixelOffset truncates to whole pixels; bindCard scales this size for the
        // head-frame animation.
        avatarSize = context.getResources().getDimensionPixelOffset(R.dimen.dp_54);

        itemHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_75);

        // Header and group rows ignore clicks. For a card, clicking the selected card clears the
        // selection and clicking any other card selects it.
        setOnItemClickListener((data, position) -> {
            int itemViewType = getItemViewType(position);
            if (itemViewType != 1 && itemViewType != 0) {

                if (selectedBean != data) {
                    selectedBean = data;
                } else {
                    selectedBean = null;
                }

                // The previous row is redrawn so its background loses the selected state. For
                // example, with row 3 selected, a click on row 5 refreshes rows 3 and 5 and sets
                // selectedPosition to 5.
                if (selectedPosition != -1) {
                    notifyItemChanged(selectedPosition);
                }
                notifyItemChanged(position);
                // selectedPosition moves only when something is selected. After a deselect it
                // still names the row just cleared, so the next click refreshes that row again.
                if (selectedBean != null) {
                    selectedPosition = position;
                }

                // The listener receives null when the click removed the selection.
                if (selectListener != null) {
                    selectListener.accept(selectedBean);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        if (TextUtils.equals("header", getItem(position).getType())) {
            return 0;
        }
        if (TextUtils.equals("group", getItem(position).getType())) {
            return 1;
        }
        return 2;
    }

    @Override
    public BaseRvAdapter.BaseViewHolder2 createItemHolder(ViewGroup parent, int viewType) {

        // These numbers must match getItemViewType and bindItemHolder, because each holder is cast
        // back by its view type.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_user_props_shop_header, parent, false);
            return new HeaderHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_user_props_shop_group, parent, false);
            return new GroupHolder(view, this);
        } else {
            View view = inflater.inflate(R.layout.adapter_user_prop_shop, parent, false);
            return new ViewHolder(view, context);

        }

    }

    @Override
    public void bindItemHolder(BaseRvAdapter.BaseViewHolder2 baseHolder, int position) {

        CardConfigBean bean = data.get(position);

        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {

            ((GroupHolder) baseHolder).bindGroup(bean);

        } else if (itemViewType == 0) {

            ((HeaderHolder) baseHolder).bindHeader();

        } else {

            ((ViewHolder) baseHolder).bindCard(bean, selectedBean, this);
        }
    }

    static class GroupHolder extends BaseRvAdapter.BaseViewHolder2 {
        public TextView propsName;
        public TextView propsMore;

        public RvUserCardShopAdapter adapter;

        public GroupHolder(final View itemView, RvUserCardShopAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
        }

        public void bindGroup(CardConfigBean bean) {

            // The link is hidden first so a recycled group row does not keep a visible "more" link
            // from an earlier group.
            propsMore.setVisibility(View.GONE);
            List<CardConfigBean> list = adapter.groupMap.get(bean.getName());
            // The link appears only for groups with more than six items, for example seven. A
            // group missing from the map, or one with exactly six items, keeps it hidden.
            if (list != null && list.size() > 6) {
                propsMore.setVisibility(View.VISIBLE);
            }
            propsName.setText(bean.getDesc());

            // The list is fetched again at click time, so the /user/prop screen gets whatever
            // groupMap holds then, together with the group name.
            propsMore.setOnClickListener(v -> ARouter.getInstance().build("/user/prop")
                    .withString("EXTRA_PROP_TYPE", bean.getName())
                    .withParcelableArrayList("EXTRA_PROP_DATA", (ArrayList<? extends Parcelable>) adapter.groupMap.get(bean.getName()))
                    .navigation());
        }
    }

    static class HeaderHolder extends BaseRvAdapter.BaseViewHolder2 {
        public TextView mTvCoin;
        public TextView mTvBean;
        public TextView mTvBackpack;

        /**
         * User info is read once, when the holder is created, so later balance changes show only
         * in a header holder built afterwards.
         */
        public UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();

        public HeaderHolder(final View itemView) {
            super(itemView);
        }

        public void bindHeader() {
            mTvCoin.setText(AppUtils.formatCount(userInfo.getCoin()));
            mTvBean.setText(AppUtils.formatCount(userInfo.getBean()));
            mTvBackpack.setOnClickListener(v -> ARouter.getInstance().build("/user/prop/backpack").navigation());
        }
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public Context context;

        public View mViewBackground;
        public ImageView mIvImage;
        public TextView mTvName;
        public TextView mTvCoin;
        public SVGAImageView svgaImageView;
        public ImageView mAvatar;

        public ViewHolder(final View itemView, Context context) {
            super(itemView);
            this.context = context;

        }

        public void bindCard(CardConfigBean bean, CardConfigBean selectedBean, RvUserCardShopAdapter adapter) {

            mTvName.setText(bean.getName());
            int coin = bean.getCoin();

            // With bean buying allowed, the price reads as bean price over coin price. For
            // example, rate 10 and coin 5 give "50<bean name>/5<coin name>". Otherwise only the
            // coin price is shown.
            StringBuilder sb = new StringBuilder();
            if (bean.canBeanBuy()) {
                sb.append(UserDataManager.getInstance().getInitData().getBeanCoinRate() * coin).append(context.getResources().getString(R.string.bean_name) + '/');
            }
            sb.append(coin).append(context.getResources().getString(R.string.coin_name));

            mTvCoin.setText(sb.toString());

            // Selection is compared by reference, matching how the click handler stores
            // selectedBean.
            mViewBackground.setSelected(selectedBean == bean);

            // The animation, video item and images from the row's previous card are cleared before
            // this card's content is loaded.
            svgaImageView.stopAnimation();

            svgaImageView.setVideoItem(null);

            mIvImage.setImageDrawable(null);
            mAvatar.setImageDrawable(null);
            ViewGroup.LayoutParams layoutParams = svgaImageView.getLayoutParams();
            // Head frames and chat bubbles preview as SVGA animations; every other type shows a
            // static image.
            if ("headFrame".equals(bean.getType()) || "chatBubble".equals(bean.getType())) {
                String svgaUrl = CdnUrl.getPropShopSvgaUrl(bean.get_id());
                if ("headFrame".equals(bean.getType())) {
                    svgaUrl = CdnUrl.getAvatarDecorationUrl(bean.get_id());
                    ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(adapter.userInfo.getHead()), mAvatar);
                    // A head frame is drawn around the user's avatar at 1.47 times avatarSize. For
                    // example, 54 px gives 79 px after truncation.
                    layoutParams.width = layoutParams.height = (int) (adapter.avatarSize * 1.47f);
                } else {

                    layoutParams.width = layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                }
                svgaImageView.setLayoutParams(layoutParams);

                // The animation loads asynchronously, and CardShopSvgaListener receives this
                // holder plus the selected and bound beans.
                app.image.request.ImageLoader.with(context)
                        .as(SVGADrawable.class)
                        .load(svgaUrl)
                        .listener(new CardShopSvgaListener(this, selectedBean, bean))
                        .submit();
            } else {
                ImageLoader.loadPlaceholderImage(context, CdnUrl.getMagicShopUrl(bean.getImg()), mIvImage);
            }
        }
    }

}
