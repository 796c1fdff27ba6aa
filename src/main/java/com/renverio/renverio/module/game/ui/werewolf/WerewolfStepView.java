/*
 * Renders each phase of a werewolf game inside one inflated layout and turns button taps into game
 * commands. Most phase methods restart the countdown, call hideAllPanels and then show only their
 * own widgets, so no method has to undo another's layout. Action buttons get a String tag, and
 * onSubmitClick switches on that tag to either send a command through commandSender or call
 * GameStepListener. setRoomInfo and setCommandSender must run before phase methods that read the
 * day count or taps that send. startCountdown writes countdownSeconds, which onSpeakTimeAdded
 * reads to extend the running time.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import app.core.module.game.werewolf.model.WerewolfRole;
import app.game.room.api.GameRoomSocket;
import app.game.room.api.RoleNames;
import app.common.manager.GameConfigManager;
import app.common.manager.UserDataManager;
import com.app.core.util.ChineseNumberFormatter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.game.GameDrawCmdReadyBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameWolfAddSpeakTime;
import com.renverio.renverio.bean.game.GameWolfApply4Commander;
import com.renverio.renverio.bean.game.GameWolfCmdBaseBean;
import com.renverio.renverio.bean.game.GameWolfRoomInfo;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.module.game.ui.dialog.GameWerewolfGetRoleDialog;
import com.renverio.renverio.widget.MyFlowLayout;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WerewolfStepView extends FrameLayout {

    // region 相关变量 - 静态

    private static final String SUBMIT_GIVE_UP_KILL = "SUBMIT_GIVE_UP_KILL";
    /**
     * Tags put on mTextViewTipSubmit and the left and right buttons by the phase methods.
     * onSubmitClick compares the tapped view's tag against these values, and a tag with no
     * matching case falls to default and does nothing.
     */
    private static final String SUBMIT_WOLF_KILL_CONFIRM = "SUBMIT_WOLF_KILL_CONFIRM";
    private static final String SUBMIT_CAMPAIGN_POLICE = "SUBMIT_CAMPAIGN_POLICE";
    private static final String SUBMIT_CAMPAIGN_POLICE_FINISH = "SUBMIT_CAMPAIGN_POLICE_FINISH";
    private static final String SUBMIT_CAMPAIGN_POLICE_QUIT = "SUBMIT_CAMPAIGN_POLICE_QUIT";
    private static final String SUBMIT_GIVE_UP_VOTE_POLICE = "SUBMIT_GIVE_UP_VOTE_POLICE";
    private static final String SUBMIT_GIVE_UP_SELECT_NEXT_POLICE = "SUBMIT_GIVE_UP_SELECT_NEXT_POLICE";
    private static final String SUBMIT_GIVE_UP_LIE = "SUBMIT_GIVE_UP_LIE";
    private static final String SUBMIT_SUICIDE = "SUBMIT_SUICIDE";
    private static final String SUBMIT_COUNTERCLOCKWISE = "SUBMIT_COUNTERCLOCKWISE";
    private static final String SUBMIT_CLOCKWISE = "SUBMIT_CLOCKWISE";
    private static final String SUBMIT_USE_POISON = "SUBMIT_USE_POISON";
    private static final String SUBMIT_GIVE_UP_POISON = "SUBMIT_GIVE_UP_POISON";
    private static final String SUBMIT_USE_ANTIDOTE = "SUBMIT_USE_ANTIDOTE";
    private static final String SUBMIT_GIVE_UP_ANTIDOTE = "SUBMIT_GIVE_UP_ANTIDOTE";
    private static final String SUBMIT_RANDOM_SPEAKER = "SUBMIT_RANDOM_SPEAKER";
    private static final String SUBMIT_SPEAK_FINISH = "SUBMIT_SPEAK_FINISH";
    private static final String SUBMIT_GIVE_UP_VOTE = "SUBMIT_GIVE_UP_VOTE";
    // endregion


    // region 相关变量 - 视图 UI
    @BindView(R.id.group_ready)
    public Group mGroupReady;
    @BindView(R.id.tv_invite)
    public TextView mTvInvite;
    @BindView(R.id.tv_ready)
    public TextView mTextViewReady;
    @BindView(R.id.group_my_role)
    public View mGroupMyRole;
    @BindView(R.id.tv_step_msg)
    public TextView mTextViewStepMsg;
    @BindView(R.id.tv_tip)
    public TextView mTextViewTip;
    @BindView(R.id.tv_tip2)
    public TextView mTextViewTip2;
    /**
     * Single action button shared by many phases. Whichever phase shows it rewrites its text and
     * tag. hideAllPanels only hides it, so the last tag stays attached while it is invisible.
     */
    @BindView(R.id.tv_tip_submit)
    public TextView mTextViewTipSubmit;
    @BindView(R.id.tv_cd)
    public TextView mTextViewCD;
    @BindView(R.id.tv_role_desc)
    public TextView mTextViewRoleDesc;
    @BindView(R.id.tv_role_aims)
    public TextView mTextViewRoleAims;
    @BindView(R.id.tv_role_ability)
    public TextView mTextViewRoleAbility;
    @BindView(R.id.iv_my_role)
    public ImageView mImageViewMyRole;
    @BindView(R.id.iv_tip)
    public ImageView mImageViewTip;
    @BindView(R.id.iv_props)
    public ImageView mImageViewProps;
    @BindView(R.id.group_first_night)
    public Group mGroupFirstNight;
    @BindView(R.id.group_user_death)
    public Group mGroupUserDeath;
    /**
     * Vote view filled by showWolfKillVoteUI. hideAllPanels never sets its visibility directly.
     */
    @BindView(R.id.wvv)
    public WerewolfVoteView mVoteView;
    @BindView(R.id.view_delay_speak)
    public View mLayoutDelaySpeak;
    @BindView(R.id.tv_delay_coin)
    public TextView mTvDelayCoin;
    @BindView(R.id.tv_delay)
    public TextView mTvDelay;
    /**
     * Vote view for day votes, sheriff votes and final results. Unlike mVoteView, it is hidden by
     * hideAllPanels on every phase change.
     */
    @BindView(R.id.wvv_result)
    public WerewolfVoteView mVoteViewResult;
    /**
     * Holds one WerewolfUserView per shown player. setUserDeathView only appends, so each phase
     * that uses this layout calls removeAllViews first.
     */
    @BindView(R.id.fl_user_death)
    public MyFlowLayout mLayoutUserDeath;
    @BindView(R.id.tv_death_desc)
    public TextView mTextViewDeathDesc;
    @BindView(R.id.tv_user_pos)
    public TextView mDeathUserPos;
    @BindView(R.id.tv_night_nice_man_tip)
    public TextView mTvNightNiceManTip;
    @BindView(R.id.tv_tip_title)
    public TextView mTextViewTipTitle;
    /**
     * Used as a pair with the right button: use and give up, quit and finish, or counterclockwise
     * and clockwise. Like the single submit button, both carry a tag that onSubmitClick reads.
     */
    @BindView(R.id.tv_left_button)
    public TextView mTextViewLeftButton;
    @BindView(R.id.tv_right_button)
    public TextView mTextViewRightButton;
    @BindView(R.id.group_first_night_vote)
    public Group mGroupFirstNightVote;
    @BindView(R.id.rv_role)
    public RecyclerView mRecyclerViewRole;
    @BindView(R.id.rv_get_role)
    public RecyclerView mRecyclerViewGetRole;
    @BindView(R.id.group_campaign_police)
    public Group mGroupCampaignPolice;
    @BindView(R.id.tv_police_desc)
    public TextView mTvPoliceDesc;
    // endregion

    // region 相关变量 - 数据/资源

    public Drawable mDrawableSeerWolf;
    /**
     * Icons drawn left of the seer result text. Nothing shown here assigns them, and
     * showSeerResultUI dereferences the chosen one, so both must be set before that call.
     */
    public Drawable mDrawableSeerGood;

    public int mDp8;

    public Context context;
    /**
     * Collects every countdown subscription. After cancelCountdown disposes it, RxJava's
     * CompositeDisposable disposes anything added later at once, so no further countdown can tick
     * on this view.
     */
    public CompositeDisposable disposables;
    public WerewolfRoleAdapter roleAdapter;
    public WerewolfGetRoleAdapter getRoleAdapter;
    /**
     * Supplies the day count for most night and day headers and the role counts for setNightUI. It
     * must be set through setRoomInfo before those methods run.
     */
    public GameWolfRoomInfo roomInfo;

    /**
     * Captured once in the constructor. Its id goes into the self-explode command and decides
     * whether onSpeakTimeAdded updates the delay cost.
     */
    public UserInfoBean currentUser;

    /**
     * The countdown currently ticking. stopCountdown disposes it before a new one starts, so only
     * one updates the timer text at a time.
     */
    public Disposable countdownSubscription;
    /**
     * Seconds left as of the latest tick, written only by the subscriber in startCountdown.
     * onSpeakTimeAdded adds extra time on top of this value.
     */
    public long countdownSeconds;
    /**
     * Gate checked by onRoleSelected. While it is false, taps on the grab-role grid open no
     * dialog.
     */
    public boolean canSelectRole;

    /**
     * Socket that receives the ready, speak-done, self-expose, sheriff and role-selection commands
     * built in this view. It must be set before any of those buttons is tapped.
     */
    public GameRoomSocket commandSender;
    /**
     * Optional. Every call on it here is null-checked, so without a listener those taps do
     * nothing.
     */
    public GameStepListener stepListener;

    /**
     * Player count stored by setReadyUI. The default of 6 is what initRecyclerViews shows before
     * any call, and the self-explode buttons appear only when this is exactly 12.
     */
    public int playerCount = 6;
    // endregion

    public BaseRvAdapter.ItemListener<WerewolfRole> roleClickListener = this::onRoleSelected;

    // region 构造函数

    public WerewolfStepView(Context context) {
        // Passes null attributes so views created in code and views inflated from XML share one
        // setup path.
        this(context, null);
    }

    public WerewolfStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Created here so the container exists before any countdown is started.
        disposables = new CompositeDisposable();
        currentUser = UserDataManager.getInstance().getUserInfo();

        // Inflation attaches the layout to this view. ButterKnife.bind must come after it, because
        // the @BindView fields are looked up in the inflated tree, and initRecyclerViews needs
        // those fields.
        LayoutInflater.from(getContext()).inflate(R.layout.view_werewolf_step, this, true);
        ButterKnife.bind(this);
        initRecyclerViews();
    }

    // endregion

    // region 设置 and 接收数据


    private void setUserDeathView(BasicUserInfoBean userInfoBean) {
        // Adds one more avatar without clearing the layout. Callers clear mLayoutUserDeath first
        // when a phase should show only its own players.
        WerewolfUserView userView = new WerewolfUserView(context);
        userView.setData(userInfoBean);
        mLayoutUserDeath.addView(userView);

    }

    // endregion

    // region 广播事件

    public WerewolfStepView setCommandSender(GameRoomSocket commandSender) {
        // Returns this so setup can be chained with setRoomInfo and setCanSelectRole.
        this.commandSender = commandSender;
        return this;
    }

    /**
     * 游戏状态 - 等待/准备阶段
     */
    public void setReadyUI(int playerCount) {
        // Stores the count for buildRoleList and the 12-player checks. It then clears any running
        // countdown, since the waiting screen starts no timer.
        this.playerCount = playerCount;
        stopCountdown();
        hideAllPanels();

        mTextViewStepMsg.setText("等待开局");

        mRecyclerViewRole.setVisibility(VISIBLE);
        mTextViewTipTitle.setVisibility(VISIBLE);
        // The title is clamped to the 6 to 12 range: 4 gives 6人场, 9 gives 9人场 and 15 gives 12人场.
        if (playerCount <= 6) {
            mTextViewTipTitle.setText("6人场");
        } else if (playerCount <= 12) {
            mTextViewTipTitle.setText(String.format("%d人场", playerCount));
        } else {
            mTextViewTipTitle.setText("12人场");
        }

        roleAdapter.resetData(buildRoleList(playerCount));
    }

    /**
     * 游戏状态 - 抢身份阶段
     */
    public void showGetRoleUI(Integer countdownSeconds, int playerCount, Map<String, Integer> roleMap) {
        // The countdown starts before hideAllPanels because that method leaves the timer text
        // alone.
        startCountdown(countdownSeconds);

        mTextViewStepMsg.setText("抢身份");
        hideAllPanels();

        mRecyclerViewGetRole.setVisibility(VISIBLE);
        // Passes the player count as buildGetRoleList's count argument, which also sets each
        // card's price. setReadyVisible(false) then hides the ready group, which hideAllPanels
        // never touches.
        getRoleAdapter.resetData(buildGetRoleList(playerCount, roleMap));
        setReadyVisible(false);
    }

    /**
     * 将已被抢完的身份标记为不可选
     */
    public void updateRoleCounts(Map<String, Integer> roleCounts) {
        // Marks a role taken only when its count reaches exactly 0. A role missing from the map,
        // or with a higher count, keeps its state, and nothing here clears a taken flag. Example:
        // {wolf:0, seer:1} marks wolf taken and leaves seer selectable, and onRoleSelected then
        // ignores taps on wolf.
        for (WerewolfRole role : getRoleAdapter.getData()) {
            if (roleCounts.containsKey(role.getRole())) {
                Integer count = roleCounts.get(role.getRole());
                // The null check keeps a key mapped to null from being unboxed for the comparison
                // with 0.
                if (count != null && count == 0) {
                    role.setTaken(true);
                    getRoleAdapter.updateItem(role);
                }
            }
        }
    }

    /**
     * 游戏状态 - 查身份阶段
     */
    public void showMyRoleUI(String roleName, Integer countdownSeconds) {
        mTextViewStepMsg.setText("看身份");
        startCountdown(countdownSeconds);

        hideAllPanels();

        mGroupMyRole.setVisibility(VISIBLE);
        WerewolfRole role;
        // Chooses the big icon and the two texts by role key. Any key other than wolf, guard,
        // witch, seer or hunter falls to the civilian card, including an unknown key.
        if (TextUtils.equals(roleName, "wolf")) {
            role = new WerewolfRole(roleName,
                    R.mipmap.ic_werewolf_role_big_langren,
                    "每天夜里可以杀死一个人。",
                    "白天装作好人混淆视听，夜晚袭击村民，霸占村庄");
        } else if (TextUtils.equals(roleName, "guard")) {
            role = new WerewolfRole(roleName,
                    R.mipmap.ic_werewolf_role_big_shouwei,
                    "每晚可以守护一名玩家，包括自己，但不能连续两晚守护同一名玩家。被守卫守护的玩家当晚不会被狼人杀害。",
                    "守护关键好人，驱逐狼人获胜。");
        } else if (TextUtils.equals(roleName, "witch")) {
            role = new WerewolfRole(roleName,
                    R.mipmap.ic_werewolf_role_big_nvwu,
                    "女巫拥有两瓶药，解药可以救活一名当晚被狼人杀害的玩家，毒药可以毒杀一名玩家，女巫每天晚上最多使用一瓶药，首夜外女巫不可自救。",
                    "善用毒药和解药，驱逐全部狼人出局。");
        } else if (TextUtils.equals(roleName, "seer")) {
            role = new WerewolfRole(roleName,
                    R.mipmap.ic_werewolf_role_big_yuyanjia,
                    "每天晚上可以查验一名玩家的身份是好人还是狼人。",
                    "利用自己的能力带领大家找出、驱逐所有狼人！");
        } else if (TextUtils.equals(roleName, "hunter")) {
            role = new WerewolfRole(roleName,
                    R.mipmap.ic_werewolf_role_big_lieren,
                    "当且仅当猎人被狼人杀害或被投票放逐时，猎人可以亮出自己的身份牌并指定枪杀一名玩家，被女巫毒杀则无法发动技能。",
                    "一命换一命，驱逐全部狼人出局。");
        } else {
            role = new WerewolfRole(roleName,
                    R.mipmap.ic_werewolf_role_big_pingmin,
                    "无特殊技能，一觉睡到天亮。",
                    "分析其他玩家发言，认真的投出每一票，直到驱逐所有狼人！");
        }

        mImageViewMyRole.setImageResource(role.getIconRes());
        // The display name comes from RoleNames by the role key, not from the texts chosen above.
        String name = RoleNames.getInstance().getRoleName(role.getRole());
        mTextViewRoleDesc.setText(String.format("你的身份是%s", name));

        mTextViewRoleAbility.setText(String.format("技能：%s", role.getAbility()));
        mTextViewRoleAims.setText(String.format("目标：%s", role.getAims()));
    }

    /**
     * 游戏状态 - 夜晚 狼人选择的击杀目标
     */
    public void showKillTargetUI(Integer countdownSeconds, GameWolfSeatBean targetSeat) {
        // Day count 0 or 1 shows 首夜. Any higher count is passed to ChineseNumberFormatter and
        // shown as 第%s夜.
        mTextViewStepMsg.setText(roomInfo.getDayCount() <= 1 ?
                "首夜" : String.format("第%s夜", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));

        hideAllPanels();

        // The death group is cleared and shown first. If the wolves chose nobody, showTipText
        // hides all panels again, so only the tip and the timer remain.
        mGroupUserDeath.setVisibility(VISIBLE);
        mLayoutUserDeath.removeAllViews();
        if (targetSeat == null) {
            showTipText(countdownSeconds, "你们选择不杀人");
            return;
        }

        // Placed after the null branch because showTipText starts its own countdown with the same
        // seconds.
        startCountdown(countdownSeconds);

        // Text is set only for an occupied seat, and the seat index is 0-based: index 3 reads
        // 你们选择杀死4号玩家. Compound drawables are cleared because the seer result may have left an icon
        // on the same view.
        if (GameSeatBean.hasOccupancy(targetSeat)) {
            setUserDeathView(targetSeat.getUser());
            mDeathUserPos.setCompoundDrawables(null, null, null, null);
            mDeathUserPos.setText(String.format("你们选择杀死%d号玩家", targetSeat.getIndex() + 1));
        }

        mTextViewDeathDesc.setVisibility(INVISIBLE);
    }

    /**
     * 游戏状态 - 预言家查验阶段
     */
    public void setYuyanjiaCheckUI(Integer countdownSeconds) {
        mTextViewStepMsg.setText(roomInfo.getDayCount() <= 1 ?
                "首夜" : String.format("第%s夜", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));

        startCountdown(countdownSeconds);

        hideAllPanels();

        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("预言家");

        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("点击头像查看身份");

        mImageViewTip.setVisibility(VISIBLE);
        mImageViewTip.setImageResource(R.mipmap.ic_werewolf_click);
    }

    /**
     * 游戏状态 - 守卫守护阶段
     */
    public void setShouWeiTipUI(Integer countdownSeconds) {
        // Only day count 0 shows 首夜 here. Any other count, including 1, goes through the numeral
        // formatter.
        mTextViewStepMsg.setText(roomInfo.getDayCount() == 0 ?
                "首夜" : String.format("第%s夜", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));
        startCountdown(countdownSeconds);
        hideAllPanels();

        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("守卫");

        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("请点击头像选择要守卫的人");

        mImageViewTip.setVisibility(VISIBLE);
        mImageViewTip.setImageResource(R.mipmap.ic_werewolf_click);
    }

    /**
     * 游戏状态 - 狼人刀人阶段 显示放弃按钮
     */
    public void setNightWithWolfUI(Integer countdownSeconds) {
        mTextViewStepMsg.setText(roomInfo.getDayCount() <= 1 ?
                "首夜" : String.format("第%s夜", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));
        startCountdown(countdownSeconds);
        hideAllPanels();

        mGroupFirstNight.setVisibility(VISIBLE);
        // Give-up button for wolves. onSubmitClick routes this tag to stepListener.onGiveUpKill.
        mTextViewTipSubmit.setTag(SUBMIT_GIVE_UP_KILL);
        mTextViewTipSubmit.setText("放弃");
        mTextViewTipSubmit.setVisibility(VISIBLE);
    }

    /**
     * 游戏状态 - 狼人刀人阶段 等待狼同伴选择击杀目标
     */
    public void setNightWolfExposeVote(Integer countdownSeconds) {
        mTextViewStepMsg.setText(roomInfo.getDayCount() <= 1 ?
                "首夜" : String.format("第%s夜", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));
        startCountdown(countdownSeconds);
        hideAllPanels();
        // showTipText runs hideAllPanels, so the vote group made visible here is hidden again and
        // only the waiting tip shows.
        mGroupFirstNightVote.setVisibility(VISIBLE);

        showTipText(countdownSeconds, "等待狼同伴选择击杀目标");
    }

    /**
     * 游戏状态 - 狼人刀人阶段 显示狼同伴的选择
     */
    public void showWolfKillVoteUI(Integer countdownSeconds, List<WerewolfVoteView.VoteGroup> voteGroups, boolean isLeader) {
        mTextViewStepMsg.setText(roomInfo.getDayCount() <= 1 ?
                "首夜" : String.format("第%s夜", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));
        startCountdown(countdownSeconds);
        hideAllPanels();

        mGroupFirstNightVote.setVisibility(VISIBLE);
        mVoteView.setData(voteGroups);

        // Only the leader gets the confirm button. Other wolves keep it hidden from hideAllPanels.
        if (isLeader) {
            setSubmitButton("确认", SUBMIT_WOLF_KILL_CONFIRM);
        }

        // With no votes yet, showTipText replaces the whole screen with the waiting tip. That
        // hides the vote group and any confirm button set just above.
        if (voteGroups.isEmpty()) {
            showTipText(countdownSeconds, "等待狼同伴选择击杀目标");
        }
    }

    /**
     * 游戏状态 - 狼人自爆阵亡
     */
    public void showSelfExplodeUI(Integer countdownSeconds, GameWolfSeatBean explodeSeat) {
        startCountdown(countdownSeconds);
        hideAllPanels();

        mLayoutUserDeath.removeAllViews();
        mGroupUserDeath.setVisibility(VISIBLE);

        mTextViewDeathDesc.setVisibility(VISIBLE);
        mTextViewDeathDesc.setText("死亡讯息");

        // Only the avatar depends on occupancy; the text below always uses explodeSeat's index.
        // Index 2 reads 3号玩家狼人自爆阵亡, followed by a second line about night.
        if (GameSeatBean.hasOccupancy(explodeSeat)) {
            setUserDeathView(explodeSeat.getUser());
        }

        mDeathUserPos.setCompoundDrawables(null, null, null, null);
        mDeathUserPos.setText(String.format("%d号玩家狼人自爆阵亡\n即将进入到晚上", explodeSeat.getIndex() + 1));
    }

    /**
     * 游戏状态 - 预言家查验结果
     */
    public void showSeerResultUI(Integer countdownSeconds, boolean isWolf, GameWolfSeatBean targetSeat) {
        startCountdown(countdownSeconds);
        hideAllPanels();

        mLayoutUserDeath.removeAllViews();
        mGroupUserDeath.setVisibility(VISIBLE);

        mTextViewDeathDesc.setVisibility(VISIBLE);
        mTextViewDeathDesc.setText("查看身份");

        if (GameSeatBean.hasOccupancy(targetSeat)) {
            setUserDeathView(targetSeat.getUser());
        }

        // setCompoundDrawables draws a drawable using its own bounds, so the bounds are set to its
        // minimum size first. Drawables with empty bounds draw nothing.
        Drawable roleDrawable = isWolf ? mDrawableSeerWolf : mDrawableSeerGood;
        roleDrawable.setBounds(0, 0, roleDrawable.getMinimumWidth(), roleDrawable.getMinimumHeight());

        mDeathUserPos.setCompoundDrawables(roleDrawable, null, null, null);
        mDeathUserPos.setText(isWolf ? "狼" : "好人");
    }

    /**
     * 显示提示文字
     */
    public void showTipText(Integer countdownSeconds, String tipText) {
        // Shared helper for single-message screens. It restarts the timer and hides everything, so
        // a caller that shows other widgets must do so after calling it.
        startCountdown(countdownSeconds);
        hideAllPanels();

        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText(tipText);
    }

    /**
     * 游戏状态 - 女巫是否使用毒药
     */
    public void setAskUsePoisonUI(Integer countdownSeconds) {
        mTextViewStepMsg.setText(roomInfo.getDayCount() == 0 ?
                "首夜" : String.format("第%s夜", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));
        startCountdown(countdownSeconds);
        hideAllPanels();

        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("女巫");

        // Poison prompt: the left button uses the poison and the right gives it up. Both route to
        // stepListener with isAntiDote false.
        mImageViewProps.setVisibility(VISIBLE);
        mImageViewProps.setImageResource(R.mipmap.ic_werewolf_poison);

        mTextViewTip2.setVisibility(VISIBLE);
        mTextViewTip2.setText("是否使用毒药");

        mTextViewLeftButton.setVisibility(VISIBLE);
        mTextViewLeftButton.setText("使用");
        mTextViewLeftButton.setTag(SUBMIT_USE_POISON);

        mTextViewRightButton.setVisibility(VISIBLE);
        mTextViewRightButton.setText("放弃");
        mTextViewRightButton.setTag(SUBMIT_GIVE_UP_POISON);
    }

    /**
     * 游戏状态 - 女巫是否使用解药
     */
    public void showAntidoteUI(Integer countdownSeconds, GameWolfSeatBean targetSeat) {
        mTextViewStepMsg.setText(roomInfo.getDayCount() == 0 ?
                "首夜" : String.format("第%s夜", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));
        startCountdown(countdownSeconds);

        hideAllPanels();

        // The antidote prompt reuses the death panel to show the wolves' target. Its buttons route
        // to onUseMedicine(true) and onGiveUpMedicine(true).
        mLayoutUserDeath.removeAllViews();
        mGroupUserDeath.setVisibility(VISIBLE);

        mTextViewDeathDesc.setVisibility(VISIBLE);
        mTextViewDeathDesc.setText("死亡讯息");

        if (GameSeatBean.hasOccupancy(targetSeat)) {
            setUserDeathView(targetSeat.getUser());
        }

        mDeathUserPos.setCompoundDrawables(null, null, null, null);
        mDeathUserPos.setText("是否使用解药救这个人");

        mTextViewLeftButton.setVisibility(VISIBLE);
        mTextViewLeftButton.setText("使用");
        mTextViewLeftButton.setTag(SUBMIT_USE_ANTIDOTE);

        mTextViewRightButton.setVisibility(VISIBLE);
        mTextViewRightButton.setText("放弃");
        mTextViewRightButton.setTag(SUBMIT_GIVE_UP_ANTIDOTE);
    }

    /**
     * 游戏状态 - 女巫毒药已用完
     */
    public void showPoisonEmptyUI() {
        // Starts no countdown and leaves any current one running, unlike most phase methods.
        hideAllPanels();
        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("女巫");
        mImageViewProps.setVisibility(VISIBLE);
        mImageViewProps.setImageResource(R.mipmap.ic_werewolf_poison_empty);

        mTextViewTip2.setVisibility(VISIBLE);
        mTextViewTip2.setText("您的毒药已用完");
    }

    /**
     * 游戏状态 - 显示昨晚死亡的玩家
     */
    public void showDeathListUI(Integer countdownSeconds, List<GameWolfSeatBean> deathWolfList) {
        // The header is set before the empty check, so a peaceful night still shows 第%s天 above the
        // tip.
        mTextViewStepMsg.setText(String.format("第%s天", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));
        hideAllPanels();

        mLayoutUserDeath.removeAllViews();
        // An empty list means no deaths, so showTipText replaces the panel and supplies the
        // countdown.
        if (deathWolfList.size() == 0) {
            showTipText(countdownSeconds, "昨晚是平安夜，没有人阵亡");
            return;
        }

        startCountdown(countdownSeconds);

        mGroupUserDeath.setVisibility(VISIBLE);

        StringBuilder stringBuilder = new StringBuilder();

        // Each occupied seat adds 、N号, and the leading separator is dropped afterwards. Seats at
        // index 0 and 2 build 、1号、3号, which is trimmed to 1号、3号玩家死亡. If no seat in a non-empty
        // list is occupied, the builder stays empty and the text is just 玩家死亡.
        for (GameWolfSeatBean wolfSeatBean : deathWolfList) {
            if (GameSeatBean.hasOccupancy(wolfSeatBean)) {
                setUserDeathView(wolfSeatBean.getUser());
                stringBuilder.append("、").append(wolfSeatBean.getIndex() + 1).append("号");
            }
        }

        String toastText = (stringBuilder.length() > 0 ? stringBuilder.deleteCharAt(0) : stringBuilder).append("玩家死亡").toString();
        mDeathUserPos.setCompoundDrawables(null, null, null, null);
        mDeathUserPos.setText(toastText);

        mTextViewDeathDesc.setVisibility(VISIBLE);
        mTextViewDeathDesc.setText("死亡讯息");
    }

    /**
     * 游戏状态 - 警长参选阶段
     */
    public void showCampaignUI(Integer countdownSeconds, boolean isPoliceEmpty) {
        mTextViewStepMsg.setText("警长竞选");
        startCountdown(countdownSeconds);

        hideAllPanels();

        mGroupCampaignPolice.setVisibility(VISIBLE);

        // The apply button appears only when the flag is true; otherwise players see only a
        // waiting note.
        if (isPoliceEmpty) {
            mTextViewTipSubmit.setVisibility(VISIBLE);
            mTextViewTipSubmit.setText("我要参选");
            mTextViewTipSubmit.setTag(SUBMIT_CAMPAIGN_POLICE);
            mTvPoliceDesc.setText("如果你有兴趣就来参选吧~");
        } else {
            mTvPoliceDesc.setText("等待玩家竞选警长");
        }
    }

    /**
     * 游戏状态 - 警长竞选 - 轮到自己发表竞选宣言
     */
    public void setCampaignPoliceSpeaking(Integer countdownSeconds) {
        mTextViewStepMsg.setText("警长竞选");
        startCountdown(countdownSeconds);

        hideAllPanels();

        // The delay cost label starts at 10 each time this screen opens. onSpeakTimeAdded later
        // overwrites it for the current user.
        mTvDelayCoin.setText(String.valueOf(10));
        mLayoutDelaySpeak.setVisibility(VISIBLE);

        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("轮到你发表警长竞选宣言了");

        mImageViewTip.setVisibility(VISIBLE);
        mImageViewTip.setImageResource(R.mipmap.ic_werewolf_click);

        // Quit asks for confirmation before sending the cancel apply command. Finish sends
        // speakDone, like an ordinary speech.
        mTextViewLeftButton.setVisibility(VISIBLE);
        mTextViewLeftButton.setText("我要退水");
        mTextViewLeftButton.setTag(SUBMIT_CAMPAIGN_POLICE_QUIT);

        mTextViewRightButton.setVisibility(VISIBLE);
        mTextViewRightButton.setText("说完了");
        mTextViewRightButton.setTag(SUBMIT_CAMPAIGN_POLICE_FINISH);

    }

    /**
     * 游戏状态 - 警长竞选 - 其他玩家发表竞选宣言
     */
    public void showCampaignSpeakerUI(Integer countdownSeconds, GameWolfSeatBean speakerSeat, boolean isSelf, boolean canExplode) {
        mTextViewStepMsg.setText("警长竞选");
        startCountdown(countdownSeconds);

        hideAllPanels();

        // hideAllPanels does not touch the header, so it is blanked here, overriding the 警长竞选 set
        // above.
        mTextViewStepMsg.setText("");
        // The button set depends on who is speaking. The speaker gets quit and self-explode when
        // canExplode is set in a 12-player game, and quit alone otherwise. Any other player gets
        // self-explode only under the same two conditions. An unoccupied seat shows nothing but
        // the timer.
        if (GameSeatBean.hasOccupancy(speakerSeat)) {
            mTextViewTip.setVisibility(VISIBLE);
            mTextViewTip.setText(String.format(Locale.CHINA, "%d号玩家发表警长竞选宣言", speakerSeat.getIndex() + 1));
            if (isSelf) {
                mImageViewTip.setVisibility(VISIBLE);
                mImageViewTip.setImageResource(R.mipmap.ic_werewolf_hand);
                if (canExplode && playerCount == 12) {
                    mTextViewLeftButton.setVisibility(VISIBLE);
                    mTextViewLeftButton.setText("我要退水");
                    mTextViewLeftButton.setTag(SUBMIT_CAMPAIGN_POLICE_QUIT);

                    mTextViewRightButton.setVisibility(VISIBLE);
                    mTextViewRightButton.setText("我要自爆");
                    mTextViewRightButton.setTag(SUBMIT_SUICIDE);
                } else {
                    mTextViewTipSubmit.setVisibility(VISIBLE);
                    mTextViewTipSubmit.setText("我要退水");
                    mTextViewTipSubmit.setTag(SUBMIT_CAMPAIGN_POLICE_QUIT);
                }
            } else if (canExplode && playerCount == 12) {
                mTextViewTipSubmit.setVisibility(VISIBLE);
                mTextViewTipSubmit.setText("我要自爆");
                mTextViewTipSubmit.setTag(SUBMIT_SUICIDE);
            }
        }
    }

    /**
     * 游戏状态 - 警长竞选 - 没人参加竞选
     */
    public void setCampaignPoliceNoUI(Integer countdownSeconds) {
        mTextViewStepMsg.setText("警长竞选");
        startCountdown(countdownSeconds);

        hideAllPanels();

        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("没人参加警长竞选");

        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("游戏已没有警长职位");
    }

    /**
     * 游戏状态 - 发言提示，12人场可显示自爆按钮
     */
    public void showSpeakTipUI(Integer countdownSeconds, String tipText, boolean showSuicide) {
        mTextViewStepMsg.setText(String.format("第%s天", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));
        startCountdown(countdownSeconds);
        hideAllPanels();

        mTextViewTip.setText(tipText);
        mTextViewTip.setVisibility(VISIBLE);

        // Self-explode is offered only in 12-player games; with 9 players the flag has no effect.
        if (showSuicide && playerCount == 12) {
            mTextViewTipSubmit.setText("我要自爆");
            mTextViewTipSubmit.setTag(SUBMIT_SUICIDE);
            mTextViewTipSubmit.setVisibility(VISIBLE);
        }
    }

    /**
     * 游戏状态 - 警长竞选 - 投票
     */
    public void setCampaignPoliceVoteUI(Integer countdownSeconds) {
        mTextViewStepMsg.setText("警长竞选");
        startCountdown(countdownSeconds);

        hideAllPanels();

        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("警长竞选投票");

        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("点击头像选择你支持竞选的人");

        mImageViewTip.setVisibility(VISIBLE);
        mImageViewTip.setImageResource(R.mipmap.ic_werewolf_click);

        // Give-up here sends nothing. onSubmitClick only switches to the waiting screen with a
        // null countdown, so the timer keeps running.
        mTextViewTipSubmit.setVisibility(VISIBLE);
        mTextViewTipSubmit.setText("放弃");
        mTextViewTipSubmit.setTag(SUBMIT_GIVE_UP_VOTE_POLICE);
    }

    /**
     * 游戏状态 - 警长竞选 - 等待其他玩家投票
     */
    public void setWaitOtherVotePoliceUI(Integer countdownSeconds) {
        mTextViewStepMsg.setText("警长竞选");
        startCountdown(countdownSeconds);

        hideAllPanels();

        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("正在等待其他玩家投票");
    }

    /**
     * 游戏状态 - 等待其他玩家投票
     */
    public void setWaitingOtherVoteUI(Integer countdownSeconds) {
        mTextViewStepMsg.setText(String.format("第%s天", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));
        startCountdown(countdownSeconds);

        hideAllPanels();

        mTextViewTip.setText("正在等待其他玩家投票");
        mTextViewTip.setVisibility(VISIBLE);
    }

    /**
     * 游戏状态 - 等待其他玩家投票 显示投票数据
     */
    public void setWaitingOtherVoteDataUI(List<WerewolfVoteView.VoteGroup> voteData) {
        // There is no startCountdown call, so the timer from the vote phase keeps running while
        // results arrive.
        mTextViewStepMsg.setText(String.format("第%s天", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));
        hideAllPanels();

        mTextViewTip.setText("正在等待其他玩家投票");
        mTextViewTip.setVisibility(VISIBLE);

        mVoteViewResult.setVisibility(VISIBLE);
        mVoteViewResult.setData(voteData);
    }

    /**
     * 游戏状态 - 警长竞选 - 等待其他玩家投票 显示投票数据
     */
    public void setWaitingOtherVoteDataPoliceUI(List<WerewolfVoteView.VoteGroup> voteData) {
        mTextViewStepMsg.setText("警长竞选");
        hideAllPanels();

        mTextViewTip.setText("正在等待其他玩家投票");
        mTextViewTip.setVisibility(VISIBLE);

        mVoteViewResult.setVisibility(VISIBLE);
        mVoteViewResult.setData(voteData);
    }

    /**
     * 游戏状态 - 警长选择发言顺序
     */
    public void setPoliceSelectingSpeakOrder(Integer countdownSeconds) {
        mTextViewStepMsg.setText(String.format("第%s天", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));
        startCountdown(countdownSeconds);

        hideAllPanels();

        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("请选择发言顺序");

        // Counterclockwise is on the left and clockwise on the right. onSubmitClick passes false
        // or true to onSelectSpeakOrder.
        mTextViewLeftButton.setVisibility(VISIBLE);
        mTextViewLeftButton.setText("逆时针");
        mTextViewLeftButton.setTag(SUBMIT_COUNTERCLOCKWISE);

        mTextViewRightButton.setVisibility(VISIBLE);
        mTextViewRightButton.setText("顺时针");
        mTextViewRightButton.setTag(SUBMIT_CLOCKWISE);
    }

    /**
     * 游戏状态 - 警长正在选择发言顺序
     */
    public void setPoliceSelectingSpeakerUI(Integer countdownSeconds) {
        mTextViewStepMsg.setText(String.format("第%s天", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));
        startCountdown(countdownSeconds);

        hideAllPanels();

        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("警长正在选择发言顺序");
    }

    /**
     * 游戏状态 - 警长阵亡，移交警徽
     */
    public void setSelectNextPoliceUI(Integer countdownSeconds) {
        mTextViewStepMsg.setText(String.format("第%s天", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));
        startCountdown(countdownSeconds);

        hideAllPanels();

        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("您已阵亡");

        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("点击头像移交警徽");

        mImageViewTip.setVisibility(VISIBLE);
        mImageViewTip.setImageResource(R.mipmap.ic_werewolf_click);

        // Give-up sends commanderSelectNextOne with no target player and then hides the button.
        mTextViewTipSubmit.setVisibility(VISIBLE);
        mTextViewTipSubmit.setText("放弃");
        mTextViewTipSubmit.setTag(SUBMIT_GIVE_UP_SELECT_NEXT_POLICE);
    }

    /**
     * 游戏状态 - 警长死亡不移交警徽
     */
    public void setNoPoliceUI(Integer countdownSeconds) {
        mTextViewStepMsg.setText(String.format("第%s天", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));
        startCountdown(countdownSeconds);

        hideAllPanels();

        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("警长放弃移交警徽");

        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("游戏已没有警长职位");
    }

    /**
     * 游戏状态 - 警长阵亡，正在移交警徽
     */
    public void setPoliceDeathUI(Integer countdownSeconds) {
        mTextViewStepMsg.setText(String.format("第%s天", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));
        startCountdown(countdownSeconds);

        hideAllPanels();

        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("警长阵亡");

        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("正在移交警徽");
    }


    /**
     * 游戏状态 - 轮到自己发言
     */
    public void showSpeakUI(Integer countdownSeconds, String speakTipString) {
        mTextViewStepMsg.setText(String.format("第%s天", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));
        startCountdown(countdownSeconds);

        hideAllPanels();

        mTvDelayCoin.setText(String.valueOf(10));
        mLayoutDelaySpeak.setVisibility(VISIBLE);

        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText(speakTipString);

        mImageViewTip.setVisibility(VISIBLE);
        // The mic icon marks this as the player's own turn. Finishing sends speakDone through
        // onSubmitClick.
        mImageViewTip.setImageResource(R.mipmap.ic_werewolf_mic);

        mTextViewTipSubmit.setVisibility(VISIBLE);
        mTextViewTipSubmit.setTag(SUBMIT_SPEAK_FINISH);
        mTextViewTipSubmit.setText("说完了");
    }

    /**
     * 游戏状态 - 警长竞选 - 竞选结果
     */
    public void showSheriffUI(Integer countdownSeconds, GameWolfSeatBean sheriffSeat) {
        // An empty sheriff seat falls back to the no-result screen, which sets its own header and
        // timer.
        if (!GameSeatBean.hasOccupancy(sheriffSeat)) {
            setCampaignPoliceNoResultUI(countdownSeconds);
            return;
        }

        mTextViewStepMsg.setText("警长竞选");
        startCountdown(countdownSeconds);

        hideAllPanels();
        mLayoutUserDeath.removeAllViews();
        mGroupUserDeath.setVisibility(VISIBLE);

        setUserDeathView(sheriffSeat.getUser());
        mTextViewDeathDesc.setText("警长");

        mDeathUserPos.setCompoundDrawables(null, null, null, null);
        mDeathUserPos.setText(String.format(Locale.CHINA, "%d号玩家成为警长", sheriffSeat.getIndex() + 1));
    }

    /**
     * 游戏状态 - 警长竞选 - 警长竞选结果 未能选出警长
     */
    public void setCampaignPoliceNoResultUI(Integer countdownSeconds) {
        mTextViewStepMsg.setText("警长竞选");
        startCountdown(countdownSeconds);
        hideAllPanels();

        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("未能选出警长");

        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("游戏已没有警长职位");
    }

    /**
     * 游戏状态 - 警长选择发言人UI
     */
    public void setPoliceSelectSpeakerUI(Integer countdownSeconds) {
        // Leaves the header from the previous phase as it was.
        startCountdown(countdownSeconds);
        hideAllPanels();

        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("警长选择发言人");

        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("点击头像选择要发言的人");

        mImageViewTip.setVisibility(VISIBLE);
        mImageViewTip.setImageResource(R.mipmap.ic_werewolf_click);

        mTextViewTipSubmit.setVisibility(VISIBLE);
        mTextViewTipSubmit.setText("随机吧~");
        mTextViewTipSubmit.setTag(SUBMIT_RANDOM_SPEAKER);
    }

    /**
     * 游戏状态 - 投票放逐结果
     */
    public void showVoteResultDeathUI(Integer countdownSeconds, GameWolfSeatBean voteDeathSeat, boolean isWolf) {
        mTextViewStepMsg.setText("投票结果");

        hideAllPanels();

        mLayoutUserDeath.removeAllViews();

        startCountdown(countdownSeconds);

        mGroupUserDeath.setVisibility(VISIBLE);

        if (GameSeatBean.hasOccupancy(voteDeathSeat)) {
            setUserDeathView(voteDeathSeat.getUser());
        }

        // The text uses the seat index whether or not the seat is occupied, and the flag picks 猎人
        // or 玩家. Index 5 with the flag false gives 6号玩家死亡.
        String toastText = String.format(Locale.CHINA, "%d号%s死亡", voteDeathSeat.getIndex() + 1, isWolf ? "猎人" : "玩家");

        mDeathUserPos.setCompoundDrawables(null, null, null, null);
        mDeathUserPos.setText(toastText);

        mTextViewDeathDesc.setVisibility(VISIBLE);
        mTextViewDeathDesc.setText("死亡讯息");
    }

    /**
     * 游戏状态 - 猎人死亡，正在选择带走的人
     */
    public void showHunterShootUI(Integer countdownSeconds, GameWolfSeatBean hunterSeat) {
        // For an empty seat nothing changes and the previous screen stays. The index and 1 are
        // added as integers before the string is joined: index 4 gives 5号玩家猎人死亡 followed by a
        // second line.
        if (GameSeatBean.hasOccupancy(hunterSeat)) {
            showDeathDescUI(countdownSeconds,
                    hunterSeat.getIndex() + 1 + "号玩家猎人死亡\n猎人正在选择带走的人", hunterSeat);
        }
    }

    /**
     * 游戏状态 - 显示死亡讯息
     */
    public void showDeathDescUI(Integer countdownSeconds, String descText, GameWolfSeatBean deathSeat) {
        // General death panel. Callers pass the complete text, so it adds no seat number of its
        // own.
        startCountdown(countdownSeconds);
        hideAllPanels();

        mLayoutUserDeath.removeAllViews();
        mGroupUserDeath.setVisibility(VISIBLE);

        if (GameSeatBean.hasOccupancy(deathSeat)) {
            setUserDeathView(deathSeat.getUser());
        }

        mDeathUserPos.setCompoundDrawables(null, null, null, null);
        mDeathUserPos.setText(descText);

        mTextViewDeathDesc.setVisibility(VISIBLE);
        mTextViewDeathDesc.setText("死亡讯息");
    }

    /**
     * 游戏状态 - 天黑 显示夜晚行动提示
     */
    public void setNightUI(Integer countdownSeconds) {
        mTextViewStepMsg.setText(roomInfo.getDayCount() <= 1 ? "首夜" : String.format("第%s夜", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));
        startCountdown(countdownSeconds);
        hideAllPanels();

        // The guard line appears only when the room's role counts list at least one guard;
        // otherwise three lines show. getRoleCountDict must return a non-null map.
        Map<String, Integer> roleCounts = roomInfo.getRoleCountDict();
        StringBuilder tipBuilder = new StringBuilder();
        Integer guardCount = roleCounts.get("guard");
        if (guardCount != null && guardCount > 0) {
            tipBuilder.append("· 守卫使用护盾\n\n");
        }
        tipBuilder.append("· 狼人选择要击杀的目标\n\n")
                .append("· 女巫使用解药或毒药\n\n")
                .append("· 预言家查验身份");

        mTvNightNiceManTip.setText(tipBuilder.toString());
        mTvNightNiceManTip.setVisibility(VISIBLE);
    }

    /**
     * 游戏状态 - 投票放逐
     */
    public void setTipClickVoteUI(Integer countdownSeconds) {
        mTextViewStepMsg.setText(String.format("第%s天", ChineseNumberFormatter.toChineseNumber(roomInfo.getDayCount())));
        startCountdown(countdownSeconds);

        hideAllPanels();

        mTextViewTip.setText("点击头像选择要票死的人");
        mTextViewTip.setVisibility(VISIBLE);

        mImageViewTip.setImageResource(R.mipmap.ic_werewolf_click);
        mImageViewTip.setVisibility(VISIBLE);

        // Give-up only changes to the waiting screen; no vote command is sent from this view.
        mTextViewTipSubmit.setText("放弃");
        mTextViewTipSubmit.setTag(SUBMIT_GIVE_UP_VOTE);
        mTextViewTipSubmit.setVisibility(VISIBLE);
    }

    /**
     * 游戏状态 - 猎人死亡 选择要带走的人
     */
    public void setImLIEDeathUI(Integer countdownSeconds) {
        // Leaves the header from the previous phase. The give-up button below routes to
        // stepListener.onGiveUpTakeAway.
        startCountdown(countdownSeconds);

        hideAllPanels();

        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("您已死亡");

        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("点击头像选择要带走的人");

        mImageViewTip.setVisibility(VISIBLE);
        mImageViewTip.setImageResource(R.mipmap.ic_werewolf_click);

        mTextViewTipSubmit.setVisibility(VISIBLE);
        mTextViewTipSubmit.setTag(SUBMIT_GIVE_UP_LIE);
        mTextViewTipSubmit.setText("放弃");
    }

    // endregion

    // region 显示设置 - UI

    /**
     * 隐藏所有步骤面板
     */
    public void hideAllPanels() {
        // Every phase widget becomes INVISIBLE so it keeps its layout space, except
        // mTextViewDeathDesc, which goes GONE and frees its space. The ready group, header, timer
        // text and mVoteView are left as they were, and no text or tag is cleared.
        mRecyclerViewGetRole.setVisibility(INVISIBLE);
        mGroupMyRole.setVisibility(INVISIBLE);
        mGroupFirstNight.setVisibility(INVISIBLE);
        mGroupFirstNightVote.setVisibility(INVISIBLE);
        mGroupUserDeath.setVisibility(INVISIBLE);
        mTextViewDeathDesc.setVisibility(GONE);
        mTextViewTip.setVisibility(INVISIBLE);
        mTextViewTipSubmit.setVisibility(INVISIBLE);
        mImageViewTip.setVisibility(INVISIBLE);
        mVoteViewResult.setVisibility(INVISIBLE);
        mTvNightNiceManTip.setVisibility(INVISIBLE);
        mTextViewTipTitle.setVisibility(INVISIBLE);
        mTextViewLeftButton.setVisibility(INVISIBLE);
        mTextViewRightButton.setVisibility(INVISIBLE);
        mImageViewProps.setVisibility(INVISIBLE);
        mTextViewTip2.setVisibility(INVISIBLE);
        mGroupCampaignPolice.setVisibility(INVISIBLE);
        mRecyclerViewRole.setVisibility(INVISIBLE);
        mLayoutDelaySpeak.setVisibility(INVISIBLE);
    }

    public void setInviteFull(boolean isFull) {
        // When the room is full the invite button is disabled, so its click handler cannot fire.
        mTvInvite.setText(isFull ? "满员" : "邀请");
        mTvInvite.setEnabled(!isFull);
    }

    /**
     * 设置准备或取消准备UI
     */
    public void setReadyState(boolean isReady, boolean isOwner) {
        // The selected state drives the toggle in onClick. The four texts are: owner ready 取消,
        // owner not ready 开始, guest ready 已准备, guest not ready 准备.
        mTextViewReady.setSelected(isReady);
        if (isReady) mTextViewReady.setText(isOwner ? "取消" : "已准备");
        else mTextViewReady.setText(isOwner ? "开始" : "准备");
    }

    /**
     * 开启倒计时
     *
     * @param seconds 秒
     */
    public void startCountdown(Integer seconds) {
        // Null means keep whatever countdown is running. The give-up handlers pass null to switch
        // screens without touching the timer.
        if (seconds == null) {
            return;
        }

        // Any non-null value stops the old timer first, so 0 or a negative value clears the
        // display and leaves no timer running.
        stopCountdown();
        if (seconds <= 0) {
            return;
        }

        // The full value is shown at once because interval's first emission arrives only after one
        // second.
        mTextViewCD.setText(String.valueOf(seconds));
        // interval emits 0, 1, 2 and so on each second on a background scheduler, and
        // take(seconds) stops after that many emissions. The map turns emission i into seconds - i
        // - 1. For 3 seconds the text reads 3, then 2, then 1, then blank when 0 arrives and the
        // stream completes. observeOn moves each tick to the main thread before the views are
        // touched.
        countdownSubscription = Observable.interval(1L, TimeUnit.SECONDS)
                .take(seconds)
                .map(aLong -> seconds - aLong - 1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    countdownSeconds = aLong;
                    // A value of 0 shows an empty string instead of 0, while countdownSeconds
                    // still records 0.
                    mTextViewCD.setText(aLong > 0L ? String.valueOf(aLong) : "");
                });
        // Kept in the composite so cancelCountdown disposes it along with any earlier
        // subscriptions.
        disposables.add(countdownSubscription);
    }

    /**
     * 取消倒计时
     */
    public void stopCountdown() {
        // Clears the text even when no timer is active, so a phase without a countdown never shows
        // a leftover number.
        mTextViewCD.setText("");
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }

    }

    public void cancelCountdown() {
        // Disposing the composite ends the current countdown. Any countdown added afterwards is
        // disposed immediately, so call this only when the view will show no more timers.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public void setReadyVisible(boolean isVisible) {
        // hideAllPanels never touches this group, so only this method shows or hides the ready
        // controls.
        mGroupReady.setVisibility(isVisible ? VISIBLE : INVISIBLE);
        mGroupReady.requestLayout();
    }

    public void setSubmitButton(String content, String submitTag) {
        // Used by showWolfKillVoteUI for the leader's confirm button. The tag set here decides
        // what onSubmitClick does.
        mTextViewTipSubmit.setVisibility(VISIBLE);
        mTextViewTipSubmit.setText(content);
        mTextViewTipSubmit.setTag(submitTag);
    }

    public WerewolfStepView setRoomInfo(GameWolfRoomInfo roomInfo) {
        // Returns this for chaining; the day-count headers read this object each time they render.
        this.roomInfo = roomInfo;
        return this;
    }

    // endregion

    // region 显示设置 - Adapter

    public final void initRecyclerViews() {
        // Disabling change animations stops the item cross-fade when updateItem refreshes a card,
        // for example when updateRoleCounts marks one taken.
        if (mRecyclerViewRole.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mRecyclerViewRole.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        if (mRecyclerViewGetRole.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mRecyclerViewGetRole.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // Both grids use two columns.
        mRecyclerViewRole.setLayoutManager(new GridLayoutManager(context, 2));
        mRecyclerViewGetRole.setLayoutManager(new GridLayoutManager(context, 2));

        // The lineup adapter gets no click listener; only the grab-role adapter forwards taps to
        // onRoleSelected.
        roleAdapter = new WerewolfRoleAdapter(context);
        mRecyclerViewRole.setAdapter(roleAdapter);

        getRoleAdapter = new WerewolfGetRoleAdapter(context);
        getRoleAdapter.setOnItemClickListener(roleClickListener);
        mRecyclerViewGetRole.setAdapter(getRoleAdapter);

        // Renders the default 6-player waiting screen. This runs from the constructor before
        // setRoomInfo, and setReadyUI does not read roomInfo.
        setReadyUI(playerCount);
    }

    public final List<WerewolfRole> buildRoleList(int playerCount) {
        List<WerewolfRole> panelUtilsList = new ArrayList<>();
        // Each branch's counts add up to the player count: 6 is 1+1+2+2, 7 is 1+1+2+3 and 8 is
        // 1+1+3+3. 9 adds a hunter for 1+1+1+3+3, 10 is 1+1+1+3+4, and 11 adds a guard for
        // 1+1+1+4+3+1. The last branch gives 12. Counts below 6 get the 6-player set and counts
        // above 12 the 12-player set.
        if (playerCount <= 6) {
            panelUtilsList.add(new WerewolfRole("seer", R.mipmap.ic_werewolf_role_small_yuyanjia, 1));
            panelUtilsList.add(new WerewolfRole("witch", R.mipmap.ic_werewolf_role_small_nvwu, 1));
            panelUtilsList.add(new WerewolfRole("wolf", R.mipmap.ic_werewolf_role_small_langren, 2));
            panelUtilsList.add(new WerewolfRole("civilian", R.mipmap.ic_werewolf_role_small_pingmin, 2));
        } else if (playerCount == 7) {
            panelUtilsList.add(new WerewolfRole("seer", R.mipmap.ic_werewolf_role_small_yuyanjia, 1));
            panelUtilsList.add(new WerewolfRole("witch", R.mipmap.ic_werewolf_role_small_nvwu, 1));
            panelUtilsList.add(new WerewolfRole("wolf", R.mipmap.ic_werewolf_role_small_langren, 2));
            panelUtilsList.add(new WerewolfRole("civilian", R.mipmap.ic_werewolf_role_small_pingmin, 3));
        } else if (playerCount == 8) {
            panelUtilsList.add(new WerewolfRole("seer", R.mipmap.ic_werewolf_role_small_yuyanjia, 1));
            panelUtilsList.add(new WerewolfRole("witch", R.mipmap.ic_werewolf_role_small_nvwu, 1));
            panelUtilsList.add(new WerewolfRole("wolf", R.mipmap.ic_werewolf_role_small_langren, 3));
            panelUtilsList.add(new WerewolfRole("civilian", R.mipmap.ic_werewolf_role_small_pingmin, 3));
        } else if (playerCount == 9) {
            panelUtilsList.add(new WerewolfRole("seer", R.mipmap.ic_werewolf_role_small_yuyanjia, 1));
            panelUtilsList.add(new WerewolfRole("witch", R.mipmap.ic_werewolf_role_small_nvwu, 1));
            panelUtilsList.add(new WerewolfRole("hunter", R.mipmap.ic_werewolf_role_small_lieren, 1));
            panelUtilsList.add(new WerewolfRole("wolf", R.mipmap.ic_werewolf_role_small_langren, 3));
            panelUtilsList.add(new WerewolfRole("civilian", R.mipmap.ic_werewolf_role_small_pingmin, 3));
        } else if (playerCount == 10) {
            panelUtilsList.add(new WerewolfRole("seer", R.mipmap.ic_werewolf_role_small_yuyanjia, 1));
            panelUtilsList.add(new WerewolfRole("witch", R.mipmap.ic_werewolf_role_small_nvwu, 1));
            panelUtilsList.add(new WerewolfRole("hunter", R.mipmap.ic_werewolf_role_small_lieren, 1));
            panelUtilsList.add(new WerewolfRole("wolf", R.mipmap.ic_werewolf_role_small_langren, 3));
            panelUtilsList.add(new WerewolfRole("civilian", R.mipmap.ic_werewolf_role_small_pingmin, 4));
        } else if (playerCount == 11) {
            panelUtilsList.add(new WerewolfRole("seer", R.mipmap.ic_werewolf_role_small_yuyanjia, 1));
            panelUtilsList.add(new WerewolfRole("witch", R.mipmap.ic_werewolf_role_small_nvwu, 1));
            panelUtilsList.add(new WerewolfRole("hunter", R.mipmap.ic_werewolf_role_small_lieren, 1));
            panelUtilsList.add(new WerewolfRole("wolf", R.mipmap.ic_werewolf_role_small_langren, 4));
            panelUtilsList.add(new WerewolfRole("civilian", R.mipmap.ic_werewolf_role_small_pingmin, 3));
            panelUtilsList.add(new WerewolfRole("guard", R.mipmap.ic_werewolf_role_small_shouwei, 1));
        } else {
            panelUtilsList.add(new WerewolfRole("seer", R.mipmap.ic_werewolf_role_small_yuyanjia, 1));
            panelUtilsList.add(new WerewolfRole("witch", R.mipmap.ic_werewolf_role_small_nvwu, 1));
            panelUtilsList.add(new WerewolfRole("hunter", R.mipmap.ic_werewolf_role_small_lieren, 1));
            panelUtilsList.add(new WerewolfRole("wolf", R.mipmap.ic_werewolf_role_small_langren, 4));
            panelUtilsList.add(new WerewolfRole("civilian", R.mipmap.ic_werewolf_role_small_pingmin, 4));
            panelUtilsList.add(new WerewolfRole("guard", R.mipmap.ic_werewolf_role_small_shouwei, 1));

        }
        return panelUtilsList;
    }

    public final List<WerewolfRole> buildGetRoleList(int wolfCount, Map<String, Integer> roleCountDict) {
        List<WerewolfRole> panelUtilsList = new ArrayList<>();
        // Every card has the same price: the exchange rate from the init data times the count
        // argument. For example, rate 5 and count 9 give 45 for each card.
        int beanCoinRate = UserDataManager.getInstance().getInitData().getBeanCoinRate();
        int price = beanCoinRate * wolfCount;

        // Cards appear in a fixed order: wolf, seer, witch, hunter, guard, then civilian. A card
        // is added only when the map holds a positive count for it, so a missing or null key
        // leaves it out.
        Integer wolfRoleCount = roleCountDict.get("wolf");
        if (wolfRoleCount != null && wolfRoleCount > 0) {
            panelUtilsList.add(new WerewolfRole("wolf",
                    R.mipmap.ic_werewolf_role_middle_langren,
                    wolfCount,
                    price));
        }

        Integer seerRoleCount = roleCountDict.get("seer");
        if (seerRoleCount != null && seerRoleCount > 0) {
            panelUtilsList.add(new WerewolfRole("seer",
                    R.mipmap.ic_werewolf_role_middle_yuyanjia,
                    wolfCount,
                    price));
        }

        Integer witchRoleCount = roleCountDict.get("witch");
        if (witchRoleCount != null && witchRoleCount > 0) {
            panelUtilsList.add(new WerewolfRole("witch",
                    R.mipmap.ic_werewolf_role_middle_nvwu,
                    wolfCount,
                    price));
        }

        Integer hunterRoleCount = roleCountDict.get("hunter");
        if (hunterRoleCount != null && hunterRoleCount > 0) {
            panelUtilsList.add(new WerewolfRole("hunter",
                    R.mipmap.ic_werewolf_role_middle_lieren,
                    wolfCount,
                    price));
        }

        Integer guardRoleCount = roleCountDict.get("guard");
        if (guardRoleCount != null && guardRoleCount > 0) {
            panelUtilsList.add(new WerewolfRole("guard",
                    R.mipmap.ic_werewolf_role_middle_shouwei,
                    wolfCount,
                    price));
        }

        // The civilian card is offered only when the game config allows it, even if civilians
        // remain.
        if (GameConfigManager.getInstance().getConfig().isWolfCanGetCivilian()) {
            Integer civilianRoleCount = roleCountDict.get("civilian");
            if (civilianRoleCount != null && civilianRoleCount > 0) {
                panelUtilsList.add(new WerewolfRole("civilian",
                        R.mipmap.ic_werewolf_role_middle_pingmin,
                        wolfCount, price));
            }
        }

        return panelUtilsList;
    }

    /**
     * Starts no countdown and leaves any running one as it was. The text prompts the witch to pick
     * a poison target by tapping an avatar.
     */
    public void showWitchTipUI() {
        hideAllPanels();
        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("女巫");

        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("请点击头像选择要毒死的人");

        mImageViewTip.setVisibility(VISIBLE);
        mImageViewTip.setImageResource(R.mipmap.ic_werewolf_click);
    }

    @OnClick({R.id.tv_ready, R.id.tv_delay, R.id.tv_invite})
    public void onClick(View view) {
        // Ready sends the opposite of the current selected state: selected sends "0" and not
        // selected sends "1". The button's state is not flipped here; setReadyState updates it.
        switch (view.getId()) {
            case R.id.tv_ready:
                GameDrawCmdReadyBean readyCmdBean = new GameDrawCmdReadyBean();
                readyCmdBean.setReady(mTextViewReady.isSelected() ? "0" : "1");
                commandSender.send(readyCmdBean);
                break;
            case R.id.tv_delay:
                if (stepListener != null) {
                    stepListener.onDelaySpeak();
                }

                break;
            case R.id.tv_invite:
                if (stepListener != null) {
                    stepListener.onInvite();
                }
                break;
        }
    }

    @OnClick({R.id.tv_tip_submit, R.id.tv_left_button, R.id.tv_right_button})
    public void onSubmitClick(View view) {
        String submitTag;
        // Views without a String tag are ignored, so a button tapped before any phase set its tag
        // does nothing.
        if (view.getTag() instanceof String) {
            submitTag = (String) view.getTag();
            switch (submitTag) {
                // Finishing a normal speech and finishing a sheriff speech send the same speakDone
                // command.
                case SUBMIT_SPEAK_FINISH:
                case SUBMIT_CAMPAIGN_POLICE_FINISH:
                    GameWolfCmdBaseBean userDoneBean = new GameWolfCmdBaseBean("speakDone");
                    commandSender.send(userDoneBean);
                    break;
                case SUBMIT_SUICIDE:
                    // Self-explode waits for confirmation. Only the right-button listener sends
                    // selfExpose with the current user's id.
                    CustomAlertDialog confirmDialog = new CustomAlertDialog(context)
                            .setTitle("温馨提示")
                            .setContent("狼人选择自爆会直接阵亡，并且游戏直接进入到晚上")
                            .setLeftText("取消")
                            .setRightText("确定")
                            .setDismissListener((CustomAlertDialog.OnRightClickListener) () -> {
                                GameWolfCmdBaseBean explodeBean = new GameWolfCmdBaseBean("selfExpose");
                                explodeBean.setUserid(currentUser.get_id());
                                commandSender.send(explodeBean);
                            });

                    confirmDialog.show();
                    break;
                case SUBMIT_GIVE_UP_KILL:
                    if (stepListener != null) {
                        stepListener.onGiveUpKill();
                    }
                    break;
                case SUBMIT_WOLF_KILL_CONFIRM:
                    // Hiding the button first removes it, so a second tap cannot repeat the
                    // confirmation.
                    mTextViewTipSubmit.setVisibility(INVISIBLE);
                    if (stepListener != null) {
                        stepListener.onConfirmKill();
                    }
                    break;
                case SUBMIT_CLOCKWISE:
                    if (stepListener != null) {
                        stepListener.onSelectSpeakOrder(true);
                    }
                    break;
                case SUBMIT_COUNTERCLOCKWISE:
                    if (stepListener != null) {
                        stepListener.onSelectSpeakOrder(false);
                    }
                    break;
                case SUBMIT_CAMPAIGN_POLICE_QUIT:
                    // Quitting needs confirmation. On confirm, the apply command is sent with
                    // opera cancel and the tapped button is removed with GONE.
                    CustomAlertDialog campaignPoliceQuitDialog = new CustomAlertDialog(context)
                            .setTitle("温馨提示")
                            .setContent("确定退水？")
                            .setLeftText("取消")
                            .setRightText("确定")
                            .setDismissListener((CustomAlertDialog.OnRightClickListener) () -> {
                                GameWolfApply4Commander quitBean = new GameWolfApply4Commander();
                                quitBean.setOpera("cancel");
                                commandSender.send(quitBean);
                                view.setVisibility(GONE);
                            });
                    campaignPoliceQuitDialog.show();
                    break;
                case SUBMIT_CAMPAIGN_POLICE:
                    // Applying sends at once without a dialog and hides the button while keeping
                    // its space.
                    GameWolfApply4Commander policeBean = new GameWolfApply4Commander();
                    policeBean.setOpera("apply");
                    commandSender.send(policeBean);
                    view.setVisibility(INVISIBLE);
                    break;
                case SUBMIT_GIVE_UP_VOTE_POLICE:
                    // A null countdown keeps the running timer while the screen changes to the
                    // waiting tip.
                    setWaitOtherVotePoliceUI(null);
                    break;
                case SUBMIT_GIVE_UP_VOTE:
                    setWaitingOtherVoteUI(null);
                    break;
                case SUBMIT_GIVE_UP_SELECT_NEXT_POLICE:
                    GameWolfCmdBaseBean selectNextPoliceBean = new GameWolfCmdBaseBean("commanderSelectNextOne");
                    commandSender.send(selectNextPoliceBean);
                    view.setVisibility(INVISIBLE);
                    break;
                case SUBMIT_GIVE_UP_LIE:
                    if (stepListener != null) {
                        stepListener.onGiveUpTakeAway();
                    }
                    break;
                // The boolean given to the listener is false for poison and true for the antidote,
                // for both use and give-up.
                case SUBMIT_USE_POISON:
                    if (stepListener != null) {
                        stepListener.onUseMedicine(false);
                    }
                    break;
                case SUBMIT_GIVE_UP_POISON:
                    if (stepListener != null) {
                        stepListener.onGiveUpMedicine(false);
                    }
                    break;
                case SUBMIT_USE_ANTIDOTE:
                    if (stepListener != null) {
                        stepListener.onUseMedicine(true);
                    }
                    break;
                case SUBMIT_GIVE_UP_ANTIDOTE:
                    if (stepListener != null) {
                        stepListener.onGiveUpMedicine(true);
                    }
                    break;
                case SUBMIT_RANDOM_SPEAKER:
                default:
                    break;
            }
        }
    }

    public final void onRoleSelected(WerewolfRole panelUtils, int position) {
        // Taps are ignored while selection is closed or when the role is already taken.
        if (!canSelectRole || panelUtils.isTaken()) {
            return;
        }
        // The dialog reports the chosen coin type. The callback sends a plain map command holding
        // cmd, the role key and that coin type.
        GameWerewolfGetRoleDialog getRoleDialog = new GameWerewolfGetRoleDialog(context, panelUtils,
                coinType -> {
                    Map<String, Object> param = new ArrayMap<>();
                    param.put("cmd", "selectRole");
                    param.put("role", panelUtils.getRole());
                    param.put("coinType", coinType);
                    commandSender.send(param);
                });
        getRoleDialog.show();
    }

    public WerewolfStepView setCanSelectRole(boolean canSelectRole) {
        this.canSelectRole = canSelectRole;
        return this;
    }

    // endregion



    // region 内嵌类

    public interface GameStepListener {

        /**
         * onDelaySpeak and onInvite come from the tv_delay and tv_invite taps in onClick; the
         * other methods come from tagged buttons in onSubmitClick.
         */
        void onDelaySpeak();

        void onInvite();

        void onSelectSpeakOrder(boolean isClockWise);

        void onGiveUpTakeAway();

        void onGiveUpKill();

        void onUseMedicine(boolean isAntiDote);

        void onConfirmKill();

        void onGiveUpMedicine(boolean isAntiDote);
    }

    public void setListener(GameStepListener stepListener) {
        // May stay unset; each call site checks for null.
        this.stepListener = stepListener;
    }

    /**
     * 游戏状态 - 投票结果
     */
    public void showVoteResultUI(Integer countdownSeconds, List<WerewolfVoteView.VoteGroup> wolfVoteDtoList) {
        // The result vote view is filled after hideAllPanels, because hideAllPanels would
        // otherwise hide it again.
        mTextViewStepMsg.setText("投票结果");
        startCountdown(countdownSeconds);

        hideAllPanels();

        mVoteViewResult.setVisibility(VISIBLE);
        mVoteViewResult.setData(wolfVoteDtoList);
    }

    public void onSpeakTimeAdded(GameWolfAddSpeakTime bean) {
        // Extra time is applied for any player's extension, but the cost label changes only when
        // the event belongs to the current user. A subCoin of 10 displays 20.
        boolean isCurrentUser = TextUtils.equals(bean.getUserid(), currentUser.get_id());
        int addSeconds = bean.getDuration();
        if (isCurrentUser) {
            int coinCount = bean.getSubCoin() * 2;
            mTvDelayCoin.setText(String.valueOf(coinCount));
        }

        // Restarts from the seconds left at the last tick plus the added duration: 12 left and 30
        // added restart at 42. If the timer had already finished, countdownSeconds is 0 and the
        // new run lasts just the duration.
        startCountdown((int) countdownSeconds + addSeconds);
    }

    // endregion
}
