/*
 * Checks creating a family through its create screen with a typed name. The finish button stays
 * disabled until a name is typed, the trimmed name is posted to /api/createGroup, and the intent
 * started next opens the new family's chat with its id as the "account" extra. A second account
 * then joins, and a message is exchanged through the family's team in LocalIm.
 */
package com.renverio.renverio.module.chat.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.common.manager.UserDataManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;
import com.renverio.renverio.module.chat.ui.SignedIn;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A family made with a typed name: the finish button waits for a name, the backend gets the name and has the IM make
 * the family's team; the new family's chat opens with the creation notice. A second account joins, and the two chat in
 * the family's team under its drawn title.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FamilyCreateTest {

    @Test
    public void typedNameCreatesFamilyToChatIn() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000001", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/family/create").navigation();
        FamilyCreateActivity create = Robolectric.buildActivity(FamilyCreateActivity.class, AppStart.settle(app)).setup().get();

        // No name yet: finish stays off.
        assertFalse(create.titleRightText.isEnabled());
        // The name is padded with spaces: the counter shows 4/10, the trimmed length out of 10,
        // and the backend receives "Moon".
        create.mEtInput.setText(" Moon ");
        assertTrue(create.titleRightText.isEnabled());
        assertEquals("4/10", create.mTvSize.getText().toString());
        create.titleRightText.performClick();
        // AppStart.settle returns the intent the finish click started, which is the new family's
        // chat.
        Intent intent = AppStart.settle(app);
        assertEquals("Moon", backend.posted("/api/createGroup").get(0).get("name"));
        assertEquals(FamilyMessageActivity.class.getName(), intent.getComponent().getClassName());
        String familyId = intent.getStringExtra("account");
        String mei = Families.join(backend, familyId, "13900000002", "Mei");

        // The chat is built after Mei has joined, so the title counts two members.
        FamilyMessageActivity chat = Robolectric.buildActivity(FamilyMessageActivity.class, intent).setup().get();
        assertTrue(Accounts.draws(chat.mLayoutBar, "Moon(2)"));
        // The first row is the creation notice, which begins with the creator's nickname.
        List<String> notice = Accounts.drawn(Accounts.drawnRows(chat.mMessageListView).get(0));
        assertTrue(notice.stream().anyMatch(text -> text.startsWith("Lin ")));

        // Mei writes from her phone; Lin answers through the family's team.
        IMMessage hi = MessageBuilder.createTextMessage(familyId, SessionTypeEnum.Team, "hi Lin");
        // Setting the sender to Mei makes the message arrive as incoming.
        hi.setFromAccount(mei);
        LocalIm.INSTANCE.receive(hi);
        assertTrue(Accounts.draws(chat.mMessageListView, "hi Lin"));
        chat.mEtInput.setText("hi Mei");
        chat.mIvInputSend.performClick();
        assertTrue(Accounts.draws(chat.mMessageListView, "hi Mei"));
        // The reply is stored in the team session with success status.
        assertEquals(MsgStatusEnum.success, LocalIm.INSTANCE.queryLastMessage(familyId, SessionTypeEnum.Team).getStatus());
        // The team's members are compared in order: owner first, then Mei.
        assertEquals(List.of(UserDataManager.getInstance().getUserInfo().get_id(), mei), List.copyOf(LocalIm.INSTANCE.teams.get(familyId).members.keySet()));
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(chat.getWindow().getDecorView(), new File(screens, "FamilyChat.png"));
        backend.stop();
    }
}
