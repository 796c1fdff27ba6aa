package com.app.main.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 打开配置下发的跳转链接。
 */
public class AppealInterceptor {

    /**
     * An empty url does nothing. Otherwise the url is handed to the system as a view intent, in a
     * new task so an application context works too.
     */
    public static void handleUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
