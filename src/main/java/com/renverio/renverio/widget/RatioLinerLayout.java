/*
 * Keeps a fixed width-to-height ratio by deriving the height from the width the parent offers.
 * When both ratio attributes are nonzero, the height is forced to that exact size before the usual
 * linear layout measuring runs; otherwise measuring is unchanged.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renverio.renverio.R;

public class RatioLinerLayout extends LinearLayout
{

    // 宽
    public int ratioWidth;
    // 高
    public int ratioHeight;

    public RatioLinerLayout(Context context)
    {
        this(context, null);
    }

    public RatioLinerLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RatioLinerLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RatioLinerLayout); //使用自己自定义的View的样式
        // The width ratio is at attribute index 1 and the height ratio at index 0; 0 means unset.
        ratioWidth = a.getInt(1, 0);
        ratioHeight = a.getInt(0, 0);
        a.recycle();  //回收TypeArray资源
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        //widthMeasureSpec： 父视图告诉自己的宽度尺寸，一般用MeasureSpec.getSize(widthMeasureSpec)方法获取
        //heightMeasureSpec： 父视图告诉自己的高度尺寸，一般用MeasureSpec.getSize(heightMeasureSpec)方法获取
        if (ratioWidth != 0 && ratioHeight != 0)
        {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: ratio 4:3 with width 300 gives 300 * 3 / 4 = 225; the result is truncated
            // to whole pixels and set as an exact height.
            int height = (int) (width * ratioHeight / (ratioWidth * 1f));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec); // 经过处理在传递到super中，最终还是会走同样的逻辑，但这时候已经是处理后的值了
    }
}
