/*
 * Places points on a sphere and projects them for a rotating 3D cloud. distributePoints lays
 * points on an even spiral or at random, and updateTrig caches the sines and cosines of angles
 * given in degrees. projectPoints rotates each point in place using those cached values, then sets
 * its screen position, a perspective scale and a depth-based alpha, and sorts by scale. regenerate
 * runs these steps in order and records the smallest and largest point index. updateTrig must run
 * before projectPoints, because projection reads only the cached trig fields.
 */
package app.ui.sphere;

import app.ui.sphere.point.SpherePoint;

import android.animation.FloatEvaluator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PointCloud {

    public List<SpherePoint> points;

    public FloatEvaluator evaluator = new FloatEvaluator();

    public int radius;
    public int minValue;
    public int maxValue;
    /**
     * Depth bounds accumulate across projections and are reset only by regenerate. Float.MIN_VALUE
     * is the smallest positive float, and depths are z plus twice the radius.
     */
    public float maxDepth = Float.MIN_VALUE;
    public float minDepth = Float.MAX_VALUE;
    public boolean uniform = true;


    public float angleX = 0.0f;
    public float angleY = 0.0f;
    public float angleZ = 0.0f;

    /**
     * Written by updateTrig and read by projectPoints, so these are all zero until updateTrig
     * runs.
     */
    public float sinX, sinY, sinZ;
    public float cosX, cosY, cosZ;

    /**
     * RGBA colours; the defaults are shared static arrays, so changing one in place affects every
     * cloud built with the defaults.
     */
    public float[] base, highlight;
    public static final float[] defaultHighlight = {0.886f, 0.725f, 0.188f, 1.0f};
    public static final float[] defaultBase = {0.3f, 0.3f, 0.3f, 1.0f};


    /**
     * Ascending scale puts points with larger z, which get smaller scales, first.
     */
    private static class DepthComparator implements Comparator<SpherePoint> {
        public int compare(SpherePoint a, SpherePoint b) {
            return Float.compare(a.getScale(), b.getScale());
        }
    }

    public PointCloud() {
        this(3);
    }

    public PointCloud(int radius) {
        this(new ArrayList<SpherePoint>(), radius);
    }

    public PointCloud(List<SpherePoint> points, int radius) {
        this(points, radius, defaultHighlight, defaultBase);
    }

    public PointCloud(List<SpherePoint> points, int radius, float[] highlight, float[] base) {
        this.points = points;
        this.radius = radius;
        this.highlight = highlight;
        this.base = base;
    }

    public void addPoint(SpherePoint point) {
        points.add(point);
    }

    public final void projectPoints() {
        final int count = points.size();
        float x1, y1, z1;
        float x2, y2, z2;
        float x3, y3, z3;

        float scale;

        SpherePoint point;
        // Rotations apply about X, then Y, then Z, and are written back into the point, so each
        // call turns the cloud further from the previous result.
        for (int j = 0; j < count; j++) {
            point = points.get(j);

            // Rotation around the X axis
            x1 = point.getX();
            y1 = point.getY() * cosX + point.getZ() * -sinX;
            z1 = point.getY() * sinX + point.getZ() * cosX;

            // Rotation around the Y axis
            x2 = x1 * cosY + z1 * sinY;
            y2 = y1;
            z2 = x1 * -sinY + z1 * cosY;

            // Rotation around the Z axis
            x3 = x2 * cosZ + y2 * -sinZ;
            y3 = x2 * sinZ + y2 * cosZ;
            z3 = z2;

            // magic value for the distance between the camera and the object
            final float cameraDist = radius * 2;
            // With the camera at twice the radius, perspective = 2r/(z+2r). For r=3, z=3 gives 6/9
            // = 0.667 and z=-3 gives 2.
            final float perspective = cameraDist / (z3 + cameraDist);

            point.setX(x3);
            point.setY(y3);
            point.setZ(z3);
            point.setScreenX(x3);
            point.setScreenY(y3);

            // FloatEvaluator gives 0.1 + (perspective/2)*0.9, so 0.667 maps to 0.4 and 2 maps to
            // 1.0. A radius of 0 makes 0/0, whose NaN falls back to 1.
            scale = evaluator.evaluate(perspective / 2.0f, 0.1f, 1.0f);
            if (Float.isNaN(scale)) {
                scale = 1.0f;
            }
            point.setScale(scale);

            maxDepth = Math.max(maxDepth, z3 + radius * 2);
            minDepth = Math.min(minDepth, z3 + radius * 2);
        }

        for (int j = 0; j < count; j++) {
            point = points.get(j);
            final float depth = point.getZ() + radius * 2;
            // Alpha is 1 at the smallest recorded depth and 0 at the largest, linear in between.
            // Equal bounds give 1 and avoid dividing by zero.
            point.setAlpha(maxDepth > minDepth ? 1.0f - ((depth - minDepth) / (maxDepth - minDepth)) : 1.0f);
        }

        // Sorting reorders the list itself, so getPoint indexes change after every projection.
        sortPoints();
    }


    public final void updateTrig(float x, float y, float z) {
        final double factor = Math.PI / 180.0f;
        sinX = (float) Math.sin(x * factor);
        cosX = (float) Math.cos(x * factor);

        sinY = (float) Math.sin(y * factor);
        cosY = (float) Math.cos(y * factor);

        sinZ = (float) Math.sin(z * factor);
        cosZ = (float) Math.cos(z * factor);
    }

    public void setAngleX(float angleX) {
        this.angleX = angleX;
    }

    public void setAngleY(float angleY) {
        this.angleY = angleY;
    }

    /**
     * Depth bounds are reset before projecting so alpha reflects only this layout. An empty list
     * leaves minValue at 9999 and maxValue at 0.
     */
    public void regenerate(boolean uniform) {
        this.uniform = uniform;
        distributePoints(uniform);
        updateTrig(this.angleX, this.angleY, this.angleZ);
        maxDepth = Float.MIN_VALUE;
        minDepth = Float.MAX_VALUE;
        projectPoints();

        final int count = points.size();
        minValue = 9999;
        maxValue = 0;

        SpherePoint point;
        int value;
        for (int j = 0; j < count; j++) {
            point = points.get(j);
            value = point.getIndex();
            maxValue = Math.max(maxValue, value);
            minValue = Math.min(minValue, value);
        }
    }

    public final void distributePoints(boolean uniform) {
        final int count = points.size();

        double xLong, yLat;
        for (int k = 1; k < count + 1; k++) {
            if (uniform) {
                // Spread points evenly over the sphere along a spiral
                yLat = Math.acos((k * 2.0 - 1.0) / count + -1.0);
                xLong = Math.sqrt(count * Math.PI) * yLat;
            } else {
                yLat = Math.random() * Math.PI;
                xLong = Math.random() * (Math.PI * 2);
            }
            // Spherical to Cartesian coordinates with z along the polar axis, so every point sits
            // at distance radius from the centre.
            points.get(k - 1).setX((float) (radius * Math.cos(xLong) * Math.sin(yLat)));
            points.get(k - 1).setY((float) (radius * Math.sin(xLong) * Math.sin(yLat)));
            points.get(k - 1).setZ((float) (radius * Math.cos(yLat)));
        }
    }

    public SpherePoint getPoint(int index) {
        // Returns null for an index at or past the end of the list.
        if (index >= points.size()) {
            return null;
        }
        return points.get(index);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public List<SpherePoint> getPoints() {
        return points;
    }

    public void clearPoints() {
        points.clear();
    }


    /**
     * Sort points according to their scale value (small items first)
     */
    public void sortPoints() {
        Collections.sort(points, new DepthComparator());
    }

    public void rotateIfMoved() {
        // Re-projects only when angleX or angleY exceeds 0.1 degrees in magnitude. angleZ is not
        // tested here but is still applied in the rotation.
        if (Math.abs(angleX) > 0.1 || Math.abs(angleY) > 0.1) {
            updateTrig(this.angleX, this.angleY, this.angleZ);
            projectPoints();
        }
    }


}
