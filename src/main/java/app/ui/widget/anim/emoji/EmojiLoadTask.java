package app.ui.widget.anim.emoji;

import com.vanniktech.emoji.emoji.Emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Loads the drawable of one emoji off the main thread and sets it on the view, unless the task was
 * cancelled or the view is gone meanwhile.
 */
public class EmojiLoadTask extends AsyncTask<Emoji, Void, Drawable> {
    public final WeakReference<ImageView> imageViewReference;
    public final WeakReference<Context> contextReference;

    public EmojiLoadTask(ImageView imageView) {
        imageViewReference = new WeakReference<>(imageView);
        contextReference = new WeakReference<>(imageView.getContext());
    }

    @Override
    public Drawable doInBackground(Emoji... emoji) {
        Context context = contextReference.get();
        if (context == null || isCancelled()) {
            return null;
        }
        return emoji[0].getDrawable(context);
    }

    @Override
    public void onPostExecute(Drawable drawable) {
        ImageView imageView = imageViewReference.get();
        if (!isCancelled() && drawable != null && imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }
}
