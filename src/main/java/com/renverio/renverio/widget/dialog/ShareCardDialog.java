/*
 * A bottom-anchored, full-width share sheet offering fixed targets plus up to two recent
 * one-to-one chat contacts. initData loads recent contacts from the NIM message service on an io
 * thread and filters them. On the main thread it then fills the two user slots held in the
 * parallel arrays built by initViews, storing each contact id as that slot's view tag.
 * onViewClicked turns a tap into a target string for the registered OnShareTargetListener and then
 * always dismisses the dialog.
 */
package com.renverio.renverio.widget.dialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import app.config.StoragePaths;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.ArrayList;

public class ShareCardDialog extends BaseDialog {

    public LinearLayout mLayoutWx;
    public LinearLayout mLayoutFriend;
    public VipHeadView mIvAvatar1;
    public VipTextView mTvName1;
    public LinearLayout mLayoutUser1;
    public VipHeadView mIvAvatar2;
    public VipTextView mTvName2;
    public LinearLayout mLayoutUser2;
    public LinearLayout mLayoutMore;

    /**
     * Parallel arrays indexed by slot: position i in each array refers to the same user row,
     * avatar and name.
     */
    public View[] layoutUsers;
    public VipHeadView[] avatarViews;
    public VipTextView[] nameViews;
    /**
     * Receives the chosen target; while it is null, clicks only dismiss the dialog.
     */
    public OnShareTargetListener listener;

    /**
     * Callback for the share choice, given "wx", "wx_friend", "more", or a contact id read from a
     * user row's tag.
     */
    public interface OnShareTargetListener {
        void onTargetSelected(String targetId);
    }

    public ShareCardDialog(Context context) {
        super(context);
    }


    /**
     * Despite its name, this registers the share-target callback, replacing any earlier one, and
     * returns the dialog for chaining.
     */
    public ShareCardDialog setDismissListener(OnShareTargetListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_card;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // -1 and -2 are WindowManager.LayoutParams MATCH_PARENT and WRAP_CONTENT: the window spans
        // the full screen width and its height fits the content.
        params.width = -1;
        params.height = -2;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initViews() {
        // The arrays copy whatever the bound fields hold at this moment, so the fields must
        // already be set when initViews runs; otherwise the slots would hold nulls.
        layoutUsers = new View[]{mLayoutUser1, mLayoutUser2};
        avatarViews = new VipHeadView[]{mIvAvatar1, mIvAvatar2};
        nameViews = new VipTextView[]{mTvName1, mTvName2};
    }

    @Override
    public void initData() {
        // The subscription is added to the inherited disposables collection, so it is kept with
        // the dialog's other subscriptions.
        disposables.add(
                Observable.just(5)
                        .map(integer -> {
                            // The blocking query runs on the io scheduler chosen by subscribeOn
                            // below, with 5 passed as its argument.
                            return NIMSDK.getMsgService().queryRecentContactsBlock(integer);
                        })
                        .map(list -> {
                            // keep only one-to-one chats with contacts outside the excluded list
                            ArrayList<RecentContact> validList = new ArrayList<>();
                            // Drops contact ids listed in StoragePaths.reservedNames and any
                            // session that is not P2P, keeping the query's order.
                            for (RecentContact recentContact : list) {
                                if (StoragePaths.reservedNames.contains(recentContact.getContactId()))
                                    continue;
                                if (recentContact.getSessionType() != SessionTypeEnum.P2P)
                                    continue;
                                validList.add(recentContact);
                            }

                            return validList;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(recentContacts -> {
                            // Slots beyond the filtered list are hidden. With three valid
                            // contacts, both rows show the first two; with one contact, row 1
                            // shows and row 2 is GONE; with none, both rows are GONE.
                            for (int i = 0; i < layoutUsers.length; i++) {
                                View view = layoutUsers[i];
                                VipHeadView avatarView = avatarViews[i];
                                VipTextView nameView = nameViews[i];
                                if (i < recentContacts.size()) {
                                    RecentContact recentContact = recentContacts.get(i);
                                    String accid = recentContact.getContactId();
                                    UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(accid);
                                    view.setVisibility(View.VISIBLE);
                                    avatarView.setHeadQuietly(userInfo.getAvatar(), "");
                                    nameView.setVipText(userInfo.getName(), 0);
                                    // The tag carries the contact id that onViewClicked later
                                    // forwards as the target.
                                    view.setTag(recentContact.getContactId());
                                } else {
                                    view.setVisibility(View.GONE);
                                }
                            }
                        })
        );
    }


    /**
     * Every click, including one on an unmatched id, ends in dismiss, which runs after the
     * listener if one is set.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_wx:
                if (listener != null) {
                    listener.onTargetSelected("wx");
                }
                break;
            case R.id.layout_friend:
                if (listener != null) {
                    listener.onTargetSelected("wx_friend");
                }
                break;
            case R.id.layout_user_1:
                if (listener != null) {
                    listener.onTargetSelected((String) mLayoutUser1.getTag());
                }
                break;
            case R.id.layout_user_2:
                if (listener != null) {
                    listener.onTargetSelected((String) mLayoutUser2.getTag());
                }
                break;
            case R.id.layout_more:
                if (listener != null) {
                    listener.onTargetSelected("more");
                }
                break;
            default:
                break;
        }
        dismiss();
    }
}
