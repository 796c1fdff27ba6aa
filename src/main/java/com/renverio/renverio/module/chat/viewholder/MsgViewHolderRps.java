/*
 * Shows a chat message carrying a CustomRpsAttachment as an image that settles on the attachment's
 * result. The first time a message in success status is bound, the image plays a one-shot
 * animation through the three icons, and the message's local extension is stamped with an "rps"
 * key. Later binds find that key and show the final icon directly. A message not yet in success
 * status animates on every bind and is never marked.
 */
package com.renverio.renverio.module.chat.viewholder;

import androidx.core.content.res.ResourcesCompat;

import android.graphics.drawable.AnimationDrawable;
import android.util.ArrayMap;
import android.widget.ImageView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.nim.custom.CustomRpsAttachment;

import java.util.Map;

public class MsgViewHolderRps extends MsgViewHolderBase {

    /**
     * The attachment's result value indexes this array directly.
     */
    public final int[] mIcons = new int[]{R.mipmap.ic_chat_random_cycles_0,
            R.mipmap.ic_chat_random_cycles_1,
            R.mipmap.ic_chat_random_cycles_2};
    public ImageView mIvIcon;

    public MsgViewHolderRps(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_random;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
        CustomRpsAttachment attachment = (CustomRpsAttachment) message.getAttachment();
        int result = attachment.getResult();
        boolean isRead = false;
        Map<String, Object> localExtension = message.getLocalExtension();
        if(localExtension!=null && message.getLocalExtension().containsKey("rps")){
            isRead = true;
        }

        // The static icon needs both conditions, so a message whose status is not success animates
        // again on each bind.
        if (message.getStatus() == MsgStatusEnum.success && isRead) {
            mIvIcon.setImageResource(mIcons[result]);
        } else {
            // Mark the message so the animation is played only once
            if(message.getStatus() == MsgStatusEnum.success){
                // The map passed here holds only the "rps" key. The mark is set before the
                // animation starts.
                Map<String,Object> extension = new ArrayMap<>();
                extension.put("rps","1");
                message.setLocalExtension(extension);
            }
            AnimationDrawable animationDrawable = new AnimationDrawable();
            // The animation runs twelve cycling frames of 166 ms (icons 0,1,2,0,1,2,...) and then
            // a thirteenth frame showing the result. That totals 13 × 166 = 2158 ms, and one-shot
            // playback stops on the result frame.
            for (int i = 0; i < 12; i++) {
                animationDrawable.addFrame(ResourcesCompat.getDrawable(context.getResources(),
                        mIcons[i % mIcons.length], null),
                        166);
            }
            animationDrawable.addFrame(ResourcesCompat.getDrawable(context.getResources(), mIcons[result], null), 166);
            animationDrawable.setOneShot(true);
            mIvIcon.setImageDrawable(animationDrawable);
            animationDrawable.start();
        }
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public boolean isShowBackground(IMMessage message) {
        return false;
    }
}
