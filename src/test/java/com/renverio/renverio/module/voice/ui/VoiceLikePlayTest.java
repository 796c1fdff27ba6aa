/*
 * Exercises the voice detail screen as one account viewing a voice another account owns.
 * voiceOfLin seeds both accounts, a playlist and its voice on a new BackendServer, then signs in
 * the viewer. Each test opens VoiceDetailActivity with the voice id under the "Voice" extra, acts
 * on its VoiceDetailHeader, and checks both the drawn views and the requests the server recorded.
 * Robolectric only records started services, so playback runs through a HomeVoiceService built by
 * hand from the intent the header started. TrendRewardActivity is built the same way, from the
 * intent AppStart.settle returns, and reveal scrolls the detail's comment list until a header view
 * is drawn.
 */
package com.renverio.renverio.module.voice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.module.trend.ui.TrendRewardActivity;
import com.renverio.renverio.module.voice.ui.view.VoiceDetailHeader;
import com.renverio.renverio.service.HomeVoiceService;
import com.renverio.renverio.widget.dialog.RewardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * Another user's voice card on its detail page: liked, then played (the voice service plays it and the play is counted);
 * commented on (the comments are counted); given a gift (listed among its playlist's gifts, whose page shows the sender
 * among its recent gifts, and a second sender with the same head too).
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceLikePlayTest {

    @Test
    public void voiceIsLikedAndPlayed() throws Exception {
        // The owner's voice v1 in playlist pl1, with the viewer signed in.
        BackendServer backend = voiceOfLin();
        // The device decodes any source as a 12-second clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(12_000, 0));

        // The voice id travels under the "Voice" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceDetailActivity.class).putExtra("Voice", "v1");
        VoiceDetailActivity detail = Robolectric.buildActivity(VoiceDetailActivity.class, intent).setup().get();
        VoiceDetailHeader header = detail.voiceHeader;
        assertTrue(Accounts.draws(detail.mTvBarTitle, "my voice"));
        // No likes before the tap.
        assertEquals("0", header.mTvLikeCount.getText().toString());

        // One tap bumps the count to 1, selects the icon and disables the button.
        header.mLayoutLike.performClick();
        assertTrue(Accounts.draws(header.mTvLikeCount, "1"));
        assertTrue(header.mIvLike.isSelected());
        assertFalse(header.mLayoutLike.isEnabled());
        // The like request names the voice by _id and its kind by tp.
        Map<String, String> like = backend.posted("/api/playlistv3/likeMusic").get(0);
        assertEquals("v1", like.get("_id"));
        assertEquals("music", like.get("tp"));
        // Shown again, the voice is liked and its like button is off: the code lets a user like it once.
        VoiceDetailHeader again = Robolectric.buildActivity(VoiceDetailActivity.class, intent).setup().get().voiceHeader;
        // A second screen loads the like from the server, so the liked state is kept server-side.
        assertTrue(Accounts.draws(again.mTvLikeCount, "1"));
        assertTrue(again.mIvLike.isSelected());
        assertFalse(again.mLayoutLike.isEnabled());

        // The play button starts the service rather than playing in the activity.
        header.mIvPlayState.performClick();
        Intent toService = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(HomeVoiceService.class.getName(), toService.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1, driving the service's start path by
        // hand.
        ServiceController<HomeVoiceService> service = Robolectric.buildService(HomeVoiceService.class, toService).create().startCommand(0, 1);
        // The play icon turns selected once playback starts; up to 50 idle rounds.
        for (int i = 0; i < 50 && !header.mIvPlayState.isSelected(); i++) Accounts.idle();
        assertTrue(header.mIvPlayState.isSelected());
        assertEquals("v1", HomeVoiceService.getCurrentVoice().get_id());
        // The player's source contains the md5value the voice was saved with in voiceOfLin.
        assertTrue(service.get().musicPlayer.getSource().contains("5d41402abc4b2a76b9719d911017c592"));
        // The play count is posted asynchronously, so this polls for it.
        for (int i = 0; i < 50 && backend.posted("/api/playlistv3/addPlayCount").isEmpty(); i++) Accounts.idle();
        assertEquals("v1", backend.posted("/api/playlistv3/addPlayCount").get(0).get("_id"));

        // Destroying the service stops playback, which the static isPlaying reports.
        service.destroy();
        assertFalse(HomeVoiceService.isPlaying());
        backend.stop();
    }

    @Test
    public void commentsAreCounted() throws Exception {
        BackendServer backend = voiceOfLin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceDetailActivity.class).putExtra("Voice", "v1");
        VoiceDetailActivity detail = Robolectric.buildActivity(VoiceDetailActivity.class, intent).setup().get();
        assertTrue(Accounts.draws(detail.mTvBarTitle, "my voice"));
        for (String text : new String[] {"lovely", "sing more"}) {
            // Counting requests before each send lets the loop wait for exactly one more
            // commentMusic post per comment.
            int sent = backend.posted("/api/playlistv3/commentMusic").size();
            detail.mEtComment.setText(text);
            detail.findViewById(R.id.iv_comment_send).performClick();
            for (int i = 0; i < 50 && backend.posted("/api/playlistv3/commentMusic").size() == sent; i++) Accounts.idle();
        }
        // Reopened, the header counts both.
        VoiceDetailActivity reopened = Robolectric.buildActivity(VoiceDetailActivity.class, intent).setup().get();
        VoiceDetailHeader again = reopened.voiceHeader;
        // The header title carries the comment count, here 2 for the two sent.
        assertTrue(Accounts.shows(again.mTvTitleCommentCount, "All comment(2)"));
        // Below the voice's card: the user scrolls down to it.
        reveal(reopened.mRvComment, again.mTvTitleCommentCount);
        backend.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void giftIsListedWithThePlaylist() throws Exception {
        BackendServer backend = voiceOfLin();
        // addGift returns the gift's id, which the second sender's sendGift request uses.
        String rose = backend.addGift("Rose", 10);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceDetailActivity.class).putExtra("Voice", "v1");
        VoiceDetailActivity detail = Robolectric.buildActivity(VoiceDetailActivity.class, intent).setup().get();
        VoiceDetailHeader header = detail.voiceHeader;
        assertTrue(Accounts.draws(detail.mTvBarTitle, "my voice"));
        // The gift icon sits below the first screen of the list, so it is scrolled into view
        // first.
        reveal(detail.mRvComment, header.mIvMyReward);
        header.mIvMyReward.performClick();
        RewardDialog reward = header.rewardDialog;
        assertTrue(Accounts.shows(reward.mRvItems, "Rose"));
        // Selects the first gift row, then tv_reward sends it.
        reward.mRvItems.findViewHolderForAdapterPosition(0).itemView.performClick();
        reward.findViewById(R.id.tv_reward).performClick();
        // Sent, the header shows Mei among its givers; their row opens the playlist's gifts.
        for (int i = 0; i < 50 && !header.mLlRewardRecent.isEnabled(); i++) Accounts.idle();
        reveal(detail.mRvComment, header.mIvRewardRecent1);
        header.mLlRewardRecent.performClick();
        // settle returns the intent of the activity the click started.
        Intent toRewards = AppStart.settle(RuntimeEnvironment.getApplication());
        assertEquals(TrendRewardActivity.class.getName(), toRewards.getComponent().getClassName());
        TrendRewardActivity rewards = Robolectric.buildActivity(TrendRewardActivity.class, toRewards).setup().get();
        // One rose was sent, shown as "Rose x1".
        assertTrue(Accounts.draws(rewards.mRvReward, "Rose x1"));
        // Kai, on his phone, with the same head as Mei's, also sends a rose for the playlist.
        String kai = Accounts.account(backend, "13900000003", "Kai");
        Accounts.post(backend, "/api/setMyInfo", kai, "coin", "100");
        // The receiver is the playlist's owner, read from the playlist detail, and logId ties the
        // gift to pl1; desc is passed as the app would send it.
        String owner = (String) Accounts.post(backend, "/api/playlistv3/detail", kai, "_id", "pl1").get("userid");
        Accounts.post(backend, "/api/sendGift", kai, "giftId", rose, "count", "1", "receiverUid", owner, "logId", "pl1", "desc", "歌单送礼");
        // The playlist's page: its recent gifts' row shows both senders' heads and lists Mei as a sender.
        Intent toGroup = new Intent(RuntimeEnvironment.getApplication(), VoiceGroupDetailActivity.class).putExtra("Group", "pl1");
        VoiceGroupDetailActivity group = Robolectric.buildActivity(VoiceGroupDetailActivity.class, toGroup).setup().get();
        // Waits for the playlist header's recent-givers row to turn enabled.
        for (int i = 0; i < 50 && !group.mHeader.mLlRewardRecent.isEnabled(); i++) Accounts.idle();
        assertTrue(group.mHeader.mLlRewardRecent.isEnabled());
        // Both senders' heads are drawn in the recent row.
        assertTrue(Accounts.isDrawn(group.mHeader.mIvRewardRecent1));
        assertTrue(Accounts.isDrawn(group.mHeader.mIvRewardRecent2));
        // With NATIVE graphics mode the screen is drawn to real pixels, saved under
        // target/screens.
        new File("target/screens").mkdirs();
        AppStart.shoot(group.getWindow().getDecorView(), new File("target/screens", "VoiceGroupRewarded.png"));
        group.mHeader.mLlRewardRecent.performClick();
        TrendRewardActivity groupRewards = Robolectric.buildActivity(TrendRewardActivity.class,
                AppStart.settle(RuntimeEnvironment.getApplication())).setup().get();
        // reward_user formats the sender's nickname into the row text.
        assertTrue(Accounts.draws(groupRewards.mRvReward, groupRewards.getString(R.string.reward_user, "Mei")));
        backend.stop();
    }

    /** Scrolls the list down, as the user swipes, until the view is drawn. */
    private static void reveal(RecyclerView list, View view) throws InterruptedException {
        // At most 10 scrolls of 100 px each; the assertion after fails if the view is still not
        // drawn.
        for (int i = 0; i < 10 && !Accounts.isDrawn(view); i++) {
            list.scrollBy(0, 100);
            Accounts.idle();
        }
        assertTrue(Accounts.isDrawn(view));
    }

    /** Lin's voice "my voice" (v1) in Lin's playlist (pl1); Mei, with 100 coin, signed in. */
    private static BackendServer voiceOfLin() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String lin = Accounts.account(backend, "13900000001", "Lin");
        Accounts.post(backend, "/api/playlistv3/save", lin, "name", "night songs", "cover", "n.jpg");
        // The md5value here is the one the playback test later finds in the player's source.
        Accounts.post(backend, "/api/playlistv3/addMusics", lin, "jsonStr", "{\"groupId\":\"pl1\",\"musics\":[{\"name\":\"my voice\","
                + "\"md5value\":\"5d41402abc4b2a76b9719d911017c592\",\"seconds\":12}]}");
        // The viewer gets coin before signing in, so the signed-in profile already holds it.
        Accounts.post(backend, "/api/setMyInfo", Accounts.account(backend, "13900000002", "Mei"), "coin", "100");
        Accounts.signIn(backend, "13900000002", "Mei");
        return backend;
    }
}
