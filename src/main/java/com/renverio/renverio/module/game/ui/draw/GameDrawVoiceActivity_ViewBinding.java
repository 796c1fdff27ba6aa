/*
 * Extends the base voice-room binding with resource values: after the superclass binds its views,
 * the constructor reads a color and two pixel sizes from the source view's context into the
 * activity.
 */
package com.renverio.renverio.module.game.ui.draw;

import compat.core.content.ColorUtils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity_ViewBinding;

public class GameDrawVoiceActivity_ViewBinding extends GameVoiceBaseActivity_ViewBinding {

    public GameDrawVoiceActivity_ViewBinding(GameDrawVoiceActivity target, View source) {
        super(target, source);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorPaint = ColorUtils.getColor(context, R.color.black_40);
        // getDimensionPixelSize converts the dimension to whole pixels for the current display
        // density.
        target.mDp16 = res.getDimensionPixelSize(R.dimen.dp_16);
        target.mDp30 = res.getDimensionPixelSize(R.dimen.dp_30);
    }

}
