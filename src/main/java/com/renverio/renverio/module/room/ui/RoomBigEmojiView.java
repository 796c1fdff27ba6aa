/*
 * Shows one large emoji image with its title in a square frame, and forwards click and long-click
 * listeners to its inflated content. The constructor inflates the layout into contentView, adds it
 * as the only child and then binds the image and name views, so setEmoji works only after
 * construction.
 */
package com.renverio.renverio.module.room.ui;

import app.image.request.ImageLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BigEmojiBean;

public class RoomBigEmojiView extends FrameLayout {

    public ImageView mIvEmoji;
    public TextView mTvName;

    public View contentView;

    public RoomBigEmojiView(Context context) {
        this(context, null);
    }

    public RoomBigEmojiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomBigEmojiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Inflating with attachToRoot false and then calling addView keeps a direct reference to
        // the content root, which later receives the listeners.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_room_big_emoji, this, false);
        addView(contentView);
        ButterKnife.bind(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is measured under the same constraint as width, so with an exact width the view
        // comes out square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void setEmoji(BigEmojiBean emoji) {
        ImageLoader.with(getContext())
                .asBitmap()
                .load(emoji.getResId())
                .into(mIvEmoji);
        mTvName.setText(emoji.getTitle());
    }

    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        // Listeners go to the content child rather than to this frame, so touches on the inflated
        // layout trigger them.
        contentView.setOnClickListener(clickListener);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener longClickListener) {
        contentView.setOnLongClickListener(longClickListener);
    }
}
