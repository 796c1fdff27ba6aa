package com.renverio.renverio.module.room.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.common.manager.AppPrefs;
import app.room.dialog.listener.ItemTouchMoveCallback;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.RoomPlayBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.trend.Accounts;
import com.tencent.trtc.TRTCCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The room owner's background music list: a song a guest picked waits for the owner's agreement, the owner's own
 * pick goes on at once, a song dragged to the top stays there, a recommended voice card is added, and songs are
 * deleted from the edit mode (none selected is turned back); offline, a failed fetch of a folder's songs or of voice
 * cards is told.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomBgmTest {

    @Test
    public void ownerKeepsMusicList() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String meiToken = Accounts.account(backend, "13900000002", "Mei");
        // Kai's trend with a voice: a voice card the owner's dialog may recommend.
        Accounts.post(backend, "/api/newDongtai", Accounts.account(backend, "13900000003", "Kai"), "content", "hi", "voice", "kai.mp3", "voiceSeconds", "12");
        UserInfoBean lin = Accounts.signIn(backend, "13900000001", "Lin");
        // Mei's pick in Lin's room, as a guest's music dialog posts it: waiting for the owner.
        Accounts.post(backend, "/api/v2/playlist/add", meiToken, "_id", lin.get_id(),
                "data", "{\"state\":\"0\",\"duration\":240,\"md5\":\"m1\",\"name\":\"Moon river\"}");

        // The room opens the dialog for its owner with its audio effects and the owner's id.
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        room.setTheme(R.style.AppTheme_NoActionBar);
        RoomBgmDialog bgm = new RoomBgmDialog(room, TRTCCloud.sharedInstance(room).getAudioEffectManager(), true, lin.get_id());
        bgm.setPickEnabled(false);
        bgm.setPlayMusicInfo(null);
        bgm.setRecommendMode(false);
        bgm.show();
        assertTrue(Accounts.shows(bgm.mRvItems, "Moon river"));
        assertTrue(Accounts.texts(bgm.mRvItems).contains("Mei"));
        assertEquals("1", bgm.mTvCount.getText().toString());
        assertTrue(Accounts.isDrawn(bgm.mTvCount));

        // The owner agrees to it.
        View agree = bgm.mRvItems.getChildAt(0).findViewById(R.id.tv_agree);
        assertTrue(Accounts.isDrawn(agree) && Accounts.isDrawn(bgm.mRvItems.getChildAt(0).findViewById(R.id.tv_user)));
        agree.performClick();
        for (int i = 0; i < 100 && Accounts.isDrawn(bgm.mRvItems.getChildAt(0).findViewById(R.id.tv_agree)); i++) Accounts.idle();
        Map<String, String> review = backend.posted("/api/v2/playlist/review").get(0);
        assertEquals("1", review.get("state"));
        assertEquals(bgm.mainAdapter.getData().get(0).get_id(), review.get("_id"));
        assertEquals(View.GONE, bgm.mRvItems.getChildAt(0).findViewById(R.id.tv_agree).getVisibility());

        // The owner's own pick from the music screen goes on agreed.
        MusicBean sunrise = new MusicBean().setName("Sunrise").setMd5value("m2").setSeconds(200);
        bgm.addMusicToRoom(new ArrayList<>(List.of(sunrise)), null, true, null);
        assertTrue(Accounts.shows(bgm.mRvItems, "Sunrise"));
        assertEquals("2", bgm.mTvCount.getText().toString());
        assertTrue(backend.posted("/api/v2/playlist/add").get(1).get("data").contains("\"state\":\"1\""));

        // Moon river dragged over Sunrise, as the list's touch helper reports a drag: on top, reopened too.
        ItemTouchMoveCallback drag = new ItemTouchMoveCallback(bgm.mainAdapter, true);
        drag.onMove(bgm.mRvItems, bgm.mRvItems.findViewHolderForAdapterPosition(1), bgm.mRvItems.findViewHolderForAdapterPosition(0));
        drag.clearView(bgm.mRvItems, bgm.mRvItems.findViewHolderForAdapterPosition(0));
        for (int i = 0; i < 100 && backend.posted("/api/v2/playlist/setOrder").isEmpty(); i++) Accounts.idle();
        bgm.reloadPlaylist(false);
        for (int i = 0; i < 100 && !Accounts.texts(bgm.mRvItems.getChildAt(0)).contains("Moon river"); i++) Accounts.idle();
        assertTrue(Accounts.texts(bgm.mRvItems.getChildAt(0)).contains("Moon river"));
        assertTrue(Accounts.texts(bgm.mRvItems.getChildAt(1)).contains("Sunrise"));

        // The recommended voice card (Kai's), played and added: on the list under Kai's name.
        assertTrue(Accounts.isDrawn(bgm.mLayoutRecommend) && Accounts.isDrawn(bgm.mIvRecommendAdd));
        click(bgm.mLayoutRecommend);
        click(bgm.mIvRecommendAdd);
        assertTrue(Accounts.shows(bgm.mRvItems, "Kai"));
        assertEquals("3", bgm.mTvCount.getText().toString());

        // Edit mode: deleting with none selected is turned back; all selected are deleted.
        click(bgm.mTvEdit);
        assertTrue(Accounts.isDrawn(bgm.mTvEditDelete) && Accounts.isDrawn(bgm.mTvEditSelectAll));
        click(bgm.mTvEditDelete);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals("请选择需要删除的歌曲", toast.getText().toString());
        assertTrue(backend.posted("/api/v2/playlist/delete").isEmpty());
        String ids = String.join(",", bgm.mainAdapter.getData().stream().map(RoomPlayBean::get_id).toArray(String[]::new));
        click(bgm.mTvEditSelectAll);
        click(bgm.mTvEditDelete);
        for (int i = 0; i < 100 && backend.posted("/api/v2/playlist/delete").isEmpty(); i++) Accounts.idle();
        assertEquals(ids, backend.posted("/api/v2/playlist/delete").get(0).get("deleteIds"));
        assertEquals(0, bgm.mRvItems.getChildCount());
        // Reopened, the list is empty on the stand-in too.
        bgm.reloadPlaylist(false);
        for (int i = 0; i < 100 && !"0".equals(bgm.mTvCount.getText().toString()); i++) Accounts.idle();
        assertEquals("0", bgm.mTvCount.getText().toString());
        assertTrue(Accounts.isDrawn(bgm.mEmptyView));

        // The progress tab of a 4-minute track, dragged to 65 s: the label reads 01:05 of 04:00.
        bgm.musicDurationSec = 240;
        click(bgm.mTextViewProgress);
        bgm.mSeekBar.setProgress(65);
        assertEquals("01:05/04:00", bgm.mTextViewProgressValue.getText().toString());

        // A folder on the list; offline, stepping on into it fails to fetch its songs and the owner is told so.
        Accounts.post(backend, "/api/v2/playlist/add", AppPrefs.getInstance().getToken(), "_id", lin.get_id(),
                "data", "{\"state\":\"1\",\"folderId\":\"f1\",\"name\":\"Road trip\"}");
        bgm.reloadPlaylist(false);
        assertTrue(Accounts.shows(bgm.mRvItems, "Road trip"));
        backend.stop();
        ShadowToast.reset();
        bgm.advanceToNext();
        for (int i = 0; i < 100 && Accounts.toastText() == null; i++) Accounts.idle();
        assertEquals("似乎已断开与互联网的连接", Accounts.toastText());

        // Offline too, the next page of voice cards fails and the owner is told so.
        ShadowToast.reset();
        bgm.loadVoiceCards(true);
        for (int i = 0; i < 100 && Accounts.toastText() == null; i++) Accounts.idle();
        assertEquals("似乎已断开与互联网的连接", Accounts.toastText());
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
