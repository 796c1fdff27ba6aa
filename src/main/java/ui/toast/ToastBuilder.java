/*
 * Wraps a centered, short Toast built on the application context. setLayout inflates a custom view
 * and takes its message and image children by id. setMessage and setImageResource do nothing until
 * then, or when the layout lacks those ids. show and cancel swallow any Throwable.
 */
package ui.toast;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;

public class ToastBuilder {

    public final Toast toast;

    public ImageView imageView;
    public TextView messageView;

    public ToastBuilder() {
        toast = new Toast(App.getInstance());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
    }

    public void setImageResource(int resId) {
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    public void setLayout(int id) {
        // Inflated with no parent, so the root view's layout params are not applied.
        View view = LayoutInflater.from(App.getInstance()).inflate(id, null);
        messageView = view.findViewById(R.id.tv_msg_text);
        imageView = view.findViewById(R.id.iv_image);
        toast.setView(view);
    }

    public void setMessage(String text) {
        if (messageView != null) {
            messageView.setText(text);
        }
    }

    public void show() {
        try {
            toast.show();
        } catch (Throwable ignore) {
        }
    }

    public void cancel() {
        try {
            toast.cancel();
        } catch (Throwable ignore) {
        }
    }
}
