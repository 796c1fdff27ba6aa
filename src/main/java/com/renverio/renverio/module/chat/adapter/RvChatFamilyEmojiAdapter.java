/*
 * Shows family emojis as rounded images loaded from the CDN by image name. It uses the plain item
 * click handling of BaseRvAdapter, with no edit mode or selection.
 */
package com.renverio.renverio.module.chat.adapter;

import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RecommendEmoji;

/**
 * 家族表情适配器
 */
public class RvChatFamilyEmojiAdapter extends BaseRvAdapter<RecommendEmoji.EmojiBean, RvChatFamilyEmojiAdapter.ViewHolder> {

    public final int radius;

    public RvChatFamilyEmojiAdapter(Context context) {
        super(context);
        // getDimensionPixelOffset truncates the converted dp_4 value, while getDimensionPixelSize
        // rounds it and never returns zero for a nonzero size. So this radius can be one pixel
        // smaller than the one used by RvChatFamilyAdapter.
        radius = context.getResources().getDimensionPixelOffset(R.dimen.dp_4);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        RecommendEmoji.EmojiBean emoji = data.get(position);
        String url = CdnUrl.getEmojiUrl(emoji.getImgName());
        // Unlike the custom emoji list, the URL is not cropped to a size here.
        ImageLoader.loadRoundedImage(context, url, holder.mIvEmoji, radius);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_chat_family_emoji, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public ImageView mIvEmoji;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
