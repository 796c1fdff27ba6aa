/*
 * Sends a custom rock-paper-scissors message to the current session on each click, with the result
 * drawn by the action's own Random.
 */
package lib.core.common.session.action;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.renverio.renverio.nim.custom.CustomRpsAttachment;

import java.util.Random;

/**
 * 输入面板: 转圈圈. Sends a random rock-paper-scissors result, 0 to 2.
 */
public class RpsAction extends BaseAction {
    public final Random random = new Random();

    public RpsAction() {
        super(0, 0);
    }

    @Override
    public void onClick() {
        // nextInt(3) gives 0, 1 or 2 with equal chance.
        CustomRpsAttachment attachment = new CustomRpsAttachment().setResult(random.nextInt(3));
        sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment));
    }
}
