/*
 * Observes the open-room request: its subscription is added to the activity's disposables, a
 * success enters the returned room and closes the opening screen, and an error is passed on to the
 * activity.
 */
package app.room.listener;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;
import app.common.manager.RoomNavigator;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.OpenRoomBean;
import com.renverio.renverio.module.room.ui.RoomOpenActivity;

public class RoomOpenCallback extends ResponseObserver<OpenRoomBean> {
    public final RoomOpenActivity activity;
    public final String type;

    public RoomOpenCallback(RoomOpenActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onDataResult(Disposable disposable) {
        super.onDataResult(disposable);
        activity.disposables.add(disposable);
    }

    /**
     * enterRoom runs before finish, using the activity's context, the type given at construction
     * and the room id from the response.
     */
    @Override
    public void onSuccess(OpenRoomBean data) {
        super.onSuccess(data);
        RoomNavigator.getInstance().enterRoom(activity.context, type, data.getRoomid());
        activity.finish();
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        activity.handleError(e);
    }
}
