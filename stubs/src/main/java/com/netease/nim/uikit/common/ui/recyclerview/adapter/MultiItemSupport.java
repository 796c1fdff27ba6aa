// Stand-in for the NetEase IM UIKit: the item types of the multi-item adapters (layout and holder class per view type, one holder object per item key).
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.util.SparseArray;

import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class MultiItemSupport {
    public final SparseArray<Integer> layouts = new SparseArray<>();
    public final SparseArray<Class<? extends RecyclerViewHolder>> holderClasses = new SparseArray<>();
    public final Map<String, RecyclerViewHolder> holders = new HashMap<>();

    public void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> holderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, holderClass);
    }

    public int layoutOf(int type) {
        return layouts.get(type);
    }

    public RecyclerViewHolder holderFor(Object adapter, int type, String key) {
        String holderKey = type + "_" + key;
        RecyclerViewHolder holder = holders.get(holderKey);
        if (holder == null) {
            try {
                Constructor<?> constructor = holderClasses.get(type).getConstructors()[0];
                holder = (RecyclerViewHolder) constructor.newInstance(adapter);
            } catch (Exception e) {
                throw new IllegalStateException("cannot create holder for view type " + type, e);
            }
            holders.put(holderKey, holder);
        }
        return holder;
    }
}
