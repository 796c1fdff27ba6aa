/*
 * Square image cell that shows one emoji, loading its drawable in the background with an
 * EmojiLoadTask and reporting taps to an EmojiClickListener. Loading starts on setEmoji, is
 * cancelled on detach, and restarts on the next attach if no drawable has arrived.
 */
package com.renverio.renverio.widget.emoji.widget;

import com.vanniktech.emoji.emoji.Emoji;
import app.ui.widget.anim.emoji.listener.EmojiClickListener;
import app.ui.widget.anim.emoji.EmojiLoadTask;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class EmojiImageView extends AppCompatImageView {

  public Emoji emoji;

  public EmojiLoadTask loadTask;

  public EmojiClickListener emojiClickListener;


  public EmojiImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (emoji != null && loadTask == null && getDrawable() == null) {
      loadTask = new EmojiLoadTask(this);
      loadTask.execute(emoji);
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (loadTask != null) {
      loadTask.cancel(true);
      loadTask = null;
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Height is forced to the measured width, so the cell is always square and sized by its column
    // width.
    final int size = getMeasuredWidth();
    setMeasuredDimension(size, size);
  }

  public void setEmoji(Emoji emoji) {
    // emoji must not be null. Setting the same emoji again returns without reloading, while a new
    // one clears the old image so it is not shown in the meantime.
    if (!emoji.equals(this.emoji)) {
      setImageDrawable(null);
    } else {
      return;
    }
    this.emoji = emoji;
    //先cancel之前的任务
    if (loadTask != null) {
      loadTask.cancel(true);
    }
    setOnClickListener(v ->{
      if(emojiClickListener != null){
        emojiClickListener.onEmojiClick(this, this.emoji);
      }
    });

    loadTask = new EmojiLoadTask(this);
    loadTask.execute(emoji);
  }

  public void setOnEmojiClickListener(EmojiClickListener emojiClickListener) {
    this.emojiClickListener = emojiClickListener;
  }
}
