package com.renverio.renverio.module.diary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.home.ui.MainHomeCpddFragment;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A couple's diary, opened from the home's diary icon: its sign tab draws both names, the days together and the week's seven
 * days, and turns to its result once signed with a mood, drawing that mood and the partner's; an entry typed on the publish screen and sent with its drawn finish
 * icon shows in the diary list; an untitled one is turned back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiaryPublishTest {

    @Test
    public void typedDiaryIsListed() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        // Mei, on her phone, signs today happy.
        Accounts.post(backend, "/api/v2/signIn", Couple.form(backend), "mood", "kaixin");
        Accounts.signIn(backend, Couple.LIN, "Lin");
        MainHomeCpddFragment home = Accounts.show(MainHomeCpddFragment.newInstance());
        assertTrue(Accounts.isDrawn(home.rootView.findViewById(R.id.iv_bar_sign)));
        home.rootView.findViewById(R.id.iv_bar_sign).performClick();
        Intent toDiary = AppStart.settle(app);
        // The icon's tap must start the diary activity; the intent is checked before it is used to
        // build that activity.
        assertEquals(CouplingDiaryActivity.class.getName(), toDiary.getComponent().getClassName());
        CouplingDiaryActivity diary = Robolectric.buildActivity(CouplingDiaryActivity.class, toDiary).setup().get();
        DiarySignInFragment sign = diary.signInFragment;
        assertTrue(Accounts.draws(sign.mVipNameYou, "Mei"));
        assertEquals(List.of("Lin"), Accounts.drawn(sign.mVipNameMe));
        // The couple was formed in this run, so the day they became a couple counts as day one.
        assertEquals(List.of("1"), Accounts.drawn(sign.mTextViewTogetherDay));
        // The week row runs from Monday to Sunday, seven labels in that order.
        assertEquals(List.of("周一", "周二", "周三", "周四", "周五", "周六", "周日"), Accounts.drawn(sign.mRecyclerViewWeek));
        // Signing: the heart, then a mood; the tab turns to its result.
        for (int i = 0; i < 50 && !sign.mImageViewHeart.isEnabled(); i++) Accounts.idle();
        assertTrue(Accounts.isDrawn(sign.mImageViewHeart));
        sign.mImageViewHeart.performClick();
        Accounts.idle();
        RecyclerView moods = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // The first mood row is the one posted as aini, which is checked below.
        Accounts.drawnRows(moods).get(0).performClick();
        for (int i = 0; i < 50 && Accounts.isDrawn(sign.mImageViewHeart); i++) Accounts.idle();
        assertFalse(Accounts.isDrawn(sign.mImageViewHeart));
        assertEquals(View.VISIBLE, sign.mGroupSignInResult.getVisibility());
        // The index is 1 because index 0 is Mei's sign, posted above.
        assertEquals("aini", backend.posted("/api/v2/signIn").get(1).get("mood"));
        // Today draws the picked mood by Lin's name and Mei's by hers.
        for (int i = 0; i < 50 && !Accounts.isDrawn(sign.mImageViewMoodMe); i++) Accounts.idle();
        assertTrue(Accounts.isDrawn(sign.mImageViewMoodMe));
        // Separate Drawable instances from one resource share a constant state, so the states are
        // compared rather than the drawables.
        assertEquals(sign.getResources().getDrawable(R.mipmap.ic_coupling_diary_mood_small_aini, null).getConstantState(),
                sign.mImageViewMoodMe.getDrawable().getConstantState());
        assertTrue(Accounts.isDrawn(sign.mImageViewMoodYou));
        assertEquals(sign.getResources().getDrawable(R.mipmap.ic_coupling_diary_mood_small_kaixin, null).getConstantState(),
                sign.mImageViewMoodYou.getDrawable().getConstantState());
        new File("target/screens").mkdirs();
        AppStart.shoot(diary.getWindow().getDecorView(), new File("target/screens", "DiarySignIn.png"));
        // Index 1 is the diary tab.
        diary.mViewPager.setCurrentItem(1, false);
        Accounts.idle();
        diary.diaryFragment.getView().findViewById(R.id.iv_add).performClick();
        Intent toPublish = AppStart.settle(app);
        CouplingDiaryPublishActivity publish = Robolectric.buildActivity(CouplingDiaryPublishActivity.class, toPublish).setup().get();

        publish.mEditTextContent.setText("our first day");
        assertTrue(Accounts.isDrawn(publish.findViewById(R.id.iv_finish)));
        AppStart.shoot(publish.getWindow().getDecorView(), new File("target/screens", "CouplingDiaryPublish.png"));
        publish.findViewById(R.id.iv_finish).performClick();
        Accounts.idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        // Content alone is refused: the toast carries the title hint, and no diary is posted.
        assertEquals(publish.getString(R.string.hint_text_title), toast.getText().toString());
        assertTrue(backend.posted("/api/addCpDiary").isEmpty());

        publish.mEditTextTitle.setText("day one");
        publish.findViewById(R.id.iv_finish).performClick();
        // This is a bounded wait for the save to finish the screen; its result is then delivered
        // to the diary by hand, as Robolectric does not do it.
        for (int i = 0; i < 100 && !publish.isFinishing(); i++) Accounts.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());
        shadowOf(diary).receiveResult(toPublish, Activity.RESULT_OK, null);
        assertTrue(Accounts.draws(diary.diaryFragment.mRecyclerView, "day one"));
        assertTrue(Accounts.drawn(diary.diaryFragment.mRecyclerView).contains("our first day"));
        AppStart.shoot(diary.getWindow().getDecorView(), new File("target/screens", "CouplingDiary.png"));
        // Deleting the only entry leaves the list empty.
        Accounts.drawnRows(diary.diaryFragment.mRecyclerView).get(0).findViewById(R.id.iv_delete).performClick();
        // Deleting goes through the backend, so the list is polled until its rows are gone, at
        // most 100 turns.
        for (int i = 0; i < 100 && !Accounts.drawnRows(diary.diaryFragment.mRecyclerView).isEmpty(); i++) Accounts.idle();
        assertTrue(Accounts.drawnRows(diary.diaryFragment.mRecyclerView).isEmpty());
        backend.stop();
    }
}
