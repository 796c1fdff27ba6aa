package com.renverio.renverio.module.chat.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.chat.input.listeners.NimEventHandler;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;
import com.renverio.renverio.module.chat.ui.SignedIn;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The family chat of its owner: a text with an outside link is held back with the owner's tip, a plain text goes
 * through the IM to the family's session and shows in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyChatTest {

    @Test
    public void ownerSendsToFamily() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000001", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        String familyId = Families.create("Moon");

        NimEventHandler.openFamilyChat(familyId);
        FamilyMessageActivity chat = Robolectric.buildActivity(FamilyMessageActivity.class, AppStart.settle(app)).setup().get();
        idle();
        assertEquals(View.VISIBLE, chat.mIvInputTopic.getVisibility());
        int stored = LocalIm.INSTANCE.session(familyId, SessionTypeEnum.Team).size();

        // A link to an outside site: the owner only gets the tip, nothing is sent.
        chat.mEtInput.setText("see abc.com");
        chat.mIvInputSend.performClick();
        idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals(chat.getString(R.string.chat_family_text_validity_tip_1), toast.getText().toString());
        assertEquals(stored, LocalIm.INSTANCE.session(familyId, SessionTypeEnum.Team).size());

        chat.mEtInput.setText("hi all");
        chat.mIvInputSend.performClick();
        idle();
        IMMessage sent = LocalIm.INSTANCE.queryLastMessage(familyId, SessionTypeEnum.Team);
        assertEquals("hi all", sent.getContent());
        assertEquals(MsgStatusEnum.success, sent.getStatus());
        assertTrue(Accounts.draws(chat.mMessageListView, "hi all"));
        backend.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
