/*
 * Popup window that shows a room notice, which only the owner can edit and submit. setNotice
 * stores the text and the owner flag and refreshes the views at once, so the edit text and submit
 * icon must already be bound by then. Submitting passes the current text to the callback, hides
 * the keyboard and dismisses the popup.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.ValueCallback;

import lib.app.core.util.keyboard.panel.KeyboardHelper2;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BasePopupWindow;

public class RoomNoticeDialog extends BasePopupWindow {
    public EditText mEtNotice;
    public ImageView mIvSubmit;

    public ValueCallback<String> textCallback;
    public String notice;
    public boolean isOwner;

    public RoomNoticeDialog(Context context) {
        super(context);
        initPopup();
        // The popup has a fixed width and height taken from dimension resources, converted to
        // pixels.
        setWidth(context.getResources().getDimensionPixelOffset(R.dimen.dp_220));
        setHeight(context.getResources().getDimensionPixelOffset(R.dimen.dp_174));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_notice;
    }

    @Override
    public void initViews() {

    }

    public void setNotice(String notice, boolean isOwner) {
        this.notice = notice;
        this.isOwner = isOwner;

        refreshView();
    }

    /**
     * Returns this so the callback can be set in a chain right after construction.
     */
    public RoomNoticeDialog setTextCallback(ValueCallback<String> textCallback) {
        this.textCallback = textCallback;
        return this;
    }

    public final void refreshView() {
        // INVISIBLE rather than GONE keeps the icon's space in the layout for non-owners.
        mIvSubmit.setVisibility(isOwner ? View.VISIBLE : View.INVISIBLE);

        // Non-owners can't give the field focus by touch, so they can read the text but not type.
        mEtNotice.setFocusableInTouchMode(isOwner);

        mEtNotice.setHint(isOwner ? "本频道暂无公告，快去添加吧" : "本频道暂无公告，快去提醒房主添加吧");
        mEtNotice.setText(notice);
        // Moves the cursor past the last character; with a null notice the field is empty and the
        // cursor sits at 0.
        mEtNotice.setSelection(mEtNotice.length());
    }

    public void onViewClicked() {
        if (textCallback != null) {
            String content = mEtNotice.getText().toString();
            textCallback.accept(content);
        }

        // The keyboard is hidden whether or not a callback is set, before the popup closes.
        KeyboardHelper2.hideSoftInput(mEtNotice);
        dismiss();
    }
}
