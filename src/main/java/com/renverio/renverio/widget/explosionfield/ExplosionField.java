/*
 * Plain view that draws a list of particles filled from outside, painting them in list order on
 * each draw pass.
 */
package com.renverio.renverio.widget.explosionfield;

import app.ui.widget.anim.explosion.ColorUtils;
import app.ui.widget.anim.explosion.Particle;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExplosionField extends View {

    public int[] colors = new int[2];
    public List<Particle> particles = new ArrayList<>();// 保存粒子

    public ExplosionField(Context context) {
        super(context);
        initColors();
    }

    public final void initColors() {
        // Both slots get the same colour, since randomColor is called once before the fill.
        Arrays.fill(colors, ColorUtils.randomColor(32));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Particle p : particles) {
            p.draw(canvas);
        }
    }

}
