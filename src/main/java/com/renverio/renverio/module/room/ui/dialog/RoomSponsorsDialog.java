/*
 * Shows the current room's top three sponsors in a bottom-anchored dialog of fixed height, with an
 * avatar, a name and a follow button in each of three fixed slots. initViews fills the name slots
 * with numbered placeholder labels and hides every follow button. setSponsors then fills slots
 * from the list by position. onClick sends a follow request for the sponsor in the clicked slot
 * and hides that button once the request succeeds. The view fields are assigned by
 * RoomSponsorsDialog_ViewBinding, so they must be bound before initViews or setSponsors runs.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.common.manager.UserDataManager;
import app.client.core.repository.user.remote.UserRelationApi;
import ui.toast.ToastUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomSponsorInfo;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.List;

/**
 * 当前房间前3位冠名用户
 */
public class RoomSponsorsDialog extends BaseDialog {
    /**
     * Read once at construction and used only to compare ids, so a sponsor who is the viewing user
     * never gets a follow button.
     */
    public UserInfoBean currentUser;
    public TextView followView1;
    public TextView followView2;
    public TextView followView3;
    public VipHeadView vipHeadView1;
    public VipHeadView vipHeadView2;
    public VipHeadView vipHeadView3;
    public VipTextView vipTextView1;
    public VipTextView vipTextView2;
    public VipTextView vipTextView3;
    /**
     * Kept so onClick can map a slot back to a sponsor id; slot N uses sponsors.get(N - 1).
     */
    public List<RoomSponsorInfo> sponsors;


    public RoomSponsorsDialog(Context context) {
        super(context);
        currentUser = UserDataManager.getInstance().getUserInfo();
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full width, with the height taken from the dp_232 dimension resource rather than from
        // the content.
        layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.dp_232);
    }

    @Override
    public void initViews() {
        // Placeholder names and hidden follow buttons remain for any slot that setSponsors does
        // not fill.
        vipTextView1.setVipText("1号冠名", 0);
        vipTextView2.setVipText("2号冠名", 0);
        vipTextView3.setVipText("3号冠名", 0);
        followView1.setVisibility(View.GONE);
        followView2.setVisibility(View.GONE);
        followView3.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_sponsor;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    /**
     * Index 0 fills slot 1, index 1 slot 2 and index 2 slot 3, and entries past the third are
     * ignored; a null or empty list changes nothing. Slots beyond the list size are not touched,
     * so they keep whatever initViews or an earlier call set.
     */
    public void setSponsors(List<RoomSponsorInfo> sponsors) {
        this.sponsors = sponsors;
        if (sponsors != null && sponsors.size() > 0) {
            RoomSponsorInfo sponsorInfo = sponsors.get(0);
            vipHeadView1.setHeadQuietly(sponsorInfo.getHead(), sponsorInfo.getHeadFrame());
            vipTextView1.setVipText(sponsorInfo.getNickname(), 0);
            // 未关注且不是自己时显示关注按钮
            boolean showFollow = sponsorInfo.getIsFollow() == 0 && !TextUtils.equals(currentUser.get_id(), sponsorInfo.get_id());
            // For example, isFollow 0 with a different id shows the button, while isFollow 1, or
            // the viewer's own id, hides it.
            followView1.setVisibility(showFollow ? View.VISIBLE : View.GONE);
            // Each further slot is filled only when the list is long enough, so a one-item list
            // never reads index 1.
            if (sponsors.size() > 1) {
                sponsorInfo = sponsors.get(1);
                vipHeadView2.setHeadQuietly(sponsorInfo.getHead(), sponsorInfo.getHeadFrame());
                vipTextView2.setVipText(sponsorInfo.getNickname(), 0);
                showFollow = sponsorInfo.getIsFollow() == 0 && !TextUtils.equals(currentUser.get_id(), sponsorInfo.get_id());
                followView2.setVisibility(showFollow ? View.VISIBLE : View.GONE);
            }
            if (sponsors.size() > 2) {
                sponsorInfo = sponsors.get(2);
                vipHeadView3.setHeadQuietly(sponsorInfo.getHead(), sponsorInfo.getHeadFrame());
                vipTextView3.setVipText(sponsorInfo.getNickname(), 0);
                showFollow = sponsorInfo.getIsFollow() == 0 && !TextUtils.equals(currentUser.get_id(), sponsorInfo.get_id());
                followView3.setVisibility(showFollow ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * The follow view's id selects the sponsor index. Only a success consumer is subscribed, and
     * it hides the button and shows a toast. Each subscription is added to disposables so that it
     * stays tied to the dialog.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sponsor_follow_1:
                disposables.add(UserRelationApi.getInstance().followUser(sponsors.get(0).get_id()).subscribe(targetBean -> {
                    followView1.setVisibility(View.GONE);
                    ToastUtils.showResToast(R.string.follow_success);
                }));
                break;
            case R.id.tv_sponsor_follow_2:
                disposables.add(UserRelationApi.getInstance().followUser(sponsors.get(1).get_id()).subscribe(targetBean -> {
                    followView2.setVisibility(View.GONE);
                    ToastUtils.showResToast(R.string.follow_success);
                }));
                break;
            case R.id.tv_sponsor_follow_3:
                disposables.add(UserRelationApi.getInstance().followUser(sponsors.get(2).get_id()).subscribe(targetBean -> {
                    followView3.setVisibility(View.GONE);
                    ToastUtils.showResToast(R.string.follow_success);
                }));
                break;
        }
    }
}
