package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A chat line typed in a room, with a face from the emoji grid that its button opens, goes out on the room socket and comes back into the room's chat; an empty one is turned back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomChatTest {

    @Test
    public void chatMessageSentAndShown() throws Exception {
        RoomStage stage = new RoomStage();
        String roomId = stage.openRoom(stage.account("13900000001", "Lin"), "Night talk");
        stage.signIn(stage.account("13900000002", "Mo"));
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;
        int sent = stage.rooms.received("roomMsg").size();

        // Nothing typed: the input says so and nothing goes out.
        room.mEtBottomAudienceInput.performClick();
        RoomStage.until(() -> room.inputWindow != null && room.inputWindow.isShowing());
        RoomInputWindow input = room.inputWindow;
        // The emoji grid is drawn only once its button asks for it.
        assertFalse(RoomStage.drawn(input.mPanelEmoji));
        assertTrue(RoomStage.drawn(input.mIvBottomEmoji));
        input.mIvBottomEmoji.performClick();
        RoomStage.until(() -> RoomStage.drawn(input.mPanelEmoji.mTvSend));
        assertTrue(RoomStage.drawn(input.mPanelEmoji.mSystemView));
        input.mPanelEmoji.mTvSend.performClick();
        RoomStage.until(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals("请输入信息", toast.getText().toString());
        assertEquals(sent, stage.rooms.received("roomMsg").size());

        input.mEtBottomInput.setText("hello all");
        input.mEtBottomInput.setSelection(input.mEtBottomInput.length());
        // A face picked on the grid goes after the typed words.
        Accounts.drawnRows(input.mPanelEmoji.mSystemView).get(0).performClick();
        String text = input.mEtBottomInput.getText().toString();
        assertTrue(text.startsWith("hello all") && text.length() > "hello all".length());
        RoomStage.shoot(input.getContentView(), "RoomChatInput");
        input.mPanelEmoji.mTvSend.performClick();
        // The room's chat draws the message, under its sender.
        RoomStage.until(() -> RoomStage.drawnItem(room.mRvChat, text) != null);
        List<Map<String, Object>> msgs = stage.rooms.received("roomMsg");
        assertEquals(sent + 1, msgs.size());
        assertEquals(text, ((Map<?, ?>) msgs.get(sent).get("msgBody")).get("text"));
        View row = RoomStage.drawnItem(room.mRvChat, text);
        assertEquals("Mo", ((TextView) row.findViewById(R.id.tv_user)).getText().toString());
        RoomStage.shoot(room.getView(), "RoomChat");
        stage.stop();
    }
}
