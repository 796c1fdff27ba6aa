/*
 * Handles the response to a bless request in the live room. On success it shows a dialog with the
 * bean count from the result and refreshes the eggs view. The subscription is added to the
 * fragment's disposables. Errors are routed by their code.
 */
package app.room.listener;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.RoomBlessBean;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.widget.dialog.BeanFetchDialog;

public class RoomBlessCallback extends ResponseObserver<RoomBlessBean> {
    public final RoomLiveFragment fragment;

    public RoomBlessCallback(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(RoomBlessBean data) {
        super.onSuccess(data);
        new BeanFetchDialog(this.fragment.activity).setBeanCount(data.getGetBean()).show();
        this.fragment.mRoomEggsView.refreshViews();
    }

    @Override
    public void onDataResult(Disposable d) {
        this.fragment.disposables.add(d);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        // Code -44 refreshes the eggs view just as success does, but shows no bean dialog and
        // skips the fragment's error handler; any other code goes to that handler.
        if (e.getCode() == -44) {
            this.fragment.mRoomEggsView.refreshViews();
        } else {
            this.fragment.handleError(e);
        }
    }
}
