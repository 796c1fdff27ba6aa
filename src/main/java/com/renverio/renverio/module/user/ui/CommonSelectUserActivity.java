/*
 * Lets the user pick people from recent, friend and follow tabs, plus a family tab when sharing,
 * and then acts on the pick according to the mode read from the launch intent. A tapped user goes
 * through dispatchSelection, which posts the choice on the event bus, opens a relation-card check,
 * sends an NIM message, shows a wedding ring dialog or starts a room-video share. A tapped family
 * goes straight to sendNimMessage as a team message. selectedUser and selectedFamilyUser hold the
 * current pick, and each path clears the other so the send code knows which session type to build.
 * In multi-select mode the OK button gathers the ticked users from every user tab and posts them
 * as one list.
 */
package com.renverio.renverio.module.user.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.alibaba.android.arouter.launcher.ARouter;

import androidx.fragment.app.Fragment;

import app.common.core.base.FragmentPagerAdapter;
import app.room.socket.RoomRepository;
import app.user.callback.ShareMessageCallback;
import app.client.core.repository.user.remote.UserRelationApi;
import app.data.cache.CardConfigCache;
import app.chat.input.listeners.ChatNotifier;
import app.chat.input.listeners.MessageTextHelper;
import app.ui.tabs.TabsPresenter;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;
import app.common.util.DisplayUtils;
import app.user.model.UserGiftInfo;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.AitBean;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.room.wedding.dialog.ChooseWeddingRingDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.PayDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 通用用户选择
 */
@Route(path = "/user/common/select")
public class CommonSelectUserActivity extends BaseActivity {

    public TextView mTvOk;
    public ImageView mIvSearch;
    public MagicIndicator mMagicIndicator;
    public ViewPager mViewpager;

    public int mColorTabNormal, mColorTabSelected, mColorTabIndicator;

    public List<Fragment> fragments;
    public CommonSelectFamilyFragment familyFragment;

    public BasicUserInfoBean selectedUser;

    public UserGiftInfo selectedFamilyUser;
    public Serializable shareData;
    public boolean singleSelect;
    public String roomId;
    /**
     * Overwritten by readIntentExtras with the "type" extra, so it becomes null when that extra is
     * absent.
     */
    public String type = "select";
    public String relation;
    /**
     * Built once and reused for every send; each call only swaps its content and its confirm
     * action.
     */
    public CustomAlertDialog sendDialog;

    /**
     * A positive value forces type to share; the value 4 makes sendNimMessage send shareData as an
     * image file path instead of a custom attachment.
     */
    public int shareType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_select_common);
        ButterKnife.bind(this);

        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);

        // Extras are read before the tabs are set up because setupTabs depends on singleSelect and
        // on the share type. The views bound above must also exist before the tabs use them.
        readIntentExtras();
        observeSearchUserEvent();
        setupTabs();
        initData();

    }

    public final void initData() {

    }

    /**
     * 观测搜索用户事件
     */
    public final void observeSearchUserEvent() {
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // A user posted under this event type takes the same path as a tap in a user
                    // tab; the event data is cast straight to BasicUserInfoBean.
                    if ("EVENT_TYPE_COMMON_SELECT_CLICK_SEARCH_USER".equals(event.getType())) {
                        selectedUser = (BasicUserInfoBean) event.getData();
                        dispatchSelection();
                    }
                }));
    }

    /**
     * tab布局设置
     */
    public final void setupTabs() {
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager());
        fragments = new ArrayList<>();
        // Page order must match the tab title order built below, since titles and pages are paired
        // by index.
        fragments.add(CommonSelectUserFragment.newInstance(getString(R.string.recent), singleSelect));
        fragments.add(CommonSelectUserFragment.newInstance(getString(R.string.friend), singleSelect));
        fragments.add(CommonSelectUserFragment.newInstance(getString(R.string.follow), singleSelect));
        if (isShareType()) {
            familyFragment = CommonSelectFamilyFragment.newInstance();
            fragments.add(familyFragment);
        }

        pagerAdapter.setFragments(fragments);
        mViewpager.setAdapter(pagerAdapter);
        // With a limit of 3 pages on each side, no page is destroyed: with four tabs the farthest
        // page is three away.
        mViewpager.setOffscreenPageLimit(3);

        String[] tabs;
        List<String> tabList = new ArrayList<>();

        tabList.add(getString(R.string.recent));
        tabList.add(getString(R.string.friend));
        tabList.add(getString(R.string.follow));
        if (isShareType()) {
            tabList.add(getString(R.string.family));
        }
        tabs = tabList.toArray(new String[0]);
        TabsPresenter.TabsConfig config = new TabsPresenter.TabsConfig(context, mMagicIndicator, mViewpager,
                tabs, mColorTabNormal, mColorTabSelected, mColorTabIndicator);

        TabsPresenter tabsPresenter=config.build();

        tabsPresenter.attach();


        // Callbacks are attached by fragment class, so a user tab reports a BasicUserInfoBean and
        // the family tab reports a UserGiftInfo.
        for (Fragment fragment : fragments) {
            if (fragment instanceof CommonSelectUserFragment) {
                ((CommonSelectUserFragment) fragment).setUserSelectCallback(t -> {
                    selectedUser = t;
                    dispatchSelection();
                });
            } else if (fragment instanceof CommonSelectFamilyFragment) {
                ((CommonSelectFamilyFragment) fragment).setSelectListener(t -> {
                    selectedFamilyUser = t;
                    onFamilySelected();
                });
            }
        }

        if (singleSelect) {
            mIvSearch.setVisibility(View.INVISIBLE);
            mTvOk.setVisibility(View.VISIBLE);
        } else {
            mIvSearch.setVisibility(View.VISIBLE);
            mTvOk.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 判断是否属于房间视频分享类型
     *
     * @return 是否属于房间视频分享类型
     */
    public boolean isRoomVideoType() {
        return "room_video".equals(type);
    }

    public boolean isPropsGiveType() {
        return "props_give".equals(type);
    }

    /**
     * 读取传入参数
     */
    public final void readIntentExtras() {
        type = getIntent().getStringExtra("type");
        shareType = getIntent().getIntExtra("EXTRA_USER_SHARE_TYPE", 0);
        singleSelect = getIntent().getBooleanExtra("flag", false);
        // Any positive share type overrides the type extra. For example, type room_video with
        // share type 2 becomes share, so the room id is then not read.
        if (shareType > 0) {
            type = "share";
        }
        // Only the fields the chosen mode needs are read: shareData for room video and share, and
        // relation only for relation mode.
        if (isRoomVideoType()) {
            roomId = getIntent().getStringExtra("id");
            shareData = getIntent().getSerializableExtra("EXTRA_USER_SHARE_DATA");
        } else if (isShareType()) {
            shareData = getIntent().getSerializableExtra("EXTRA_USER_SHARE_DATA");
        } else if (isRelationType()) {
            relation = getIntent().getStringExtra("EXTRA_RELATION");
        }
    }

    /**
     * 判断是否属于分享类型
     *
     * @return 是否属于分享类型
     */
    public boolean isShareType() {
        return "share".equals(type);
    }

    /**
     * 判断是否属于关系卡选择模块
     *
     * @return 是否属于关系卡选择模块
     */
    public boolean isRelationType() {
        return "relation".equals(type);
    }

    /**
     * 判断是否属于婚礼邀请类型
     *
     * @return 是否属于婚礼邀请类型
     */
    public boolean isWeddingInviteType() {
        return "wedding_invite".equals(type);
    }

    /**
     * Handles a user pick. The family pick is cleared first so that, in share mode, sendNimMessage
     * addresses the user in a P2P session. Modes with no branch here, including a null type, do
     * nothing.
     */
    public final void dispatchSelection() {
        // 如果点击用户列表、则重置选中的家族
        selectedFamilyUser = null;

        // The posted event type carries the mode as a suffix, e.g.
        // EVENT_TYPE_COMMON_SELECT_TYPEprops_give, so listeners can tell modes apart by the full
        // string.
        if (isPropsGiveType()) {
            // 道具赠送、直接回传选中的用户
            EventBus.getInstance().post(new Event<>("EVENT_TYPE_COMMON_SELECT_TYPE" + type, selectedUser));
            finish();
        } else if (isRelationType()) {
            showRelationDialog();
        } else if (isShareType()) {
            sendNimMessage();
        } else if (isWeddingInviteType()) {
            showWeddingRingDialog();
        } else if (isRoomVideoType()) {
            sendCustomShare();
        }
    }

    public final void onFamilySelected() {
        // Clearing the user pick makes sendNimMessage address the family as a team session.
        selectedUser = null;

        sendNimMessage();
    }


    /**
     * 展示结婚钻戒选择弹窗
     */
    public final void showWeddingRingDialog() {
        ChooseWeddingRingDialog dialog = new ChooseWeddingRingDialog(context);
        dialog.show();
    }

    /**
     * 根据关系类型展示关系卡弹窗
     */
    public final void showRelationDialog() {
        String cardName = "关系卡";
        String tip = "";
        int res = R.mipmap.ic_user_dialog_relation;
        // Matching ignores case. rcp switches to the CP card and icon. The other listed relations
        // keep the generic relation card with their own tip. An unlisted relation gets the generic
        // card with an empty tip.
        if ("rcp".equalsIgnoreCase(relation)) {
            cardName = "CP卡";
            tip = "邀请CP需使用1张CP卡";
            res = R.mipmap.ic_user_dialog_cp;
        } else if ("sifu".equalsIgnoreCase(relation)) {
            tip = "邀请师父需使用1张关系卡";
        } else if ("jiyou".equalsIgnoreCase(relation)) {
            tip = "邀请基友需使用1张关系卡";
        } else if ("guimi".equalsIgnoreCase(relation)) {
            tip = "邀请闺蜜需使用1张关系卡";
        }
        checkCardAndShowDialog(cardName, tip, res);
    }

    /**
     * 发送NIM消息
     */
    public final void sendNimMessage() {
        BasicUserInfoBean userBean = selectedUser;
        UserGiftInfo familyBean = selectedFamilyUser;
        if (userBean == null && familyBean == null) {
            return;
        }
        // For a family, its label becomes the team target and its icon URL is what the dialog
        // shows; for a user, the id is the target and the nickname is shown.
        String target = userBean == null ? familyBean.getLabel() : userBean.get_id();
        String content = userBean == null ? familyBean.getIconUrl() : userBean.getNickname();
        SessionTypeEnum sessionType = userBean == null ? SessionTypeEnum.Team : SessionTypeEnum.P2P;

        if (sendDialog == null) {
            sendDialog = new CustomAlertDialog(context).setRightText(DisplayUtils.getString(R.string.send))
                    .setTitle(DisplayUtils.getString(R.string.send_to));
        }

        String finalTarget = target;
        SessionTypeEnum finalSessionType = sessionType;
        sendDialog.setContent(content)
                .setOnRightClickListener((CustomAlertDialog.OnRightClickListener) () -> {
                    IMMessage message;
                    // Share type 4 treats shareData as a file path and sends an image. Every other
                    // share type casts it to an attachment and adds a push summary built from the
                    // message.
                    if (shareType == 4) {
                        message = MessageBuilder.createImageMessage(finalTarget, finalSessionType, new File((String) shareData));
                    } else {
                        message = MessageBuilder.createCustomMessage(finalTarget, finalSessionType, (MsgAttachment) shareData);
                        message.setPushContent(MessageTextHelper.messageSummary(message));
                    }
                    // The send result goes to ShareMessageCallback, which is given this activity
                    // and the message.
                    NIMSDK.getMsgService().sendMessage(message, false)
                            .setCallback(new ShareMessageCallback(this, message));
                })
                .show();
    }


    /**
     * 发送房间分享类型NIM消息
     */
    public final void sendCustomShare() {
        BasicUserInfoBean userBean = selectedUser;
        UserGiftInfo familyBean = selectedFamilyUser;
        // A room-video share needs a picked user; without one, nothing is sent and no dialog
        // opens.
        if (userBean == null) {
            return;
        }
        String target = userBean == null ? familyBean.getLabel() : userBean.get_id();
        String content = userBean == null ? familyBean.getIconUrl() : userBean.getNickname();
        SessionTypeEnum sessionType = userBean == null ? SessionTypeEnum.Team : SessionTypeEnum.P2P;

        // The screen closes only after the share call succeeds. inviteUserAndShare takes the room first and the
        // invited user third (its body posts them as RoomApi.inviteUser's roomid and userid and tells that user).
        new CustomAlertDialog(context).setRightText(DisplayUtils.getString(R.string.send))
                .setTitle(DisplayUtils.getString(R.string.send_to))
                .setContent(content)
                .setOnRightClickListener((CustomAlertDialog.OnRightClickListener) () -> disposables.add(RoomRepository.getInstance().inviteUserAndShare(roomId, (CustomShareAttachment) shareData, target, sessionType)
                        .subscribe(roomInfoBean -> finish())))
                .show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // Opens the search screen for a result, with request code 0 and flag
                // common_select.
                ARouter.getInstance()
                        .build("/main/search")
                        .withString("flag", "common_select")
                        .navigation(this, 0);
                break;
            case R.id.tv_ok:
                // Merges the selections from all user tabs; contains relies on AitBean equality to
                // drop a user ticked in more than one tab.
                List<AitBean> selectedList = new ArrayList<>();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof CommonSelectUserFragment) {
                        List<BasicUserInfoBean> fragmentSelectedList = ((CommonSelectUserFragment) fragment).getSelectedUsers();
                        if (fragmentSelectedList.size() > 0) {
                            for (BasicUserInfoBean basicUserInfoBean : fragmentSelectedList) {
                                AitBean aitBean = new AitBean(basicUserInfoBean.get_id(), basicUserInfoBean.getNickname());
                                if (!selectedList.contains(aitBean)) {
                                    selectedList.add(aitBean);
                                }
                            }
                        }
                    }
                }
                // Nothing is posted when no one was ticked, but the screen closes either way.
                if (selectedList.size() > 0) {
                    EventBus.getInstance().post(new Event<>("EVENT_TYPE_COMMON_SELECT_TYPE" + type, selectedList));
                }
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 检查关系卡数目并展示弹窗
     *
     * @param cardName 关系卡名称
     * @param tip      提示
     */
    public final void checkCardAndShowDialog(String cardName, String tip, int res) {
        // Each emission from the card config cache triggers a fresh request for how many of the
        // named card the user owns.
        disposables.add(CardConfigCache.getInstance().observeAllItems()
                .flatMap(cardConfigBeans -> requestCardMine(cardName))
                .subscribe(cardMineBean -> {
                    // With no card left, a pay dialog built from the card's config is shown, and a
                    // completed payment calls inviteUser with the value the pay listener supplies.
                    // With cards in stock, the user confirms using one and inviteUser gets null as
                    // the card id.
                    if (cardMineBean.getCount() == 0) {
                        disposables.add(CardConfigCache.getInstance().getCardByName(cardName)
                                .subscribe(configBean -> {
                                    PayDialog payDialog = new PayDialog(context)
                                            .setTitle(configBean.getName())
                                            .setDescription(configBean.getDesc())
                                            .setCoinCount(configBean.getCoin())
                                            .setShowBean(configBean.canBeanBuy())
                                            .setOnPayListener(this::inviteUser);
                                    payDialog.show();
                                }));
                    } else {
                        UserInfoCardUpdateDialog cardUpdateDialog = new UserInfoCardUpdateDialog(context)
                                .setTitle(cardName)
                                .setIconRes(res)
                                .setTip(tip)
                                .setCount(cardMineBean.getCount())
                                .setConfirmListener(() -> inviteUser(null));
                        cardUpdateDialog.show();
                    }
                }, this::handleError));
    }


    /**
     * 请求关系卡数
     *
     * @param cardName 关系卡名称
     * @return 关系卡信息
     */
    public final Observable<CardMineBean> requestCardMine(String cardName) {
        return UserRelationApi.getInstance()
                .getCardByName(cardName);
    }

    /**
     * 邀请用户
     *
     * @param cardId 关系卡ID
     */
    public final void inviteUser(String cardId) {
        BasicUserInfoBean userBean = selectedUser;
        // The relation request needs a picked user; the card id may be null when an owned card is
        // used.
        if (userBean != null) {
            disposables.add(UserRelationApi.getInstance()
                    .getRelationDetail(userBean.get_id(), relation, cardId)
                    .subscribe(relationBean -> {
                        showToastRes(R.string.invited_waiting_for_confirmation);
                        // After the relation detail call succeeds, the returned id is passed to
                        // ChatNotifier together with the user and relation. A refresh event is
                        // then posted and the screen closes.
                        ChatNotifier.sendRelationRequest(userBean.get_id(), relation, relationBean.get_id());
                        // 通知刷新关系数据
                        EventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_RELATION"));
                        finish();
                    }, this::handleError));
        } else {
            showToastRes(R.string.please_choose_a_friend);
        }
    }

}
