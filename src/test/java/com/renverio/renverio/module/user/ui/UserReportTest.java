/*
 * Tests UserReportActivity against a local BackendServer. The first test opens it on Mei by id,
 * name and report type. Submitting with no reason only toasts and posts nothing. After picking the
 * ad reason and the block option, the feedback post carries Mei's id, the type, the reason label
 * and the description, and Mei lands in the NIM blacklist. A second screen opened with the same
 * intent is filled from the kept report. The second test opens the screen with no extras and
 * expects a post whose type is "feedback".
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMSDK;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** Reporting a user: without a reason nothing is sent; with one the report reaches the stand-in, blocks the user and comes back on the next report. Feedback without a target is sent too. */
@RunWith(RobolectricTestRunner.class)
public class UserReportTest {

    @Test
    public void reportsUserAndBlocks() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String meiToken = Accounts.account(backend, "13900000002", "Mei");
        String meiId = (String) Accounts.post(backend, "/api/getMyInfo", meiToken).get("_id");
        Accounts.signIn(backend, "13900000001", "Lin");

        // The target id, shown name and report type ride in extras; the type comes back unchanged
        // as reportType in the post.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserReportActivity.class)
                .putExtra("EXTRA_USER_REPORT_TARGET_ID", meiId)
                .putExtra("EXTRA_USER_REPORT_TARGET_NAME", "Mei")
                .putExtra("EXTRA_USER_REPORT_TYPE", "资料");
        UserReportActivity report = Robolectric.buildActivity(UserReportActivity.class, intent).setup().get();
        assertEquals("Mei", report.mTvTargetName.getText().toString());
        report.mEtContent.setText("sends spam links");
        // No reason picked: a toast, nothing sent.
        click(report, report.titleRightText.getId());
        // The toast text is compared as a literal string, not a resource, so a change to that text
        // breaks this check.
        assertEquals("请选择举报原因", lastToast());
        assertTrue(backend.posted("/api/feedback").isEmpty());

        click(report, R.id.tv_reason_ad);
        // layout_black turns on blocking; its effect is checked through the NIM friend service's
        // blacklist after the submit.
        click(report, R.id.layout_black);
        click(report, report.titleRightText.getId());
        for (int i = 0; i < 100 && !report.isFinishing(); i++) Accounts.idle();
        assertTrue(report.isFinishing());
        assertEquals("已提交", lastToast());
        // posted lists the recorded bodies in order; get(0) is the only feedback post, since the
        // first submit sent none.
        Map<String, String> sent = backend.posted("/api/feedback").get(0);
        assertEquals(meiId, sent.get("heUid"));
        assertEquals("资料", sent.get("reportType"));
        // The reason is sent as the label text of the picked reason view, not as an id.
        assertEquals(report.mTvReasonAd.getText().toString(), sent.get("reason"));
        assertEquals("sends spam links", sent.get("desc"));
        assertTrue(NIMSDK.getFriendService().isInBlackList(meiId));

        // Reporting Mei again starts from the report kept on the stand-in.
        UserReportActivity again = Robolectric.buildActivity(UserReportActivity.class, intent).setup().get();
        // feedbackLog stays null until the earlier report has loaded, so the loop waits before the
        // restored fields are read.
        for (int i = 0; i < 100 && again.feedbackLog == null; i++) Accounts.idle();
        assertEquals("sends spam links", again.mEtContent.getText().toString());
        assertTrue(again.mTvReasonAd.isSelected());
        backend.stop();
    }

    @Test
    public void feedbackWithoutTargetIsSent() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        // The online service opens it with no extras: the feedback screen.
        UserReportActivity feedback = Robolectric.buildActivity(UserReportActivity.class).setup().get();
        feedback.mEtContent.setText("the app is slow");
        click(feedback, feedback.titleRightText.getId());
        for (int i = 0; i < 100 && !feedback.isFinishing(); i++) Accounts.idle();
        // With no target extras, the post's type is "feedback" rather than a report.
        assertEquals("feedback", backend.posted("/api/feedback").get(0).get("type"));
        backend.stop();
    }

    /**
     * Clicks the view with this id, then idles the main looper so the click's posted work runs
     * before the checks.
     */
    private static void click(UserReportActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the message view in the latest toast's custom layout.
     */
    private static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text)).getText().toString();
    }
}
