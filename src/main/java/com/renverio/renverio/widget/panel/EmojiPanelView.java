/*
 * An emoji keyboard panel: an eight-column grid of the emojis EmojiManager supplies, plus a tool
 * row with send and delete actions that can be hidden. A tapped emoji goes first to the click
 * listener and then, if an EditText is attached, into that field. Delete sends a backspace key
 * event to the same field. The IPanelView methods expose a trigger view id read from a layout
 * attribute and report the panel as toggleable.
 */
package com.renverio.renverio.widget.panel;

import com.effective.android.panel.view.panel.IPanelView;
import app.callback.ActionCallback;
import app.callback.ValueCallback;
import com.vanniktech.emoji.emoji.Emoji;
import app.ui.widget.anim.emoji.EmojiManager;
import app.chat.panel.item.EmojiAdapter;
import app.chat.panel.item.EmojiSpanSizeLookup;
import app.ui.widget.anim.HeaderFooterAdapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

import java.util.List;

public class EmojiPanelView extends FrameLayout implements IPanelView {

    public int triggerViewId;
    public int mDp54;
    public boolean toolsVisibleByDefault;

    public EditText editText;

    public RecyclerView mSystemView;
    public View mLayoutTools;
    public TextView mTvSend;

    public ValueCallback<Emoji> emojiClickListener;

    public ActionCallback sendClickListener;
    public ActionCallback backClickListener;

    public EmojiPanelView(Context context) {
        this(context, null);
    }

    public EmojiPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = getContext().obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.EmojiPanelView);
        // Reads index 1 and index 0 of the EmojiPanelView styleable. A missing trigger id gives
        // -1, which getBindingTriggerViewId then returns.
        toolsVisibleByDefault = a.getBoolean(1, true);
        triggerViewId = a.getResourceId(0, -1);
        // The TypedArray must be recycled once it has been read.
        a.recycle();

        LayoutInflater.from(getContext()).inflate(R.layout.view_panel_emoji, this, true);
        ButterKnife.bind(this);
        // The views are bound just above, because this call uses the tool row field.
        setToolsVisible(toolsVisibleByDefault);

        // 注册系统表情
        final List<Emoji> emojis = EmojiManager.getInstance().getEmojis();
        GridLayoutManager manager = new GridLayoutManager(getContext(), 8);
        // Per-item span sizes come from EmojiSpanSizeLookup over the same emoji list that the
        // adapter shows.
        manager.setSpanSizeLookup(new EmojiSpanSizeLookup(this, emojis));
        mSystemView.setLayoutManager(manager);
        mSystemView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        EmojiAdapter adapter = new EmojiAdapter(getContext(), emojis, (view, item) -> {
            if (emojiClickListener != null) {
                emojiClickListener.accept(item);
            }

            // Without an EditText, only the listener learns of the tap.
            if (editText == null) {
                return;
            }
            EmojiManager.insertEmoji(editText, item);
        });
        // Wrapping the adapter lets the grid carry a footer view after the emojis.
        HeaderFooterAdapter headerFooterAdapter = new HeaderFooterAdapter(adapter);
        mSystemView.setAdapter(headerFooterAdapter);

        View footerView = new View(getContext());
        // The footer is a blank strip mDp54 pixels tall at the end of the scroll range.
        footerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, mDp54));
        headerFooterAdapter.addFooterView(footerView);
        mSystemView.setAdapter(headerFooterAdapter);
    }

    @Override
    public boolean isShowing() {
        // isShown also requires every ancestor to be visible, not just this view.
        return isShown();
    }

    @Override
    public boolean isTriggerViewCanToggle() {
        return true;
    }

    @Override
    public int getBindingTriggerViewId() {
        return triggerViewId;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                if (sendClickListener != null) {
                    sendClickListener.run();
                }
                break;
            case R.id.tv_delete:
                // The back listener runs before the delete key is sent.
                if (backClickListener != null) {
                    backClickListener.run();
                }
                if (editText != null) {
                    // A key-down DEL event is dispatched like a backspace press, so the EditText
                    // performs the deletion itself.
                    KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    editText.dispatchKeyEvent(event);
                }
                break;
        }
    }

    /**
     * public method
     */


    public void setOnEmojiClickListener(ValueCallback<Emoji> listener) {
        this.emojiClickListener = listener;
    }

    public void setOnSendClick(ActionCallback callback) {
        sendClickListener = callback;
    }

    public EmojiPanelView setSendText(String text) {
        mTvSend.setText(text);
        return this;
    }

    public void setOnBackClick(ActionCallback callback) {
        backClickListener = callback;
    }

    public void setToolsVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so the hidden row takes up no space.
        if (visible) {
            mLayoutTools.setVisibility(View.VISIBLE);
        } else {
            mLayoutTools.setVisibility(View.GONE);
        }
    }
}
