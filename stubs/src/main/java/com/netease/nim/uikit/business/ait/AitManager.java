// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.ait.AitManager), which no registry serves: keeps the members picked with @ while a message is typed.
package com.netease.nim.uikit.business.ait;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

public class AitManager implements TextWatcher {
    public interface AitListener {
        void onAit(String account, String name);
    }

    public final Context context;
    public final String teamId;
    public final boolean robot;
    public final List<String> aitAccounts = new ArrayList<>();
    public boolean aitAll;
    public AitTextChangeListener textChangeListener;
    public AitListener aitListener;
    /** Where the input's cursor is after its last change, where a picked member goes, as the kit keeps it. */
    public int curPos;

    public AitManager(Context context, String teamId, boolean robot) {
        this.context = context;
        this.teamId = teamId;
        this.robot = robot;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        textChangeListener = listener;
    }

    public void setAitListener(AitListener listener) {
        aitListener = listener;
    }

    public List<String> getAitTeamMember() {
        return new ArrayList<>(aitAccounts);
    }

    public boolean isAitAll() {
        return aitAll;
    }

    public void setAitAll(boolean aitAll) {
        this.aitAll = aitAll;
    }

    public void reset() {
        aitAccounts.clear();
        aitAll = false;
    }

    public void onAitSelectFinish(String account, String name, boolean insertText) {
        if (!aitAccounts.contains(account)) aitAccounts.add(account);
        if (aitListener != null) aitListener.onAit(account, name);
        if (textChangeListener != null) {
            String text = "@" + name + " ";
            textChangeListener.onTextAdd(text, curPos, text.length());
        }
    }

    public void onAitSelectFinish(String account, String name, int start) {
        if (!aitAccounts.contains(account)) aitAccounts.add(account);
        if (textChangeListener != null) {
            String text = "@" + name + " ";
            textChangeListener.onTextAdd(text, start, text.length());
        }
    }

    public void insertAitRobot(String account, String name, int start) {
        onAitSelectFinish(account, name, start);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing two characters at index 3 leaves curPos at 5, where the next picked mention is
        // inserted.
        curPos = start + count;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
