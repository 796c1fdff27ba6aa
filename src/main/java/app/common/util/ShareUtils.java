/*
 * Sends content to WeChat through its open SDK: either a web page card with a thumbnail built from
 * the app's share icon, or a local image by file path. Each goes to a chat when isSession is true
 * and to Moments otherwise. Both share methods first create an IWXAPI for webXID and stop with an
 * error toast when WeChat is not installed. bitmapToThumbBytes turns a bitmap into the JPEG bytes
 * used as the page thumbnail.
 */
package app.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renverio.cpdd.R;
import ui.toast.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;

public class ShareUtils
{
    public static final String webXID = "YOUR_WECHAT_APP_ID";

    /**
     * 分享网页到微信好友或朋友圈
     */
    public static void shareWebpage(Context context, String webpageUrl, String title, String description, boolean isSession)
    {
        IWXAPI mApi = WXAPIFactory.createWXAPI(context, webXID);
        if (!mApi.isWXAppInstalled()) {
            ToastUtils.showError("您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = title;
        msg.description = description;
        msg.mediaObject = webpage;
        // The share icon is scaled to 200x200 and passed to bitmapToThumbBytes. That method
        // shrinks it again to 80x80 and, because recycle is true, recycles the 200x200 copy.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_share);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
        msg.thumbData = bitmapToThumbBytes(thumbBmp,true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction is a fixed tag, so every web page share carries the same value.
        req.transaction = String.valueOf("webpage");
        req.message = msg;
        req.scene = isSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        mApi.sendReq(req);
    }

    public static byte[] bitmapToThumbBytes(Bitmap thumb, boolean recycle) {
        if (null == thumb) {
            return null;
        }
        // Width and height are scaled separately to 80, so any aspect ratio is stretched to a
        // square. A 200x200 input gives factors of 0.4 and 0.4.
        int THUMB_SIZE = 80;
        int imgWidth = thumb.getWidth();
        int imgHeight = thumb.getHeight();
        float scaleW = (float) THUMB_SIZE / imgWidth;
        float scaleH = (float) THUMB_SIZE / imgHeight;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleW, scaleH);
        Bitmap bmp = Bitmap.createBitmap(thumb, 0, 0, imgWidth, imgHeight, matrix, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Closing a ByteArrayOutputStream leaves its buffer intact, so toByteArray still returns
        // the compressed bytes afterwards.
        closeQuietly(baos);
        if (recycle) {
            recycleBitmap(thumb);
        }
        return baos.toByteArray();
    }

    public static void shareImage(Context context, String picturePath, boolean isSession) {
        IWXAPI mApi = WXAPIFactory.createWXAPI(context, webXID);
        if (!mApi.isWXAppInstalled()) {
            ToastUtils.showError("您还没有安装微信");
            return;
        }
        WXImageObject imageObject = new WXImageObject();
        // The image goes by file path only; unlike shareWebpage, no thumbData is set.
        imageObject.imagePath = picturePath;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf("image");
        req.message = msg;
        req.scene = isSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        mApi.sendReq(req);
    }

    /**
     * An IOException from close is printed and swallowed, so callers need no try block.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * These are fixed-scene wrappers: this one targets a chat, the next one Moments.
     */
    public static void shareImageToSession(Context context, String picturePath) {
        shareImage(context, picturePath, true);
    }

    public static void shareImageToTimeline(Context context, String picturePath) {
        shareImage(context, picturePath, false);
    }
}
