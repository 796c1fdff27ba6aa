/*
 * Serves as an RxJava mapping step: it passes each emitted list, with the play bean captured at
 * construction, to RoomBgmDialog.applySubList. It then re-emits the same list object.
 */
package app.room.dialog.listener;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.RoomPlayBean;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;

import java.util.List;

public final class BgmPlaylistMapper implements Function {

    private final RoomPlayBean playBean;

    public BgmPlaylistMapper(RoomPlayBean playBean) {
        this.playBean = playBean;
    }

    @Override
    public final Object apply(Object object) throws Exception {
        RoomPlayBean playBean = this.playBean;
        // This is an unchecked cast, so a non-List emission throws ClassCastException, which
        // RxJava routes to onError.
        final List list = (List) object;
        RoomBgmDialog.applySubList(playBean, list);
        return list;
    }
}
