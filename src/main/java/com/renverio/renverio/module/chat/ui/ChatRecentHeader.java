/*
 * A header strip for the recent chats list that shows one family's name and cover and offers join
 * and close actions. The three-argument constructor inflates the layout and binds the views.
 * setFamilyData fills the views, and onViewClicked forwards taps to whichever callbacks were set
 * through the chainable setters.
 */
package com.renverio.renverio.module.chat.ui;

import app.callback.ActionCallback;
import app.callback.ResultCallback;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class ChatRecentHeader extends FrameLayout {
    public ActionCallback closeListener;
    public Context context;
    public FamilyBean family;
    public ResultCallback<FamilyBean> joinListener;
    public int mDp6;
    public YTImageView mIvCover;
    public YTTextView mTvName;

    public ChatRecentHeader(Context context) {
        this(context, null);
    }

    public ChatRecentHeader setJoinListener(ResultCallback<FamilyBean> resultCallback) {
        this.joinListener = resultCallback;
        return this;
    }

    public ChatRecentHeader setCloseListener(ActionCallback actionCallback) {
        this.closeListener = actionCallback;
        return this;
    }

    /**
     * A tap on join is ignored until setFamilyData has stored a family. Either tap is dropped
     * silently when its callback is null.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_join) {
            FamilyBean familyBean = this.family;
            if (familyBean == null) {
                return;
            }
            ResultCallback<FamilyBean> resultCallback = this.joinListener;
            if (resultCallback != null) {
                resultCallback.onResult(familyBean);
            }
        } else if (id == R.id.iv_close) {
            ActionCallback actionCallback = this.closeListener;
            if (actionCallback != null) {
                actionCallback.run();
            }
        }
    }

    /**
     * This must run after construction, because mTvName and mIvCover are only set by
     * ButterKnife.bind. The cover URL comes from CdnUrl.getGroupUrl, and mDp6 is also filled in by
     * the binding.
     */
    public void setFamilyData(FamilyBean familyBean) {
        this.family = familyBean;
        this.mTvName.setText(familyBean.getName());
        ImageLoader.loadRoundedImage(this.context, CdnUrl.getGroupUrl(familyBean.getIcon()), this.mIvCover, this.mDp6);
    }

    public ChatRecentHeader(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ChatRecentHeader(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The header is full width and its height wraps the inflated content.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_chat_recent_header, this);
        // Binding has to follow inflation, because it looks up child views by id inside this
        // layout.
        ButterKnife.bind(this);
    }
}
