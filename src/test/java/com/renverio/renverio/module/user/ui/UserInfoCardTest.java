package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The own profile's info tab: a game card saved in its editor shows there and a deleted one goes, the game records list no
 * game; a song added on the song card shows there and a deleted one goes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoCardTest {

    @Test
    public void gameCardIsSavedAndDeleted() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        // The operator's game catalogue: one game with its servers.
        backend.addGameConfig(Map.of("type", "wzry", "name", "Kings", "configs", List.of(Map.of("type", "server", "title", "Server",
                "maxCount", 1, "infos", List.of(Map.of("_id", "s1", "name", "East"), Map.of("_id", "s2", "name", "West"))))));
        UserInfoBean lin = Accounts.signIn(backend, "13900000001", "Lin");
        UserInfoDataFragment info = infoTab(lin.get_id());
        UserInfoDataHeaderView header = info.headerView;

        // The owner's empty card opens the editor: the game picked, a server and a nickname saved.
        cards(header).get(0).performClick();
        UserInfoGameUpdateDialog editor = (UserInfoGameUpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(Accounts.draws(editor.mLayoutGameConfig, "West"));
        row(editor.mLayoutGameConfig, "West").performClick();
        editor.mEtAccount.setText("Linny");
        editor.mBtnSave.performClick();
        assertTrue(Accounts.draws(header.mLayoutGameAccount, "Linny"));
        assertTrue(Accounts.drawn(header.mLayoutGameAccount).contains("West"));
        new File("target/screens").mkdirs();
        AppStart.shoot(header.getRootView(), new File("target/screens", "UserInfoGameCard.png"));

        // The card opens in the editor again, where it is deleted: the empty card is back.
        cards(header).get(0).performClick();
        UserInfoGameUpdateDialog again = (UserInfoGameUpdateDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < 100 && !Accounts.isDrawn(again.mBtnDelete); i++) Accounts.idle();
        AppStart.shoot(again.getWindow().getDecorView(), new File("target/screens", "UserInfoGameUpdateDialog.png"));
        again.mBtnDelete.performClick();
        for (int i = 0; i < 100 && Accounts.drawn(header.mLayoutGameAccount).contains("Linny"); i++) Accounts.idle();
        assertFalse(Accounts.drawn(header.mLayoutGameAccount).contains("Linny"));
        assertEquals(1, cards(header).size());

        // The game records: no game played, however often they are opened.
        Application app = RuntimeEnvironment.getApplication();
        for (int n = 0; n < 2; n++) {
            info.footerView.mTvGameHistory.performClick();
            Intent toRecords = AppStart.settle(app);
            UserInfoGameRecordActivity records = Robolectric.buildActivity(UserInfoGameRecordActivity.class, toRecords).setup().get();
            for (int i = 0; i < 100 && !Accounts.isDrawn(records.mEmptyView); i++) Accounts.idle();
            assertTrue(Accounts.isDrawn(records.mEmptyView));
            assertTrue(Accounts.drawnRows(records.mRvItems).isEmpty());
        }
        backend.stop();
    }

    @Test
    public void songIsAddedAndDeleted() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        UserInfoBean lin = Accounts.signIn(backend, "13900000001", "Lin");
        UserInfoDataHeaderView header = infoTab(lin.get_id()).headerView;

        // The song card opens the song list, where a song is added.
        assertTrue(Accounts.isDrawn(header.mTvMusicTitle));
        header.findViewById(com.renverio.cpdd.R.id.layout_music_info).performClick();
        UserInfoMusicDialog songs = (UserInfoMusicDialog) ShadowDialog.getLatestDialog();
        Accounts.idle();
        songs.mEtName.setText("Sunny");
        songs.mEtAuthor.setText("Bobby");
        songs.findViewById(com.renverio.cpdd.R.id.btn_save).performClick();
        assertTrue(Accounts.draws(songs.mRvItems, "Sunny"));
        new File("target/screens").mkdirs();
        AppStart.shoot(songs.getWindow().getDecorView(), new File("target/screens", "UserInfoMusicDialog.png"));
        songs.dismiss();
        // The profile shows it on its song card.
        assertTrue(Accounts.draws(header.mTvMusicDes, "1个歌单丨「Sunny」 "));

        // Reopened, the list is the backend's; the song deleted there leaves the card.
        header.findViewById(com.renverio.cpdd.R.id.layout_music_info).performClick();
        UserInfoMusicDialog again = (UserInfoMusicDialog) ShadowDialog.getLatestDialog();
        assertTrue(Accounts.draws(again.mRvItems, "Bobby"));
        Accounts.drawnRows(again.mRvItems).get(0).findViewById(com.renverio.cpdd.R.id.iv_delete).performClick();
        for (int i = 0; i < 100 && !Accounts.drawnRows(again.mRvItems).isEmpty(); i++) Accounts.idle();
        assertTrue(Accounts.drawnRows(again.mRvItems).isEmpty());
        again.dismiss();
        UserInfoDataHeaderView reopened = infoTab(lin.get_id()).headerView;
        for (int i = 0; i < 100 && !Accounts.isDrawn(reopened.mTvMusicDes); i++) Accounts.idle();
        assertFalse(Accounts.drawn(reopened.mTvMusicDes).get(0).contains("Sunny"));
        backend.stop();
    }

    /** The own profile's info tab, once its header is bound. */
    private static UserInfoDataFragment infoTab(String userId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("ACTION_KEY_USER_ID", userId);
        UserInfoMainFragment profile = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get().mainFragment;
        for (int i = 0; i < 100 && profile.pagerViews.isEmpty(); i++) Accounts.idle();
        UserInfoDataFragment info = (UserInfoDataFragment) profile.pagerViews.get(0);
        for (int i = 0; i < 100 && cards(info.headerView).isEmpty(); i++) Accounts.idle();
        return info;
    }

    /** The game cards the header draws (the add card among them). */
    private static List<View> cards(UserInfoDataHeaderView header) {
        return Accounts.drawnRows(header.mLayoutGameAccount);
    }

    /** The drawn row of a config list in the editor holding the text. */
    private static View row(ViewGroup configs, String text) {
        for (int i = 0; i < configs.getChildCount(); i++) {
            if (!(configs.getChildAt(i) instanceof RecyclerView)) continue;
            for (View row : Accounts.drawnRows((RecyclerView) configs.getChildAt(i))) {
                if (Accounts.drawn(row).contains(text)) return row;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
