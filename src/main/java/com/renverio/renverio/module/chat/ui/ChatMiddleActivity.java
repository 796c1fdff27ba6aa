/*
 * Handles a tapped chat notification by reading the message list that the NIM SDK puts in the
 * intent. If the first message is from a team session it opens the group chat, and otherwise it
 * opens the one-to-one chat. When no list is attached it falls back to the splash screen, and it
 * finishes itself in every case so it does not stay open.
 */
package com.renverio.renverio.module.chat.ui;

import app.chat.input.listeners.NimEventHandler;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.other.ui.SplashActivity;

import java.util.List;

public class ChatMiddleActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        List list = (List) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (list != null) {
            IMMessage iMMessage = (IMMessage) list.get(0);
            String sessionId = iMMessage.getSessionId();
            if (iMMessage.getSessionType() == SessionTypeEnum.Team) {
                NimEventHandler.openFamilyChat(sessionId);
            } else {
                NimEventHandler.openChat(sessionId);
            }
        } else {
            startActivity(new Intent(this, SplashActivity.class));
        }
        finish();
    }
}
