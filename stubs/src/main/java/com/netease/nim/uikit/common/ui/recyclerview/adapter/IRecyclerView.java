// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.ui.recyclerview.adapter.IRecyclerView), which no registry serves.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

public interface IRecyclerView {
    int getHeaderLayoutCount();

    int getViewType(int position);
}
