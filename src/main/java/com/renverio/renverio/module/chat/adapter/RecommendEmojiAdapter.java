/*
 * Shows recommended emojis as a grid of thumbnails, each sized to dp_100 pixels. The editMode flag
 * decides what a tap does. In edit mode a tap saves the emoji to the custom emoji cache through an
 * Rx call tracked in disposable. Outside edit mode a tap opens the shared EmojiRecommendDialog for
 * that emoji, tagged with the source string. The dialog reports additions back through
 * onEmojiAdded, which redraws the matching rows.
 */
package com.renverio.renverio.module.chat.adapter;

import app.image.request.ImageLoader;
import app.data.cache.CustomEmojiCache;
import app.common.util.CdnUrl;
import com.bumptech.glide.request.RequestOptions;
import app.log.util.LogUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RecommendEmoji;
import com.renverio.renverio.module.chat.ui.EmojiRecommendDialog;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 推荐表情列表
 */
public class RecommendEmojiAdapter extends BaseRvAdapter<RecommendEmoji.EmojiBean, RecommendEmojiAdapter.ViewHolder>
        implements EmojiRecommendDialog.OnEmojiAddListener {
    /**
     * Shows the add badge on every item and makes taps save emojis instead of opening the dialog.
     */
    public boolean editMode;
    public EmojiRecommendDialog dialog;
    /**
     * Pixel size of dp_100, passed to the CDN helper so thumbnails are requested at the cell size.
     */
    public int imageSize;
    /**
     * Holds pending add requests so releaseDisposable can cancel them together.
     */
    public CompositeDisposable disposable;//请求
    /**
     * Passed to the dialog as its session id.
     */
    public String source;

    public RecommendEmojiAdapter(Context context) {
        super(context);
        imageSize = context.getResources().getDimensionPixelSize(R.dimen.dp_100);
        disposable = new CompositeDisposable();
        // A single dialog is reused for every item; each tap only sets its emoji and session id
        // before showing it.
        dialog = new EmojiRecommendDialog(this.context);
        // The adapter itself is the dialog's listener, so emojis added from the dialog reach
        // onEmojiAdded.
        dialog.setDismissListener(this);
    }

    public RecommendEmojiAdapter setSource(String source) {
        this.source = source;
        return this;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Cancels all pending add requests, then drops the container.
     */
    public void releaseDisposable() {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
    }

    @Override
    public void bindItem(ViewHolder holder, final int position) {
        final RecommendEmoji.EmojiBean emoji = data.get(position);

        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.shape_image_place_12);
        String url = CdnUrl.getEmojiUrl(emoji.getImgName());
        ImageLoader.with(context)
                .asBitmap()
                .load(CdnUrl.appendThumbSize(url, imageSize))
                .apply(requestOptions)
                .into(holder.mImage);
        // The badge shows for every item in edit mode, and for already-added items in any mode,
        // but it is enabled only while the emoji is not yet added.
        holder.mAdd.setVisibility(editMode || emoji.isIsAdd() ? View.VISIBLE : View.GONE);
        holder.mAdd.setEnabled(!emoji.isIsAdd());

        holder.itemView.setOnClickListener(v -> {
            if (editMode) {
                // Tapping an emoji that is already added does nothing.
                if (emoji.isIsAdd()) return;
                // The flag is set before the request starts, so a second tap while the request is
                // pending returns at the line above rather than sending a duplicate.
                emoji.setIsAdd(true);
                disposable.add(CustomEmojiCache.getInstance()
                                .addEmojiIds(emoji.getImgName())
                                .subscribe(result -> {
                                    emoji.setIsAdd(true);
                                    // Uses the position captured when the item was bound.
                                    notifyItemChanged(position);
                                },
                                        throwable -> {
                                            // On failure the flag is reset so the user can tap
                                            // again, but the row is not redrawn here.
                                            emoji.setIsAdd(false);
                                            LogUtil.logError(throwable);
                                        }));
            } else {
                dialog.setEmojiBean(emoji)
                        .setSessionId(source)
                        .show();
            }
        });

    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.adapter_recommend_emoticons, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Items are compared by image name, so every row with the same name is redrawn, duplicates
     * included. A bean that is not marked as added changes nothing.
     */
    @Override
    public void onEmojiAdded(RecommendEmoji.EmojiBean bean) {
        //刷新已添加表情所在的项
        if (!bean.isIsAdd())
            return;
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getImgName(), bean.getImgName())) {
                notifyItemChanged(i);
            }
        }
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public ImageView mImage;
        public ImageView mAdd;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
