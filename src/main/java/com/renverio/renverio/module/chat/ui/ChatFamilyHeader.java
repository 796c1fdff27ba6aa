/*
 * Builds a horizontal strip of families with a "my family" count label and a "more" entry, and
 * passes item clicks and "more" clicks to callbacks that the owner sets. The three-argument
 * constructor inflates the layout into this frame and has ButterKnife fill the view fields. Only
 * then does it set up the list, because that setup reads mRvItems. Both callbacks are read at
 * click time, so they may be set before or after construction. setData and setMyFamilyCount need
 * the constructor to have finished.
 */
package com.renverio.renverio.module.chat.ui;

import app.callback.ActionCallback;
import app.callback.ResultCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.module.chat.adapter.RvChatFamilyHeaderAdapter;

import java.util.List;
import java.util.Locale;

/**
 * 消息--家族头部
 */
public class ChatFamilyHeader extends FrameLayout {

    public Context mContext;
    /**
     * Checked for null on each item click, so while it is unset, item taps do nothing.
     */
    public ResultCallback<FamilyBean> mItemClickListener;
    public ActionCallback mMoreListener;

    public RvChatFamilyHeaderAdapter mAdapter;

    public RecyclerView mRvItems;
    public TextView mTvMyFamily;

    public ChatFamilyHeader(Context context) {
        this(context, null);
    }

    public ChatFamilyHeader setItemClickListener(ResultCallback<FamilyBean> itemClickListener) {
        mItemClickListener = itemClickListener;
        return this;
    }

    public ChatFamilyHeader setMoreListener(ActionCallback moreListener) {
        mMoreListener = moreListener;
        return this;
    }

    public ChatFamilyHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatFamilyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Gives the header full width and wrapped height unless a parent replaces these params.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_chat_family_header, this);
        // Must follow inflate, because binding looks up the inflated children; initRecyclerView
        // then relies on mRvItems being set here.
        ButterKnife.bind(this);

        initRecyclerView();
    }

    public final void initRecyclerView() {
        mRvItems.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mAdapter = new RvChatFamilyHeaderAdapter(mContext);
        // Adapter clicks are forwarded as the item data only; the position is dropped.
        mAdapter.setOnItemClickListener((data, position) -> {
            if (mItemClickListener != null) {
                mItemClickListener.onResult(data);
            }
        });
        mRvItems.setAdapter(mAdapter);
    }

    public void onViewClicked() {
        if (mMoreListener != null) {
            mMoreListener.run();
        }
    }

    public void setData(List<FamilyBean> data) {
        // Replaces the list contents; mAdapter exists only after initRecyclerView ran in the
        // constructor.
        mAdapter.resetData(data);
    }

    public void setMyFamilyCount(int count) {
        // With the label string L and a count of 3 this shows L(3); Locale.CHINA fixes how the
        // number is formatted.
        mTvMyFamily.setText(String.format(Locale.CHINA, "%s(%d)", getContext().getString(R.string.chat_my_family), count));
    }
}
