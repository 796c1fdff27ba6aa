package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.common.network.trend.response.TrendApi;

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

/** A trend that is published reaches the backend with its text. */
@RunWith(RobolectricTestRunner.class)
public class TrendPublishTest {

    @Test
    public void publishedTrendReachesBackend() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Map<String, Object> params = new HashMap<>();
        params.put("content", "hello trend");
        params.put("visibleLimit", 0);
        List<ResponseBean> answers = new ArrayList<>();
        TrendApi.getInstance().publishTrend(params).subscribe(answers::add, Throwable::printStackTrace);
        for (int i = 0; i < 50 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        backend.stop();
        assertEquals(1, answers.size());
        assertEquals("hello trend", backend.posted("/api/newDongtai").get(0).get("content"));
    }
}
