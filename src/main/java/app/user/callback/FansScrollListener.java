package app.user.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.user.ui.UserInfoFansActivity;

/**
 * Requests the next fans page while scrolling down, once lastVisible sits exactly five below
 * itemCount.
 */
public class FansScrollListener extends RecyclerView.OnScrollListener {

    public final UserInfoFansActivity activity;

    public FansScrollListener(UserInfoFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // 向下滚动 dy > 0
        if (dy > 0) {
            int lastVisible = UserInfoFansActivity.getLayoutManager(activity).findLastVisibleItemPosition();
            int itemCount = UserInfoFansActivity.getLayoutManager(activity).getItemCount();

            // Only exact equality fires: with itemCount 40 it fires at 35, and skipping past 35
            // sends nothing.
            if (lastVisible == (itemCount - 5)) {
                // Storing lastVisible as the total count stops duplicate requests from the same
                // position.
                if (UserInfoFansActivity.getTotalCount(activity) != lastVisible) {
                    UserInfoFansActivity.setTotalCount(activity, lastVisible);
                    UserInfoFansActivity.callLoadFans(activity, true);
                }
            }
        }
    }
}
