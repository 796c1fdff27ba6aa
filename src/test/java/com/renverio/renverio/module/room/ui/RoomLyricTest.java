package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.widget.lrc.LrcView;
import com.syravel.lamemp3.LameKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * The room's lyric panel: asked for with no song playing it opens empty; the owner then plays a song of the room's
 * background music, its lyric (found by the song file's MD5) comes into the panel and the highlighted line follows
 * the song as it plays.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomLyricTest {

    @Test
    public void lyricFollowsSong() throws Exception {
        RoomStage stage = new RoomStage();
        String token = stage.account("13900000001", "Lin");
        String roomId = stage.openRoom(token, "Night talk");
        stage.backend.addLyric("Moon river", "Audrey", 12, "[ti:Moon river]\n[00:00.00]Moon river\n[00:02.00]Wider than a mile\n[00:40.00]Two drifters");
        // The song on the owner's music list, its file (12 s of MP3 frames) on the storage under its MD5.
        stage.post("/api/v2/playlist/add", token, "_id", (String) stage.post("/api/getMyInfo", token).get("_id"),
                "data", "{\"state\":\"1\",\"duration\":12,\"md5\":\"m1\",\"name\":\"Moon river\",\"singer\":\"Audrey\"}");
        File song = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cos/uploads/music/m1");
        song.getParentFile().mkdirs();
        byte[] mp3 = new byte[12 * 16000 / LameKit.SAMPLES_PER_FRAME * LameKit.FRAME_BYTES];
        for (int at = 0; at < mp3.length; at += LameKit.FRAME_BYTES) LameKit.writeFrame(mp3, at);
        Files.write(song.toPath(), mp3);
        stage.signIn(token);
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;

        // Lyrics with nothing playing: the panel opens with no lines.
        room.mLayoutBottomMasterBgm.performClick();
        RoomBgmDialog bgm = room.bgmDialog;
        RoomStage.until(() -> bgm.isShowing() && bgm.mRvItems.getChildCount() > 0);
        assertTrue(RoomStage.drawn(bgm.mTvLrc));
        bgm.mTvLrc.performClick();
        RoomStage.until(() -> room.lrcView != null);
        assertSame(room.mLayoutLrc, room.lrcView.getParent());
        assertTrue(room.lrcView.lrcView.lrcLines.isEmpty());

        // The owner plays the song: its lyric fills the panel and the line sung is highlighted.
        room.mLayoutBottomMasterBgm.performClick();
        RoomStage.until(() -> bgm.mRvItems.getChildCount() > 0);
        RoomStage.clickItem(bgm.mRvItems, "Moon river");
        LrcView lines = room.lrcView.lrcView;
        RoomStage.until(() -> lines.lrcLines.size() == 3 && lines.currentLine == 1);
        assertTrue(RoomStage.drawn(lines));
        assertEquals("m1", stage.backend.posted("/api/music/getLyricByMD5").get(0).get("md5"));
        assertEquals("Moon river", lines.lrcLines.get(0).getText());
        assertEquals("Wider than a mile", lines.lrcLines.get(lines.currentLine).getText());
        stage.stop();
    }
}
