/*
 * Keeps a started service in the foreground with an ongoing notification whose text and target
 * screen depend on the intent's "extra_type" value. Each start command rebuilds the notification
 * and re-posts it through startForeground, and onDestroy removes it.
 */
package com.renverio.renverio.service;

import app.common.util.notification.builder.NotificationBuilder;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity;
import com.renverio.renverio.module.game.ui.spy.GameSpyVoiceActivity;
import com.renverio.renverio.module.game.ui.werewolf.GameWerewolfActivity;
import com.renverio.renverio.module.room.ui.RoomLiveActivity;
import com.renverio.renverio.module.room.video.RoomVideoActivity;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;

public class RoomService extends Service {
    public final void showRoomNotification(Intent intent) {
        // A null intent, or a missing or unknown type, falls to the default branch, which opens
        // RoomLiveActivity with the party text; for example, type 7 gives the same result as type
        // 0.
        int extraType = intent == null ? 0 : intent.getIntExtra("extra_type", 0);
        // These video defaults are kept only by types 4 and 5, which change the target screen but
        // not the text.
        String title = "视频";
        String content = "正在看视频,轻触返回";

        Intent moreIntent;
        switch (extraType) {
            case 1:
                title = "游戏";
                content = "正在玩你画我猜,轻触返回";
                moreIntent = new Intent(this, GameDrawVoiceActivity.class);
                break;

            case 2:
                title = "游戏";
                content = "正在玩谁是卧底,轻触返回";
                moreIntent = new Intent(this, GameSpyVoiceActivity.class);
                break;

            case 3:
                title = "游戏";
                content = "正在玩狼人杀,轻触返回";
                moreIntent = new Intent(this, GameWerewolfActivity.class);
                break;

            case 4:
                moreIntent = new Intent(this, RoomVideoActivity.class);
                break;

            case 5:
                moreIntent = new Intent(this, RoomVideoPubActivity.class);
                break;
            default:
                moreIntent = new Intent(this, RoomLiveActivity.class);
                title = "派对";
                content = "正在房间中,轻触返回";
        }

        // Request code 0 with FLAG_UPDATE_CURRENT replaces the extras of any matching existing
        // pending intent for the same screen instead of creating another.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, moreIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationBuilder builder = NotificationBuilder.create(NotificationBuilder.ROOM_ID, R.mipmap.ic_system_notification, title, content, pendingIntent);
        builder.setOngoing(true);
        builder.setSubText("房间通知");
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setAlerts(false, false, false);
        builder.setOnlyAlertOnce(true);
        builder.setTicker(content);
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        // Reusing ROOM_ID means each start replaces the existing room notification rather than
        // adding a second one.
        startForeground(NotificationBuilder.ROOM_ID, notification);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Passing true removes the notification as well as leaving the foreground state before the
        // service is destroyed.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showRoomNotification(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
