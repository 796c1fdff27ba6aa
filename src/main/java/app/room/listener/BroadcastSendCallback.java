/*
 * Takes the string produced by a finished request and sends it as a room broadcast through
 * RoomRepository. When the send succeeds, a toast shows and the dialog closes. A failure of either
 * the first request or the send goes to the fragment's handleError.
 */
package app.room.listener;

import app.callback.RequestListener;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.dialog.RoomBroadcastDialog;

import app.room.socket.RoomRepository;

public class BroadcastSendCallback implements RequestListener<String> {
    public final RoomLiveFragment fragment;
    public final RoomBroadcastDialog dialog;

    public BroadcastSendCallback(RoomLiveFragment fragment, RoomBroadcastDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(String bean) {
        // The subscription joins fragment.disposables with the fragment's other subscriptions. On
        // an error the dialog stays open.
        fragment.disposables.add(RoomRepository.getInstance().sendBroadcast(fragment.roomId, bean)
                .subscribe(bean1 -> {
                    fragment.showToastResId(R.string.send_success);
                    dialog.dismiss();
                }, throwable -> fragment.handleError(throwable)));
    }

    @Override
    public void onFailure(Throwable t) {
        fragment.handleError(t);
    }
}
