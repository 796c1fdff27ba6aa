package com.renverio.renverio.module.peldanex.ui;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import app.lib.router.core.launcher.Router;

import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import start.AppStart;
import stub.backend.BackendServer;

/** A gift sent to a user's CP room shows on the room's records: in its log (a line and the gift's cell) and, with its coin, on its reward rank. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeldaNexRecordTest {

    @Test
    public void giftShowsOnRecords() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        String comet = backend.addGift("Comet", 10);
        String lin = (String) Accounts.signIn(backend, "13900000001", "Lin").get_id();
        // Bo sends two Comets from Lin's CP room page, paid from his coin.
        String bo = Accounts.account(backend, "13900000002", "Bo");
        Accounts.post(backend, "/api/setMyInfo", bo, "coin", "100");
        Accounts.post(backend, "/api/peldanex/sendGift", bo, "receiverUids", lin, "giftId", comet, "count", "2");

        // The records, opened as the room page's note link opens them.
        Router.getInstance().build("/peldanex/record").withString("id", lin).withString("ACTION_KEY_USER_ID", lin).navigation();
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class, AppStart.settle(app)).setup().get();
        PeldaNexLogFragment log = (PeldaNexLogFragment) records.logFragment;
        assertTrue(Accounts.shows(log.mRecyclerView, "Bo Comet x2"));
        assertTrue(Accounts.isDrawn(log.mRecyclerView.getChildAt(0)));
        // The gift's cell under the line: its name and count.
        assertTrue(Accounts.draws(log.mRecyclerView, "Comet x2"));
        new File("target/screens").mkdirs();
        AppStart.shoot(records.getWindow().getDecorView(), new File("target/screens", "PeldaNexLog.png"));
        records.mViewpager.setCurrentItem(1);
        PeldaNexRewardRankFragment rank = (PeldaNexRewardRankFragment) records.rewardRankFragment;
        assertTrue(Accounts.shows(rank.mRecyclerView, "Bo"));
        for (int i = 0; i < 50 && !Accounts.isDrawn(rank.mRecyclerView.getChildAt(0)); i++) Accounts.idle();
        AppStart.shoot(records.getWindow().getDecorView(), new File("target/screens", "PeldaNexRecord.png"));
        assertTrue(Accounts.isDrawn(rank.mRecyclerView.getChildAt(0)));
        backend.stop();
    }
}
