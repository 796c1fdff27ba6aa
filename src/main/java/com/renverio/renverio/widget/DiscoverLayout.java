/*
 * Paints 32 decorative icons, each a mic, headset or music image, scattered over the view and
 * rotated about its center. The constructor loads the three drawables and the icon size and turns
 * drawing on. The first size change splits the view into a 4 by 8 grid and places one particle at
 * random in each cell. onDraw then draws every stored particle, so the pattern stays fixed until
 * the view is recreated.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renverio.cpdd.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DiscoverLayout extends LinearLayout {

    /**
     * Created in loadDrawables, which runs in the constructor, so it exists before createParticle
     * needs it.
     */
    public Random random;
    public int viewWidth;
    public int viewHeight;
    public int cellWidth;
    public int cellHeight;
    public List<Particle> particles = new ArrayList<>();
    public int itemSize;
    public Drawable[] drawables;

    /**
     * x and y are the icon's top-left corner in pixels before rotation, angle is in degrees, and
     * drawableIndex selects an entry of drawables.
     */
    private class Particle {
        public int x;
        public int y;
        public int angle;
        public int drawableIndex;
    }

    public DiscoverLayout(Context context) {
        this(context, null);
    }

    public DiscoverLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoverLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadDrawables();
    }

    /**
     * Example: a 400 by 800 view gives 100 by 100 cells, so index 6 is column 2, row 1, with x in
     * 200..299 and y in 100..199. A view under 4 px wide or 8 px tall gives a cell size of 0, and
     * nextInt(0) throws.
     */
    public final Particle createParticle(int index) {
        Particle value = new Particle();

        // 4 columns by 8 rows, one particle at a random spot inside each cell
        int hCellIndex = index % 4;
        int vCellIndex = index / 4;
        value.x = hCellIndex * cellWidth + random.nextInt(cellWidth);
        value.y = vCellIndex * cellHeight + random.nextInt(cellHeight);
        // The angle is 0 to 229 degrees. Index 0, 1 or 2 picks mic, headset or music.
        value.angle = random.nextInt(230);
        value.drawableIndex = random.nextInt(3);

        return value;
    }

    public final void initParticles() {
        for (int i = 0; i < 32; i++) {
            particles.add(createParticle(i));
        }
    }

    public final void loadDrawables() {
        // LinearLayout skips onDraw by default; without this the particles would never be painted.
        setWillNotDraw(false);

        random = new Random();

        Drawable mic = getResources().getDrawable(R.mipmap.ic_discover_mic);
        Drawable headset = getResources().getDrawable(R.mipmap.ic_discover_headset);
        Drawable music = getResources().getDrawable(R.mipmap.ic_discover_music);

        // Side of the square bounds each icon is drawn into.
        itemSize = getResources().getDimensionPixelSize(R.dimen.dp_44);

        drawables = new Drawable[] {
                mic, headset, music
        };
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (Particle particle : particles) {
            // Save and restore keep one particle's rotation from adding to the next one's.
            canvas.save();
            canvas.rotate(particle.angle, viewWidth / 2f, viewHeight / 2f);
            Drawable drawable = drawables[particle.drawableIndex];
            // The three Drawable objects are shared by all particles, so the bounds must be reset
            // right before each draw.
            drawable.setBounds(
                    particle.x,
                    particle.y,
                    particle.x + itemSize,
                    itemSize + particle.y
            );
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only the first sizing builds particles; without this guard each resize would append 32
        // more to the list.
        if (viewWidth == 0) {
            viewWidth = w;
            viewHeight = h;

            cellWidth = (int) (viewWidth * 1f / 4);
            cellHeight = (int) (viewHeight * 1f / 8);

            initParticles();
        }
    }
}
