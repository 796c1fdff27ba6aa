/*
 * Draws a horizontal slider with two thumbs that pick a low and a high value, each kept as a
 * percentage from 0 to 100 of the usable track. The percentages are the stored state; onMeasure
 * and the two setters turn them into thumb centre X positions, and touch handling turns finger
 * positions back into percentages. A touch first classifies its position with getTouchArea, and
 * the result stays in touchState for the rest of the gesture, deciding which thumb later move
 * events drag. onDraw paints the track, the filled span between the thumbs, then both thumbs. Only
 * move events report the new range to the listener.
 */
package com.renverio.renverio.widget;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renverio.cpdd.R;

import java.math.BigDecimal;

/**
 * 范围seek bar
 */
public class RangeSeekBar extends View {

    public RangeSeekBar(Context context) {
        this(context, null);
    }
    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray tArray = context.obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.RangeSeekBar);
        // Attribute index 0 of the styleable holds the bar thickness; the default is 8dp converted
        // to pixels.
        trackHeight = (int) tArray.getDimension(0, DisplayUtils.dpToPx(context, 8.0F));
        tArray.recycle();

        Resources resources=getResources();
        trackDrawable=resources.getDrawable(R.drawable.shape_age_seek_normal);
        progressDrawable=resources.getDrawable(R.drawable.shape_age_seek_progress);
        thumbLowDrawable = resources.getDrawable(R.mipmap.ic_range_thumb);
        thumbHighDrawable = resources.getDrawable(R.mipmap.ic_range_thumb);

        thumbLowDrawable.setState(EMPTY_STATE_SET);
        thumbHighDrawable.setState(EMPTY_STATE_SET);

        // Both thumbs use the same image, so the low thumb's intrinsic size serves for both in hit
        // tests, layout and drawing.
        thumbWidth = thumbLowDrawable.getIntrinsicWidth();
        thumbHeight = thumbLowDrawable.getIntrinsicHeight();
    }

    /**
     * Applied to a thumb while it is being touched, so a state-list drawable can show its pressed
     * look; EMPTY_STATE_SET puts it back.
     */
    public static final int [] PRESSED_WINDOW_FOCUSED_STATE=new int[]{
            android.R.attr.state_pressed,
            android.R.attr.state_window_focused
    };

    public static final int [] EMPTY_STATE_SET=new int[0];

    //track的高度
    public int trackHeight;

    //滑槽的宽度（高度不规定）
    public int trackWidth=0;

    //滑动块的宽度 和高度
    public int thumbWidth;
    public int thumbHeight;

    //滑槽距离顶端的高度
    public int trackTop=0;

    //控件的宽度
    public int viewWidth;

    //滑动块的X坐标
    public double lowThumbX=0.0;
    /**
     * Thumb X values are centre positions in view pixels, from thumbWidth/2 at 0% to thumbWidth/2
     * + trackWidth at 100%.
     */
    public double highThumbX=0.0;

    //两个滑动块、进度和滑槽的图片
    public Drawable thumbLowDrawable;
    public Drawable thumbHighDrawable;
    public Drawable progressDrawable;
    public Drawable trackDrawable;

    /**
     * Area code from getTouchArea, set on ACTION_DOWN and read on each ACTION_MOVE: 1 low thumb, 2
     * high thumb, 3 and 4 the free space nearer the low or high thumb, 0 elsewhere in the thumb
     * band, 5 outside it.
     */
    public int touchState =0;

    public RangeSeekBar.OnRangeChangeListener seekBarChangeListener;

    /**
     * Percentages of trackWidth, rounded to two decimals whenever they come from a touch.
     */
    public double progressLow = 0.0;
    public double progressHigh = 100.0;

    /** 四舍五入保留两位小数 */
    public static double round2(double v) {
        // new BigDecimal(double) keeps the exact binary value, so halves that are not exact in
        // binary may round down; for example 1.005 becomes 1.0.
        return new BigDecimal(v).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 判断位置
     */

    public int getTouchArea(MotionEvent event){
        //低位滑块所在的区域

        if(event.getY()>=trackTop && event.getY()<=thumbHeight+trackTop
                && event.getX()>= lowThumbX -thumbWidth/2
                &&event.getX()<= lowThumbX +thumbWidth/2 ){
            // The low thumb is tested first, so when the two thumbs overlap a touch on them picks
            // the low one.
            return 1;
        }

        //高位滑块所在的区域
        if(event.getY()>=trackTop && event.getY()<=thumbHeight+trackTop
                && event.getX()>= highThumbX -thumbWidth/2
                &&event.getX()<= highThumbX +thumbWidth/2 ){
            return 2;
        }

        //低位滑块一侧的区域
        if(event.getY()>=trackTop && event.getY()<=thumbHeight +trackTop
                && event.getX()>=0 &&event.getX()< lowThumbX -thumbWidth/2
                ||event.getY()>=trackTop && event.getY()<=thumbHeight+trackTop
                && event.getX()> lowThumbX +thumbWidth/2
                &&event.getX()<= (highThumbX + lowThumbX)/2){
            // Example with thumbWidth 40, lowThumbX 85, highThumbX 215: x 120 lies past the low
            // thumb's right edge at 105 and before the midpoint 150, so it gives 3; x 160 gives 4.
            return 3;
        }

        //高位滑块一侧的区域
        if(event.getY()>=trackTop && event.getY()<=thumbHeight +trackTop
                && event.getX()>(highThumbX + lowThumbX)/2 && event.getX()<highThumbX-thumbWidth/2
                ||event.getY()>=trackTop && event.getY()<=thumbHeight+ trackTop
                && event.getX()> highThumbX +thumbWidth/2
                &&event.getX()<=viewWidth){
            return 4;
        }

        //滑槽
        if(event.getX()>=0 &&event.getX()<=viewWidth
                && event.getY()>=trackTop &&event.getY()<=thumbHeight+ trackTop){
            return 0;
        }
        // Any touch above or below the thumb band, or left of 0 or right of viewWidth, lands here.
        return 5;
    }

    /**
     *
     * 用来计算控件的宽度
     */

    public final int getMeasuredSize(int measureSpec){
        // Only the size is taken and the mode is ignored, so with wrap_content the view takes all
        // the width the parent offers.
        return MeasureSpec.getSize(measureSpec);
    }

    /**
     * 重绘
     */
    public final void refresh(){
        invalidate();
    }

    /**
     * 画滑动条
     */

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the track band of trackHeight on the thumbs' vertical middle.
        int top=trackTop+thumbHeight/2-trackHeight/2;
        int bottom=top+trackHeight;
        // The track is inset by half a thumb on each side, so its ends line up with the thumb
        // centres at 0% and 100%.
        trackDrawable.setBounds(thumbWidth/2,top,viewWidth-thumbWidth/2,bottom);
        trackDrawable.draw(canvas);
        // The filled part spans exactly from one thumb centre to the other.
        progressDrawable.setBounds((int)lowThumbX,top,(int)highThumbX,bottom);
        progressDrawable.draw(canvas);
        // Thumbs are drawn last so they sit on top of the track and the fill.
        thumbLowDrawable.setBounds((int)(lowThumbX-thumbWidth/2),trackTop,(int)(lowThumbX+thumbWidth/2),trackTop+thumbHeight);
        thumbLowDrawable.draw(canvas);
        thumbHighDrawable.setBounds((int)(highThumbX-thumbWidth/2),trackTop,(int)(highThumbX+thumbWidth/2),trackTop+thumbHeight);
        thumbHighDrawable.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Thumb positions are rebuilt from the stored percentages on every measure, since a new
        // width changes their pixel value.
        viewWidth = getMeasuredSize(widthMeasureSpec);
        highThumbX=viewWidth-thumbWidth/2f;
        lowThumbX =thumbWidth/2f;
        trackWidth=viewWidth-thumbWidth;
        // Example: viewWidth 300 and thumbWidth 40 give trackWidth 260; progressLow 25 gives
        // lowThumbX 65 + 20 = 85.
        lowThumbX = round2(progressLow / 100D * trackWidth) + thumbWidth/2f;
        highThumbX = round2(progressHigh / 100D * trackWidth) + thumbWidth/2f;
        // The height request is ignored; the view is always the thumb height below trackTop plus 2
        // pixels.
        setMeasuredDimension(viewWidth,trackTop+thumbHeight+2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //判断手势按下
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            // Tapping free space moves the nearer thumb to the finger at once; progress changes
            // here but the listener is not called until a move.
            touchState =getTouchArea(event);
            //滑块1
            if( touchState ==1){
                thumbLowDrawable.setState(PRESSED_WINDOW_FOCUSED_STATE);
            }else if(touchState ==2){
                //滑块2
                thumbHighDrawable.setState(PRESSED_WINDOW_FOCUSED_STATE);
            }else if(touchState ==3) {
                //滑块1的一侧，移动到某个位置
                thumbLowDrawable.setState(PRESSED_WINDOW_FOCUSED_STATE);
                // Positions are clamped to the track's thumb-centre range before being turned back
                // into a percentage.
                if (event.getX() < 0 || event.getX() <= thumbWidth/2) {
                    lowThumbX = thumbWidth/2;
                } else if (event.getX() > viewWidth -thumbWidth/2) {
                    lowThumbX = thumbWidth/2+trackWidth;
                } else {
                    lowThumbX = round2(event.getX());
                }
                // Inverse of the mapping in onMeasure: with thumbWidth 40 and trackWidth 260,
                // lowThumbX 85 gives (85 - 20) * 100 / 260 = 25.0.
                progressLow = round2((lowThumbX - thumbWidth/2f) * 100.0 / trackWidth);
            }else if(touchState ==4){
                //滑块2的一侧
                if(event.getX()>=viewWidth-thumbWidth/2){
                    highThumbX=trackWidth+thumbWidth/2;
                }else{
                    highThumbX = round2(event.getX());
                }
                progressHigh = round2((highThumbX - thumbWidth/2f) * 100.0 / trackWidth);
            }
            refresh();
        }else if(event.getAction()== MotionEvent.ACTION_MOVE){
            // Dragging the low thumb past the high one pushes the high thumb along with it;
            // dragging the high thumb below the low one pushes the low thumb down. This keeps
            // lowThumbX at or below highThumbX.
            if( touchState ==1){
                //滑块1
                if (event.getX()<0 ||event.getX()<=thumbWidth/2) {
                    lowThumbX=thumbWidth/2f;
                } else if(event.getX()>=viewWidth-thumbWidth/2){
                    lowThumbX=thumbWidth/2f+trackWidth;
                    highThumbX=lowThumbX;
                }
                else {
                    lowThumbX=round2(event.getX());
                    if(highThumbX-lowThumbX<=0){
                        if(lowThumbX<=trackWidth+thumbWidth/2f){
                            highThumbX=lowThumbX;
                        }else{
                            highThumbX=trackWidth+thumbWidth/2f;
                        }
                    }
                }
            }else if(touchState ==2){
                //滑块2
                if (event.getX()<thumbWidth/2){
                    highThumbX=thumbWidth/2f;
                    lowThumbX=thumbWidth/2f;
                }else if (event.getX()>viewWidth-thumbWidth/2){
                    highThumbX=thumbWidth/2f+trackWidth;
                }
                else{
                    highThumbX=round2(event.getX());
                    if(highThumbX-lowThumbX<=0){
                        if(highThumbX>=thumbWidth/2f){
                            lowThumbX=highThumbX;
                        }else{
                            lowThumbX=thumbWidth/2f;
                        }
                    }

                }
            }

            // Runs for every move whatever touchState is, so in areas 0 and 3 to 5 the thumbs stay
            // put but the listener still gets the unchanged range.
            double roundProgressLow = round2((lowThumbX - thumbWidth/2f) * 100.0 / trackWidth);
            double roundProgressHigh = round2((highThumbX - thumbWidth/2f) * 100.0 / trackWidth);
            progressLow = roundProgressLow;
            progressHigh = roundProgressHigh;
            if (null != seekBarChangeListener) {
                seekBarChangeListener.onRangeChanged(this, roundProgressLow, roundProgressHigh);
            }
            refresh();
        }else if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
            //手势离开屏幕，所有原件回到默认状态
            thumbLowDrawable.setState(EMPTY_STATE_SET);
            thumbHighDrawable.setState(EMPTY_STATE_SET);
        }
        // Always consumes the event, so this view keeps getting the move and up events of every
        // gesture that starts on it.
        return true;
    }

    public void setOnSeekBarChangeListener(RangeSeekBar.OnRangeChangeListener seekBarChangeListener) {
        this.seekBarChangeListener = seekBarChangeListener;
    }

    public void setProgressHigh(double progressHigh) {
        this.progressHigh = progressHigh;
        // The value is stored as given, without clamping or ordering against the other thumb, and
        // the listener is not called; before the first measure trackWidth is 0, so the thumb sits
        // at thumbWidth/2 until onMeasure recomputes it.
        this.highThumbX = round2(this.progressHigh / 100D * trackWidth) + thumbWidth/2f;
        refresh();
    }

    public void setProgressLow(double progressLow) {
        this.progressLow = progressLow;
        this.lowThumbX  = round2(this.progressLow / 100D * trackWidth) + thumbWidth/2f;
        refresh();
    }

    /**
     * SeekBar 监听器
     */
    public interface OnRangeChangeListener {
        public void onRangeChanged(RangeSeekBar seekBar, double progressLow, double progressHigh);
    }
}
