/*
 * Lets the user pick users and add them to a family. On create it reads the family id and a JSON
 * copy of the family from intent extras, sets up the list adapter, and loads users from
 * FamilyApi.getFamilyMembers into it. The title-bar OK button is enabled only while the adapter
 * reports a non-empty selection. Pressing OK sends the selected ids as one comma-separated string
 * to addMembers. On success it sends each user an invite, posts a notification naming them, shows
 * a toast and finishes. Both requests are added to disposables, and their errors go to
 * handleError.
 */
package com.renverio.renverio.module.chat.ui.family;

import app.chat.media.function.FamilyApi;
import app.chat.family.members.FamilyInviteAdapter;
import app.common.manager.UserDataManager;
import app.chat.input.listeners.ChatNotifier;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.widget.EmptyView;

import java.util.List;

@Route(path = "/family/invite")
public class FamilyInviteActivity extends BaseActivity {

    /**
     * Parsed from the JSON extra. Its id, name and icon are used only when submitting, while
     * familyId drives loading and the adapter.
     */
    public FamilyBean family;
    public String familyId;
    public FamilyInviteAdapter adapter;

    public TextView mTvCount;
    public RecyclerView mRvItems;
    public EmptyView mEmptyView;

    /**
     * Must run after readIntentExtras, because the adapter is created with familyId.
     */
    public final void setupRecyclerView() {
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FamilyInviteAdapter(context, this.familyId);
        // Re-evaluated on every selection change, so deselecting the last user disables OK again.
        adapter.setOnSelectListener(users -> setTitleRightEnabled(users.size() > 0));
        mRvItems.setAdapter(adapter);
    }

    /**
     * Reads the selection once; the same list is reused inside the success callback. For example,
     * users with ids a, b and c become "a,b,c," and then "a,b,c" after the trailing comma is
     * removed.
     */
    public final void submitInvite() {
        List<BasicUserInfoBean> list = adapter.getSelectedUsers();
        // request to add user as member


        StringBuilder ids = new StringBuilder();
        for (BasicUserInfoBean info : list) {
            ids.append(info.get_id()).append(",");
        }
        // Guards the trim. Calling deleteCharAt(-1) on an empty builder would throw.
        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length() - 1);
        }
        disposables.add(FamilyApi.getInstance().addMembers(family.get_id(), ids.toString())
                .subscribe(responseBean -> {
                    // send message to inform users
                    StringBuilder names = new StringBuilder();
                    // One invite message is sent per selected user. Nicknames are joined the same
                    // way as the ids, for the notification text.
                    for (BasicUserInfoBean info : list) {
                        ChatNotifier.sendFamilyInvite(info.get_id(), family.get_id(), family.getName(), family.getIcon());
                        names.append(info.getNickname()).append(",");
                    }
                    if (names.length() > 0) {
                        names.deleteCharAt(names.length() - 1);
                    }
                    UserInfoBean myInfo = UserDataManager.getInstance().getUserInfo();
                    FamilyApi.getInstance().sendFamilyNotification(family.get_id(),
                            String.format("%s 邀请 %s 加入群聊", myInfo.getNickname(), names));
                    // The toast and finish happen only on success. On failure handleError runs and
                    // the screen stays open with the selection intact.
                    showToastRes(R.string.chat_family_invited);
                    finish();
                }, this::handleError));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: OK starts disabled, extras are read before setupRecyclerView needs
        // familyId, and initData needs the adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_invite);
        setTitleAndRightText(getString(R.string.chat_family_invite_title), getString(R.string.ok), v -> submitInvite());
        setTitleRightEnabled(false);
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightMode(this, true);
        readIntentExtras();
        setupRecyclerView();
        initData();
    }

    public final void readIntentExtras() {
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        String data = getIntent().getStringExtra("EXTRA_FAMILY_DATA");
        family = new Gson().fromJson(data, FamilyBean.class);
    }

    /**
     * The list size sets the count label and decides which view fades in. An empty list hides the
     * recycler and fades in the empty view; otherwise the empty view is hidden and the list fades
     * in.
     */
    public final void initData() {
        disposables.add(FamilyApi.getInstance().getFamilyMembers(familyId)
                .subscribe(list -> {
                    adapter.resetData(list);
                    mTvCount.setText(String.format(getString(R.string.chat_family_friend_count),
                            list.size()));
                    if(list.size() == 0) {
                        mRvItems.setVisibility(View.INVISIBLE);
                        ViewAnimUtils.fadeIn(mEmptyView);
                    } else {
                        mEmptyView.setVisibility(View.INVISIBLE);
                        ViewAnimUtils.fadeIn(mRvItems);
                    }
                }, this::handleError));
    }
}
