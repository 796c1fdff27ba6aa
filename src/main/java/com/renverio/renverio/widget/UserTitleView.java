/*
 * Shows a user's title image looked up by id in TitleCache. An empty image name hides the view;
 * otherwise the image name is turned into a CDN URL and loaded into the view.
 */
package com.renverio.renverio.widget;

import app.data.cache.TitleCache;
import app.image.request.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.renverio.renverio.bean.title.TitleBean;

public class UserTitleView extends ResizableImageView {

    public UserTitleView(Context context) {
        this(context, null);
    }

    public UserTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUserTitle(String titleId) {
        TitleBean userTitle = TitleCache.getInstance().findById(titleId);
        // A null or empty image name hides the view with GONE, so it takes no layout space.
        if (TextUtils.isEmpty(userTitle.getImg())) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            ImageLoader.with(this).load(CdnUrl.getTitleUrl(userTitle.getImg())).into(this);
        }
    }
}
