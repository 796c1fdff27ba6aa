/*
 * Gives wedding rooms a header that keeps RoomLiveHeaderHolder's behavior but uses its own layout
 * and hides the gift value and anchor sex views. Wave setup and header updates go straight to the
 * base class.
 */
package app.room.header.click;

import app.callback.ResultCallback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;

public class WeddingRoomHeaderHolder extends RoomLiveHeaderHolder {

    public WeddingRoomHeaderHolder(Context context, ViewGroup rootView, ResultCallback<View> clickCallback) {
        super(context, rootView, clickCallback);
    }

    @Override
    public void showGiftValue(boolean isShow) {
        // Ignores isShow: the gift value view is hidden on every call.
        mTvGiftValue.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Runs after super.initViews so the inherited view is already set up when it is hidden.
        mIvAnchorSex.setVisibility(View.GONE);
    }

    @Override
    public void initWaveView() {
        super.initWaveView();
    }

    @Override
    public int getLayoutId() {
        // Returns the wedding layout resource in place of the base one.
        return R.layout.layout_room_header_wedding;
    }

    @Override
    public void updateHeader(boolean isSeatMode, boolean isOwner, boolean isFollow, RoomListBean.RoomBean roomBean, RoomInfo roomInfo, RoomSeatBean roomSeatBean) {
        super.updateHeader(isSeatMode, isOwner, isFollow, roomBean, roomInfo, roomSeatBean);
    }

}
