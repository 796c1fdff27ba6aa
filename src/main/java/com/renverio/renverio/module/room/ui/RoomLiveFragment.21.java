package com.renverio.renverio.module.room.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.core.base.BaseFragment;
import app.callback.ValueCallback;
import app.room.socket.RoomRepository;
import app.room.socket.RoomSocketClient;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.FileLogger;
import app.cloud.storage.CosStorageManager;
import com.logger.util.LogUtil;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import com.tencent.cos.xml.model.CosXmlResult;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomThemeItem;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.egg.GoldenEggResult;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketDialog;
import com.renverio.renverio.widget.InterceptFrameLayout;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// Live room screen: closing the room, opening games, gift, red packet and alert dialogs,
// and previewing room themes.
public class RoomLiveFragment extends BaseFragment {

    public static RoomLiveFragment instance;

    public String mRoomId = "";

    public RoomUserInfoBean mCurrentUser;
    public final String mAppStringFollow = DisplayUtils.getAppString(R.string.follow);
    public CustomAlertDialog mDialog2;
    public RoomSocketClient mController;

    public Button mBtnPreviewSet;
    public View mLayoutPreview;
    public RoomThemeItem mPendingTheme;

    public InterceptFrameLayout mLayoutBottom;
    public boolean mIsFamily;
    public boolean mIsOwner;

    public boolean mClosed;


    /**
     * Closes the room at most once; later calls skip the teardown but still run the callback and
     * finish the activity if asked.
     */
    public final void closeLive(ValueCallback<Boolean> complete, boolean finishActivity, boolean isOut) {
        if (mClosed) {
            if (complete != null) {
                complete.accept(true);
            }

            if (finishActivity && null != activity) {
                activity.finish();
            }
            return;
        }

        // Set before teardown so a call made during teardown takes the early return instead of
        // leaving the room twice.
        mClosed = true;
        hideFloatWindow();
        FileLogger.getInstance().log("Live", "closeLive roomId:" + mRoomId);
        exitTrtcRoom();

        if (activity instanceof RoomLiveActivity) {
            ((RoomLiveActivity) activity).disposeRequests();
        }
        if (mController != null) {
            mController.leaveRoom();
        }
        // Only the owner of a non-family room closes it for everyone; everyone else just leaves
        // and drops the cached room messages.
        if (!mIsFamily && mIsOwner) {
            if (mController != null) {
                mController.closeRoom();
            }
        } else {
            RoomRepository.getInstance().getMsgCache().clear();
        }


        // The client is destroyed one second later on the main handler, not inline, after the
        // leave and close calls have been issued.
        App.getMainHandler().postDelayed(() -> {
            if (mController != null) {
                mController.destroy();
            }
        }, 1000L);

        // The callback runs before the activity finishes, and it always gets true.
        if (complete != null) {
            complete.accept(true);
        }


        if (finishActivity && activity != null) {
            activity.finish();
        }

    }

    /***
     * 发送聊天图片消息
     *
     * @param pic  本地图片路径
     * @param uuid 上传文件名
     * @param msg  需要发送的消息对象
     */
    public final void uploadAndSendImage(String pic, String uuid, RoomMsgBean msg) {
        // A message with no local image path is dropped without any upload or send.
        if (TextUtils.isEmpty(pic)) {
            return;
        }
        disposables.add(Single
                .create((SingleOnSubscribe<Object>) e -> {
                    // Upload key under the chat room cache folder, e.g. uuid "a1b2" gives
                    // "/chatRoomCaches/a1b2".
                    String id = "/chatRoomCaches/" + uuid;
                    CosXmlResult result = CosStorageManager.getInstance().uploadFile(pic, id);
                    // Only HTTP 200 counts as success; any other code fails with the code and
                    // message, e.g. "403 Forbidden".
                    if (result.httpCode == 200) {
                        e.onSuccess(result.accessUrl);
                    } else {
                        e.O0000O0o(new Exception(result.httpCode + " " + result.httpMessage));
                    }
                })
                .O0000Ooo(Schedulers.oo00Oo0o())
                .O0000OoO(AndroidSchedulers.mainThread())
                .subscribe(meterFile -> {
                    LogUtil.d("pic:" + "上传图片成功:" + meterFile);
                    // The local path is cleared before sending. A failed upload is only logged and
                    // the message is never sent.
                    msg.setLocalImagePath("");
                    mController.sendRoomMsg(msg, null);
                }, e -> LogUtil.d("pic:" + "上传图片失败" + e.getMessage())));


    }


    public boolean handleKeyEvent(KeyEvent event) {
        return false;
    }

    public final void onStartHook() {
    }

    public void onStopHook() {

    }


    /**
     * 开启游戏
     *
     * @param type 游戏类型
     */
    public final void openGame(GameRoomBean room, String type) {
        // Maps the game type to its route; the three types shown are the only ones handled.
        String path;
        switch (type) {
            case "drawGame":
                path = "/game/draw";
                break;
            case "spyGame":
                path = "/game/spy";
                break;
            case "wolfGame":
                path = "/game/wolf";
                break;
            // An unknown type returns before the background theme is reset, so the room is left
            // unchanged.
            default:
                return;
        }
        // Read before the theme reset and passed to the game as the auto-seat flag.
        boolean showAutoSeat = isSelfMuted();
        resetBackgroundTheme();
        ARouter.getInstance()
                .build(path)
                .withParcelable("EXTRA_GAME_ROOM", room)
                .withBoolean("EXTRA_AUTO_SEAT", showAutoSeat)
                .navigation();
    }


    public final void showGoldenEggReward(GoldenEggResult result) {
        if (result == null) {
            return;
        }
        // Only big rewards post a room message; other results show nothing.
        if (result.isBigReward()) {
            sendRoomMsg(RoomMsgBean.createEggMsg(result, mCurrentUser), false);
            // The gift animation needs a gift id and an activity that is a BaseActivity.
            if (!TextUtils.isEmpty(result.getGiftId())) {
                ((BaseActivity) activity).showGift2(result.getGiftId(), "", 1);
            }
        }

    }


    /**
     * 展示红包
     *
     * @param sender      发红包人
     * @param redPacketBean 接收到的红包信息
     */
    public final void showRedPacket(RoomUserInfoBean sender, RedPacketBean redPacketBean) {
        // Only packets that can be picked open a dialog; redPacketBean must not be null.
        if (!redPacketBean.isPick()) {
            return;
        }
        RoomRedPacketDialog dialog = new RoomRedPacketDialog(activity);
        dialog.setData(sender, redPacketBean);
        dialog.show();

    }

    /***
     * 显示对话框
     *
     * @param message         消息
     * @param rightText       右侧按钮文本
     * @param rightClickListener 右侧按钮点击事件
     * @param leftText         左侧按钮文本
     * @param leftClickListener   左侧按钮点击事件
     */
    public final void showAlertDialog(String message, String rightText, CustomAlertDialog.OnRightClickListener rightClickListener, String leftText, CustomAlertDialog.OnLeftClickListener leftClickListener) {
        // One dialog is reused, so each call replaces the text and both listeners. A null left
        // listener clears the old one.
        if (mDialog2 == null) {
            mDialog2 = new CustomAlertDialog(activity);
        }

        mDialog2
                .setTitle(DisplayUtils.getAppString(R.string.common_dialog_title))
                .setContent(message)
                .setRightText(rightText)
                .setLeftText(leftText);
        mDialog2.setDismissListener(rightClickListener);
        mDialog2.setOnLeftClickListener(leftClickListener);
        mDialog2.show();
    }

    /***
     * 显示对话框
     *
     * @param message         消息
     * @param rightText       右侧按钮文本
     * @param rightClickListener 右侧按钮点击事件
     * @param leftText          左侧按钮文本
     */
    public final void showConfirmDialog(String message, String rightText, CustomAlertDialog.OnRightClickListener rightClickListener,
                                     String leftText) {
        showAlertDialog(message, rightText, rightClickListener, leftText, null);
    }

    /***
     * 显示对话框
     *
     * @param message         消息
     * @param rightText       右侧按钮文本
     * @param rightClickListener 右侧按钮点击事件
     */
    public final void showDialog(String message, String rightText, CustomAlertDialog.OnRightClickListener rightClickListener) {
        showConfirmDialog(message, rightText, rightClickListener, DisplayUtils.getAppString(R.string.cancel));
    }


    /**
     * Keeps the theme as pending and shows its preview with the bottom bar hidden.
     */
    public final void applyTheme(RoomThemeItem theme) {
        mPendingTheme = theme;
        // Uploaded themes preview the local path with a submit button. Server custom themes go
        // through the CDN URL. Built-in themes pass only their type.
        if (theme.isUpload()) {
            mBtnPreviewSet.setText(R.string.submit);
            showThemePreview(theme.getCustomPath(), true);
        } else {
            mBtnPreviewSet.setText(R.string.setting);
            if (TextUtils.equals(theme.getThemeType(), "custom")) {
                showThemePreview(CdnUrl.getRoomBgUrl(theme.getCustomPath()), true);
            } else {
                showThemePreview(theme.getThemeType(), false);
            }
        }
        mLayoutPreview.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so the bar keeps its space while the preview is shown.
        mLayoutBottom.setVisibility(View.INVISIBLE);
    }

}
