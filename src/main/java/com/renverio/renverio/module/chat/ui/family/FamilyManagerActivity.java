/*
 * Shows a family group's owner and manager list, and lets the owner remove managers or open the
 * add screen. onCreate reads the group id and the JSON group data from the intent, builds the list
 * with its edit/delete title button, then fetches the managers. managerCount is shown against
 * managerLimit and posted on EventBus after each fetch or removal. Adding happens in
 * FamilyManagerAddActivity, started with addRequestCode, and a RESULT_OK return triggers a fresh
 * fetch.
 */
package com.renverio.renverio.module.chat.ui.family;

import com.alibaba.android.arouter.launcher.ARouter;
import app.chat.media.function.FamilyApi;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.module.chat.ui.family.adapter.RvFamilyManagerAdapter;

import java.util.List;

/**
 * 家族群管理管理者列表
 */
@Route(path = "/family/manager")
public class FamilyManagerActivity extends BaseActivity {

    public final int addRequestCode = 1000;//添加管理员页面的请求requestCode
    public FamilyMemberEditView mViewMemberMaster; //群主
    public TextView mTvManagerCount;//管理者数量
    public LinearLayout mLayoutAdd;//添加管理
    public RecyclerView mRvItems;


    public FamilyBean family;//家族群的bean
    public String familyId;//家族群的id

    /**
     * Total from the server, lowered locally after removals and compared with managerLimit before
     * the add screen opens.
     */
    public int managerCount;
    /**
     * Cap shown in the count text and checked before adding; it equals the page size of 50 that
     * loadManagers requests.
     */
    public int managerLimit = 50;

    public RvFamilyManagerAdapter adapter;//适配器
    public View.OnClickListener editClickListener;
    public View.OnClickListener deleteClickListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_manager);
        setTitle(getString(R.string.chat_family_manager_title));

        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);


        // Order matters: initRecycler and initData read family, so the extras load first, and
        // loadManagers needs the adapter that initRecycler creates.
        loadIntentExtras();
        initRecycler();
        initData();
    }


    public final void initRecycler() {
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvFamilyManagerAdapter(context);
        mRvItems.setAdapter(adapter);

        // Only a job of "0", the code setJobTag also labels as the owner, gets the add row and the
        // edit button.
        if (TextUtils.equals(family.getJob(), "0")) {
            // The lambda reads deleteClickListener when clicked, not when created, so it does not
            // matter that the field is assigned on the next statement.
            editClickListener = view -> {
                adapter.setEditing(true);
                setTitleRightText(getString(R.string.delete), deleteClickListener);
            };

            deleteClickListener = v -> {
                // Removal runs before edit mode is switched off, while the adapter still holds the
                // current selection.
                removeSelectedManagers();
                adapter.setEditing(false);
                setTitleRightText(getString(R.string.edit), editClickListener);
            };


            //群主，显示添加和编辑
            mLayoutAdd.setVisibility(View.VISIBLE);

            setTitleRightText(getString(R.string.edit), editClickListener);
        } else {
            mLayoutAdd.setVisibility(View.GONE);

            //其他角色用户，隐藏添加、编辑
        }
    }

    /**
     * 加载管理员
     */

    public final void loadManagers() {
        //请求管理员列表的api
        disposables.add(FamilyApi.getInstance().
                getFamilyMemberList(familyId, 1, 50, "2")
                .subscribe(managers -> {
                    // The list is replaced with page 1, and the count comes from getTotalCount
                    // rather than the list size, so it can exceed the rows shown.
                    adapter.resetData(managers.getMemberList());
                    managerCount = managers.getTotalCount();
                    mTvManagerCount.setText(String.format(getString(R.string.chat_family_manager_count), managerCount, managerLimit));

                    EventBus.getInstance().post(new Event<Integer>("EVENT_TYPE_UPDATE_FAMILY_MANAGER_COUNT", managerCount));
                }, this::handleError));

    }

    /**
     * 删除管理员
     */
    public final void removeSelectedManagers() {
        List<FamilyMemberBean> selectedMembers = adapter.getSelectedMembers();
        // With nothing selected no request is sent, and the delete tap only leaves edit mode.
        if (selectedMembers.size() == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Builds a comma list of ids: ids 11 and 12 give "11,12,", and the last comma is then
        // dropped to give "11,12".
        for (FamilyMemberBean member :
                selectedMembers) {
            sb.append(member.get_id()).append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        disposables.add(FamilyApi.getInstance().setMemberRole(familyId, sb.toString())
                .subscribe(member -> {
                    // The count is adjusted locally instead of refetched, e.g. 5 managers with 2
                    // removed shows 3; selectedMembers is the list captured before the request.
                    managerCount -= selectedMembers.size();
                    adapter.removeItems(selectedMembers);
                    adapter.clearSelection();
                    mTvManagerCount.setText(String.format(getString(R.string.chat_family_manager_count), managerCount, managerLimit));
                    EventBus.getInstance().post(new Event<Integer>("EVENT_TYPE_UPDATE_FAMILY_MANAGER_COUNT", managerCount));
                }, this::handleError));
    }


    /**
     * 初始化数据
     */
    public final void initData() {
        // The owner row comes from family, not from the fetched list, and gets the owner tag with
        // no select box.
        mViewMemberMaster.setEditing(false);
        mViewMemberMaster.setUserInfo(family.getOwner());
        mViewMemberMaster.setJobTag(true, "0");
        loadManagers();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加管理员成功后刷新列表
        if (requestCode == addRequestCode && resultCode == RESULT_OK) {
            loadManagers();
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_add://跳转添加管理
                // At the limit the add screen is not opened, e.g. 50 of 50 shows the ceiling
                // toast.
                if (managerCount >= managerLimit) {
                    showToastRes(R.string.chat_family_manager_ceiling);
                    return;
                }
                ARouter.getInstance().build("/family/manager/add")
                        .withString("EXTRA_FAMILY_ID", familyId)
                        .navigation(this, addRequestCode);//跳转到添加管理员页面
                break;
            default:
                break;
        }
    }

    /**
     * 获取家族群id和家族群数据
     */
    public final void loadIntentExtras() {
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        String familyData = getIntent().getStringExtra("EXTRA_FAMILY_DATA");
        // EXTRA_FAMILY_DATA must hold a FamilyBean as JSON, because initRecycler and initData read
        // family without a null check.
        family = new Gson().fromJson(familyData, FamilyBean.class);
    }

}
