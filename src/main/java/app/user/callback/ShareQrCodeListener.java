/*
 * Listens to a Glide image load and, on success, fills a ShareBasicInfoView card with the loaded
 * image, a QR code made from content, the title and a fixed tip. It then runs the callback. The
 * card is filled inside a runnable posted to the app's main handler, so the view updates happen on
 * that handler's thread whichever thread delivers the Glide callback.
 */
package app.user.callback;

import app.callback.ActionCallback;
import app.common.util.DisplayUtils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.module.user.ui.ShareBasicInfoView;

public class ShareQrCodeListener implements RequestListener<Drawable> {
  public final ShareBasicInfoView view;

  public final String content;

  public final String title;

  public final ActionCallback callback;

  public ShareQrCodeListener(ShareBasicInfoView view, String content, String title,
      ActionCallback callback) {
    this.view = view;
    this.content = content;
    this.title = title;
    this.callback = callback;
  }

  @Override
  public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target,
      DataSource loadSource, boolean isFirstResource) {
    final Drawable drawableP = drawable;
    final String contentP = content;
    final String titleP = title;
    final ActionCallback callbackP = callback;
    // Fill the share card on the main thread once the image has loaded.
    App.getMainHandler().post(() -> {
      view.mIvImage.setImageDrawable(drawableP);
      // The QR code is 40 dp on each side, converted to pixels with the card view's context, and
      // it encodes the content string.
      Bitmap qrCode = app.scan.core.qrcode.QrCodeUtils
          .createQrCode(contentP, DisplayUtils.dpToPx(ShareBasicInfoView.contextOf(view), 40.0F),
              DisplayUtils.dpToPx(ShareBasicInfoView.contextOf(view), 40.0F), null);
      view.mIvQrCode.setImageBitmap(qrCode);
      view.mTvTitle.setText(titleP);
      view.mTvTip.setText(R.string.identify_the_qr_code_to_view);
      // The callback runs only after every view on the card is set, so the caller sees a finished
      // card.
      callbackP.run();
    });
    // Returning false lets Glide go on to deliver the drawable to the target as usual.
    return false;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
      boolean isFirstResource) {
    // On failure nothing is posted and the callback never runs, so a caller waiting on it gets no
    // signal; false lets Glide notify the target itself.
    return false;
  }
}
