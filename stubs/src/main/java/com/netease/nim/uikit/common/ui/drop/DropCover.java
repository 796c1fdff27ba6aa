// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.ui.drop.DropCover), which no registry serves: the cover a dragged unread badge is drawn on.
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DropCover extends View {
    public interface IDropCompletedListener {
        void onCompleted(Object id, boolean explosive);
    }

    public DropCover(Context context) {
        super(context);
    }

    public DropCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
