package com.renverio.renverio.module.diary.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.diary.api.DiaryRepository;

import com.renverio.renverio.bean.ResponseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** A couple diary entry that is published reaches the backend with its text. */
@RunWith(RobolectricTestRunner.class)
public class DiaryPublishTest {

    @Test
    public void publishedDiaryReachesBackend() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Map<String, Object> params = new HashMap<>();
        params.put("content", "our first day");
        List<ResponseBean> answers = new ArrayList<>();
        DiaryRepository.getInstance().addCpDiary(params).subscribe(answers::add, Throwable::printStackTrace);
        for (int i = 0; i < 50 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        backend.stop();
        assertEquals(1, answers.size());
        assertEquals("our first day", backend.posted("/api/addCpDiary").get(0).get("content"));
    }
}
