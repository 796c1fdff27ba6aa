package com.renverio.renverio.module.chat.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;

import com.alibaba.android.arouter.launcher.ARouter;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.MessageBuilder;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The family chat of its owner: the @ panel counts the @all uses left today, and a message to all uses one; a text
 * with an outside link is held back with the owner's tip; a member picked in the panel goes into the input as "@name ",
 * and the chat's title follows the family's new name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FamilyChatTest {

    @Test
    public void ownerSendsToFamily() throws Exception {
        BackendServer backend = new BackendServer();
        backend.addGift("Rose", 30);
        SignedIn.start(backend, "13900000001", "Lin");
        Accounts.post(backend, "/api/setMyInfo", AppPrefs.getInstance().getToken(), "coin", "100");
        UserDataManager.getInstance().loadUserInfo().subscribe();
        for (int i = 0; i < 50 && UserDataManager.getInstance().getUserInfo().getCoin() < 100; i++) Accounts.idle();
        String familyId = Families.create("Moon");
        String mei = Families.join(backend, familyId, "13900000002", "Mei");
        FamilyMessageActivity chat = Families.openChat(familyId);
        // The @ panel opens with the chat: "all members" with the uses left today, then Mei.
        FamilyAitDialog panel = chat.aitDialog;
        assertTrue(Accounts.draws(panel.mRecyclerView, "剩余3次"));
        assertTrue(Accounts.drawn(panel.mRecyclerView).contains("Mei"));
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(panel.getWindow().getDecorView(), new File(screens, "FamilyAitPanel.png"));
        Accounts.drawnRows(panel.mRecyclerView).get(0).performClick();
        assertTrue(chat.aitManager.isAitAll());
        chat.mEtInput.setText("sing now");
        chat.mIvInputSend.performClick();
        assertTrue(Accounts.draws(chat.mMessageListView, "sing now"));
        for (int i = 0; i < 100 && backend.posted("/api/subGroupAtAllCount").isEmpty(); i++) Accounts.idle();
        assertEquals(familyId, backend.posted("/api/subGroupAtAllCount").get(0).get("gid"));
        int stored = LocalIm.INSTANCE.session(familyId, SessionTypeEnum.Team).size();

        // A link to an outside site: the owner only gets the tip, nothing is sent.
        chat.mEtInput.setText("see abc.com");
        chat.mIvInputSend.performClick();
        Accounts.idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals(chat.getString(R.string.chat_family_text_validity_tip_1), toast.getText().toString());
        assertEquals(stored, LocalIm.INSTANCE.session(familyId, SessionTypeEnum.Team).size());

        // Opened again, the panel has one use fewer; picking Mei puts "@Mei " into the input.
        chat.finish();
        FamilyMessageActivity again = Families.openChat(familyId);
        assertTrue(Accounts.draws(again.aitDialog.mRecyclerView, "剩余2次"));
        for (View row : Accounts.drawnRows(again.aitDialog.mRecyclerView)) {
            if (Accounts.drawn(row).contains("Mei")) row.performClick();
        }
        Accounts.idle();
        assertEquals("@Mei ", again.mEtInput.getText().toString());

        // The family renamed on its name screen: the chat's title follows.
        ARouter.getInstance().build("/family/info/update_text").withString("EXTRA_FAMILY_ID", familyId)
                .withString("EXTRA_FAMILY_UPDATE_TYPE", "name").withString("EXTRA_FAMILY_UPDATE_VALUE", "Moon").navigation();
        FamilyUpdateTextActivity rename = Robolectric.buildActivity(FamilyUpdateTextActivity.class,
                AppStart.settle(RuntimeEnvironment.getApplication())).setup().get();
        rename.mEtInput.setText("Star");
        rename.titleRightText.performClick();
        for (int i = 0; i < 100 && !again.mEtUserName.getText().toString().startsWith("Star("); i++) Accounts.idle();
        assertTrue(Accounts.isDrawn(again.mEtUserName));
        assertTrue(again.mEtUserName.getText().toString().startsWith("Star("));
        assertTrue(Accounts.drawn(again.getWindow().getDecorView()).contains("@Mei "));
        AppStart.shoot(again.getWindow().getDecorView(), new File(screens, "FamilyChatRenamed.png"));

        // A gift given from a member's message goes to that member, also after another member was given one.
        String xiao = Families.join(backend, familyId, "13900000003", "Xiao");
        List<String> members = List.of(mei, xiao);
        for (int n = 1; n <= members.size(); n++) {
            IMMessage message = MessageBuilder.createTextMessage(familyId, SessionTypeEnum.Team, "hi");
            message.setFromAccount(members.get(n - 1));
            again.showRewardDialog(message);
            assertTrue(Accounts.shows(again.rewardDialog.mRvItems, "Rose"));
            again.rewardDialog.mRvItems.findViewHolderForAdapterPosition(0).itemView.performClick();
            again.rewardDialog.findViewById(R.id.tv_reward).performClick();
            for (int i = 0; i < 50 && backend.posted("/api/sendGift").size() < n; i++) Accounts.idle();
        }
        assertEquals(members, backend.posted("/api/sendGift").stream().map(form -> form.get("receiverUid")).toList());
        backend.stop();
    }
}
