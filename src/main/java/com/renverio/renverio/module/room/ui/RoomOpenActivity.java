/*
 * Screen for opening a room: the user edits a title, picks one room type from a flow-laid-out list
 * and confirms with the button or the keyboard. submitRoomCreation reads the selected type and the
 * title and passes them to createRoom, which branches on the type key. Game types open a settings
 * dialog or fetch a game room and then navigate into it, some room types first collect extra
 * options in a dialog, and the rest go straight to requestCreateRoom. Views and the spacing value
 * are assigned by RoomOpenActivity_ViewBinding, and initViews restores the last saved title and
 * type.
 */
package com.renverio.renverio.module.room.ui;

import app.game.room.api.ShareManager;
import app.game.room.api.GameRoomService;
import app.game.room.api.SpyRoomManager;
import room.model.RoomTypeItem;
import app.room.socket.RoomRepository;
import app.room.listener.RoomOpenCallback;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.common.manager.RoomNavigator;
import app.ui.widget.list.scroll.SpacingItemDecoration;
import com.app.core.util.StatusBarUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.room.adapter.RvRoomOpenAdapter;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog;
import com.renverio.renverio.widget.layoutmanager.FlowLayoutManager;

import java.util.List;

@Route(path = "/room/create")
public class RoomOpenActivity extends BaseActivity {

    /**
     * Assigned by RoomOpenActivity_ViewBinding, not here; initViews dereferences both, so binding
     * has to have run before it.
     */
    public EditText mEtTitle;
    public RecyclerView mRvItems;

    /**
     * Pixel size of the dp_10 dimension, filled in by the binding and used as item spacing in the
     * type list.
     */
    public int mDp10;

    /**
     * Holds the room type list and the current selection; submitRoomCreation reads the chosen type
     * from it.
     */
    public RvRoomOpenAdapter roomTypeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_room_open);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setStatusBarLightMode(this, true);
        initViews();
        initData();
    }

    /**
     * Click handler wired by the binding for the close icon and the confirm button; any other id
     * falls through unhandled.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_ok:
                submitRoomCreation();
                break;
        }
    }

    public final void submitRoomCreation() {
        RoomTypeItem roomType = roomTypeAdapter.getSelectedItem();
        String title = mEtTitle.getText().toString();
        // The type is required but the title is not: an empty title passes through here and is
        // replaced by the nickname in requestCreateRoom.
        if (roomType == null) {
            showToast("请选择房间类型");
            return;
        }

        String type = roomType.getKey();

        createRoom(type, title);
    }

    public final void initViews() {
        // Submit on the keyboard's "done" action or on an Enter key press
        mEtTitle.setOnEditorActionListener((v, actionId, event) -> {
            // event is null for plain IME actions, hence the null guard; matching only ACTION_DOWN
            // keeps one Enter press from submitting twice, once on down and once on up.
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null
                    && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                submitRoomCreation();
                // Returning true consumes the action so the editor does not handle it further.
                return true;
            }

            return false;
        });
        mRvItems.setLayoutManager(new FlowLayoutManager());
        mRvItems.addItemDecoration(new SpacingItemDecoration(0, 0, mDp10, mDp10));
        roomTypeAdapter = new RvRoomOpenAdapter(context);
        // The same list feeds the adapter and is searched below for the saved type, so indexes
        // line up.
        List<RoomTypeItem> roomTypes = RoomTypeItem.getRoomTypes(true);
        roomTypeAdapter.resetData(roomTypes);

        String defaultTitle = AppPrefs.getInstance().getRoomTitle();
        // Prefer the last saved room title; with none saved, start from the user's nickname.
        if (TextUtils.isEmpty(defaultTitle)) {
            defaultTitle = UserDataManager.getInstance().getUserInfo().getNickname();
        }

        String type = AppPrefs.getInstance().getRoomType();
        boolean isSameType;
        int selectPos = 0;
        // Find the saved type's index; if nothing is saved or no key matches, selectPos stays 0
        // and the first type is preselected. Example: a saved key at index 3 gives position 3.
        for (int i = 0; i < roomTypes.size(); i++) {
            isSameType = TextUtils.equals(type, roomTypes.get(i).getKey());

            if (isSameType) {
                selectPos = i;
                break;
            }
        }
        roomTypeAdapter.setSelectedPosition(selectPos);

        mRvItems.setAdapter(roomTypeAdapter);
        mEtTitle.setText(defaultTitle);
        // Places the cursor after the prefilled text so that typing appends to it.
        mEtTitle.setSelection(mEtTitle.length());
    }

    public final void initData() {
    }

    /**
     * Sends the create request for non-game types; the outcome is handled by RoomOpenCallback,
     * which is given this activity and the type.
     */
    public final void requestCreateRoom(String type, RoomInfo roomInfo) {
        String title = roomInfo.getTitle();
        if (TextUtils.isEmpty(title)) {
            title = UserDataManager.getInstance().getUserInfo().getNickname();
        }

        RoomRepository
                .getInstance()
                .createRoom(type, title, roomInfo)
                .subscribe(new RoomOpenCallback(this, type));
    }

    public final void createRoom(String type, String title) {
        // The title set here only matters on paths that reach requestCreateRoom; none of the three
        // game branches sends roomInfo.
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setTitle(title);
        if (TextUtils.equals(type, "drawGame")) {
            // drawGame: the dialog supplies mode, topicId and bread, the room comes from
            // ShareManager, and on success the activity enters it and finishes. The subscription
            // is kept in disposables and errors go to handleError.
            new GameDrawSettingDialog(context)
                    .setSettingListener((mode, topicId, bread) -> disposables.add(ShareManager.getInstance()
                            .fetchDrawGames(mode, topicId, bread)
                            .subscribe((GameRoomBean gameRoomBean) -> {
                                        RoomNavigator.getInstance().enterRoom(context, type, gameRoomBean.getRoomId());
                                        finish();
                                    },
                                    this::handleError))).show();
        } else if (TextUtils.equals(type, "spyGame")) {
            // spyGame follows the same pattern, with the room created by SpyRoomManager from the
            // dialog's mode and topic.
            new GameSpySettingDialog(context)
                    .setOnConfirmListener((spyMode, topicId) -> disposables.add(SpyRoomManager.getInstance()
                            .createSpyRoom(spyMode, topicId)
                            .subscribe((GameRoomBean gameRoomBean) -> {
                                        RoomNavigator.getInstance().enterRoom(context, type, gameRoomBean.getRoomId());
                                        finish();
                                    },
                                    this::handleError))).show();
        } else if (TextUtils.equals(type, "wolfGame")) {
            // wolfGame has no settings step: it fetches a room at once and enters it.
            disposables.add(GameRoomService.getInstance()
                    .fetchRoom("wolfGame")
                    .subscribe((GameRoomBean gameRoomBean) -> {
                                RoomNavigator.getInstance().enterRoom(context, type, gameRoomBean.getRoomId());
                                finish();
                            },
                            this::handleError));
        } else if (TextUtils.equals(type, "sing")) {
            // The dialog's three choices are copied onto roomInfo before the request, so nothing
            // is sent until the dialog confirms.
            new RoomSingSettingDialog(context, (singerType, singerCount, singeVoteAble) -> {
                roomInfo.setSingerType(singerType);
                roomInfo.setSingerCount(singerCount);
                roomInfo.setSingVoteAble(singeVoteAble);
                requestCreateRoom(type, roomInfo);
            }).show();
        } else if (TextUtils.equals(type, "marry")) {
            new RoomMiaiSettingDialog(context, sweetValueLimit -> {
                roomInfo.setSweetValueLimit(sweetValueLimit);
                requestCreateRoom(type, roomInfo);
            }).show();
        } else if (TextUtils.equals(type, "iyato")) {
            new RoomIyatoSettingDialog(context, (sweetValueLimit, blindMode) -> {
                // blindMode true is sent as 0 and false as 1.
                roomInfo.setBlindDateMode(blindMode ? 0 : 1);
                roomInfo.setSweetValueLimit(sweetValueLimit);
                requestCreateRoom(type, roomInfo);
            }).show();
        } else if (TextUtils.equals(type, "bigBed")) {
            // bigBed and cpBed differ only in the bed mode string, "1" or "2".
            roomInfo.setBedMode("1");
            requestCreateRoom(type, roomInfo);
        } else if (TextUtils.equals(type, "cpBed")) {
            roomInfo.setBedMode("2");
            requestCreateRoom(type, roomInfo);
        } else {
            // Any other key, including one that is not recognised, is created with only the title
            // set.
            requestCreateRoom(type, roomInfo);
        }
    }

}
