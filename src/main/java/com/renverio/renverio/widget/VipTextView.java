/*
 * Shows a nickname in one of three modes: its normal colors, a solid VIP color, or a sweeping
 * gradient. applyVipText chooses the mode and updateShader adds or removes the gradient on the
 * paint. While gradient mode is on, the view is shown and its activity is on top, onDraw moves the
 * gradient one step per frame and schedules the next redraw. originalTextColors holds colors set
 * through setTextColor so the normal mode can restore them.
 */
package com.renverio.renverio.widget;

import app.common.manager.ActivityTracker;
import app.common.manager.UserDataManager;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renverio.cpdd.R;

public class VipTextView extends AppCompatTextView {

    //会员扫光颜色范围
    public int[] gradientColors = new int[]{0xffe76405, 0xffffce68, 0xffe76405};
    /**
     * true 开启会员扫光模式
     */
    public boolean vipGradient;
    /**
     * true 使用纯色显示会员
     */
    public boolean solidVip;
    public int vipTextColor;
    public ColorStateList originalTextColors;
    public int solidTextColor;
    public Matrix shaderMatrix = new Matrix();
    public LinearGradient shader;
    public float gradientWidth;
    public float shaderWidth;
    public float translateStep;
    public float translateX;

    public VipTextView(Context context) {
        this(context, null);
    }

    public VipTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // shaderWidth equals gradientWidth, so the band that sweeps across the text is
        // gradientWidth wide.
        solidTextColor = vipTextColor = getResources().getColor(R.color.vip_text_color);
        //移动步进
        translateStep = getResources().getDimension(R.dimen.dp_4);
        //渐变宽
        gradientWidth = getResources().getDimension(R.dimen.dp_20);
        //shader 宽预留移动距离
        shaderWidth = gradientWidth;
        updateShader();
        // Captured after super so that colors from XML attributes are kept.
        originalTextColors = getTextColors();
    }

    /**
     * Empty nickname, vip false or grade ≤ 0 keeps normal colors; grade 1–98 is solid; grade ≥ 99
     * is gradient when the VIP-nick setting is on, else solid (grade 120 with the setting off →
     * solid).
     */
    public void applyVipText(String nickname, int userGrade, boolean vip) {
        vipGradient = false;
        solidVip = false;
        if (!TextUtils.isEmpty(nickname) && vip && userGrade > 0) {
            if (userGrade >= 99) {
                boolean showVipNick = UserDataManager.getInstance().getUserSetting().isShowVipNick();
                if (showVipNick) {
                    vipGradient = true;
                } else {
                    solidVip = true;
                }
            } else {
                solidVip = true;
            }
        }
        updateShader();
        if (solidVip) {
            // Calls super so the override does not record the VIP color as the normal color.
            super.setTextColor(solidTextColor);
        } else {
            // In gradient mode normal colors are set too, but the paint's shader supplies the
            // drawn color.
            super.setTextColor(originalTextColors);
        }
        setText(nickname);
    }

    public void setVipText(String nickname, int userGrade) {
        applyVipText(nickname, userGrade, true);
    }

    public final void updateShader() {
        if (vipGradient) {
            if (shader == null) {
                // Built once and reused; it spans from -shaderWidth to 0, so the band starts left
                // of the text, and CLAMP paints everything outside the band in the end color.
                shader = new LinearGradient(-shaderWidth, -shaderWidth / 2, 0, 0, gradientColors, new float[]{0.f, 0.5f, 1.f}, Shader.TileMode.CLAMP);
            }
            getPaint().setShader(shader);
        } else {
            getPaint().setShader(null);
        }
    }

    public final boolean isTopActivity() {
        Context context = getContext();
        // A non-Activity context counts as top, so the sweep still runs.
        if (context instanceof Activity) {
            String topActivityName = ActivityTracker.getInstance().getCurrentActivityName();
            return TextUtils.equals(topActivityName, context.getClass().getName());
        }
        return true;
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (vipGradient && isTopActivity() && isShown()) {
            if (shaderMatrix == null) {
                shaderMatrix = new Matrix();
            }
            int width = getWidth();
            //refresh animator
            long delayMillis = 100;
            // Example: width 200, step 8 and shaderWidth 40 move the band every 100 ms until
            // translateX passes 240, then wrap it to -40 and wait 1000 ms.
            translateX += translateStep;
            if (translateX > width + shaderWidth) {
                translateX = -gradientWidth;
                delayMillis = 1000;
            }
            shaderMatrix.setTranslate(translateX, 0);
            shader.setLocalMatrix(shaderMatrix);
            super.onDraw(canvas);
            // The redraw chain continues only while this branch is taken; once the condition
            // fails, no next frame is scheduled.
            postInvalidateDelayed(delayMillis);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // Records colors set from outside so that non-VIP mode restores them.
        originalTextColors = getTextColors();
    }
}
