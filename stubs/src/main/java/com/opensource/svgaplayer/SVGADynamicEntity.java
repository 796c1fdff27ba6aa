// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGADynamicEntity), which no registry serves:
// the drawers that paint over named layers of a movie.
package com.opensource.svgaplayer;

import android.graphics.Canvas;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public class SVGADynamicEntity {
    public final Map<String, Function2<Canvas, Integer, Boolean>> dynamicDrawer = new HashMap<>();

    public void setDynamicDrawer(Function2<Canvas, Integer, Boolean> drawer, String forKey) {
        dynamicDrawer.put(forKey, drawer);
    }
}
