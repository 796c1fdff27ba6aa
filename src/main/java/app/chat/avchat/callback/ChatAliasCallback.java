package app.chat.avchat.callback;

import android.text.TextUtils;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;

public class ChatAliasCallback extends RequestCallbackWrapper<Void> {
    public final ChatMessageActivity activity;
    public final String alias;

    public ChatAliasCallback(ChatMessageActivity activity, String alias) {
        this.activity = activity;
        this.alias = alias;
    }

    /**
     * Runs on success and failure alike; the success toast depends on the result code.
     */
    @Override
    public void onResult(int code, Void result, Throwable exception) {
        try {
            // The success toast appears only for a successful request with a non-empty alias.
            if (code == ResponseCode.RES_SUCCESS && !TextUtils.isEmpty(alias)) {
                activity.showToastRes(R.string.chat_alias_success);
            }
            activity.refreshDisplayName();
            if (activity.mEtInput != null) {
                activity.mEtInput.requestFocus();
            }
            activity.hideKeyboard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
