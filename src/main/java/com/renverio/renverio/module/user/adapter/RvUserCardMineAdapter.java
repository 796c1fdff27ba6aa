/*
 * Shows the user's owned items in a list where rows whose item type is "group" become section
 * headers and every other row becomes an item row. createItemHolder inflates one layout per view
 * type, and bindItemHolder applies the same type test to cast the holder and pass it the row's
 * bean. Item rows use the adapter's icon size, its user snapshot and its click callback. They also
 * fetch the current user from UserDataManager to decide which item shows as in use.
 */
package com.renverio.renverio.module.user.adapter;

import app.callback.ValueCallback;
import app.common.manager.UserDataManager;
import app.user.widget.CardMineSvgaListener;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;
import app.common.util.TimeFormatUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.UserInfoBean;

import java.util.Locale;

public class RvUserCardMineAdapter extends BaseRvAdapter<CardMineBean, BaseRvAdapter.BaseViewHolder> {

  /**
   * This is read when a click happens, not when the row is bound, so setting it after rows are
   * bound still takes effect; if it is null, clicks do nothing.
   */
  public ValueCallback<CardMineBean> itemClickListener;

  public final int iconSize;

  /**
   * This snapshot is taken once when the adapter is built; head frame rows load the avatar from
   * it.
   */
  public final UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();

  public RvUserCardMineAdapter(Context context) {
    super(context);
    iconSize = context.getResources().getDimensionPixelOffset(R.dimen.dp_54);
  }

  public RvUserCardMineAdapter setItemClickListener(ValueCallback<CardMineBean> itemClickListener) {
    this.itemClickListener = itemClickListener;
    return this;
  }

  @Override
  public int getItemViewType(int position) {
    // Any other item type, including null, maps to 1, the item row.
    if ("group".equals(data.get(position).getItemType()))
      return 0;
    else
      return 1;
  }

  @Override
  public void bindItemHolder(BaseRvAdapter.BaseViewHolder holder, int position) {
    CardMineBean data = this.data.get(position);
    // The casts depend on createItemHolder having built the holder for the same view type, so both
    // methods must keep the same 0/1 mapping.
    if (getItemViewType(position) == 0)
      ((GroupHolder) holder).bind(data);
    else
      ((ViewHolder) holder).bind(context, data, this);
  }

  @Override
  public BaseRvAdapter.BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
    if (viewType == 0) {
      View view = inflater.inflate(R.layout.item_user_props_backpack_group, parent, false);
      return new GroupHolder(view);
    } else {
      View view = inflater.inflate(R.layout.adapter_user_prop_mine, parent, false);
      return new ViewHolder(view);
    }
  }

  static class GroupHolder extends BaseRvAdapter.BaseViewHolder {

    public TextView propsName;

    public GroupHolder(View itemView) {
      super(itemView);
    }

    public void bind(CardMineBean data) {
      propsName.setText(data.getName());
    }
  }

  public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
    public ImageView mIvImage;
    public TextView mTvName;
    public TextView mTvDays;
    public TextView mTvUse;
    public SVGAImageView mSVGAImageView;
    public ImageView mAvatar;

    public ViewHolder(View itemView) {
      super(itemView);
    }

    public void bind(Context context, CardMineBean data, RvUserCardMineAdapter adapter) {
      UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();

      // Holders are reused across rows, so text, button state and images are reset first; each
      // branch below sets only what its item type needs.
      mTvUse.setText(context.getString(R.string.props_shop_use));
      mTvUse.setEnabled(true);
      mTvUse.setSelected(false);
      mTvDays.setText("");

      mSVGAImageView.setVideoItem(null);
      mIvImage.setImageDrawable(null);
      mAvatar.setImageDrawable(null);

      if ("card".equals(data.getItemType())) {
        // Card names get their count appended: name A with count 3 shows as Ax3.
        mTvName.setText(String.format(Locale.getDefault(), "%sx%d", data.getName(), data.getCount()));
      } else {
        mTvName.setText(data.getName());
      }

      if ("headFrame".equals(data.getItemType()) || "chatBubble".equals(data.getItemType())) {
        ViewGroup.LayoutParams params = mSVGAImageView.getLayoutParams();

        String svgUrl;

        if ("headFrame".equals(data.getItemType())) {
          svgUrl = CdnUrl.getAvatarDecorationUrl(data.getItemId());
          ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(adapter.userInfo.getHead()), mAvatar);
          // The frame is drawn larger than the icon. If dp_54 resolves to 108 px, then 108 × 1.47
          // = 158.76, which the cast truncates to 158 px.
          params.width = params.height = (int) (adapter.iconSize * 1.47f);
        } else {
          svgUrl = CdnUrl.getPropShopSvgaUrl(data.getItemId());
          params.width = ViewGroup.LayoutParams.MATCH_PARENT;
          params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        mSVGAImageView.setLayoutParams(params);
        // The SVGA file is preloaded with a listener built from this holder; that listener decides
        // what happens to the loaded drawable.
        app.image.request.ImageLoader.with(context)
            .as(SVGADrawable.class)
            .load(svgUrl)
            .listener(new CardMineSvgaListener(this))
            .preload();

        if (data.getExpireAt() != 0) {
          // Server time is divided by 1000 to match the unit of expireAt. For example, expireAt
          // 1,000,100 with server time 1,000,000,000 leaves 100 for formatRemaining. An expireAt
          // of zero skips the label.
          String dateString = TimeFormatUtils.formatRemaining(data.getExpireAt() - UserDataManager.getInstance().getServerTime() / 1000);
          mTvDays.setText(String.format("(%s)", dateString));
        }

        // The row is marked as in use if its id matches either the user's head frame or chat
        // bubble, whichever of the two types this row is.
        if (TextUtils.equals(data.getItemId(), userInfo.getHeadFrame())) {
          mTvUse.setText(context.getString(R.string.props_shop_using));
          mTvUse.setSelected(true);
        } else if (TextUtils.equals(data.getItemId(), userInfo.getChatBubble())) {
          mTvUse.setSelected(true);
          mTvUse.setText(context.getString(R.string.props_shop_using));
        } else {
          mTvUse.setSelected(false);
        }
      } else if ("piece".equals(data.getItemType())) {
        ImageLoader.loadPlaceholderImage(context, CdnUrl.getMagicShopUrl(data.getImg()), mIvImage);
        // The piece id comes from the user fetched at bind time, not from the adapter's snapshot.
        if (TextUtils.equals(data.getItemId(), userInfo.getPiece())) {
          mTvUse.setText(context.getString(R.string.props_shop_using));
          mTvUse.setSelected(true);
        } else {
          mTvUse.setSelected(false);
        }

        if (data.getExpireAt() != 0) {
          String dateString = TimeFormatUtils.formatRemaining(data.getExpireAt() - UserDataManager.getInstance().getServerTime() / 1000);
          mTvDays.setText(String.format("(%s)", dateString));
        }


      } else if ("mount".equals(data.getItemType())) {//坐骑
        ImageLoader.loadPlaceholderImage(context, CdnUrl.getMagicShopUrl(data.getImg()), mIvImage);
        if (TextUtils.equals(data.getItemId(), userInfo.getMount())) {
          mTvUse.setText(context.getString(R.string.props_shop_using));
          mTvUse.setSelected(true);
        } else {
          mTvUse.setSelected(false);
        }

        if (data.getExpireAt() != 0) {
          String dateString = TimeFormatUtils.formatRemaining(data.getExpireAt() - UserDataManager.getInstance().getServerTime() / 1000);
          mTvDays.setText(String.format("(%s)", dateString));
        }
      } else {
        ImageLoader.loadPlaceholderImage(context, CdnUrl.getMagicShopUrl(data.getImg()), mIvImage);
        // If state is null, the button stays enabled with the use text. A state of 0 disables it
        // and shows the review text. Any other value enables it with the use text.
        if (data.getState() != null) {
          mTvUse.setEnabled(data.getState() != 0);
        }

        if (data.getState() != null) {
          mTvUse.setText(data.getState() != 0 ?
                  context.getString(R.string.props_shop_use) : context.getString(R.string.props_shop_review));
        } else {
          mTvUse.setEnabled(true);
          mTvUse.setText(context.getString(R.string.props_shop_use));
        }
      }

      // The lambda captures this row's bean, so a click reports the item most recently bound to
      // this holder.
      mTvUse.setOnClickListener(v -> {
        if (adapter.itemClickListener != null) {
          adapter.itemClickListener.accept(data);
        }
      });
    }

  }
}
