/*
 * Handles the response to a request to open a family room for a chat session. The subscription is
 * registered with the activity's disposables, and errors pass to the base handler and then to the
 * activity. On success the activity reloads its family rooms, sends a game invite for the new room
 * into the session, and enters that room.
 */
package app.chat.avchat.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;
import app.common.manager.RoomNavigator;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.OpenRoomBean;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

public class FamilyRoomOpenCallback extends ResponseObserver<OpenRoomBean> {
    public final FamilyMessageActivity activity;
    public final String sessionId;
    public final String title;

    public FamilyRoomOpenCallback(FamilyMessageActivity activity, String sessionId, String title) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.title = title;
    }

    @Override
    public void onDataResult(Disposable disposable) {
        super.onDataResult(disposable);
        this.activity.disposables.add(disposable);
    }

    @Override
    public void handleError(ApiException exc) {
        super.handleError(exc);
        this.activity.handleError(exc);
    }

    @Override
    public void onSuccess(OpenRoomBean bean) {
        super.onSuccess(bean);
        // The room list is refreshed before the invite goes out and the user is moved into the
        // room.
        FamilyMessageActivity.accessLoadFamilyRooms(this.activity, false);
        FamilyMessageActivity.accessSendGameInvite(this.activity, bean.getRoomId(), this.sessionId, this.title);
        RoomNavigator.getInstance().enterRoom(FamilyMessageActivity.accessHostContext(this.activity), this.sessionId, bean.getRoomid());
    }
}
