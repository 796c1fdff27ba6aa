package app.user.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.user.ui.UserInfoFansActivity;

/**
 * Requests the next fans page while scrolling down, once lastVisible reaches five below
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

            // Fires at or past the threshold: with itemCount 40 it fires once lastVisible reaches
            // 35, even if a fast scroll skips past 35.
            if (lastVisible >= (itemCount - 5)) {
                // Storing the threshold as the total count stops duplicate requests for the same
                // page.
                if (UserInfoFansActivity.getTotalCount(activity) != itemCount - 5) {
                    UserInfoFansActivity.setTotalCount(activity, itemCount - 5);
                    UserInfoFansActivity.callLoadFans(activity, true);
                }
            }
        }
    }
}
