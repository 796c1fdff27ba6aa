/*
 * Measures, on every scroll of a chat list using a LinearLayoutManager, the gap between the last
 * attached child's bottom and the inner bottom edge of the activity's mRvChat, and stores it in
 * the activity's lastState.
 */
package app.room.video.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.room.video.RoomVideoActivity;

/*
* 聊天布局的滑动监听，控制聊天布局是否滑到底部
* */

public class ChatScrollListener extends RecyclerView.OnScrollListener{

    public final RoomVideoActivity activity;

    public ChatScrollListener(RoomVideoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if(recyclerView.getLayoutManager() instanceof LinearLayoutManager){
            int firstChild = recyclerView.getChildCount();
            if(firstChild>0){
                View lastView = recyclerView.getChildAt(firstChild-1);
                int bottom = lastView.getBottom();
                // Example: height 800, bottom padding 20 and last child bottom 780 give 0; a
                // positive value means empty space is left below that child.
                int diff = activity.mRvChat.getHeight()-activity.mRvChat.getPaddingBottom()-bottom;
                activity.lastState = diff;
            }
        }
    }
}
