/*
 * Shows a list of Emoji objects in a RecyclerView, one inflated item_emoji cell per entry, and
 * reports taps to an optional EmojiClickListener. onCreateViewHolder inflates a cell, the holder
 * looks up its ImageView once, and onBindViewHolder fills that view with the drawable of the emoji
 * at the bound position.
 */
package app.chat.panel.item;

import app.ui.widget.anim.emoji.listener.EmojiClickListener;
import com.vanniktech.emoji.emoji.Emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;

import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {
    public List<Emoji> emojis;
    public Context context;
    public EmojiClickListener listener;

    public EmojiAdapter(Context context, List<Emoji> emojis, EmojiClickListener listener) {
        this.context = context;
        this.emojis = emojis;
        this.listener = listener;
    }

    @Override public EmojiAdapter.EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.item_emoji, parent, false);
        return new EmojiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmojiViewHolder holder, int position) {
        // Held as final so the click lambda keeps the emoji bound here, even after the holder is
        // rebound to another position.
        final Emoji item = emojis.get(position);
        holder.emojiImage.setImageDrawable(item.getDrawable(context));
        holder.itemView.setOnClickListener(view -> {
            // A null listener is allowed, and taps then do nothing.
            if (listener != null) listener.onEmojiClick(view, item);
        });
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }

    static class EmojiViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public ImageView emojiImage;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.emojiImage = (ImageView) itemView.findViewById(R.id.iv_emoji);
        }
    }
}
