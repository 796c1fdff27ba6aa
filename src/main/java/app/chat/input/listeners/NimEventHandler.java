/*
 * Gathers the app-wide IM actions in one place. One shared handler registers the message parser
 * and the notifier observers and plays the notice sound and vibration. Static methods open the
 * single and family chat screens through ARouter routes, passing the account or team id as a
 * string extra, and write system broadcasts into the local message store.
 */
package app.chat.input.listeners;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.SystemBroadcastBean;
import com.renverio.renverio.nim.custom.CustomAttachParser;
import com.renverio.renverio.nim.custom.CustomSystemBroadcastAttachment;

/**
 * 云信全局事件: registers the app-wide IM observers, plays the notice sound, and opens the chat
 * screens.
 */
public class NimEventHandler {

    /**
     * Holder-class idiom: the nested class, and with it the instance, is created only on the first
     * getInstance call, and class initialization makes that happen once even when threads race.
     */
    public static class Holder {
        public static final NimEventHandler INSTANCE = new NimEventHandler();
    }

    public static NimEventHandler getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Custom notifications (calls, gifts, relation and counter changes) and revokes are handled by
     * ChatNotifier for the whole app. Custom messages are parsed into the app's attachments.
     */
    public void registerNimObservers() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        ChatNotifier.getInstance().registerObservers();
    }

    public void playDefaultRingtone() {
        // getRingtone returns null when the default notification sound can't be resolved, so
        // nothing plays then.
        Ringtone ringtone = RingtoneManager.getRingtone(App.getInstance(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    public void vibrate() {
        Vibrator vibrator = (Vibrator) App.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // The pattern is wait 0 ms, vibrate 200 ms, pause 100 ms, vibrate 200 ms; the repeat
            // index -1 plays it once.
            vibrator.vibrate(new long[]{0, 200, 100, 200}, -1);
        }
    }

    // 单聊
    public static void openChat(String account) {
        ARouter.getInstance().build("/chat/message").withString("account", account).navigation();
    }

    public static void openChat(Context context, String account) {
        ARouter.getInstance().build("/chat/message").withString("account", account).navigation(context);
    }

    public static void openChatActivity(Activity activity, String account) {
        openChat(activity, account);
    }

    // 家族群聊
    public static void openFamilyChat(String teamId) {
        // The team id travels under the same "account" key that the single chat route uses.
        ARouter.getInstance().build("/family/message").withString("account", teamId).navigation();
    }

    public static void openTeamChat(String teamId) {
        openFamilyChat(teamId);
    }

    /**
     * Puts the broadcast into the system session as a received message stamped with its time.
     */
    public static void sendSystemBroadcast(NimEventHandler handler, String sessionId, SystemBroadcastBean bean, long time) {
        // The message is marked incoming, sent from the session account itself and already
        // successful, so it shows as a received message in that session and not as one the user
        // sent. The true flag asks the SDK to notify its observers, and time becomes the saved
        // message's time.
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, new CustomSystemBroadcastAttachment(bean));
        message.setDirect(MsgDirectionEnum.In);
        message.setFromAccount(sessionId);
        message.setStatus(MsgStatusEnum.success);
        NIMSDK.getMsgService().saveMessageToLocalEx(message, true, time);
    }
}
