/*
 * Lists share targets of two kinds, family groups and users, from one list of ShareInfoBuilder
 * items. getItemViewType maps isEnabled true to 1 and false to 0. createItemHolder inflates the
 * family row for 1 and the user row otherwise. bindItem then branches on the holder class and
 * reads the builder's generic fields differently for each kind.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.common.util.FileNameUtils;
import app.common.util.ImageLoader;
import app.common.base.util.RoomHolder;
import app.user.model.ShareInfoBuilder;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvUserShareAdapter extends BaseRvAdapter<ShareInfoBuilder, BaseRvAdapter.BaseViewHolder2> {

    /**
     * Pixel value passed to loadRoundedImage for family avatars, taken from the dp_4 dimension and
     * truncated to whole pixels.
     */
    public final int avatarSize;

    public RvUserShareAdapter(Context context) {
        super(context);
        avatarSize = context.getResources().getDimensionPixelOffset(R.dimen.dp_4);
    }

    @Override
    public void bindItem(BaseViewHolder2 viewHolder, int i) {
        ShareInfoBuilder bean = data.get(i);
        if (viewHolder instanceof FamilyHolder) {
            FamilyHolder familyHolder = (FamilyHolder) viewHolder;
            // For families, tag holds the name and sortOrder the member count. A count of 12 shows
            // as the chat_member string followed by " 12". sortOrder must be an integral type to
            // match %d.
            familyHolder.mTvName.setText(bean.getTag());
            familyHolder.mTvCount.setText(String.format("%s %d", RoomHolder.getAppString(R.string.chat_member), bean.getSortOrder()));
            // The stored url goes through FileNameUtils.getGroupUrl before the image is loaded.
            ImageLoader.loadRoundedImage(context, FileNameUtils.getGroupUrl(bean.getUrl()), familyHolder.mIvAvatar, avatarSize);
        } else if (viewHolder instanceof UserHolder) {
            UserHolder userHolder = (UserHolder) viewHolder;
            // For users, tag is the name and type goes to setVipText, extra is the signature, and
            // url with desc feed the avatar view.
            userHolder.mTvName.setVipText(bean.getTag(), bean.getType());
            userHolder.mTvName.setSelected(bean.isSelected());
            userHolder.mTvSign.setText(bean.getExtra());
            userHolder.mIvAvatar.setHeadQuietly(bean.getUrl(), bean.getDesc());
        }
    }

    @Override
    public BaseViewHolder2 createItemHolder(ViewGroup viewGroup, int i) {
        // Type 1 comes from getItemViewType for enabled items. Any other value, including 0, gets
        // a user row.
        if (i == 1) {
            View view = inflater.inflate(R.layout.adapter_share_family, viewGroup, false);
            return new FamilyHolder(view);
        } else {
            View view = inflater.inflate(R.layout.adapter_share_user, viewGroup, false);
            return new UserHolder(view);
        }
    }

    // 1: family item, 0: user item
    @Override
    public int getItemViewType(int position) {
        // Each type must match a holder branch in bindItem, because an item gets the family branch
        // only if it got a FamilyHolder here.
        return data.get(position).isEnabled() ? 1 : 0;
    }

    static class UserHolder extends BaseViewHolder2 {
        public VipHeadView mIvAvatar;
        public VipTextView mTvName;
        public TextView mTvSign;

        public UserHolder(View itemView) {
            super(itemView);
        }
    }

    static class FamilyHolder extends BaseViewHolder2 {
        public ImageView mIvAvatar;
        public TextView mTvName;
        public TextView mTvCount;

        public FamilyHolder(View itemView) {
            super(itemView);
        }
    }
}
