/*
 * Walks one signed-in user through the violation log and then the report history, with Robolectric
 * screens talking to an in-process BackendServer. One violation is seeded on the server, and the
 * log is opened by its ARouter path. Its only row is appealed, and the feedback the server
 * received is checked. The service screen is then built, and its report-history fragment must list
 * that appeal. Clearing the history through the title action and its confirm dialog must empty
 * both the list and the server's log. Each screen is built from the intent that AppStart.settle
 * returns after the preceding navigation.
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import app.common.manager.AppPrefs;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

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
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The violation log lists the user's violation; an appeal from its row is sent as feedback naming it and the row
 * waits; the report history lists the appeal, and clearing the history empties it on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserViolationLogTest {

    @Test
    public void appealedViolationShowsInReportHistory() throws Exception {
        BackendServer backend = new BackendServer();
        // Done before any account is made or screen built, so that every later call in the test
        // reaches this server instance.
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        UserInfoBean lin = Accounts.signIn(backend, "13900000001", "Lin");
        // The returned id is what the appeal must carry as invalidId further down, and the text
        // field is what the row shows as its content line.
        String violation = backend.addViolation(lin.get_id(), Map.of("invalidType", 100, "text", "bad words", "desc", "禁言1天"));

        // Opened as the system chat's menu opens it.
        ARouter.getInstance().build("/user/violation").navigation();
        // The intent started by the ARouter navigation above is taken from settle and used to
        // build the log, so the activity gets the same extras as a real launch.
        UseViolationLogActivity log = Robolectric.buildActivity(UseViolationLogActivity.class, AppStart.settle(app)).setup().get();
        assertTrue(Accounts.draws(log.mRvItems, "违规类型：低俗色情"));
        // Only one violation was seeded, so row 0 is that violation.
        View row = Accounts.drawnRows(log.mRvItems).get(0);
        assertTrue(Accounts.drawn(row).contains("违规内容：bad words"));
        assertTrue(Accounts.drawn(row).contains("申诉"));

        // Clicking the status text on the row submits the appeal, and the row must then show the
        // pending label instead of the appeal button.
        row.findViewById(R.id.tv_status).performClick();
        assertTrue(Accounts.draws(log.mRvItems, "待处理"));
        // The toast uses a custom view, so its message is read from tv_msg_text rather than from
        // the toast's own text.
        assertEquals(log.getString(R.string.appeal_submitted), ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text)).getText().toString());
        // Nothing else posts to /api/feedback earlier in this test, so entry 0 is the appeal.
        Map<String, String> appeal = backend.posted("/api/feedback").get(0);
        assertEquals(violation, appeal.get("invalidId"));
        assertEquals("违规申诉", appeal.get("reportType"));

        // The report history, opened as the mine page's service entry opens it.
        ARouter.getInstance().build("/user/service").navigation();
        UserOnlineServiceActivity service = Robolectric.buildActivity(UserOnlineServiceActivity.class, AppStart.settle(app)).setup().get();
        UserReportHistoryFragment history = service.reportHistoryFragment;
        assertTrue(Accounts.draws(history.mRvReport, "bad words"));
        File screens = new File("target/screens");
        screens.mkdirs();
        // The screenshot directory is created first, so the image can be written under
        // target/screens.
        AppStart.shoot(service.getWindow().getDecorView(), new File(screens, "UserReportHistory.png"));
        View report = Accounts.drawnRows(history.mRvReport).get(0);
        assertTrue(Accounts.drawn(report).containsAll(List.of("意见反馈", "bad words", "待处理")));

        // The title's right text asks for confirmation, and the idle lets the dialog show before
        // its right button is pressed.
        service.titleRightText.performClick();
        Accounts.idle();
        ((CustomAlertDialog) ShadowDialog.getLatestDialog()).mTvRight.performClick();
        // Clearing completes asynchronously, so the main loop is idled up to 100 times and stops
        // as soon as the empty view is visible; if it never becomes visible, the assertion below
        // fails.
        for (int i = 0; i < 100 && history.mEmptyView.getVisibility() != View.VISIBLE; i++) Accounts.idle();
        assertEquals(View.VISIBLE, history.mEmptyView.getVisibility());
        assertTrue(Accounts.drawnRows(history.mRvReport).isEmpty());
        // The server's feedback log is queried with the app's own token to show that it was
        // emptied there too, not only on screen.
        assertTrue(((List<?>) Accounts.post(backend, "/api/feedbackLogs", AppPrefs.getInstance().getToken()).get("list")).isEmpty());
        backend.stop();
    }
}
