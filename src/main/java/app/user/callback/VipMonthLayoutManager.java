/*
 * Vertical LinearLayoutManager built for UserVipHomeActivity that refuses vertical scrolling, so
 * its RecyclerView lays out items but ignores scrolling along that axis.
 */
package app.user.callback;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renverio.renverio.module.user.ui.UserVipHomeActivity;

public class VipMonthLayoutManager extends LinearLayoutManager {

    public final UserVipHomeActivity activity;

    public VipMonthLayoutManager(UserVipHomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    //禁止该方向滚动
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
