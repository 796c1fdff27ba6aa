/*
 * Shows the muted members of a family team and lets the user unmute a chosen subset. onCreate sets
 * up an Edit/Delete toggle on the title bar's right button, reads the family id and JSON from the
 * intent, builds the list, then loads the muted members from FamilyApi. Loading fills the adapter,
 * sets the count label against the team size from the NIM team provider, and picks between the
 * list and the empty view. Unmuting sends the selected ids to FamilyApi, then updates the count,
 * adapter and label locally without reloading.
 */
package com.renverio.renverio.module.chat.ui.family;

import app.chat.media.function.FamilyApi;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.Team;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.module.chat.ui.family.adapter.RvFamilyMuteAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Mute list
 */
@Route(path = "/family/mute")
public class FamilyMuteActivity extends BaseActivity {

    public TextView mTvCount;
    public RecyclerView mRvItems;
    public EmptyView mEmptyView;

    public FamilyBean family;
    public String familyId;
    public String familyJson;
    public View.OnClickListener deleteClickListener;
    public View.OnClickListener editClickListener;
    public RvFamilyMuteAdapter mutedAdapter;
    public int mutedCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_mute);

        // The two listeners refer to each other through their fields, read at click time, so both
        // are set before any click. Edit puts the adapter into editing mode and turns the button
        // into Delete. Delete unmutes the selection, leaves editing mode and turns the button back
        // into Edit.
        editClickListener = view -> {
            mutedAdapter.setEditing(true);
            setTitleRightText(getString(R.string.delete), deleteClickListener);
        };
        deleteClickListener = view -> {
            unmuteSelected();
            mutedAdapter.setEditing(false);
            setTitleRightText(getString(R.string.edit), editClickListener);
        };
        // The right button stays disabled until loadData finds at least one muted member.
        setTitleRightEnabled(false);
        setTitleAndRightText(getString(R.string.chat_family_mute_list), getString(R.string.edit), editClickListener);
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        // Intent extras must be read first because loading needs familyId, and the adapter must
        // exist before the load callback calls resetData on it.
        readIntentExtras();
        setupRecycler();
        initData();
    }

    public final void unmuteSelected() {
        List<BasicUserInfoBean> selectedMembers = mutedAdapter.getSelectedMembers();
        // With nothing selected no request is sent, but the Delete click still leaves editing
        // mode.
        if (selectedMembers.size() == 0) {
            return;
        }
        List<String> memberIds = new ArrayList<>();
        for (BasicUserInfoBean member : selectedMembers) {
            memberIds.add(member.get_id());
        }
        FamilyApi.getInstance().unmuteMembers(familyId, memberIds);
        // Example: with 5 muted members and 2 selected, the count drops to 3 and the label reads
        // the muted text followed by (3/20) for a team of 20.
        mutedCount -= selectedMembers.size();
        mutedAdapter.removeItems(selectedMembers);
        mutedAdapter.clearSelection();
        // familyId doubles as the NIM team id, so the team's member count serves as the
        // denominator of the label.
        Team team = NimUIKit.getTeamProvider().getTeamById(familyId);
        mTvCount.setText(String.format("%s(%d/%d)", getString(R.string.chat_family_muted), mutedCount, team.getMemberCount()));
    }

    public final void setupRecycler() {
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        mutedAdapter = new RvFamilyMuteAdapter(context);
        mRvItems.setAdapter(mutedAdapter);
    }

    public final void readIntentExtras() {
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        familyJson = getIntent().getStringExtra("EXTRA_FAMILY_DATA");

        Gson gson = new Gson();
        family = gson.fromJson(familyJson, FamilyBean.class);
    }

    public final void initData() {
        loadData();
    }

    public final void loadData() {
        disposables.add(FamilyApi.getInstance().getMutedMemberInfos(familyId)
                .subscribe(members -> {
                    Team team = NimUIKit.getTeamProvider().getTeamById(familyId);
                    // The muted count is simply the size of the returned list.
                    mutedCount = members.size();
                    mTvCount.setText(String.format("%s(%d/%d)", getString(R.string.chat_family_muted), mutedCount, team.getMemberCount()));
                    mutedAdapter.resetData(members);

                    // Edit is only offered when there is something to unmute; an empty result
                    // hides the list and fades in the empty view instead.
                    setTitleRightEnabled(mutedCount > 0);
                    if (mutedCount == 0) {
                        mRvItems.setVisibility(View.INVISIBLE);
                        ViewAnimUtils.fadeIn(mEmptyView);
                    } else {
                        mEmptyView.setVisibility(View.INVISIBLE);
                        ViewAnimUtils.fadeIn(mRvItems);
                    }
                }, this::handleError));
    }
}
