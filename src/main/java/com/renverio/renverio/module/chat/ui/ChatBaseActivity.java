/*
 * Builds the shared screen for one chat session on top of the NIM SDK and UIKit, and leaves
 * loading data, sending messages, the session type and a few click actions to subclasses. onCreate
 * runs a fixed chain: it reads the session from the intent, sets the content view, loads the
 * current user, prepares the voice recorder, subscribes to app events, builds the message list
 * controller and input panels, then starts the proximity sensor and SDK observers before calling
 * initData. A session whose P2P id is in the reserved names list is treated as a system session:
 * it gets a simpler input bar with feedback and report buttons in place of the normal input bar.
 * messageController and actionPanelManager are shared by nearly every callback, so they must exist
 * before onResume, onPause, onBackPressed and onActivityResult run. Registrations made at startup
 * (SDK observers, UIKit filters, session listener, keyboard listener) are undone in onDestroy.
 */
package com.renverio.renverio.module.chat.ui;

import app.audio.player.core.record.callback.NoOpRecordCallback;
import app.audio.player.core.record.mp3.RecordManager;
import app.feature.main.manager.im.contact.RecentUserApi;
import app.chat.avchat.callback.AudioRecordListener;
import app.chat.avchat.callback.ChatSessionEventListener;
import app.chat.avchat.callback.ProximitySensorListener;
import app.chat.avchat.callback.MessageReceiptObserver;
import app.chat.avchat.callback.ChatPermissions;
import lib.core.common.chat.session.helper.MessageController;
import app.chat.avchat.callback.ChatInputPanelListener;
import app.config.StoragePaths;
import app.common.manager.UserDataManager;
import lib.core.common.session.action.TakePhotoAction;
import lib.core.common.session.action.CallAction;
import lib.core.common.session.action.DiceAction;
import lib.core.common.session.action.PickPhotoAction;
import lib.core.common.session.action.VideoAction;
import lib.core.common.session.action.RpsAction;
import app.chat.input.listeners.MessageInputLayout;
import ui.toast.ToastUtils;
import app.common.util.CdnUrl;
import app.common.util.FileLogger;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;
import app.common.util.DisplayUtils;
import app.common.util.ViewAnimUtils;
import lib.app.core.util.keyboard.panel.KeyboardHelper;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.nim.custom.CustomCozyTipAttachment;
import com.renverio.renverio.nim.custom.CustomFamilyNotificationAttachment;
import com.renverio.renverio.nim.custom.CustomPropCardAttachment;
import com.renverio.renverio.nim.custom.CustomRelationAttachment;
import com.renverio.renverio.nim.custom.CustomStickerAttachment;
import com.renverio.renverio.utils.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.RecordTextView;
import com.renverio.renverio.widget.dialog.ItemSelectedPopupWindow;
import com.renverio.renverio.widget.indicator.IndicatorView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import permissions.dispatcher.PermissionRequest;

/**
 * Also acts as the ModuleProxy that UIKit message components call back into, for sending,
 * long-click rules and panel collapse.
 */
public abstract class ChatBaseActivity extends BaseActivity implements ModuleProxy {

    @BindView(R.id.layout_bar)
    public LinearLayout mLayoutBar;
    @BindView(R.id.iv_bar_back)
    public ImageView mIvBarBack;
    @BindView(R.id.iv_user_edit)
    public ImageView mIvUserEdit;
    @BindView(R.id.layout_bar_right)
    public LinearLayout mLayoutBarRight;
    @BindView(R.id.tv_bar_record)
    public TextView mTvBarRecord;
    @BindView(R.id.iv_bar_more)
    public ImageView mIvBarMore;
    @BindView(R.id.et_user_name)
    public EditText mEtUserName;
    @BindView(R.id.layout_system_bar)
    public View mLayoutSystemBar;
    @BindView(R.id.iv_input_dice)
    public ImageView mIvInputDice;
    @BindView(R.id.iv_input_game)
    public ImageView mIvInputGame;
    @BindView(R.id.iv_input_tv)
    public ImageView mIvInputTv;
    @BindView(R.id.layout_input_bar)
    public InterceptLinearLayout mLayoutInputBar;
    @BindView(R.id.layout_user)
    public View mLayoutUser;
    @BindView(R.id.kpl_panel_root)
    public KPSwitchPanelLinearLayout mKplPanelRoot;
    @BindView(R.id.rootView)
    public InterceptLinearLayout rootView;
    /**
     * Plain fields without a binding annotation; nothing in this class assigns them.
     */
    public FrameLayout mMessageActivityListViewContainer;
    public RecyclerView mMessageListView;
    @BindView(R.id.tv_feedback)
    public TextView mTvSystemFeedBack;
    @BindView(R.id.tv_report)
    public TextView mTvSystemReport;
    @BindView(R.id.layout_input_action)
    public View mLayoutInputAction;
    @BindView(R.id.iv_input_back)
    public ImageView mIvInputBack;
    @BindView(R.id.iv_input_audio)
    public ImageView mIvInputAudio;
    @BindView(R.id.iv_input_emoji)
    public ImageView mIvInputEmoji;
    @BindView(R.id.iv_input_send)
    public ImageView mIvInputSend;
    @BindView(R.id.iv_input_gift)
    public ImageView mIvInputGift;

    @BindView(R.id.layout_text_message)
    public LinearLayout mTextMessageLayout;
    @BindView(R.id.et_input)
    public EditText mEtInput;
    @BindView(R.id.iv_input_photo)
    public ImageView mIvInputPhoto;
    @BindView(R.id.iv_input_draw)
    public ImageView mIvInputDraw;
    @BindView(R.id.iv_input_take)
    public ImageView mIvInputTake;
    @BindView(R.id.iv_input_cycles)
    public ImageView mIvInputCycles;
    @BindView(R.id.iv_input_topic)
    public ImageView mIvInputTopic;
    @BindView(R.id.iv_input_call_audio)
    public ImageView mIvInputCallAudio;
    @BindView(R.id.iv_input_call_video)
    public ImageView mIvInputCallVideo;

    //intent
    public String sessionId;
    /**
     * True only for P2P sessions whose id is in the reserved names list; it picks which input bar
     * and which keyboard wiring setupInputPanels builds.
     */
    public boolean isSystemSession;
    //im
    public MessageController messageController;
    /**
     * Message passed in the launch intent; the controller is built and reset with it. It stays
     * null when the activity is opened from a notification.
     */
    public IMMessage anchorMessage;
    /**
     * Built once in setupInputPanels and then kept; several callbacks still check it for null
     * because they can run before it exists.
     */
    public MessageInputLayout actionPanelManager;
    /**
     * Stays null unless the UIKit options enable @ mentions, which is why every use is guarded.
     */
    public AitManager aitManager;
    //other
    public UserInfoBean userInfo;
    public String avatarUrl;

    public int mColorBg;
    public int mColorPrimary;
    public int mColorTitle;
    public int mDp16;
    public int mDp60;
    public int mDp4;

    //system
    @BindView(R.id.et_system_input)
    public EditText mEtSystemInput;
    @BindView(R.id.iv_system_input_photo)
    public ImageView mIvSystemInputPhoto;
    @BindView(R.id.iv_system_input_emoji)
    public ImageView mIvSystemInputEmoji;
    @BindView(R.id.iv_system_input_send)
    public ImageView mIvSystemInputSend;

    //audio
    @BindView(R.id.layout_play_audio)
    public LinearLayout mLayoutPlayAudio;
    @BindView(R.id.tv_record_tip)
    public TextView mTvRecordTip;
    @BindView(R.id.iv_record_cancel)
    public ImageView mIvRecordCancel;
    @BindView(R.id.iv_indicator_record)
    public IndicatorView mIndicatorRecord;
    @BindView(R.id.tv_audio)
    public RecordTextView mTvAudio;
    //draw
    @BindView(R.id.panel_draw)
    public InputDrawPanelView mPanelDraw;

    public RecordManager audioRecorder;
    public NoOpRecordCallback recordCallback;
    //sensor
    public SensorManager sensorManager;
    public Sensor proximitySensor;
    /**
     * Registered in onResume and unregistered in onPause, but only when the device has a proximity
     * sensor.
     */
    public SensorEventListener sensorListener = new ProximitySensorListener(this);
    //emoji
    // 表情选择面板
    @BindView(R.id.emoji_chat_panel)
    public EmojiChatPanelView mEmoticonPickerView;
    @BindView(R.id.rv_emoji)
    public RecyclerView mRvEmoji;
    /**
     * 监听聊天页面变化
     */
    public ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    /**
     * Handed to the SDK in registerObservers; it passes each received batch to onMessagesReceived.
     */
    public Observer<List<IMMessage>> incomingMessageObserver = this::onMessagesReceived;

    /**
     * Only registered when the UIKit options ask for receipt handling.
     */
    public Observer<List<MessageReceipt>> receiptObserver = new MessageReceiptObserver(this);

    /**
     * Static helper so code outside the class can send the system input text through this
     * activity.
     */
    public static void sendInputTextFrom(ChatBaseActivity activity) {
        activity.sendInputText();
    }

    /**
     * With register true, installs a UIKit forward filter that returns true for incoming messages
     * whose attachment is still transferring or failed, for custom messages that carry an
     * attachment, and for robot messages sent by a robot; every other message gets false. With
     * register false, the filter is cleared by passing null.
     */
    public static void setForwardFilter(boolean register) {
        if (register) {
            NimUIKit.setMsgForwardFilter(message -> {
                if (message.getDirect() == MsgDirectionEnum.In && (message.getAttachStatus() == AttachStatusEnum.transferring || message.getAttachStatus() == AttachStatusEnum.fail)) {
                    return true;
                }
                if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null) {
                    return true;
                }
                // The cast is safe here because the robot type check comes first; isRobotSend
                // decides whether the robot message is matched.
                if (message.getMsgType() == MsgTypeEnum.robot && message.getAttachment() != null && ((RobotAttachment) message.getAttachment()).isRobotSend()) {
                    return true;
                }
                return false;
            });
        } else {
            NimUIKit.setMsgForwardFilter(null);
        }
    }

    /**
     * Shows the confirm dialog and hands it the permission request, so the user's answer can
     * continue or cancel the pending request.
     */
    public void requestStoragePermission(PermissionRequest callback) {
        showConfirmDialog("未获得存储权限，无法发送附件消息，请允许存储权限", callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseIntent runs before the content view is set, because later steps read sessionId and
        // isSystemSession. setupInputPanels reads the view fields, so it must come after
        // initWindow. initChatComponents goes last so initData sees the controller and observers
        // already in place.
        parseIntent();
        initWindow();
        loadUserInfo();
        initAudioRecorder();
        subscribeEvents();
        setupInputPanels();
        initChatComponents();
    }

    /**
     * 初始化窗口
     */
    public final void initWindow() {
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        StatusBarUtils.setLightStatusBar(this, true);
        // Inflates the chat layout; each view field used later depends on this having run first.
        initContentView(R.layout.activity_chat_base, true);
    }

    /**
     * 解析传入的意图
     */
    public final void parseIntent() {
        Intent intent = getIntent();
        // Opening from a notification puts a list of messages in the intent. Only the first entry
        // is read, and only for its session id, so a list passed with no items would fail on
        // get(0).
        List<IMMessage> imMessageList = (List<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (imMessageList != null) {
            // 后台收到自定义通知栏点击
            sessionId = imMessageList.get(0).getSessionId();
        } else {
            sessionId = intent.getStringExtra("account");
            anchorMessage = (IMMessage) intent.getSerializableExtra("anchor");
        }
        // getSessionType is supplied by the subclass, so it must already return a valid type at
        // this point, before any view exists. For example, a P2P id listed in reservedNames gives
        // true; the same id in a team session gives false.
        isSystemSession = getSessionType() == SessionTypeEnum.P2P && StoragePaths.reservedNames.contains(sessionId);
        FileLogger.getInstance().log("Chat", "enter:" + getSessionType() + ":" + sessionId);
    }

    /**
     * 订阅事件
     */
    public final void subscribeEvents() {
        // Events arrive on the main thread because of observeOn, so each case can touch views and
        // the controller directly. The disposable is stored in disposables, which keeps the
        // subscription tied to that container.
        Disposable disposable = EventBus.getInstance().getEvents(Event.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_INSERT_MESSAGE_CHAT":
                            // Events can arrive before setupInputPanels has built the controller,
                            // so they are dropped until it exists.
                            if (messageController != null) {
                                IMMessage imMessage = (IMMessage) event.getData();
                                // Only messages for this session are inserted; an insert event for
                                // another session is ignored.
                                if (TextUtils.equals(imMessage.getSessionId(), sessionId))
                                    messageController.addMessage(imMessage);
                            }
                            break;
                        case "EVENT_TYPE_REFRESH_MESSAGE_CHAT":
                            if (messageController != null) {
                                messageController.reloadMessages();
                            }
                            break;
                        case "EVENT_TYPE_REFRESH_ITEM_MESSAGE":
                            if (messageController != null) {
                                messageController.refreshMessage((IMMessage) event.getData());
                            }
                            break;
                        //刷新自定义表情
                        case "EVENT_TYPE_REFRESH_CUSTOM_EMOJI":
                            if (actionPanelManager != null) {
                                actionPanelManager.onInputResume();
                            }
                            break;
                        case "EVENT_TYPE_CHAT_CLEAR_HISTORY":
                            //重置
                            if (messageController != null) {
                                // A fresh Container is built from the current session, then the
                                // controller reloads from anchorMessage, which drops the cleared
                                // history from the list.
                                Container container = new Container(this, sessionId, getSessionType(), this);
                                messageController.reset(container, anchorMessage);
                            }
                            break;
                            //刷新自定义表情
                        case "EVENT_TYPE_EMOJI_REFRESH":
                            if (actionPanelManager != null) {
                                MessageInputLayout.getEmojiPanel(actionPanelManager).loadCustomEmoji();
                            }
                            break;
                        //推荐自定义表情
                        case "EVENT_TYPE_SEND_RECOMMEND_EMOJI":
                            Bundle bundle = (Bundle) event.getData();
                            // This local sessionId hides the field; the comparison and the message
                            // below use this.sessionId so that they refer to the open session.
                            String sessionId = bundle.getString("EXTRA_SESSION_ID");
                            if (TextUtils.equals(this.sessionId, sessionId)) {
                                String name = bundle.getString("EXTRA_EMOJI_NAME");
                                // getInt gives 0 when the key is missing, so a bundle without size
                                // extras sends a sticker with zero width and height.
                                int width = bundle.getInt("EXTRA_WIDTH");
                                int height = bundle.getInt("EXTRA_HEIGHT");
                                CustomStickerAttachment attachment = new CustomStickerAttachment();
                                attachment.setName(name);
                                attachment.setWidth(width);
                                attachment.setHeight(height);
                                // The text argument is the fallback content that goes with the
                                // custom sticker attachment.
                                sendMessage(MessageBuilder.createCustomMessage(this.sessionId, getSessionType(), "贴图消息", attachment));
                            }
                            break;
                        default:
                            break;
                    }
                });
        disposables.add(disposable);
        // Subclasses build their message views here, after the event subscription is in place and
        // before setupInputPanels creates the controller.
        initMessageView();
    }

    public abstract void initMessageView();

    /**
     * 设置输入面板
     */
    public final void setupInputPanels() {
        // Cleared again in onDestroy by passing null.
        NimUIKit.setSessionListener(new ChatSessionEventListener(this));
        // The four visibility calls switch between the system bar and the normal input bar;
        // exactly one bar is visible for each session kind.
        mLayoutSystemBar.setVisibility(isSystemSession ? View.VISIBLE : View.GONE);
        mLayoutInputBar.setVisibility(isSystemSession ? View.GONE : View.VISIBLE);
        mIvBarMore.setVisibility(isSystemSession ? View.GONE : View.VISIBLE);
        mTvBarRecord.setVisibility(isSystemSession ? View.VISIBLE : View.GONE);

        // The name field starts read-only and unfocused, so the message input gets the first
        // focus.
        mEtUserName.setEnabled(false);
        mEtUserName.clearFocus();
        mEtInput.requestFocus();
        Container container = new Container(this, sessionId, getSessionType(), this);
        // A second call resets the existing controller with a new Container, so its list state is
        // not created twice.
        if (messageController == null) {
            messageController = new MessageController(container, rootView, anchorMessage, false, false);
        } else {
            messageController.reset(container, anchorMessage);
        }
        if (actionPanelManager == null) {
            actionPanelManager = new MessageInputLayout(container, rootView, createChatActions());
        }
        // Must run after actionPanelManager exists, because initAitManager links the two objects
        // to each other.
        initAitManager();
        // Keeps focus on the input only when the session id is a robot account known to the UIKit
        // robot provider.
        actionPanelManager.setKeepFocus(NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null);
        messageController.setAvatarUrl(avatarUrl);

        // Returning false leaves the IME free to handle the done action as it normally would,
        // after onInputSubmitted has run.
        mEtUserName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onInputSubmitted();
            }
            return false;
        });
        // Losing focus submits the name, and gaining focus opens the keyboard. While the field is
        // focused, rootView intercepts all touches.
        mEtUserName.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                onInputSubmitted();
            } else {
                KeyboardHelper2.showKeyboard(mEtUserName);
            }
            rootView.setInterceptAll(hasFocus);
        });
        // The draw panel hands back a file path; it is sent as an image message for this session,
        // then the keyboard and panel are hidden.
        mPanelDraw.setResultListener(path -> {
            sendMessage(MessageBuilder.createImageMessage(sessionId, getSessionType(), new File(path)));
            KeyboardHelper.hideKeyboard(mKplPanelRoot, mEtInput);
        });
        // Levels come from the record button. 1 starts the flow by asking for storage permission,
        // which leads to recording. 2 and 3 switch between the recording hint and the
        // release-to-cancel hint. 4 finishes and sends the recording. 5 stops it without sending.
        mTvAudio.setLevelListener(level -> {
            switch (level) {
                case 1:
                    //开始录制
                    ChatPermissions.requestStoragePermission(this);
                    break;
                case 2:
                    // Unselected layout, a moving indicator and a hidden cancel icon mean the
                    // recording is still in progress.
                    mLayoutPlayAudio.setSelected(false);
                    mIndicatorRecord.setVisibility(View.VISIBLE);
                    mIndicatorRecord.startAnimation();
                    mIvRecordCancel.setVisibility(View.INVISIBLE);
                    mTvRecordTip.setText(R.string.record_voice_show_record);
                    break;
                case 3:
                    // Selected layout, a stopped indicator and a visible cancel icon mean that
                    // releasing now will cancel.
                    mLayoutPlayAudio.setSelected(true);
                    mIndicatorRecord.stopAnimation();
                    mIndicatorRecord.setVisibility(View.INVISIBLE);
                    mIvRecordCancel.setVisibility(View.VISIBLE);
                    mTvRecordTip.setText(R.string.record_voice_show_cancel);
                    break;
                case 4:
                    //语音发送数据
                    audioRecorder.finishRecording();
                    mIndicatorRecord.stopAnimation();
                    ViewAnimUtils.fadeOut(mLayoutPlayAudio);
                    break;
                case 5:
                    //取消发送
                    audioRecorder.stop();
                    mIndicatorRecord.stopAnimation();
                    ViewAnimUtils.fadeOut(mLayoutPlayAudio);
                    break;
            }
        });
        // System sessions only get the emoji panel and a text field. Normal sessions get the draw
        // panel and extra actions, and different keyboard handling.
        if (isSystemSession) {
            mEmoticonPickerView.setListener(new ChatInputPanelListener(this, container));
            int radius = getResources().getDimensionPixelOffset(R.dimen.dp_14);
            // Both buttons switch to software layers before the shadow backgrounds are set.
            mTvSystemFeedBack.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            mTvSystemFeedBack.setBackground(DisplayUtils.createShadowDrawable(context, Color.WHITE, radius));
            mTvSystemReport.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            mTvSystemReport.setBackground(DisplayUtils.createShadowDrawable(context, Color.WHITE, radius));
            mEtSystemInput.setOnEditorActionListener((v, actionId, event) -> {
                // Treats either the IME send action or a hardware Enter key-down as send.
                // Returning true consumes the event, so the Enter key does not also insert a line
                // break.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null &&
                                KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    //发送系统消息
                    sendInputText();
                    return true;
                }
                return false;
            });
            // The listener is stored so onDestroy can remove it. When the keyboard closes,
            // feedback and report come back only if no panel has taken its place.
            keyboardLayoutListener = KeyboardHelper2.addKeyboardListener(ChatBaseActivity.this, mKplPanelRoot, show -> {
                if (show) {
                    mTvSystemFeedBack.setVisibility(View.GONE);
                    mTvSystemReport.setVisibility(View.GONE);
                    mIvSystemInputSend.setVisibility(View.VISIBLE);
                    mIvSystemInputEmoji.setSelected(false);
                } else {
                    // A hidden keyboard with a visible panel means the user switched to the emoji
                    // panel, so the send layout is kept.
                    if (!mKplPanelRoot.isVisible()) {
                        mTvSystemFeedBack.setVisibility(View.VISIBLE);
                        mTvSystemReport.setVisibility(View.VISIBLE);
                        mIvSystemInputSend.setVisibility(View.GONE);
                    }
                }
                onInputPanelExpand();
            });
            // Ties the emoji button to the emoji panel. A focused emoji button selects itself and
            // keeps the text field focused. Another focused view clears text focus. Losing focus
            // hands it back to the text field.
            KeyboardHelper.bindPanels(mKplPanelRoot, mEtSystemInput, (view, hasFocus) -> {
                if (hasFocus) {
                    if (view.getId() == R.id.iv_system_input_emoji) {
                        mIvSystemInputEmoji.setSelected(true);
                        mEtSystemInput.requestFocus();
                    } else {
                        mEtSystemInput.clearFocus();
                    }
                } else {
                    mEtSystemInput.requestFocus();
                }
                onInputPanelExpand();
                view.setSelected(hasFocus);
            }, new KeyboardHelper.PanelBinding[]{new KeyboardHelper.PanelBinding(mEmoticonPickerView, mIvSystemInputEmoji),});
        } else {
            // On the normal bar, showing the keyboard collapses the action panel's extra row and
            // shows the send button. Hiding it with no panel open brings back the gift button and
            // the extra row.
            keyboardLayoutListener = KeyboardHelper2.addKeyboardListener(ChatBaseActivity.this, mKplPanelRoot, show -> {
                if (show) {
                    if (actionPanelManager != null) {
                        actionPanelManager.collapseExtraLayout();
                    }
                    showInputAction(true);
                    updateSendGiftButton(true);
                } else {
                    if (!mKplPanelRoot.isVisible()) {
                        showInputAction(false);
                        updateSendGiftButton(false);
                        if (actionPanelManager != null) {
                            actionPanelManager.expandExtraLayout();
                        }
                    }
                }
                onInputPanelExpand();
            });
            // Two panels are bound here: the draw panel to the draw button and the emoji panel to
            // the emoji button. Opening the emoji panel also forces text mode: the text field is
            // shown and the audio button is hidden.
            KeyboardHelper.bindPanels(mKplPanelRoot, mEtInput, (view, hasFocus) -> {
                if (hasFocus) {
                    if (view.getId() == R.id.iv_input_emoji) {
                        mIvInputEmoji.setSelected(true);
                        mIvInputEmoji.setActivated(false);
                        showInputAction(true);
                        updateSendGiftButton(true);
                        mEtInput.setVisibility(View.VISIBLE);
                        mTvAudio.setVisibility(View.GONE);
                        mEtInput.requestFocus();
                    } else {
                        mEtInput.clearFocus();
                        updateSendGiftButton(false);
                    }
                    if (actionPanelManager != null) actionPanelManager.collapseExtraLayout();
                } else {
                    mEtInput.requestFocus();
                }
                onInputPanelExpand();
                view.setSelected(hasFocus);
            }, new KeyboardHelper.PanelBinding[]{
                    new KeyboardHelper.PanelBinding(mPanelDraw, mIvInputDraw, () -> {
                        if (actionPanelManager != null && actionPanelManager.isAudioMode()) {
                            ToastUtils.showError(actionPanelManager.getSessionDisabledTip());
                            return true;
                        }
                        return false;
                    }),
                    new KeyboardHelper.PanelBinding(mEmoticonPickerView, mIvInputEmoji),});
        }
        // Subclass hook that runs after all panels are wired, so it can adjust the state of what
        // was just built.
        refreshInputState();
    }

    /**
     * 初始化聊天数据
     */
    public abstract void initData();

    /**
     * 初始化聊天控件
     */
    public final void initChatComponents() {
        // The sensor is looked up first so that onResume, which follows onCreate, can register the
        // listener.
        initSensor();
        registerObservers(true);
        initData();
    }

    /**
     * With no cached user, avatarUrl stays null and the controller is given null.
     */
    public final void loadUserInfo() {
        userInfo = UserDataManager.getInstance().getUserInfo();
        if (userInfo != null) {
            avatarUrl = CdnUrl.getHeadUrl(userInfo.getHead());
        }
    }

    public final void initAudioRecorder() {
        audioRecorder = RecordManager.getInstance();
        // Caps each recording at 180 in the recorder's own time unit.
        audioRecorder.setMaxDuration(180);
        // The listener receives recorder results on behalf of this activity.
        recordCallback = new AudioRecordListener(this);
    }

    public final void initAitManager() {
        UIKitOptions options = NimUIKitImpl.getOptions();
        // Wires both directions: typed text goes to the @ manager, and its changes come back to
        // the input layout.
        if (options.aitEnable) {
            aitManager = new AitManager(this, null, options.aitIMRobot);
            actionPanelManager.setTextWatcher(aitManager);
            aitManager.setTextChangeListener(actionPanelManager);
        }
    }

    /**
     * Not final, so a subclass can change the set. The default gives seven actions in this order:
     * two CallAction variants, take photo, pick photo, video, dice and rock-paper-scissors.
     */
    public List<BaseAction> createChatActions() {
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new CallAction(true));
        actions.add(new CallAction(false));
        actions.add(new TakePhotoAction());
        actions.add(new PickPhotoAction());
        actions.add(new VideoAction());
        actions.add(new DiceAction());
        actions.add(new RpsAction());
        return actions;
    }

    public final void showInputAction(boolean show) {
        mLayoutInputAction.setVisibility(View.VISIBLE);
        mIvInputBack.setVisibility(View.GONE);
    }

    /**
     * When gifts are not allowed, the send button always shows. Otherwise an open keyboard shows
     * send and a closed one shows the gift button; for example, canSendGift true with the keyboard
     * closed gives a visible gift and a hidden send.
     */
    public void updateSendGiftButton(boolean isKeyboardShow) {
        if (!canSendGift()) {
            mIvInputSend.setVisibility(View.VISIBLE);
            mIvInputGift.setVisibility(View.GONE);
        } else {
            mIvInputSend.setVisibility(isKeyboardShow ? View.VISIBLE : View.GONE);
            mIvInputGift.setVisibility(isKeyboardShow ? View.GONE : View.VISIBLE);
        }
    }

    public abstract boolean canSendGift();

    public abstract void onInputSubmitted();

    /**
     * Builds a local-only tip: no unread count, status already success, saved to the local store,
     * then added straight to the list because it is never sent over the network.
     */
    public void sendTipMessage(String text) {
        IMMessage imMessage = MessageBuilder.createTipMessage(sessionId, getSessionType());
        imMessage.setContent(text);
        CustomMessageConfig customMessageConfig = new CustomMessageConfig();
        customMessageConfig.enableUnreadCount = false;
        imMessage.setConfig(customMessageConfig);
        imMessage.setStatus(MsgStatusEnum.success);
        // The false argument skips the SDK change notification, so the explicit addMessage below
        // is what makes the tip appear.
        NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage, false);
        messageController.addMessage(imMessage);
    }

    /**
     * Reads only the system input field, not mEtInput. Empty text shows an error and sends
     * nothing. The field is cleared only when the subclass's sendMessage returns true, so a failed
     * send keeps the text.
     */
    public final void sendInputText() {
        String text = mEtSystemInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showError(getString(R.string.hint_text_content));
            return;
        }
        if (sendMessage(MessageBuilder.createTextMessage(sessionId, getSessionType(), text))) {
            mEtSystemInput.setText("");
        }
    }

    public abstract void refreshInputState();

    @Override
    public abstract boolean sendMessage(IMMessage message);

    public abstract SessionTypeEnum getSessionType();

    @Override
    public boolean isLongClickEnabled(IMMessage message) {
        // Family notification messages get no long-click menu; every other message does.
        if (message.getAttachment() instanceof CustomFamilyNotificationAttachment) {
            return false;
        }
        return true;
    }

    @Override
    public void onItemClick(IMMessage item) {

    }

    /**
     * Does nothing when @ mentions are off. Otherwise, for robot messages, it inserts an @ for the
     * sending robot at the current cursor position in the input.
     */
    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager == null) {
            return;
        }
        if (messageController.isRobotMessage()) {
            RobotAttachment robotAttachment = (RobotAttachment) message.getAttachment();
            // The robot account is read from the attachment and resolved through the UIKit robot
            // provider before its account and name are used.
            UserInfo robotInfo = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(robotAttachment.getFromRobotAccount());
            aitManager.insertAitRobot(robotInfo.getAccount(), robotInfo.getName(), actionPanelManager.getSelectionStart());
        }
    }

    @Override
    public void onBackPressed() {
        // The controller gets the first chance to use the back press. If it declines, an open
        // panel is closed; only when no panel is visible does the activity handle back as usual.
        if (!messageController.interceptBackPressed()) {
            if (mKplPanelRoot.getVisibility() == View.VISIBLE) {
                hidePanelAndKeyboard();
            } else {
                super.onBackPressed();
            }
        }
    }

    public abstract void onMessageDelete(IMMessage message);

    public abstract void onMessageRevoke(IMMessage message);

    public abstract void onMessageResend(IMMessage message);

    /**
     * Handles clicks for the top bar, the input back button, the system session buttons and the
     * message area. Tapping the message area ends name editing and closes any panel or keyboard.
     */
    @OnClick({R.id.iv_bar_back, R.id.layout_user, R.id.iv_bar_more, R.id.iv_input_back,
            R.id.iv_bar_record, R.id.tv_feedback, R.id.tv_report, R.id.iv_system_input_send, R.id.messageActivityLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //关闭
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.layout_user:
                onUserLayoutClicked();
                break;
            //更多
            case R.id.iv_bar_more:
                onMoreClicked();
                break;
            case R.id.iv_input_back:
                showInputAction(false);
                break;
            //反馈
            case R.id.tv_feedback:
                App.getInstance().openReportPage();
                break;
            //举报
            case R.id.tv_report:
                // Opens the report route with request code 0, so its result comes back through
                // onActivityResult.
                ARouter.getInstance().build("/chat/report").navigation(this, 0);
                break;
            //系统消息发送
            case R.id.iv_system_input_send:
                sendInputText();
                break;
            //举报记录
            case R.id.iv_bar_record:
                showReportMenu();
                break;
            case R.id.messageActivityLayout:
                mEtUserName.clearFocus();
                hidePanelAndKeyboard();
                break;
            default:
                break;
        }
    }

    public abstract void onUserLayoutClicked();

    public abstract void onMoreClicked();

    /**
     * Builds a two-item drop-down under the top bar, shifted by mDp16. The choice is matched by
     * comparing titles: the log report title opens the service route, and any other item opens the
     * violation route.
     */
    public final void showReportMenu() {
        List<ItemSelectedPopupWindow.SelectItem> items = new ArrayList<>();
        items.add(new ItemSelectedPopupWindow.SelectItem(getString(R.string.chat_system_log_report), R.mipmap.ic_chat_system_log_report));
        items.add(new ItemSelectedPopupWindow.SelectItem(getString(R.string.chat_system_log_violation), R.mipmap.ic_chat_system_log_violation));

        ItemSelectedPopupWindow popupWindow = new ItemSelectedPopupWindow(this, items);
        popupWindow.setOnItemSelectedListener(item -> {
            if (TextUtils.equals(item.getTitle(), getString(R.string.chat_system_log_report))) {
                ARouter.getInstance().build("/user/service").navigation(this, 0);
            } else {
                ARouter.getInstance().build("/user/violation").navigation(this, 0);
            }
        });
        popupWindow.showAsDropDown(mLayoutBar, mDp16, 0, Gravity.END);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration only happens when the device has a proximity sensor; onPause checks the
        // same thing before unregistering.
        if (sensorManager != null && proximitySensor != null) {
            sensorManager.registerListener(sensorListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        messageController.resume();
        // 设置当前会话
        NIMSDK.getMsgService().setChattingAccount(sessionId, getSessionType());
        // Volume keys act on the music stream while the chat is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null && proximitySensor != null) {
            sensorManager.unregisterListener(sensorListener);
        }
        // 退出聊天界面
        NIMSDK.getMsgService().setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        // Runs after super.onPause and needs both managers to exist, which setupInputPanels
        // ensures during onCreate.
        actionPanelManager.onInputPause();
        messageController.pause();
    }

    @Override
    public void onInputPanelExpand() {
        // Any panel or keyboard change scrolls the list to the newest message, so it stays above
        // the input.
        messageController.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        // Clears the emoji-panel flag before closing, so the panel is not treated as still open.
        actionPanelManager.wasEmojiPanelShown(false);
        hidePanelAndKeyboard();
    }

    /**
     * Resets the input row, hides the panel container, deselects the emoji button and shows the
     * extra action row again.
     */
    @Override
    public void hidePanelAndKeyboard() {
        showInputAction(false);
        KeyboardHelper.hidePanel(mKplPanelRoot);
        mIvInputEmoji.setSelected(false);
        if (actionPanelManager != null) actionPanelManager.expandExtraLayout();
    }

    public final void initSensor() {
        // getDefaultSensor returns null on devices without a proximity sensor; that null is what
        // turns off the register and unregister steps.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
    }

    /**
     * Silently ignored when @ mentions are disabled.
     */
    public void setAitListener(AitManager.AitListener aitListener) {
        if (aitManager != null) {
            aitManager.setAitListener(aitListener);
        }
    }

    /**
     * Called with true during onCreate and with false in onDestroy. The receipt observer depends
     * on the shouldHandleReceipt option, so unregistering only matches registering if that option
     * has not changed in between.
     */
    public final void registerObservers(boolean register) {
        NIMSDK.getMsgServiceObserve().observeReceiveMessage(incomingMessageObserver, register);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            NIMSDK.getMsgServiceObserve().observeMessageReceipt(receiptObserver, register);
        }
        if (register) {
            // The revoke filter returns true for custom messages carrying a cozy tip, prop card or
            // relation attachment, and for avchat, notification and tip messages. Every other
            // message, including other custom attachments, gets false.
            NimUIKit.setMsgRevokeFilter(message -> {
                if (message.getMsgType() == MsgTypeEnum.custom) {

                    MsgAttachment attachment = message.getAttachment();
                    if (attachment instanceof CustomCozyTipAttachment ||
                            attachment instanceof CustomPropCardAttachment ||
                            attachment instanceof CustomRelationAttachment) {
                        return true;
                    }
                    return false;
                } else if (message.getMsgType() == MsgTypeEnum.avchat ||
                        message.getMsgType() == MsgTypeEnum.notification ||
                        message.getMsgType() == MsgTypeEnum.tip) {
                    return true;
                }
                return false;
            });
            setForwardFilter(true);
        } else {
            NimUIKit.setMsgRevokeFilter(null);
            setForwardFilter(false);
        }
    }

    /**
     * A null or empty batch returns early. Otherwise every message in the batch goes to the
     * controller, and the list is refreshed once.
     */
    public final void onMessagesReceived(List<IMMessage> messages) {
        if (CommonUtil.isEmpty(messages)) {
            return;
        }
        messageController.addMessages(messages);
        //通知有新消息
        messageController.notifyDataChanged();
    }

    @Override
    public void onDestroy() {
        // The controller is destroyed first, then SDK observers and UIKit filters are removed;
        // super.onDestroy runs last, once all registrations are undone.
        messageController.destroy();
        registerObservers(false);
        if (actionPanelManager != null) {
            actionPanelManager.onInputDestroy();
        }
        if (aitManager != null) {
            aitManager.reset();
        }
        if (mEmoticonPickerView != null) {
            mEmoticonPickerView.release();
        }
        // Releases the shared recorder instance obtained in initAudioRecorder.
        RecordManager.releaseInstance();
        NimUIKit.setSessionListener(null);
        // Removes the layout listener added in setupInputPanels.
        KeyboardHelper2.removeKeyboardListener(this, keyboardLayoutListener);
        RecentUserApi.getInstance().clearBubbleCache();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
        actionPanelManager.onActivityResult(requestCode, resultCode, data);
        messageController.onActivityResult(requestCode, resultCode, data);
    }

    public void refreshMessages() {
        if (messageController != null) {
            messageController.reloadMessages();
        }
    }

    /**
     * Names the file from the current time in milliseconds added directly to the cache directory;
     * a time of 1000 gives the cache directory followed by 1000.mp3. No separator is added, so the
     * directory string must end with one. The UI is then set to the same recording state as level
     * 2.
     */
    public void startVoiceRecord() {
        String path = StoragePaths.cacheAudioDir + System.currentTimeMillis() + ".mp3";
        audioRecorder.start(path, recordCallback);
        ViewAnimUtils.fadeIn(mLayoutPlayAudio);
        mLayoutPlayAudio.setSelected(false);
        mIndicatorRecord.setVisibility(View.VISIBLE);
        mIndicatorRecord.startAnimation();
        mIvRecordCancel.setVisibility(View.INVISIBLE);
        mTvRecordTip.setText(R.string.record_voice_show_record);
    }

    public void showStorageDenied() {
        showToast("未获得存储权限，无法发送附件消息，请到设置允许存储权限");
    }

    public void showStorageDeniedHint() {
        showToast("未获得存储权限，无法发送附件消息，请到设置允许存储权限");
    }

    /**
     * Explains why audio recording is needed and passes the request to the dialog, so the user can
     * go on or cancel.
     */
    public void requestRecordPermission(PermissionRequest callback) {
        showConfirmDialog(getString(R.string.permission_record_audio_tip), callback);
    }

    public void showRecordAudioTip() {
        showToast(getString(R.string.permission_record_audio_tip));
    }

    public void showRecordAudioDescription() {
        showToast(getString(R.string.permission_record_audio_des));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to ChatPermissions, which decides whether a pending storage or
        // audio request goes ahead.
        ChatPermissions.onPermissionResult(this, requestCode, grantResults);
    }

    public void requestAudioPermission() {
        ChatPermissions.requestAudioPermission(this);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // Lets the keyboard helper know the window mode, since keyboard and panel sizes measured
        // in multi-window mode behave differently.
        KeyboardHelper.setMultiWindowMode(isInMultiWindowMode);
    }

}
