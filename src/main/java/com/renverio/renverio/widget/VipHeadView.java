/*
 * Shows a square avatar with an optional animated SVGA head frame drawn larger than the avatar and
 * centered over it. setHeadAndFrame loads the head image and then either resets the frame view or
 * calls loadHeadFrame. loadHeadFrame reuses the loaded drawable when the frame view's tag already
 * matches the key. Otherwise it clears the view, tags it with the new key, cancels any pending
 * request and calls loadFrameAnimation. That tag is the shared state letting a late async result
 * be dropped when another frame was asked for meanwhile. Detaching disposes the pending request,
 * and attaching restarts the last key if the frame view is empty.
 */
package com.renverio.renverio.widget;

import com.bumptech.glide.request.RequestOptions;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADrawable;
import app.common.manager.SvgaLoader;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;
import app.common.manager.UserDataManager;

import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import butterknife.ButterKnife;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;

public class VipHeadView extends FrameLayout {
    public ImageView mIvHead;
    public SVGAImageView mIvHeadFrame;
    /**
     * Frame decode size passed to SvgaLoader; the binding seeds it from a dimension and the first
     * onMeasure replaces it with the measured frame size.
     */
    public int mDefaultHeadFrameSize;
    /**
     * Stays 0 until the first onMeasure, so it works as a one-time flag for sizing the frame view.
     */
    public float ratio;
    public Context context;
    /**
     * Last key passed to loadHeadFrame; onAttachedToWindow uses it to restart a frame load.
     */
    public String account;
    /**
     * Pending SVGA load subscription, disposed by cancelFrameRequest.
     */
    public Disposable frameRequest;
    /**
     * Square override size used by loadUserAvatar, filled in by the binding.
     */
    public int mDp60;

    public VipHeadView(Context context) {
        this(context, null);
    }

    public VipHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflation must come before ButterKnife.bind, because the binding looks up iv_head and
        // iv_head_frame among the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_vip_head, this, true);
        ButterKnife.bind(this);
        // The frame view is sized wider than this view in onMeasure, so clipping is turned off to
        // let it draw outside the bounds.
        setClipChildren(false);
        setClipToPadding(false);
    }

    public final void loadAvatarUrl(String avatar, @DrawableRes int holder, int size) {
        loadAvatarImage(CdnUrl.getHeadUrl(avatar), holder, size);
    }

    /**
     * Requests a circle-cropped bitmap scaled to size by size, and uses holder both as placeholder
     * and as error image.
     */
    public final void loadAvatarImage(String rightAvatar, @DrawableRes int holder, int size) {
        RequestOptions requestOptions = new RequestOptions()
                .circleCrop()
                .placeholder(holder)
                .error(holder)
                .override(size, size);
        //获取图片资源失败会自动使用
        app.image.request.ImageLoader.with(context.getApplicationContext())
                .asBitmap().load(rightAvatar).apply(requestOptions)
                .into(mIvHead);
    }

    public void setHeadAndFrame(String headUrl, String headFrame, boolean fetchHeadFrame) {
        if (TextUtils.isEmpty(headUrl)) {
            ImageLoader.loadAvatar(context, R.drawable.shape_transparent, mIvHead);
        } else {
            ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(headUrl), mIvHead);
        }
        // The parent's clipping is turned off too, since the oversized frame would otherwise be
        // cut at this view's edges.
        ViewParent parent = getParent();
        if (parent != null) {
            ViewGroup viewGroup = ((ViewGroup) parent);
            viewGroup.setClipChildren(false);
            viewGroup.setClipToPadding(false);
        }
        // The frame stays hidden until a decoded frame is applied; in the reset branch the tag is
        // cleared, so a later loadHeadFrame with the same key goes through a full reload instead
        // of the reuse path.
        mIvHeadFrame.setVisibility(INVISIBLE);
        if (TextUtils.isEmpty(headFrame) || !fetchHeadFrame) {
            //复位
            mIvHeadFrame.stopAnimation();
            mIvHeadFrame.setImageDrawable(null);
            mIvHeadFrame.setTag(null);
        } else {
            loadHeadFrame(headFrame);
        }
    }

    /**
     * Picks playback, not size: with the head-frame setting off it holds on the middle frame
     * without playing (40 frames → frame 20); otherwise it plays from frame 0.
     */
    public final void applyFrameSize(SVGAVideoEntity svgaVideoItem) {
        int size = svgaVideoItem.getFrames();
        boolean showHeadFrame = UserDataManager.getInstance().getUserSetting().isShowHeadFrame();
        if (!showHeadFrame) {
            mIvHeadFrame.stepToFrame(size / 2, false);
        } else {
            mIvHeadFrame.stepToFrame(0, true);
        }
    }

    /**
     * 加载聊天页头像
     */
    public void loadMessageAvatar(IMMessage imMessage) {
        String account = imMessage.getFromAccount();
        // For robot messages the attachment is cast to RobotAttachment, and the robot account
        // replaces the sender only when the robot sent it.
        if (imMessage.getMsgType() == MsgTypeEnum.robot) {
            //机器人账号需要转换一次, 如果是机器人第一次发出
            RobotAttachment attachment = (RobotAttachment) imMessage.getAttachment();
            if (attachment.isRobotSend()) {
                account = attachment.getFromRobotAccount();
            }
        }
        loadUserAvatar(account);
    }

    public void setHeadQuietly(String headUrl, String headFrame) {
        // Runs setHeadAndFrame with frame fetching on and swallows any exception it throws.
        try {
            setHeadAndFrame(headUrl, headFrame, true);
        } catch (Exception ignore) {

        }
    }

    /**
     * 加载头饰
     */
    public final void loadHeadFrame(String headFrame) {
        // Remembered before the reuse check so that reattaching can restart this key.
        this.account = headFrame;
        // Reuse path: same key and an SVGA drawable already present, so playback is reapplied and
        // the frame is shown without a new load.
        if (TextUtils.equals(headFrame, (String) mIvHeadFrame.getTag())
                && mIvHeadFrame.getDrawable() instanceof SVGADrawable) {
            SVGADrawable svgaDrawable = (SVGADrawable) mIvHeadFrame.getDrawable();
            SVGAVideoEntity svgaVideoItem = svgaDrawable.getVideoItem();
            applyFrameSize(svgaVideoItem);
            mIvHeadFrame.setVisibility(VISIBLE);
            return;
        }
        // The tag is set before the load starts, so the callback in loadFrameAnimation accepts
        // only a result for this key.
        mIvHeadFrame.setImageDrawable(null);
        mIvHeadFrame.setTag(headFrame);
        cancelFrameRequest();
        loadFrameAnimation(headFrame);
    }

    /**
     * 加载网易云IM的头像
     */
    public void loadUserAvatar(String account) {
        // When the provider has no info for the account, a null avatar is passed on to
        // loadAvatarUrl.
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
        String avatar = userInfo != null ? userInfo.getAvatar() : null;
        loadAvatarUrl(avatar, R.mipmap.ic_image_place_avatar, mDp60);
    }

    public final void loadFrameAnimation(String headFrame) {
        // Decodes the frame as a square of mDefaultHeadFrameSize, which is still the binding's
        // value if this runs before the first measure.
        frameRequest = SvgaLoader.getInstance()
                .loadFromUrl(
                        CdnUrl.getAvatarDecorationUrl(headFrame)
                        , mDefaultHeadFrameSize
                        , mDefaultHeadFrameSize
                )
                .subscribe(svgaVideoItem -> {
                    // Drops the result if the tag has changed or been cleared (clearHead, the
                    // reset branch) since this request began.
                    if (TextUtils.equals(headFrame, (String) mIvHeadFrame.getTag())) {
                        mIvHeadFrame.setVideoItem(svgaVideoItem);
                        applyFrameSize(svgaVideoItem);
                        mIvHeadFrame.setVisibility(VISIBLE);
                    }
                });
    }

    public Drawable getDrawable() {
        return mIvHead.getDrawable();
    }

    public ImageView getIvHead() {
        return mIvHead;
    }

    public ImageView getIvHeadwear() {
        return mIvHeadFrame;
    }

    /**
     * Resets to the placeholder avatar; the tag is cleared, so a frame request still in flight is
     * ignored when it completes.
     */
    public void clearHead() {
        ImageLoader.loadAvatar(context, R.mipmap.ic_image_place_avatar, mIvHead);
        mIvHeadFrame.setImageDrawable(null);
        mIvHeadFrame.setTag(null);
        mIvHeadFrame.setVisibility(INVISIBLE);
    }

    public final void cancelFrameRequest() {
        // Disposes only a live subscription, so it can be called repeatedly.
        if (frameRequest != null && !frameRequest.isDisposed()) {
            frameRequest.dispose();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A request disposed on detach leaves the frame view empty; this restarts it on reattach,
        // relying on the tag still set by loadHeadFrame.
        if (!TextUtils.isEmpty(account) && mIvHeadFrame.getDrawable() == null) {
            loadFrameAnimation(account);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFrameRequest();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The frame view is sized once, from the first measured width: width 100 px gives
        // round(100 × 1.47) = 147 px, centered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (ratio == 0) {
            ratio = 1.47f;
            FrameLayout.LayoutParams layoutParams = (LayoutParams) mIvHeadFrame.getLayoutParams();
            int headFrameSize = Math.round(width * ratio);
            mDefaultHeadFrameSize = headFrameSize;
            layoutParams.width = headFrameSize;
            layoutParams.height = headFrameSize;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.bottomMargin = 1;
            mIvHeadFrame.setLayoutParams(layoutParams);
        }
        // 高度跟随宽度, 保持正方形
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
