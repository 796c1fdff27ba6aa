/*
 * Shows and edits the info page of one family, a team chat identified by the id passed in the
 * launching intent. onCreate reads that id and the current user, subscribes to bus events, then
 * asks for the user's own member info; the callback it passes starts the family, team and
 * member-list loads. The loaded FamilyBean fills `family` and the owner/manager flags, which
 * decide which rows can open editors or option sheets. Option sheets hand back the chosen display
 * text, which onOptionSelected turns into a server or NIM call. Edits made on other screens come
 * back as bus events that patch the page in place.
 */
package com.renverio.renverio.module.chat.ui.family;

import app.family.listener.FamilyInfoMyNameCallback;
import app.family.listener.FamilyInfoNotifySetCallback;
import app.family.listener.FamilyInfoTeamCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import app.callback.ActionCallback;
import ui.toast.ToastUtils;
import app.config.StoragePaths;
import app.chat.media.function.FamilyApi;
import app.common.manager.UserDataManager;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.EventBus;
import app.common.util.ImageLoader;
import com.app.core.util.StatusBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.bean.family.FamilyMemberListBean;
import com.renverio.renverio.bean.family.FamilyNoticeBean;
import com.renverio.renverio.bean.family.FamilyReviewStateBean;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter at /family/info; callers supply the family id as the EXTRA_FAMILY_ID
 * string extra, which initFamilyFields reads.
 */
@Route(path = "/family/info")
public class FamilyInfoActivity extends BaseActivity {

    /**
     * View fields written by the bind and update methods; initFamilyFields copies
     * mMember1..mMember5 into memberViews, so those five must be set before it runs.
     */
    public ImageView mIvFamilyIcon;
    public TextView mTvIconChecking;
    public TextView mTvFamilyId;
    public ImageView mIvMoreIcon;
    public TextView mTvFamilyName;
    public ImageView mIvMoreTag;
    public FamilyTagView mFamilyTagView;
    public LinearLayout mLayoutFamily;
    public LinearLayout mLayoutTag;
    public TextView mTvNameChecking;
    public TextView mTvDescChecking;
    public LinearLayout mLayoutFamilyMember;
    public TextView mTvFamilyMemberCount;
    public FamilyDescMemberView mMember1;
    public FamilyDescMemberView mMember2;
    public FamilyDescMemberView mMember3;
    public FamilyDescMemberView mMember4;
    public FamilyDescMemberView mMember5;
    public LinearLayout mLayoutDesc;
    public TextView mTvDesc;
    public LinearLayout mLayoutManger;
    public TextView mTvMangerCount;
    public LinearLayout mLayoutNotice;
    public TextView mTvNotice;
    public LinearLayout mLayoutMemberAdd;
    public LinearLayout mLayoutMyName;
    public ImageView mIvMoreDesc;
    public ImageView mIvMoreInfoUpdate;
    public TextView mTvInfoUpdate;
    public LinearLayout mLayoutInfoUpdate;
    public Button mBtnExit;
    public ImageView mIvMoreJoinVerify;
    public TextView mTvJoinVerify;
    public LinearLayout mLayoutJoinVerify;
    public ImageView mIvMoreInvitePermission;
    public ImageView mIvMoreManger;
    public TextView mTvInvitePermission;
    public LinearLayout mLayoutInvitePermission;
    public TextView mTvMyName;
    public LinearLayout mLayoutMsgAlert;
    public TextView mTvMsgAlertState;
    public LinearLayout mLayoutMute;

    /**
     * Request code for the icon picker; onActivityResult reacts only to results carrying this
     * code.
     */
    public final int requestCodeIcon = 1000;
    
    /**
     * Display strings are loaded once when the activity is constructed. Option sheets show them
     * and onOptionSelected matches the chosen text back against them, so every string here must
     * differ from the others or the earlier branch wins.
     */
    public final String joinVerifyVisitor = DisplayUtils.getAppString(R.string.chat_family_join_verify_visitor);
    public final String joinVerifyVisitorNo = DisplayUtils.getAppString(R.string.chat_family_join_verify_visitor_no);
    public final String joinVerifyReview = DisplayUtils.getAppString(R.string.chat_family_join_verify_review);
    
    public final String invitePermissionManager = DisplayUtils.getAppString(R.string.chat_family_invite_permission_manager);
    public final String invitePermissionAll = DisplayUtils.getAppString(R.string.chat_family_invite_permission_all);
    
    public final String infoUpdateOwner = DisplayUtils.getAppString(R.string.chat_family_info_update_master);
    public final String infoUpdateManager = DisplayUtils.getAppString(R.string.chat_family_info_update_manager);
    
    public final String msgAlertAll = DisplayUtils.getAppString(R.string.chat_family_msg_alert_all);
    public final String msgAlertManager = DisplayUtils.getAppString(R.string.chat_family_msg_alert_manager);
    public final String msgAlertNone = DisplayUtils.getAppString(R.string.chat_family_msg_alert_none);
    
    public final String exitText = DisplayUtils.getAppString(R.string.chat_family_exit);
    public final String transferText = DisplayUtils.getAppString(R.string.chat_family_transfer);
    public final String dissolveText = DisplayUtils.getAppString(R.string.chat_family_dissolve);

    /**
     * Corner radius handed to ImageLoader.loadRoundedImage whenever the family icon is drawn.
     */
    public int mIconCorner;
    /**
     * Taken from UserDataManager in initFamilyFields; its id is used both for the member-info
     * request and the quit call.
     */
    public UserInfoBean currentUser;
    /**
     * Null if the intent lacks EXTRA_FAMILY_ID; every API call, route and NIM session call on this
     * page is keyed by it.
     */
    public String familyId;
    /**
     * Set only by loadFamilyInfo from the family's job code, so both flags stay false until the
     * first family load succeeds.
     */
    public boolean owner;
    public boolean manager;

    /**
     * Holds the five member slots in display order; updateMemberList fills them by index.
     */
    public FamilyDescMemberView[] memberViews;
    /**
     * Null until getFamily first succeeds; click handlers and the update-event filter check it
     * before using family data.
     */
    public FamilyBean family;

    /**
     * The callback is not run here but handed to FamilyInfoMyNameCallback with this activity, so
     * initData's follow-up loads start only when that callback invokes it.
     */
    public final void fetchMemberThen(ActionCallback callback) {
        FamilyApi.getInstance().getTeamMemberInfo(familyId, currentUser.get_id(),
                new FamilyInfoMyNameCallback(this, callback));
    }

    /**
     * Sends one of allowAll, rejectAll or needReview; the local family and the label change only
     * after the server confirms, and a failure leaves both untouched.
     */
    public final void updateJoinVerifyLimit(String value) {
        disposables.add(FamilyApi.getInstance().updateRequestJoinLimit(familyId, value)
                .subscribe(responseBean -> {
                    family.setRequestJoinLimit(value);
                    updateJoinVerifyView(value);
                }, this::handleError));
    }

    /**
     * Same confirm-then-apply pattern for the invite rule ("manager" or "all"); re-running the
     * label also re-decides whether the add-member row is shown.
     */
    public final void updateInviteLimit(String value) {
        disposables.add(FamilyApi.getInstance().updateInviteLimit(familyId, value)
                .subscribe(responseBean -> {
                    family.setInviteLimit(value);
                    updateInvitePermissionView(value);
                }, this::handleError));
    }

    /**
     * Same confirm-then-apply pattern for who may edit family info ("owner" or "manager").
     */
    public final void updateInfoUpdateLimit(String value) {
        disposables.add(FamilyApi.getInstance().updateInfoLimit(familyId, value)
                .subscribe(responseBean -> {
                    family.setInfoUpdateLimit(value);
                    updateInfoUpdateView(value);
                }, this::handleError));
    }

    // Dispatches the text of the chosen sheet item to its action
    public final void onOptionSelected(String value) {
        if (joinVerifyVisitor.equals(value)) {
            updateJoinVerifyLimit("allowAll");
        } else if (joinVerifyVisitorNo.equals(value)) {
            updateJoinVerifyLimit("rejectAll");
        } else if (joinVerifyReview.equals(value)) {
            updateJoinVerifyLimit("needReview");
        } else if (invitePermissionManager.equals(value)) {
            updateInviteLimit("manager");
        } else if (invitePermissionAll.equals(value)) {
            updateInviteLimit("all");
        } else if (infoUpdateOwner.equals(value)) {
            updateInfoUpdateLimit("owner");
        } else if (infoUpdateManager.equals(value)) {
            updateInfoUpdateLimit("manager");
        } else if (msgAlertAll.equals(value)) {
            setMsgNotifyType(TeamMessageNotifyTypeEnum.All);
        } else if (msgAlertManager.equals(value)) {
            setMsgNotifyType(TeamMessageNotifyTypeEnum.Manager);
        } else if (msgAlertNone.equals(value)) {
            setMsgNotifyType(TeamMessageNotifyTypeEnum.Mute);
        } else if (exitText.equals(value)) {
            showQuitDialog();
        } else if (dissolveText.equals(value)) {
            showDismissDialog();
        } else if (transferText.equals(value)) {
            navigateTransfer();
        }
    }

    /**
     * Hides the add-member row first, then shows it again where allowed. "all" shows it to
     * everyone; any other value, null included, shows the manager label and keeps the row only for
     * the owner or a manager.
     */
    public final void updateInvitePermissionView(String invitePermission) {
        mLayoutMemberAdd.setVisibility(View.GONE);
        if ("all".equals(invitePermission)) {
            mTvInvitePermission.setText(invitePermissionAll);
            mLayoutMemberAdd.setVisibility(View.VISIBLE);
        } else {
            mTvInvitePermission.setText(invitePermissionManager);
            if (owner || manager) {
                mLayoutMemberAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only "owner" selects the owner label; null or any other value shows the manager label.
     */
    public final void updateInfoUpdateView(String value) {
        if ("owner".equals(value)) {
            mTvInfoUpdate.setText(infoUpdateOwner);
        } else {
            mTvInfoUpdate.setText(infoUpdateManager);
        }
    }

    /**
     * Manager and Mute have their own labels; every other notify type falls into the default and
     * is shown as receiving all messages.
     */
    public final void updateMsgAlertState(TeamMessageNotifyTypeEnum typeEnum) {
        switch (typeEnum) {
            case Manager:
                mTvMsgAlertState.setText(msgAlertManager);
                break;
            case Mute:
                mTvMsgAlertState.setText(msgAlertNone);
                break;
            default:
                mTvMsgAlertState.setText(msgAlertAll);
                break;
        }
    }

    /**
     * needReview and rejectAll get their own labels; null or any unknown value is shown as the
     * allow-all label.
     */
    public final void updateJoinVerifyView(String limit) {
        if ("needReview".equals(limit)) {
            mTvJoinVerify.setText(joinVerifyReview);
        } else if ("rejectAll".equals(limit)) {
            mTvJoinVerify.setText(joinVerifyVisitorNo);
        } else {
            mTvJoinVerify.setText(joinVerifyVisitor);
        }
    }

    /**
     * Shows the submitting indicator, sends the field through FamilyApi.uploadFamilyAvatar and on
     * success dismisses it and toasts; the page's own icon is not redrawn here.
     */
    public final void updateFamilyField(String type, String value) {
        showSubmitting();
        disposables.add(FamilyApi.getInstance().uploadFamilyAvatar(familyId, type, value)
                .subscribe(o -> {
                    dismissProgress();
                    ToastUtils.showSuccess(getString(R.string.modify_successfully));
                }, this::handleError));
    }

    public final boolean isOwner() {
        return owner;
    }

    /**
     * False while `family` is still null; afterwards the decision is left to
     * FamilyBean.canUpdateInfo.
     */
    public final boolean canUpdateFamilyInfo() {
        return family == null ? false : family.canUpdateInfo();
    }

    /**
     * Opens the transfer screen for a result with request code 0, which onActivityResult ignores;
     * this page instead finishes on the EVENT_TYPE_REFRESH_FAMILY_TRANSFER bus event.
     */
    public final void navigateTransfer() {
        ARouter
                .getInstance()
                .build("/family/transfer")
                .withString("EXTRA_FAMILY_ID", familyId)
                .navigation(this, 0);
    }

    /**
     * Offered to the owner in place of quitting. On success it posts
     * EVENT_TYPE_FINISH_FAMILY_MESSAGE with the family id, removes the team's entry from the NIM
     * recent-contact list and closes this page.
     */
    public final void showDismissDialog() {
        new CustomAlertDialog(context)
                .setContent(getString(R.string.chat_family_dismiss_tips))
                .setRightText(getString(R.string.chat_family_dismiss))
                .setOnRightClickListener(() -> disposables.add(FamilyApi.getInstance().quitFamily(familyId)
                        .subscribe(responseBean -> {
                            showToastRes(R.string.chat_family_dismiss_success);
                            EventBus.getInstance().post(new Event<>("EVENT_TYPE_FINISH_FAMILY_MESSAGE", familyId));
                            NIMClient.getService(MsgService.class).deleteRecentContact2(familyId, SessionTypeEnum.Team);
                            finish();
                        }, this::handleError)))
                .show();
    }

    /**
     * Removes the current user through FamilyApi.updateFamilyField. On success it runs the same
     * finish-message and recent-contact cleanup as dissolving, and also asks the user's family
     * list to refresh before closing.
     */
    public final void showQuitDialog() {
        new CustomAlertDialog(context)
                .setContent(getString(R.string.chat_family_exit_tips))
                .setRightText(getString(R.string.chat_family_quit))
                .setOnRightClickListener(() -> disposables.add(FamilyApi.getInstance().updateFamilyField(familyId, currentUser.get_id())
                        .subscribe(responseBean -> {
                            showToastRes(R.string.chat_family_quit_success);
                            EventBus.getInstance().post(new Event<>("EVENT_TYPE_FINISH_FAMILY_MESSAGE", familyId));
                            NIMClient.getService(MsgService.class).deleteRecentContact2(familyId, SessionTypeEnum.Team);
                            EventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_MINE_FAMILY_LIST"));
                            finish();
                        }, this::handleError)))
                .show();
    }

    /**
     * Clears the team session history through NIM and posts EVENT_TYPE_CHAT_CLEAR_HISTORY without
     * data; no server call is made, and the page stays open.
     */
    public final void showClearHistoryDialog() {
        new CustomAlertDialog(context)
                .setTitle(getString(R.string.common_dialog_title))
                .setContent(getString(R.string.chat_family_clear_history))
                .setRightText(getString(R.string.clear))
                .setOnRightClickListener(() -> {
                    NIMClient.getService(MsgService.class).clearChattingHistory(familyId, SessionTypeEnum.Team);
                    EventBus.getInstance().post(new Event<>("EVENT_TYPE_CHAT_CLEAR_HISTORY"));
                    showToastRes(R.string.chat_family_clear_history_success);
                })
                .show();
    }

    /**
     * The team data is delivered to FamilyInfoTeamCallback together with this activity rather than
     * being handled here.
     */
    public final void requestTeamInfo() {
        FamilyApi.getInstance().getTeamInfo(familyId, new FamilyInfoTeamCallback(this));
    }

    /**
     * The current `family`, null on the first call, is passed along with the id. The result
     * replaces it, owner and manager are re-derived from its job code and every view is re-bound,
     * so a reload also refreshes the title, badges and rows.
     */
    public final void loadFamilyInfo() {
        disposables.add(FamilyApi.getInstance().getFamily(familyId, family)
                .subscribe(bean -> {
                    FamilyInfoActivity.this.family = bean;
                    // job "0" is the owner, "2" a manager
                    FamilyInfoActivity.this.owner = TextUtils.equals(FamilyInfoActivity.this.family.getJob(), "0");
                    FamilyInfoActivity.this.manager = TextUtils.equals(FamilyInfoActivity.this.family.getJob(), "2");
                    bindFamilyViews();
                }, e -> {
                    // Errors go to handleError and are also printed; `family` keeps its previous
                    // value.
                    handleError(e);
                    e.printStackTrace();
                }));
    }

    /**
     * Requests page 1 with 5 entries, matching the five member slots.
     */
    public final void loadMembers() {
        disposables.add(FamilyApi.getInstance().getFamilyMemberList(familyId, 1, 5, null)
                .subscribe(this::updateMemberList, this::handleError));
    }

    /**
     * Does nothing until a family is loaded. The owner gets a title-bar menu offering only the
     * transfer action. The edit arrows for icon, desc and tags follow canUpdateFamilyInfo, while
     * the three policy rows show arrows only to the owner.
     */
    public final void bindFamilyViews() {
        if (this.family == null) {
            return;
        }
        updateCheckingBadges();
        if (owner) {
            showTitleRightImage(getString(R.string.chat_family_info_title), R.mipmap.ic_bar_more, view -> {
                if (family != null) {
                    showOptionSheet(new String[]{transferText});
                }
            });
        } else {
            setTitle(getString(R.string.chat_family_info_title));
        }
        mBtnExit.setText(owner ? dissolveText : exitText);
        mIvMoreIcon.setVisibility(canUpdateFamilyInfo() ? View.VISIBLE : View.GONE);
        mIvMoreDesc.setVisibility(canUpdateFamilyInfo() ? View.VISIBLE : View.GONE);
        mIvMoreTag.setVisibility(canUpdateFamilyInfo() ? View.VISIBLE : View.GONE);
        updateJoinVerifyView(family.getRequestJoinLimit());
        updateInvitePermissionView(family.getInviteLimit());
        updateInfoUpdateView(family.getInfoUpdateLimit());

        // The manager count reuses the same count format as the member total.
        mTvMangerCount.setText(String.format(getString(R.string.chat_family_total_count), family.getManagerCount()));
        FamilyNoticeBean notice = this.family.getNotice();
        // A missing notice shows the empty text; a present one shows its content as is.
        mTvNotice.setText(notice == null ? getString(R.string.chat_family_empty) : notice.getContent());
        mTvDesc.setHint(getString(canUpdateFamilyInfo() ? R.string.chat_family_desc_tips : R.string.chat_family_desc_empty));
        mTvDesc.setText(this.family.getDesc());

        this.mFamilyTagView.setTags(this.family.getTags());
        mIvMoreInfoUpdate.setVisibility(isOwner() ? View.VISIBLE : View.GONE);
        mIvMoreInvitePermission.setVisibility(isOwner() ? View.VISIBLE : View.GONE);
        mIvMoreJoinVerify.setVisibility(isOwner() ? View.VISIBLE : View.GONE);

        // The mute row is visible to the owner and to managers only.
        mLayoutMute.setVisibility(isOwner() || manager ? View.VISIBLE : View.GONE);
    }

    // Shows the "checking" badges while a changed name, icon or desc awaits review
    public final void updateCheckingBadges() {
        // A key whose state is "0" shows its badge. Any other value hides it with INVISIBLE, so
        // the row keeps its layout space. Example: name "0", icon "1", desc "1" leaves only the
        // name badge shown.
        disposables.add(FamilyApi.getInstance().getReviewState(familyId)
                .subscribe(familyReviewStateBean -> {
                    FamilyReviewStateBean.State state = familyReviewStateBean.getKeysState();
                    mTvNameChecking.setVisibility(TextUtils.equals(state.getName(), "0") ? View.VISIBLE : View.INVISIBLE);
                    mTvIconChecking.setVisibility(TextUtils.equals(state.getIcon(), "0") ? View.VISIBLE : View.INVISIBLE);
                    mTvDescChecking.setVisibility(TextUtils.equals(state.getDesc(), "0") ? View.VISIBLE : View.INVISIBLE);
                }, this::handleError));
    }

    /**
     * Applies the NIM team's name, its icon resolved through CdnUrl.getGroupUrl and drawn with
     * mIconCorner, and its notify type label.
     */
    public final void updateTeamInfo(Team team) {
        this.mTvFamilyName.setText(team.getName());
        ImageLoader.loadRoundedImage(this.context,
                CdnUrl.getGroupUrl(team.getIcon()),
                this.mIvFamilyIcon,
                this.mIconCorner);
        updateMsgAlertState(team.getMessageNotifyType());
    }

    /**
     * The family, team and member loads run only inside the callback, after the user's own member
     * info has been requested; all three are independent of one another.
     */
    public final void initData() {
        fetchMemberThen(() -> {
            loadFamilyInfo();
            requestTeamInfo();
            loadMembers();
        });
    }

    /**
     * The total text uses the server's total count, not the list size. Example: a total of 12 with
     * 3 members returned shows 12 and fills slots 0 to 2, hiding slots 3 and 4. A list longer than
     * five is cut to five.
     */
    public final void updateMemberList(FamilyMemberListBean memberListBean) {
        List<FamilyMemberBean> list = memberListBean.getMemberList();
        mTvFamilyMemberCount.setText(String.format(getString(R.string.chat_family_total_count), memberListBean.getTotalCount()));
        for (int i = 0; i < memberViews.length; i++) {
            FamilyDescMemberView view = memberViews[i];
            if (i < list.size()) {
                view.setUserInfo(list.get(i));
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Must run before subscribeEvents and initData, since both rely on familyId and currentUser.
     */
    public final void initFamilyFields() {
        this.currentUser = UserDataManager.getInstance().getUserInfo();
        this.familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        // The label is built with a fixed format, so family id "123" shows as "Qun:123".
        mTvFamilyId.setText(String.format("Qun:%s", this.familyId));
        this.memberViews = new FamilyDescMemberView[]{
                this.mMember1,
                this.mMember2,
                this.mMember3,
                this.mMember4,
                this.mMember5
        };
    }

    /**
     * Every subscription is added to disposables and delivers on the main thread, so the view
     * updates run on the UI thread.
     */
    public final void subscribeEvents() {
        disposables.add(EventBus
                .getInstance()
                .getEvents(Event.class)
                .filter(messageEvent -> TextUtils.equals(messageEvent.getType(), "EVENT_TYPE_UPDATE_FAMILY_INFO"))
                .filter(messageEvent -> {
                    // The event data is cast to FamilyBean; events sent before the family is
                    // loaded are dropped, not queued.
                    FamilyBean familyBean = (FamilyBean) messageEvent.getData();
                    // updates for another family are not applied here
                    return family != null && TextUtils.equals(familyBean.get_id(), familyId);
                })
                .map(messageEvent -> (FamilyBean) messageEvent.getData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(familyBean -> {
                            // Only non-empty fields overwrite the local copy, so an event carrying
                            // just a new name leaves icon and desc alone. bgImg and textSign are
                            // stored but not shown on this page.
                            if (!TextUtils.isEmpty(familyBean.getBgImg())) {
                                family.setBgImg(familyBean.getBgImg());
                            }
                            if (!TextUtils.isEmpty(familyBean.getIcon())) {
                                family.setIcon(familyBean.getIcon());
                                ImageLoader.loadRoundedImage(context, CdnUrl.getGroupUrl(family.getIcon()), mIvFamilyIcon, mIconCorner);
                            }
                            if (!TextUtils.isEmpty(familyBean.getName())) {
                                family.setName(familyBean.getName());
                                mTvFamilyName.setText(family.getName());
                            }
                            if (!TextUtils.isEmpty(familyBean.getTextSign())) {
                                family.setTextSign(familyBean.getTextSign());
                            }
                            if (!TextUtils.isEmpty(familyBean.getDesc())) {
                                family.setDesc(familyBean.getDesc());
                                mTvDesc.setText(family.getDesc());
                            }
                            // Tags are replaced whenever the list is non-null, even when it is
                            // empty, which clears all tags.
                            if (familyBean.getTags() != null) {
                                family.setTags(familyBean.getTags());
                                mFamilyTagView.setTags(family.getTags());
                            }
                            // Checked again after each patch, since an edit may now be under
                            // review.
                            updateCheckingBadges();
                        }
                )
        );

        disposables.add(EventBus
                .getInstance()
                .getEvents(Event.class)
                .filter(messageEvent -> TextUtils.equals(messageEvent.getType(), "EVENT_TYPE_UPDATE_FAMILY_MY_NAME"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageEvent -> {
                    // The event data is a String, the new nickname, and it is shown as given.
                    mTvMyName.setText((String) messageEvent.getData());
                }));

        // A notice change triggers a full loadFamilyInfo rather than a local patch.
        disposables.add(EventBus
                .getInstance()
                .getEvents(Event.class)
                .filter(messageEvent -> TextUtils.equals(messageEvent.getType(), "EVENT_TYPE_UPDATE_FAMILY_NOTICE"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageEvent -> loadFamilyInfo()));

        disposables.add(EventBus
                .getInstance()
                .getEvents(Event.class)
                .filter(messageEvent -> TextUtils.equals(messageEvent.getType(), "EVENT_TYPE_REFRESH_FAMILY_TRANSFER"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageEvent -> finish()));

        disposables.add(EventBus
                .getInstance()
                .getEvents(Event.class)
                .filter(messageEvent -> TextUtils.equals(messageEvent.getType(), "EVENT_TYPE_UPDATE_FAMILY_MANAGER_COUNT"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageEvent -> {
                    // The event data is cast and unboxed to int, so it must be a non-null Integer.
                    int mangerCount = (int) messageEvent.getData();
                    mTvMangerCount.setText(String.format(getString(R.string.chat_family_total_count), mangerCount));
                }));
    }

    public final void setMsgNotifyType(TeamMessageNotifyTypeEnum typeEnum) {
        // The chosen type is handed to FamilyInfoNotifySetCallback with this activity; this method
        // itself does not change the label.
        FamilyApi.getInstance().setTeamNotifyType(familyId, typeEnum, new FamilyInfoNotifySetCallback(this, typeEnum));
    }

    /**
     * Every sheet funnels through onOptionSelected, which receives the tapped item's text.
     */
    public final void showOptionSheet(String[] items) {
        new ActionSheetDialog(context)
                .setItems(items)
                .setDismissListener((dialog, position, content) -> onOptionSelected(content))
                .show();
    }

    public final void openTextUpdate(String type, String value) {
        ARouter
                .getInstance()
                .build("/family/info/update_text")
                .withString("EXTRA_FAMILY_ID", familyId)
                .withString("EXTRA_FAMILY_UPDATE_TYPE", type)
                .withString("EXTRA_FAMILY_UPDATE_VALUE", value)
                .navigation();
    }

    /**
     * Each pick gets a new file path made from the image dir and the current time in milliseconds
     * plus ".png". Any choice whose text is not photo_take goes to the gallery.
     */
    public final void showIconPicker(int requestCode) {
        String[] items = new String[]{
                context.getString(R.string.photo_take),
                context.getString(R.string.photo_gallery)
        };
        new ActionSheetDialog(context)
                .setItems(items)
                .setDismissListener((dialog, position, content) -> {
                    String path = StoragePaths.imageDir + System.currentTimeMillis() + ".png";
                    if (content.equals(context.getString(R.string.photo_take))) {
                        takePhoto(path, requestCode);
                    } else {
                        pickImageFromGallery(path, requestCode);
                    }
                })
                .show();
    }

    /**
     * Takes the same arguments as takePhoto apart from the third, which is 1 here and 2 there.
     */
    public final void pickImageFromGallery(String path, int requestCode) {
        PickImageActivity.start((Activity) context,
                requestCode,
                1,
                path,
                false,
                1,
                true,
                true, 520, 520);
    }

    public final void takePhoto(String path, int requestCode) {
        PickImageActivity.start((Activity) context,
                requestCode,
                2,
                path,
                false,
                1,
                true,
                true, 520, 520);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Succeeds only for RESULT_OK with non-null data, and only the icon request code is acted
        // on. Its "file_path" extra is sent as the "icon" field.
        boolean success = resultCode == Activity.RESULT_OK & data != null;
        if (success && requestCode == requestCodeIcon) {
            String filePath = data.getStringExtra("file_path");
            updateFamilyField("icon", filePath);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_info);
        // A fixed title shown until bindFamilyViews replaces it with chat_family_info_title.
        setTitle("\u7fa4\u804a\u8d44\u6599");
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, 0x00000000);
        StatusBarUtils.setLightMode(this, true);
        // Order matters: the fields come first because the other two use familyId. Events are
        // subscribed before the loads start, and the loads start last.
        initFamilyFields();
        subscribeEvents();
        initData();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Ignored until the family loads; the owner gets the dissolve dialog, everyone else
            // the quit dialog.
            case R.id.btn_exit: {
                if (this.family == null) {
                    break;
                }
                if (isOwner()) {
                    onOptionSelected(dissolveText);
                } else {
                    onOptionSelected(exitText);
                }
                break;
            }
            case R.id.layout_clear_history: {
                showClearHistoryDialog();
                break;
            }

            // Only when canUpdateFamilyInfo allows it; the picker result comes back under
            // requestCodeIcon.
            case R.id.iv_family_icon: {
                if (canUpdateFamilyInfo()) {
                    showIconPicker(requestCodeIcon);
                }
                break;
            }
            case R.id.layout_family_member: {
                if (this.family != null) {
                    ARouter
                            .getInstance()
                            .build("/family/view_member_list")
                            .withString("EXTRA_FAMILY_ID", familyId)
                            .withString("EXTRA_FAMILY_JOB", this.family.getJob())
                            .navigation();
                }
                break;
            }

            case R.id.layout_tag: {
                if (canUpdateFamilyInfo()) {
                    // The tags are copied into an ArrayList because withStringArrayList takes that
                    // type.
                    ArrayList<String> tags = new ArrayList<>(family.getTags());
                    ARouter
                            .getInstance()
                            .build("/family/tags")
                            .withString("EXTRA_FAMILY_ID", familyId)
                            .withStringArrayList("EXTRA_FAMILY_DATA", tags)
                            .navigation();
                }
                break;
            }
            case R.id.layout_name: {
                if (canUpdateFamilyInfo()) {
                    openTextUpdate("name", mTvFamilyName.getText().toString());
                }
                break;
            }
            // Sends a slim FamilyBean with only id, name and icon as JSON. Whether the row is
            // visible at all is decided in updateInvitePermissionView.
            case R.id.layout_member_add: {
                if (this.family != null) {
                    FamilyBean family = new FamilyBean();
                    family.set_id(this.family.get_id());
                    family.setName(this.family.getName());
                    family.setIcon(this.family.getIcon());

                    ARouter
                            .getInstance()
                            .build("/family/invite")
                            .withString("EXTRA_FAMILY_ID", familyId)
                            .withString("EXTRA_FAMILY_DATA", new Gson().toJson(family))
                            .navigation();
                }
                break;
            }
            case R.id.layout_desc: {
                if (canUpdateFamilyInfo()) {
                    openTextUpdate("desc", mTvDesc.getText().toString());
                }
                break;
            }
            // Open to every member; it builds the same request openTextUpdate would, with type
            // "teamNick" and the shown nickname.
            case R.id.layout_my_name: {
                ARouter
                        .getInstance()
                        .build("/family/info/update_text")
                        .withString("EXTRA_FAMILY_ID", familyId)
                        .withString("EXTRA_FAMILY_UPDATE_TYPE", "teamNick")
                        .withString("EXTRA_FAMILY_UPDATE_VALUE", mTvMyName.getText().toString())
                        .navigation();
                break;
            }
            case R.id.layout_notice: {
                if (this.family != null) {
                    ARouter
                            .getInstance()
                            .build("/family/notice")
                            .withString("EXTRA_FAMILY_ID", familyId)
                            .withString("EXTRA_FAMILY_DATA", new Gson().toJson(this.family))
                            .navigation();
                }
                break;
            }
            case R.id.layout_mute: {
                // Passes only the family id and the viewer's job as JSON; the row is shown only to
                // the owner and managers.
                FamilyBean familyBean = new FamilyBean();
                familyBean.set_id(family.get_id());
                familyBean.setJob(family.getJob());
                ARouter
                        .getInstance()
                        .build("/family/mute")
                        .withString("EXTRA_FAMILY_ID", familyId)
                        .withString("EXTRA_FAMILY_DATA", new Gson().toJson(familyBean))
                        .navigation();
                break;
            }
            case R.id.layout_manger: {
                if (this.family != null) {
                    ARouter
                            .getInstance()
                            .build("/family/manager")
                            .withString("EXTRA_FAMILY_ID", familyId)
                            .withString("EXTRA_FAMILY_DATA", new Gson().toJson(this.family))
                            .navigation();
                }
                break;
            }
            // Any member may change their own alert level; no role check applies here.
            case R.id.layout_msg_alert: {
                showOptionSheet(new String[]{msgAlertAll, msgAlertManager, msgAlertNone});
                break;
            }

            // The three policy sheets below open only for the owner, matching the arrows shown in
            // bindFamilyViews.
            case R.id.layout_join_verify: {
                if (isOwner()) {
                    showOptionSheet(new String[]{
                            joinVerifyVisitor,
                            joinVerifyVisitorNo,
                            joinVerifyReview
                    });
                }
                break;
            }

            case R.id.layout_invite_permission: {
                if (isOwner()) {
                    showOptionSheet(new String[]{
                            invitePermissionManager,
                            invitePermissionAll
                    });
                }
                break;
            }

            case R.id.layout_info_update: {
                if (isOwner()) {
                    showOptionSheet(new String[]{
                            infoUpdateOwner,
                            infoUpdateManager
                    });
                }

                break;
            }
            default: {
                break;
            }

        }
    }
}
