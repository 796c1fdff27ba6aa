/*
 * Shows one family's member list: it reads the family id and job from the intent, hosts a
 * FamilyMemberListFragment for tab "0", and drives a title-bar manager button that first puts the
 * fragment into selection mode and then asks it to remove the selected members. The activity and
 * fragment talk only through EditCmdBean events on the shared EventBus. Here, cmd 0 updates the
 * selected count, cmd 1 is posted to request deletion, and cmd 2 (posted by the fragment) resets
 * the button.
 */
package com.renverio.renverio.module.chat.ui.family;

import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.family.EditCmdBean;

@Route(path = "/family/view_member_list")
public class FamilyMemberListActivity extends BaseActivity {

    public TextView mTvBarTitle;
    public TextView mTextViewManager;
    public TextView mSelectAll;
    public ImageView mIvFilter;

    public String familyId;

    public String familyJob;
    public FamilyMemberListFragment memberFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_member_list);

        // Either extra may be null; a null job hides the manager button and is handed to the
        // fragment unchanged.
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        familyJob = getIntent().getStringExtra("EXTRA_FAMILY_JOB");

        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setStatusBarLightMode(this, true);

        updateManagerVisibility();
        showMemberFragment();

        // No page check is made here, so cmd 0 and cmd 2 edit events from any sender update this
        // title bar; cmd 1 events, including the ones this activity posts, are ignored.
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    final String type = event.getType();
                    if ("EVENT_TYPE_FAMILY_MEMBER_EDIT".equals(type)) {
                        EditCmdBean cmdBean = (EditCmdBean) event.getData();

                        if (cmdBean.getCmd() == 0) {
                            final int selectCount = (int) cmdBean.getValue();
                            updateSelectedCount(selectCount);
                        } else if (cmdBean.getCmd() == 2) {
                            resetManagerState();
                        }
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * A count of 0 shows the cancel text, any other count the remove text with it, e.g. 3 gives
     * remove(3); select-all then takes the filter icon's place.
     */
    public final void updateSelectedCount(int selectCount) {
        mTextViewManager.setText(selectCount == 0 ? getString(R.string.cancel) : (getString(R.string.remove) + "(" + selectCount + ")"));
        mSelectAll.setVisibility(View.VISIBLE);
        mIvFilter.setVisibility(View.GONE);
    }

    /**
     * Undoes updateSelectedCount and re-enables the manager button, which the second manager tap
     * disabled.
     */
    public final void resetManagerState() {
        mTextViewManager.setText(R.string.manager);
        mTextViewManager.setEnabled(true);
        mSelectAll.setVisibility(View.GONE);
        mIvFilter.setVisibility(View.VISIBLE);
    }

    public final void showMemberFragment() {
        memberFragment = FamilyMemberListFragment.newInstance(familyId, "0", familyJob);
        switchFragment(R.id.fragment_container, memberFragment);
    }

    public final void updateManagerVisibility() {
        // Only job "0" or "2" shows the button; null or any other value hides it.
        final boolean visible = TextUtils.equals(familyJob, "0") || TextUtils.equals(familyJob, "2");
        mTextViewManager.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        // While memberFragment is null every click, back included, is ignored; onCreate sets it,
        // so this matters only before then.
        if (memberFragment == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_filter:
                memberFragment.showFilterPopup();
                break;
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.tv_manager:
                // First tap enters selection mode; the second disables the button until a cmd 2
                // event reaches resetManagerState, and posts cmd 1 with page "0", the tab this
                // activity's fragment was created with.
                if (!memberFragment.isSelectMode()) {
                    updateSelectedCount(0);
                    memberFragment.setSelectMode(true);
                } else {
                    mTextViewManager.setEnabled(false);

                    final Event event = new Event<>("EVENT_TYPE_FAMILY_MEMBER_EDIT");
                    final EditCmdBean cmdBean = new EditCmdBean();
                    cmdBean.setPage(String.valueOf(0))
                            .setCmd(1);
                    event.setData(cmdBean);
                    EventBus.getInstance().post(event);
                }
                break;
            case R.id.tv_select_all:
                memberFragment.selectAll();
                break;
            default:
                break;
        }
    }
}
