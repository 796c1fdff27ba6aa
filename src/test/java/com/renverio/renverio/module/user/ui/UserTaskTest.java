package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.common.manager.AppPrefs;

import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** Daily tasks: the sign-in task leads to the sign-in screen, and once signed it shows done with its exp, which opens a bean box. */
@RunWith(RobolectricTestRunner.class)
public class UserTaskTest {

    @Test
    public void signTaskOpensSignInAndCounts() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        backend.addTask(Map.of("_id", "signDaily", "name", "Daily sign-in", "countLimit", 1, "score", 10, "order", 1));
        backend.addBeanBox(10, 5);
        Accounts.signIn(backend, "13900000001", "Lin");

        UserInfoTaskActivity tasks = Robolectric.buildActivity(UserInfoTaskActivity.class).setup().get();
        assertTrue(Accounts.shows(tasks.mRvTask, "Daily sign-in"));
        assertTrue(Accounts.texts(tasks.mRvTask).contains("(0/1) "));
        assertEquals("0", tasks.mTvTodayExp.getText().toString());
        View row = tasks.mRvTask.findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        Intent next = AppStart.settle(app);
        assertEquals(UserSignInActivity.class.getName(), next.getComponent().getClassName());

        // Signed in: reopened, the task is done and its exp counts for today.
        Accounts.post(backend, "/api/v2/signIn", AppPrefs.getInstance().getToken());
        UserInfoTaskActivity again = Robolectric.buildActivity(UserInfoTaskActivity.class).setup().get();
        assertTrue(Accounts.shows(again.mRvTask, "(1/1) "));
        assertEquals("10", again.mTvTodayExp.getText().toString());

        // Today's 10 exp open the first bean box: its 5 beans arrive, and reopened, the box stays open for today.
        assertTrue(Accounts.isDrawn(again.mTaskBox10.mIvBoxLight));
        again.mTaskBox10.performClick();
        assertTrue(Accounts.shows(again.mTvBeansCount, "5"));
        UserInfoTaskActivity third = Robolectric.buildActivity(UserInfoTaskActivity.class).setup().get();
        assertTrue(Accounts.shows(third.mTvBeansCount, "5"));
        assertTrue(Accounts.isDrawn(third.mTaskBox10) && !third.mTaskBox10.mIvBoxLight.isShown());
        backend.stop();
    }
}
