/*
 * Binds the recommend-emoji screen's views onto an EmojiRecommendActivity and attaches click
 * listeners to the batch button and the back icon. The constructor fills the activity's fields by
 * id from source, and for the two clickable views keeps its own reference so unbind can later
 * detach their listeners. unbind clears the target first, so a second call throws
 * IllegalStateException, then nulls the five fields and removes both listeners.
 */
package com.renverio.renverio.module.chat.ui;

import butterknife.internal.Utils;

import app.chat.avchat.callback.EmojiRecommendBatchClickListener;
import app.chat.avchat.callback.EmojiRecommendBackClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class EmojiRecommendActivity_ViewBinding implements Unbinder {
    public EmojiRecommendActivity target;

    public View viewTvBatch;

    public View viewIvBack;

    public EmojiRecommendActivity_ViewBinding(final EmojiRecommendActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The batch view is fetched once and used both as the activity's TextView and as the click
        // source.
        view = Utils.findRequiredView(source, R.id.tv_batch, "field 'mTextViewBatch' and method 'onClick'");
        target.mTextViewBatch = Utils.castView(view, R.id.tv_batch, "field 'mTextViewBatch'", TextView.class);
        viewTvBatch = view;
        view.setOnClickListener(new EmojiRecommendBatchClickListener(this, target));
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mEditTextSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEditTextSearch'", EditText.class);
        // The back icon is bound only for its click; no activity field receives it, so viewIvBack
        // is the only handle unbind has on it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new EmojiRecommendBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        EmojiRecommendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTextViewBatch = null;
        target.mEmptyView = null;
        target.mRefreshLayout = null;
        target.mEditTextSearch = null;

        viewTvBatch.setOnClickListener(null);
        viewTvBatch = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
