package com.renverio.renverio.module.diary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** A couple diary entry typed on the publish screen reaches the backend with its title and text; an untitled one is turned back. */
@RunWith(RobolectricTestRunner.class)
public class DiaryPublishTest {

    @Test
    public void typedDiaryIsPublished() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        CouplingDiaryPublishActivity publish = Robolectric.buildActivity(CouplingDiaryPublishActivity.class).setup().get();

        publish.mEditTextContent.setText("our first day");
        publish.findViewById(R.id.iv_finish).performClick();
        Accounts.idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals(publish.getString(R.string.hint_text_title), toast.getText().toString());
        assertTrue(backend.posted("/api/addCpDiary").isEmpty());

        publish.mEditTextTitle.setText("day one");
        publish.findViewById(R.id.iv_finish).performClick();
        for (int i = 0; i < 100 && !publish.isFinishing(); i++) Accounts.idle();
        Map<String, String> diary = backend.posted("/api/addCpDiary").get(0);
        assertEquals("day one", diary.get("title"));
        assertEquals("our first day", diary.get("content"));
        assertEquals("0", diary.get("isPrivate"));
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());
        backend.stop();
    }
}
