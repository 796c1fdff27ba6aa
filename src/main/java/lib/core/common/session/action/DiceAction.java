/*
 * Sends a custom dice message to the current session on each click, with the face drawn by the
 * action's own Random.
 */
package lib.core.common.session.action;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.renverio.renverio.nim.custom.CustomDiceAttachment;

import java.util.Random;

/**
 * 输入面板: 骰子. Sends a dice throw, 1 to 6.
 */
public class DiceAction extends BaseAction {
    public final Random random = new Random();

    public DiceAction() {
        super(0, 0);
    }

    @Override
    public void onClick() {
        // nextInt(6) yields 0 to 5, so the +1 shifts it to 1 to 6.
        CustomDiceAttachment attachment = new CustomDiceAttachment().setResult(random.nextInt(6) + 1);
        sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment));
    }
}
