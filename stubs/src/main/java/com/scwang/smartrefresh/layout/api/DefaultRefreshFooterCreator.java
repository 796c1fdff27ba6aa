// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator), which no registry serves.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
