/*
 * Handles the open-room response for MainRoomFragment: the subscription's Disposable is added to
 * the fragment's disposables, errors go to the fragment's handleError, and on success the user
 * enters the returned room through RoomNavigator.
 */
package app.room.listener;

import app.ui.base.BaseFragment;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;
import app.common.manager.RoomNavigator;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.OpenRoomBean;
import com.renverio.renverio.module.room.ui.MainRoomFragment;

public class OpenRoomCallback extends ResponseObserver<OpenRoomBean> {
    public final MainRoomFragment fragment;
    public final String source;

    public OpenRoomCallback(MainRoomFragment fragment, String roomSource) {
        this.fragment = fragment;
        this.source = roomSource;
    }

    @Override
    public void onDataResult(Disposable disposable) {
        super.onDataResult(disposable);
        // The base class sees the Disposable first, and only then is it stored in the fragment's
        // collection.
        MainRoomFragment.getDisposables(this.fragment).add(disposable);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        this.fragment.handleError(e);
    }

    @Override
    public void onSuccess(OpenRoomBean result) {
        super.onSuccess(result);
        // Uses the fragment's activity field as it stands when the response arrives, the room id
        // from the response, and the source string given at construction.
        RoomNavigator.getInstance().enterRoom(((BaseFragment) this.fragment).activity, this.source, result.getRoomid());
    }
}
