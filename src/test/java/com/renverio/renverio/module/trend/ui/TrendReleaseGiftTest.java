package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A trend gift set as the release's reward in its settings (a count under 3 turned back) is posted with the trend, its
 * count, command and command type; one turned off again before OK is not.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendReleaseGiftTest {

    @Test
    public void giftRewardIsPublished() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String rose = backend.addTrendGift("Rose", 10);
        Accounts.post(backend, "/api/setMyInfo", Accounts.account(backend, "13900000001", "Lin"), "coin", "100");
        Accounts.signIn(backend, "13900000001", "Lin");
        TrendReleaseActivity release = Robolectric.buildActivity(TrendReleaseActivity.class).setup().get();
        Accounts.idle();

        // Settings: Gifts, the trend gift picked from the catalogue, a count of 2 turned back.
        Accounts.tap(release.mLayoutSetting);
        TrendReleaseSettingDialog setting = release.mSettingDialog;
        Accounts.tap(setting.mRbGiftOn);
        Accounts.tap(setting.mIvGift);
        TrendReleaseGiftDialog gifts = (TrendReleaseGiftDialog) ShadowDialog.getLatestDialog();
        assertTrue(Accounts.shows(gifts.mRvItems, "Rose"));
        gifts.mRvItems.findViewHolderForAdapterPosition(0).itemView.performClick();
        Accounts.tap(gifts.findViewById(R.id.tv_reward));
        setting.mEtGiftCount.setText("2");
        Accounts.tap(setting.findViewById(R.id.tv_ok));
        assertEquals(release.getString(R.string.trend_release_comment_gift_tips_2), Accounts.toastText());

        // Three, with a command answered automatically, and a square post.
        setting.mEtGiftCount.setText("3");
        setting.mEtCommand.setText("hello");
        Accounts.tap(setting.mRbCommandAuto);
        Accounts.tap(setting.mRbSquare);
        assertTrue(Accounts.isDrawn(setting.mTvGiftCount) && setting.mRbGiftOn.isChecked());
        Accounts.tap(setting.findViewById(R.id.tv_ok));
        release.mEtContent.setText("gift for you");
        release.mTvRelease.performClick();
        for (int i = 0; i < 100 && !release.isFinishing(); i++) Accounts.idle();
        Map<String, String> posted = backend.posted("/api/newDongtai").get(0);
        assertEquals("0", posted.get("visibleLimit"));
        assertEquals(rose, posted.get("giftId"));
        assertEquals("3", posted.get("giftCount"));
        assertEquals("hello", posted.get("giftCode"));
        assertEquals("quick", posted.get("codeType"));

        // A second release: the gift picked, then No gifts: posted without it.
        release = Robolectric.buildActivity(TrendReleaseActivity.class).setup().get();
        Accounts.idle();
        // So soon after the first, the page opens with the note on why it is friends-only; a touch closes it.
        Accounts.tap(release.mLayoutSetting);
        Accounts.tap(release.mLayoutSetting);
        setting = release.mSettingDialog;
        Accounts.tap(setting.mRbGiftOn);
        Accounts.tap(setting.mIvGift);
        gifts = (TrendReleaseGiftDialog) ShadowDialog.getLatestDialog();
        assertTrue(Accounts.shows(gifts.mRvItems, "Rose"));
        gifts.mRvItems.findViewHolderForAdapterPosition(0).itemView.performClick();
        Accounts.tap(gifts.findViewById(R.id.tv_reward));
        Accounts.tap(setting.mRbGiftOff);
        Accounts.tap(setting.findViewById(R.id.tv_ok));
        release.mEtContent.setText("no gift");
        release.mTvRelease.performClick();
        for (int i = 0; i < 100 && !release.isFinishing(); i++) Accounts.idle();
        assertEquals("no gift", backend.posted("/api/newDongtai").get(1).get("content"));
        assertEquals(null, backend.posted("/api/newDongtai").get(1).get("giftId"));
        backend.stop();
    }
}
