/*
 * Supplies image cells to a NineGridView: the grid asks getCount for the number of cells and
 * getView for each one, and each cell loads a CDN thumbnail of the matching URL into a rounded
 * image view. The thumbnail size comes from dp_90 and doubles when the list holds exactly one URL.
 * setImages replaces the list contents and calls notifyDataChanged so the grid rebuilds its cells.
 */
package com.renverio.renverio.module.trend.adapter;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图Adapter
 */
public class NineImageAdapter extends NineGridView.NineGridAdapter<String> {

    public Context context;
    public int imageSize;
    public int imageSpacing;
    /**
     * Starts as an empty list, but the second constructor stores the caller's list itself, so
     * setImages later clears and refills that same list object.
     */
    public List<String> items = new ArrayList<>();
    /**
     * 图片限制
     */
    public int imageLimit;

    public NineImageAdapter(Context context) {
        this.context = context;
        this.imageSize = context.getResources().getDimensionPixelSize(R.dimen.dp_90);
        this.imageSpacing = context.getResources().getDimensionPixelSize(R.dimen.dp_6);
    }

    public NineImageAdapter(Context context, List<String> datas,int imageLimit) {
        this.context = context;
        this.items = datas;
        this.imageLimit = imageLimit;
        this.imageSize = context.getResources().getDimensionPixelSize(R.dimen.dp_90);
        this.imageSpacing = context.getResources().getDimensionPixelSize(R.dimen.dp_6);
    }

    @Override
    public View getView(int position, View convertView) {
        ImageView imageView;
        if (null == convertView) {
            imageView = new YTImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            imageView = (ImageView) convertView;
        }
        int size = imageSize;
        // A lone image gets double size; for example, if dp_90 resolves to 270 px, a single URL
        // requests a 540 px thumbnail.
        if (items.size() == 1) {
            size = imageSize * 2;
        }
        String imageUrl = items.get(position);
        imageUrl = CdnUrl.getDynamicThumbUrl(imageUrl, size);
        ImageLoader.loadRoundedImage(context, imageUrl, imageView, imageSpacing);
        return imageView;
    }

    public void setImages(List<String> images) {
        items.clear();
        items.addAll(images);
        notifyDataChanged();
    }

    @Override
    public int getCount() {
        // The null check covers a null list passed to the second constructor.
        return null == items ? 0 : items.size();
    }

}
