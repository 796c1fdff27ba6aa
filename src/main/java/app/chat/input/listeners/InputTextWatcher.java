/*
 * Watches the chat input text. It renders emoticons over just the range that changed and trims the
 * text back to the configured maximum length. Each callback is then forwarded to an optional
 * external watcher. onTextChanged records the changed range, and afterTextChanged uses it for the
 * same edit.
 */
package app.chat.input.listeners;

import com.netease.nim.uikit.business.session.emoji.MoonUtil;

import android.text.Editable;
import android.text.TextWatcher;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class InputTextWatcher implements TextWatcher {

    public final MessageInputLayout panel;
    /**
     * Start and count of the latest change, set in onTextChanged and read in afterTextChanged so
     * emoticon replacement scans only that range.
     */
    public int changeStart;
    public int changeCount;

    public InputTextWatcher(MessageInputLayout inputPanel) {
        this.panel = inputPanel;
    }

    @Override
    public void afterTextChanged(Editable s) {

        MessageInputLayout.handleFocusLostFor(panel, MessageInputLayout.getInputEdit(panel));

        MoonUtil.replaceEmoticons(MessageInputLayout.getContainer(panel).activity, s, changeStart, changeCount);
        // The cursor end is read after emoticon replacement, so trimming starts from where the
        // cursor sits after the text is rewritten.
        int end = MessageInputLayout.getInputEdit(panel).getSelectionEnd();
        // 暂时移除自身，避免截断输入时重复回调
        MessageInputLayout.getInputEdit(panel).removeTextChangedListener(this);

        // Characters before the cursor are deleted one at a time until StringUtil.counterChars
        // fits the limit or the cursor reaches 0. For example, with the cursor at 7 it deletes
        // index 6, then 5, and so on. If the cursor is already at 0, the loop stops even when the
        // text is still over the limit.
        while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength
                && end > 0) {
            s.delete(end - 1, end);
            end--;
        }

        // Puts the cursor back at the point where trimming stopped.
        MessageInputLayout.getInputEdit(panel).setSelection(end);
        // Re-adding the watcher is required; without it later edits would get no emoticon
        // handling, trimming or forwarding.
        MessageInputLayout.getInputEdit(panel).addTextChangedListener(this);
        // The external watcher is called after trimming, so it sees the final text.
        if (MessageInputLayout.getTextWatcher(panel) != null) {
            MessageInputLayout.getTextWatcher(panel).afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (MessageInputLayout.getTextWatcher(panel) != null) {
            MessageInputLayout.getTextWatcher(panel).beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The change is saved before forwarding, so afterTextChanged has the range even if the
        // external watcher is null.
        changeStart = start;
        changeCount = count;
        if (MessageInputLayout.getTextWatcher(panel) != null) {
            MessageInputLayout.getTextWatcher(panel).onTextChanged(s, start, before, count);
        }
    }
}
