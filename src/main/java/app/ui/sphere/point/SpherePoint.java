/*
 * Mutable state for one cloud point. It holds model coordinates that PointCloud's rotation
 * rewrites in place, the projected screen position, perspective scale and depth alpha. It also
 * keeps an RGBA colour, an index and an optional attached view, with fields that are public and
 * also reachable through getters and setters.
 */
package app.ui.sphere.point;

import android.view.View;

public class SpherePoint {

    public float screenX;
    public float screenY;

    public float x;
    public float y;
    public float z;

    public float alpha;
    public float scale;

    public float[] color;
    public int index;

    public View view;

    public SpherePoint(){
        // Starts at the origin with scale 1 and index 0, while alpha stays 0 until setAlpha runs.
        this(0,0,0,1.0f, 0);
    }

    public SpherePoint(int index){
        this(0,0,0,1.0f, index);
    }

    public SpherePoint(float x, float y, float z, float scale, int index){
        this.x = x;
        this.y = y;
        this.z = z;
        screenX = 0;
        screenY = 0;
        // Each point gets its own colour array, so setAlpha writing into it leaves other points
        // untouched.
        color = new float[]{1, 0.5f, 0.5f, 0.5f};

        this.scale = scale;
        this.index = index;
    }

    public void setScreenX(float screenX) {
        this.screenX = screenX;
    }

    public void setScreenY(float screenY) {
        this.screenY = screenY;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setZ(float z) {
        this.z = z;
    }

    /**
     * The alpha is also written into component 0 of the colour array.
     */
    public void setAlpha(float alpha){
        this.alpha = alpha;
        color[0] = alpha;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setView(View view){
        this.view = view;
    }

    public float getScreenX() {
        return screenX;
    }

    public float getScreenY() {
        return screenY;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    public float getScale() {
        return scale;
    }

    public View getView(){
        return view;
    }

    public int getIndex() {
        return index;
    }
}
