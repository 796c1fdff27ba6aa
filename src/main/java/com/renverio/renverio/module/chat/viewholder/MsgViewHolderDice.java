/*
 * Shows a dice result as an image. The roll is animated until a successfully sent message has been
 * marked, and after that the final face is drawn directly. The "dice" key in the message's local
 * extension is the mark, and it is written only when the status is success, so messages in any
 * other state animate again on every bind. result is used as a 1-based face number into mIcons.
 */
package com.renverio.renverio.module.chat.viewholder;

import androidx.core.content.res.ResourcesCompat;

import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.util.ArrayMap;
import android.widget.ImageView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.nim.custom.CustomDiceAttachment;

import java.util.Map;

public class MsgViewHolderDice extends MsgViewHolderBase {

    public ImageView mIvIcon;

    /**
     * The faces are ordered 1 to 6, so face n sits at index n - 1.
     */
    public final int[] mIcons = {
            R.mipmap.ic_chat_random_dice_1, R.mipmap.ic_chat_random_dice_2, R.mipmap.ic_chat_random_dice_3,
            R.mipmap.ic_chat_random_dice_4, R.mipmap.ic_chat_random_dice_5, R.mipmap.ic_chat_random_dice_6
    };

    public MsgViewHolderDice(BaseMultiItemFetchLoadAdapter adapter) {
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
        int result = ((CustomDiceAttachment) message.getAttachment()).getResult();
        Map<String, Object> extension = message.getLocalExtension();
        // The "dice" local extension marks a sent message whose roll animation was already shown
        boolean isPlayed = (extension != null && message.getLocalExtension().containsKey("dice"));
        if (message.getStatus() == MsgStatusEnum.success && isPlayed) {
            mIvIcon.setImageResource(mIcons[result - 1]);
        } else {
            // Only successful messages are marked. setLocalExtension stores the map back on the
            // message, so later binds take the static branch.
            if (message.getStatus() == MsgStatusEnum.success) {
                if (extension == null) {
                    extension = new ArrayMap<>();
                }
                extension.put("dice", "1");
                message.setLocalExtension(extension);
            }

            // Sixteen cycling frames come first: i % 6 runs through the six faces twice and then
            // faces 1 to 4. The rolled face is added as frame 17, so at 83 ms per frame the
            // animation takes 1411 ms.
            AnimationDrawable drawable = new AnimationDrawable();
            for (int i = 0; i < 16; i++) {
                Resources resources = context.getResources();
                drawable.addFrame(ResourcesCompat.getDrawable(resources, mIcons[i % mIcons.length], null), 83);
            }
            drawable.addFrame(ResourcesCompat.getDrawable(context.getResources(), mIcons[result - 1], null), 83);
            // A one-shot animation stops on its last frame, which leaves the rolled face showing.
            drawable.setOneShot(true);
            mIvIcon.setImageDrawable(drawable);
            drawable.start();
        }
    }

    /**
     * Neither a bubble nor a background is drawn, so the die image stands on its own.
     */
    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public boolean isShowBackground(IMMessage message) {
        return false;
    }
}
