package com.renverio.renverio.module.luckyzodiac.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.ralnedex.ui.RalneDexDialog;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomStage;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import stub.backend.BackendServer;

/**
 * The lucky zodiac's records list the user's buys, unannounced while the round runs and with the draw once it has
 * ended; the lucky users are those who bought the drawn zodiac.
 */
@RunWith(RobolectricTestRunner.class)
public class RalneDexRecordTest {

    @Test
    public void recordsAndLuckyUsersFollowTheDraw() throws Exception {
        RoomStage stage = new RoomStage();
        BackendServer backend = stage.backend;
        String aries = backend.addZodiacGift("Aries", 10);
        String leo = backend.addZodiacGift("Leo", 20);
        String mei = Accounts.account(backend, "13900000002", "Mei");
        Accounts.post(backend, "/api/setMyInfo", mei, "wishCardCount", "5");
        String lin = stage.account("13900000001", "Lin");
        Accounts.post(backend, "/api/setMyInfo", lin, "wishCardCount", "5");
        String roomId = stage.openRoom(lin, "Night talk");
        stage.signIn(lin);
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;
        // A round of 30 s, opened once the room is up (the records are read before it ends, on a slow machine too), a
        // card a part: Mei takes two parts of Leo, Lin one of Aries and then one of Leo.
        backend.openZodiacRound(30, 1);
        Accounts.post(backend, "/api/xingzuo/buyByLuckCard", mei, "gid", leo, "count", "2");
        Accounts.post(backend, "/api/xingzuo/buyByLuckCard", lin, "gid", aries, "count", "1");
        Accounts.post(backend, "/api/xingzuo/buyByLuckCard", lin, "gid", leo, "count", "1");

        RoomStage.menu(room, "幸运星座");
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RalneDexDialog);
        RalneDexDialog dialog = (RalneDexDialog) ShadowDialog.getLatestDialog();
        assertTrue(Accounts.shows(dialog.mRalneDexMain.mRvZodiac, "Leo"));
        dialog.mRalneDexMain.findViewById(R.id.tv_record).performClick();
        assertTrue(Accounts.draws(dialog.mRalneDexRecord.mRvItems, "Leo(1份)"));
        List<View> records = Accounts.drawnRows(dialog.mRalneDexRecord.mRvItems);
        assertEquals(2, records.size());
        assertTrue(Accounts.drawn(records.get(1)).containsAll(List.of("未公布", "Aries(1份)")));

        // At the round's end the dialog shows the draw: Leo, with most parts, of which Lin has one. Idles are waited
        // for up to 90 s of real time: the dialog's count-down runs in real time and asks for the draw about 35 s after the
        // round opens (the round, the app's 5 s wait). The device's clock, which the stand-in reads too, is first moved
        // past the round's end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        for (int i = 0; i < 900 && !"Leo\nx1".equals(dialog.mTvOpenGift.getText().toString()); i++) Accounts.idle();
        assertEquals(dialog.mRalneDexMain.mTvCountDownTitle.getText() + ", draws asked: " + backend.posted("/api/xingzuo/getResult"),
                "Leo\nx1", dialog.mTvOpenGift.getText().toString());
        // The dialog reloads 3 s after showing the draw.
        int loads = backend.posted("/api/xingzuo/info").size();
        for (int i = 0; i < 60 && backend.posted("/api/xingzuo/info").size() == loads; i++) Accounts.idle();
        Accounts.idle();
        dialog.mRalneDexMain.findViewById(R.id.tv_record).performClick();
        assertTrue(Accounts.draws(dialog.mRalneDexRecord.mRvItems, "Leox1"));
        // Lin's Aries part is drawn, not won.
        assertTrue(Accounts.drawn(Accounts.drawnRows(dialog.mRalneDexRecord.mRvItems).get(1)).containsAll(List.of("Leo", "无")));
        dialog.mRalneDexRecord.mIvBack.performClick();
        Accounts.idle();
        dialog.mRalneDexMain.findViewById(R.id.layout_recent_user).performClick();
        for (int i = 0; i < 100 && Accounts.drawnRows(dialog.mRalneDexRecent.mRvItems).size() < 2; i++) Accounts.idle();
        List<View> lucky = Accounts.drawnRows(dialog.mRalneDexRecent.mRvItems);
        assertTrue(Accounts.drawn(lucky.get(0)).contains("Lin") && Accounts.drawn(lucky.get(1)).contains("Mei"));
        dialog.dismiss();
        stage.stop();
    }
}
