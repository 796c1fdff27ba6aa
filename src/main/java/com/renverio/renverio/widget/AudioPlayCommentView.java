/*
 * Audio clip view in comment style that inflates a child layout holding a play icon and a length
 * label, and paints a playback progress fill before its children are drawn. setProgress stores a
 * fraction and invalidates the view. onDraw then clips a separate background drawable to the
 * played width, using the size cached in onSizeChanged. startPlaying and stopPlaying flip the play
 * icon's selected state, and stopping also resets progress to zero.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;

public class AudioPlayCommentView extends YTFrameLayout {

    public View commentView;
    /**
     * Played fraction of the clip. onDraw treats it as running from 0 to 1 and paints nothing at
     * exactly 0 or exactly 1.
     */
    public float progress;
    public boolean playing = false;
    public TextView mTvViewAudioLength;
    public ImageView mIvPlay;
    public String text = "";

    public RectF clipRect;
    public Drawable background;
    /**
     * Cached from the measured size in onSizeChanged. They stay 0 until the first layout, so no
     * fill is visible before then.
     */
    public int viewWidth, viewHeight;

    public AudioPlayCommentView(Context context) {
        this(context, null);
    }

    public AudioPlayCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioPlayCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // FrameLayout skips onDraw by default, so without this call the progress fill would never
        // be painted.
        setWillNotDraw(false);
        clipRect = new RectF();
        background = getResources().getDrawable(R.drawable.shape_audio_play_bg_comment);
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        commentView = layoutInflater.inflate(R.layout.view_audio_play_comment, this, false);
        addView(commentView);
        ButterKnife.bind(this, commentView);
    }

    public void stopPlaying() {
        if (playing) {
            playing = false;
            mIvPlay.setSelected(false);
            setProgress(0f);
        }
    }

    public void startPlaying() {
        if (!playing) {
            playing = true;
            mIvPlay.setSelected(true);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress == 0f || progress == 1f) {
            return;
        }
        // Draw the progress background clipped to the played part
        float progressWidth = viewWidth * progress;
        canvas.save();
        // The fill reuses the bounds of the child's own background so the two shapes line up. This
        // needs the inflated layout to give that child a background.
        Rect rect = commentView.getBackground()
                                .getBounds();
        background.setBounds(rect);
        clipRect.left = 0;
        clipRect.right = progressWidth;
        clipRect.top = 0;
        clipRect.bottom = viewHeight;
        canvas.clipRect(clipRect);
        background.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public void setAudioLength(int audioLength) {
        // Appends a double prime to the number, so 12 is shown as 12″.
        mTvViewAudioLength.setText(String.format("%d\u2033", audioLength));
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
