/*
 * Edits the nickname from the mine tab and checks the tab once the result comes back. The card
 * cache is filled before MainActivity is built so the rename card costs nothing. Mine opens
 * UserInfoUpdateActivity for a result, which opens the nickname screen, where Lina is saved.
 * Robolectric does not deliver activity results by itself, so the test finishes the edit screen
 * and passes its result code and intent to MainActivity through receiveResult. Only after that
 * must the mine tab draw "Lina".
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.data.cache.CardConfigCache;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/** A nickname edited from the main screen's mine tab shows on the tab as soon as the user is back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainMineProfileEditTest {

    @Test
    public void editedNicknameShowsOnReturn() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        // The card list, as the start leaves it in the card cache: the rename card costs nothing.
        CardConfigCache.getInstance().replaceItems(List.of(new CardConfigBean().set_id("card-rename").setName("更名卡").setCoin(0)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Accounts.tap(main.findViewById(R.id.fl_mine));
        // The current fragment after the tap is the mine tab.
        MainMineFragment mine = (MainMineFragment) main.getCurrentFragment();
        assertTrue(Accounts.draws(mine.getView(), "Lin"));

        // Mine -> Edit -> nickname: Lin becomes Lina, then goes back to Mine.
        Accounts.tap(mine.getView().findViewById(R.id.layout_edit));
        ShadowActivity.IntentForResult toEdit = null;
        // The edit screen is started for a result, and the request may only show after idling, so
        // the test polls until it is not null.
        for (int i = 0; i < 100 && (toEdit = shadowOf(main).getNextStartedActivityForResult()) == null; i++) Accounts.idle();
        assertEquals(UserInfoUpdateActivity.class.getName(), toEdit.intent.getComponent().getClassName());
        // Building from the captured intent gives the edit screen the extras that mine sent.
        UserInfoUpdateActivity edit = Robolectric.buildActivity(UserInfoUpdateActivity.class, toEdit.intent).setup().get();
        Accounts.tap(edit.findViewById(R.id.ll_nick_name));
        // settle returns the intent started by tapping the nickname row.
        UserInfoUpdateNicknameActivity nickname = Robolectric.buildActivity(UserInfoUpdateNicknameActivity.class,
                AppStart.settle(RuntimeEnvironment.getApplication())).setup().get();
        nickname.mEditText.setText("Lina");
        // The title's right text saves the nickname.
        Accounts.tap(nickname.titleRightText);
        // Finishing signals that the save has gone through.
        for (int i = 0; i < 100 && !nickname.isFinishing(); i++) Accounts.idle();
        edit.finish();
        // Hands the edit screen's result code and intent back to MainActivity under the original
        // request intent; the mine tab refreshes only after this.
        shadowOf(main).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(Accounts.draws(mine.getView(), "Lina"));
        new File("target/screens").mkdirs();
        // mkdirs on the line above makes sure the folder exists before the screenshot is written.
        AppStart.shoot(main.getWindow().getDecorView(), new File("target/screens", "MainMineEdited.png"));
        backend.stop();
    }
}
