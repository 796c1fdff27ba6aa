/*
 * Grid adapter for custom emoji. An item shows a local add icon when its image name is the "ADD"
 * sentinel; otherwise it shows an image loaded from the emoji URL built from that name. Items come
 * from the inherited data list, and views are inflated with the inherited inflater.
 */
package com.renverio.renverio.widget.panel.emoji;

import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CustomEmojBean;

public class RvEmojiCustomAdapter extends BaseRvAdapter<CustomEmojBean, RvEmojiCustomAdapter.ViewHolder> {

    public RvEmojiCustomAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        CustomEmojBean bean = data.get(position);
        // This check must match the "ADD" name that EmojiChatPanelView.loadCustomEmoji inserts and
        // that its click handler tests.
        if (TextUtils.equals("ADD", bean.getImgName())) {
            holder.mIvEmoji.setImageResource(R.mipmap.ic_panel_emoji_custom_add);
        } else {
            String emojiUrl = CdnUrl.getEmojiUrl(bean.getImgName());
            ImageLoader.loadPlaceholderImage(context, emojiUrl, holder.mIvEmoji);
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View v = inflater.inflate(R.layout.adapter_panel_emoji_custom, parent, false);
        return new ViewHolder(v);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public ImageView mIvEmoji;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
