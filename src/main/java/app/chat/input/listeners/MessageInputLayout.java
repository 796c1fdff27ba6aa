/*
 * Drives a chat input bar built on views found in a supplied root view: the text field, the emoji
 * panel, an extra button row and the action buttons. The constructor wires the views and listeners
 * and tags each BaseAction with its list position and the container. After that, touch, editor,
 * click and emoji callbacks steer the keyboard and panels through one Handler, using delayed
 * Runnables for the keyboard and panel switches. Text goes out through the container's proxy and
 * is cleared only when the proxy reports success. Activity results come back either as the album
 * emoji upload or, through bits packed in the request code, to the matching action.
 */
package app.chat.input.listeners;

import app.data.cache.CustomEmojiCache;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;
import ui.toast.ToastUtils;
import app.common.util.CdnUrl;
import lib.app.core.util.keyboard.panel.KeyboardHelper;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;

import java.util.List;

public class MessageInputLayout implements AitTextChangeListener {

    public ImageView emojiButton;
    public ImageView audioButton;
    public ImageView callAudioButton;
    public ImageView callVideoButton;
    public ImageView takeButton;
    public ImageView photoButton;
    public ImageView systemPhotoButton;
    public ImageView tvButton;
    public ImageView diceButton;
    public ImageView cyclesButton;
    public ImageView sendButton;

    public EditText inputEdit;

    public TextView audioTipView;

    public EmojiChatPanelView emojiPanel;
    public LinearLayout extraLayout;
    public View panelRoot;
    public int extraPanelHeight;

    public View rootView;
    public Container container;

    public List<BaseAction> actions;

    /**
     * Cleared by hideKeyboard and set again by showKeyboard, so the cursor moves to the end only
     * on the first focus after the keyboard was hidden.
     */
    public boolean inputFocused = true;
    public boolean textChanged = false;
    public boolean keepFocus;
    public boolean audioMode;

    public long lastTouchTime = 0;

    public Handler handler;

    public TextWatcher textWatcher;

    /**
     * Posted with a 200 ms delay by the touch listener, showInputKeyboard and the text add and
     * delete callbacks, and removed by hideKeyboard so that a hidden keyboard is not reopened by a
     * stale post.
     */
    public Runnable showKeyboardTask = new ShowKeyboardTask(this);

    public Runnable hideEmojiTask = new ShowViewRunnable(this);

    public ValueAnimator.AnimatorUpdateListener heightAnimListener;

    /**
     * Built lazily by showEmojiPanelDelayed, then reused for every later post.
     */
    public Runnable showPanelTask;

    public MessageInputLayout(Container container, View rootView, List<BaseAction> actions) {
        this(container, rootView, actions, true);
    }

    public MessageInputLayout(Container container, View rootView, List<BaseAction> actions, boolean reserved) {
        this.container = container;
        this.rootView = rootView;
        this.actions = actions;
        this.handler = new Handler();
        initView();
    }

    /**
     * Static accessors hand fields and private-style operations to code that only holds a layout
     * reference.
     */
    public static EditText getInputEdit(MessageInputLayout layout) {
        return layout.inputEdit;
    }

    public static Container getContainer(MessageInputLayout layout) {
        return layout.container;
    }

    public static void performSend(MessageInputLayout layout) {
        layout.sendText();
    }

    public static EmojiChatPanelView getEmojiPanel(MessageInputLayout layout) {
        return layout.emojiPanel;
    }

    public static TextWatcher getTextWatcher(MessageInputLayout layout) {
        return layout.textWatcher;
    }

    public static ImageView getAudioButton(MessageInputLayout layout) {
        return layout.audioButton;
    }

    public static ImageView getEmojiButton(MessageInputLayout layout) {
        return layout.emojiButton;
    }

    public static boolean getAudioMode(MessageInputLayout layout) {
        return layout.audioMode;
    }

    public static List getActions(MessageInputLayout layout) {
        return layout.actions;
    }

    public static LinearLayout getExtraLayout(MessageInputLayout layout) {
        return layout.extraLayout;
    }

    public static void showKeyboardFor(MessageInputLayout layout, EditText editText) {
        layout.showKeyboard(editText);
    }

    public static void handleFocusLostFor(MessageInputLayout layout, EditText editText) {
        layout.handleFocusLost(editText);
    }

    /**
     * Views must be found before listeners are bound and the EditText is set up, since both read
     * the fields findViews fills. Each action's index is its list position, which onActivityResult
     * later uses to route results.
     */
    public final void initView() {
        findViews();
        bindClickListeners();
        setupEditText();
        resetInputText(false);
        for (int i = 0; i < actions.size(); i++) {
            actions.get(i).setIndex(i);
            actions.get(i).setContainer(container);
        }

    }

    public final void findViews() {
        audioButton = (ImageView) rootView.findViewById(R.id.iv_input_audio);
        callAudioButton = (ImageView) rootView.findViewById(R.id.iv_input_call_audio);
        callVideoButton = (ImageView) rootView.findViewById(R.id.iv_input_call_video);
        takeButton = (ImageView) rootView.findViewById(R.id.iv_input_take);
        photoButton = (ImageView) rootView.findViewById(R.id.iv_input_photo);
        systemPhotoButton = (ImageView) rootView.findViewById(R.id.iv_system_input_photo);
        tvButton = (ImageView) rootView.findViewById(R.id.iv_input_tv);
        diceButton = (ImageView) rootView.findViewById(R.id.iv_input_dice);
        cyclesButton = (ImageView) rootView.findViewById(R.id.iv_input_cycles);
        emojiButton = (ImageView) rootView.findViewById(R.id.iv_input_emoji);
        sendButton = (ImageView) rootView.findViewById(R.id.iv_input_send);
        inputEdit = (EditText) rootView.findViewById(R.id.editTextMessage);
        audioTipView = (TextView) rootView.findViewById(R.id.tv_audio);
        emojiPanel = (EmojiChatPanelView) rootView.findViewById(R.id.emoticon_picker_view);
        extraLayout = (LinearLayout) rootView.findViewById(R.id.layout_input_extra);
        panelRoot = rootView.findViewById(R.id.kpl_panel_root);
        // Target height in pixels for the extra row's expand and collapse animations.
        extraPanelHeight = rootView.getResources().getDimensionPixelOffset(R.dimen.dp_44);
    }

    public final void setupEditText() {
        inputEdit.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        inputEdit.setSingleLine(false);
        inputEdit.setMaxLines(4);
        // On touch down the keyboard is shown after a delay. Returning false lets the EditText
        // still handle the touch for focus and cursor placement.
        inputEdit.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                showInputKeyboard(true);
            }
            return false;
        });
        inputEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Either the IME send action or an Enter key-down sends the text, and the event is
            // consumed so no newline is inserted.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                sendText();
                return true;
            }
            return false;
        });

        inputEdit.addTextChangedListener(new InputTextWatcher(this));
    }

    public final void bindClickListeners() {

        // clickListener is a field initializer, so it is already set when the constructor body
        // calls initView, even though it is declared further down.
        emojiButton.setOnClickListener(this.clickListener);

        audioButton.setOnClickListener(this.clickListener);

        callAudioButton.setOnClickListener(this.clickListener);

        callVideoButton.setOnClickListener(this.clickListener);

        takeButton.setOnClickListener(this.clickListener);

        photoButton.setOnClickListener(this.clickListener);

        systemPhotoButton.setOnClickListener(this.clickListener);

        tvButton.setOnClickListener(this.clickListener);

        diceButton.setOnClickListener(this.clickListener);

        cyclesButton.setOnClickListener(this.clickListener);

        sendButton.setOnClickListener(this.clickListener);

        emojiPanel.setListener(new EmojiPanelCallback(this));

        // Copies each animated int into the extra row's layout height, which makes the row grow or
        // shrink as the animator runs.
        heightAnimListener = animation -> {
            ViewGroup.LayoutParams params = extraLayout.getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            extraLayout.setLayoutParams(params);
        };
    }

    /**
     * Tip text depends on session type: one tip for P2P, another for Team, and a generic tip for
     * any other type.
     */
    public String getSessionDisabledTip() {
        if (container.sessionType == SessionTypeEnum.P2P) {
            return "非好友不能使用此功能";
        } else if (container.sessionType == SessionTypeEnum.Team) {
            return "游客不能使用此功能";
        }
        return "暂时无法使用此功能";
    }

    public int getSelectionStart() {
        return inputEdit.getSelectionStart();
    }

    public void setTextWatcher(TextWatcher watcher) {
        this.textWatcher = watcher;
    }

    public void setKeepFocus(boolean focus) {
        keepFocus = focus;
    }

    /**
     * Results that are not RESULT_OK are dropped before any routing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        //相册
        if (requestCode == 300) {
            List<Photo> photos = PhotoIntents.getPhotosFromIntent(data);
            if (null != photos && photos.size() > 0) {
                // Only the first picked photo is used, and its title serves as the local path for
                // the upload.
                String path = photos.get(0).getTitle();
                String key = CdnUrl.buildUploadName() + ".png";
                CustomEmojiCache.getInstance()
                        .uploadEmoji(path, key)
                        .subscribe(new ImageUploadCallback(MessageInputLayout.this));
            }
            return;
        }

        // Shifting left by 16 and then arithmetically right by 24 takes bits 8 to 15 of the
        // request code. For example, 0x0203 gives 2, so action index 1 receives 0x03. A code with
        // bit 15 set, such as 0x8001, comes out negative (-128) and is rejected by the range
        // check.
        int actionIndex = requestCode << 16;
        actionIndex = actionIndex >> 24;
        // Zero in those bits means the request came from no action, so the result is ignored.
        if (actionIndex == 0) {
            return;
        }
        int index = actionIndex - 1;
        if (index < 0 || index >= actions.size()) {
            AbsNimLog.d("MsgSendLayout", "request code out of actions' range");

            return;
        }
        BaseAction action = actions.get(index);
        if (action != null) {
            // Only the low byte of the request code is passed on, so the action sees the code it
            // chose itself.
            action.onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    public void onInputPause() {

    }

    public void onInputResume() {

    }

    public void onInputDestroy() {

    }

    public final void clearPendingCallbacks() {

    }

    /**
     * 控件点击事件
     */
    public View.OnClickListener clickListener = new InputBarClickListener(this);

    public boolean isAudioMode() {
        return audioMode;
    }

    /**
     * Keeps the audio button's activated state in step with the flag.
     */
    public void setAudioMode(boolean audioMode) {
        this.audioMode = audioMode;
        if (audioButton != null) {
            audioButton.setActivated(audioMode);
        }
    }

    /**
     * Opening audio hides the text field and shows the audio tip, and closes the panel and
     * keyboard. Closing restores the text field and opens the keyboard on it. The emoji button's
     * activated state follows the audio state.
     */
    public void setAudioSelected(boolean opened) {
        audioButton.setSelected(opened);
        if (opened) {
            audioTipView.setVisibility(View.VISIBLE);
            emojiButton.setActivated(true);
            KeyboardHelper.hidePanelAndKeyboard(panelRoot);
            inputEdit.setVisibility(View.GONE);

        } else {
            inputEdit.setVisibility(View.VISIBLE);
            audioTipView.setVisibility(View.GONE);
            KeyboardHelper2.showKeyboard(inputEdit);
            emojiButton.setActivated(false);
        }
    }

    /**
     * The visibility check stops a second expand animation from starting while the row is already
     * shown. The row grows from 0 to extraPanelHeight, and the proxy is then asked to close the
     * panel and keyboard.
     */
    public void expandExtraLayout() {
        if (extraLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        extraLayout.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, extraPanelHeight);
        animator.addUpdateListener(heightAnimListener);
        animator.addListener(new AnimatorEndListener(this));
        animator.start();
        container.proxy.hidePanelAndKeyboard();
    }

    /**
     * Collapsing animates from extraPanelHeight back to 0, then restores the audio button from
     * audioMode and the emoji button from the audio button's selected state.
     */
    public void collapseExtraLayout() {
        if (extraLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(extraPanelHeight, 0);
        animator.addUpdateListener(heightAnimListener);
        animator.addListener(new ExtraLayoutHideListener(this));
        animator.start();
        audioButton.setActivated(audioMode);
        emojiButton.setActivated(audioButton.isSelected());
    }

    /**
     * The emoji panel's visibility is read before the hide task is scheduled, so the return value
     * is the state from before this call.
     */
    public boolean wasEmojiPanelShown(final boolean inputMethodShown) {
        boolean emojiPanelShown = emojiPanel != null && emojiPanel.getVisibility() == View.VISIBLE;
        showEmojiPanelDelayed(inputMethodShown);
        return emojiPanelShown;
    }

    /**
     * The posted task hides the keyboard and the emoji panel. It runs with no delay when the
     * argument is true, and otherwise after the system double-tap timeout.
     */
    public final void showEmojiPanelDelayed(final boolean immediately) {
        if (showPanelTask == null) {
            showPanelTask = () -> {
                hideKeyboard();
                clearPendingCallbacks();
                hideEmojiPanelNow();
            };
        }
        long delay = immediately ? 0 : ViewConfiguration.getDoubleTapTimeout();
        handler.postDelayed(showPanelTask, delay);
    }

    public final void hideEmojiPanelNow() {
        emojiButton.setSelected(false);
        // A pending hideEmojiTask is removed, so it cannot act after the panel has already been
        // hidden here.
        handler.removeCallbacks(hideEmojiTask);
        if (emojiPanel != null) {
            emojiPanel.setVisibility(View.GONE);
        }
    }

    public final void hideKeyboard() {
        inputFocused = false;
        // The pending delayed show is removed before the IME is told to hide, so the keyboard does
        // not reappear 200 ms later.
        handler.removeCallbacks(showKeyboardTask);
        InputMethodManager imm = (InputMethodManager) container.activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        inputEdit.clearFocus();
    }

    public void releaseEmojiPanel() {
        emojiPanel.release();
    }

    public void setEmojiPanelShown(boolean shown) {
        emojiPanel.setCustomEnabled(shown);
    }

    /**
     * Hides the emoji panel and makes the text field visible first. With delay the keyboard opens
     * after 200 ms; without it, hideKeyboard is called.
     */
    public final void showInputKeyboard(boolean delay) {
        hideEmojiPanelNow();
        clearPendingCallbacks();
        inputEdit.setVisibility(View.VISIBLE);
        if (delay) {
            handler.postDelayed(showKeyboardTask, 200L);
        } else {
            hideKeyboard();
        }
    }

    /**
     * Only clears the text when asked. initView passes false, and a successful send passes true.
     */
    public final void resetInputText(final boolean clear) {
        if (clear) {
            inputEdit.setText("");
        }
        handleFocusLost(inputEdit);
    }

    public final void handleFocusLost(EditText keyboard) {
        if (keepFocus) {
        }
    }

    // 请求焦点并弹出软键盘
    public final void showKeyboard(EditText editText) {
        editText.requestFocus();
        if (!inputFocused) {
            editText.setSelection(editText.getText().length());
            inputFocused = true;
        }
        InputMethodManager imm = (InputMethodManager) container.activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
        container.proxy.onInputPanelExpand();
    }

    public IMMessage createTextMessage(String content) {
        // Addressed to the container's account and session type.
        return MessageBuilder.createTextMessage(container.account, container.sessionType, content);
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        // When the text field is visible and the emoji panel is not, only a delayed keyboard show
        // is queued. Otherwise showInputKeyboard also hides the panel and reveals the field.
        // Either way the content is inserted at start.
        if (inputEdit.getVisibility() == View.VISIBLE && (emojiPanel == null || emojiPanel.getVisibility() != View.VISIBLE)) {
            handler.postDelayed(showKeyboardTask, 200L);
        } else {
            showInputKeyboard(true);
        }
        inputEdit.getEditableText().insert(start, content);
    }

    @Override
    public void onTextDelete(int start, int length) {
        if (inputEdit.getVisibility() != View.VISIBLE) {
            showInputKeyboard(true);
        } else {
            handler.postDelayed(showKeyboardTask, 200L);
        }
        // The removed range ends before pos. With start 5 and length 3, pos is 7, so characters 5
        // and 6 are replaced by an empty string.
        int pos = start + length - 1;
        inputEdit.getEditableText().replace(start, pos, "");
    }

    /**
     * ***************************************** 发送消息 **********************************************
     */

    // 发送文本消息
    public final void sendText() {
        final String text = inputEdit.getText().toString();

        // Empty input only shows an error toast, and nothing is sent.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showError("请输入内容");
            return;
        }

        IMMessage message = createTextMessage(text);
        boolean isSuccess = container.proxy.sendMessage(message);
        // The text stays in the field when the proxy reports failure, so the user can retry.
        if (isSuccess) {
            resetInputText(true);
        }
    }
}
