// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.ui.imageview.HeadImageView), which no registry serves: an avatar loaded with Glide.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class HeadImageView extends ImageView {
    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBuddyAvatar(String account) {
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        loadImages(info == null ? null : info.getAvatar());
    }

    public void loadImages(String url) {
        Glide.with(getContext().getApplicationContext()).load(url).into(this);
    }

    public void resetImageView() {
        setImageBitmap(null);
    }
}
