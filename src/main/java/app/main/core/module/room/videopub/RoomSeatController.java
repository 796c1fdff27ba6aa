/*
 * Keeps the room's seat list: one master seat plus eight numbered seats n_1..n_8. They are held in
 * a position-keyed map and mirrored into a grid adapter that sits behind an invite header.
 * resetSeats rebuilds both from a snapshot, putSeat changes single entries, and lookups by
 * position or user id read the map. When the current user is found on a seat, the mic controller
 * switches to anchor and the seat's mute state is applied; clearSeats and switchToAudience reverse
 * this. Speaking animations, big emoji and liao-ta effects find their seat through item views
 * tagged with the user's id. seatAdapter is created in onEnter, which putSeat, resetSeats and
 * clearSeats depend on.
 */
package app.main.core.module.room.videopub;

import app.room.ui.panels.VideoPubPageBase;
import app.log.util.LogUtil;
import app.room.socket.BigEmojiManager;
import app.common.manager.UserDataManager;
import app.image.request.ImageLoader;
import app.ui.widget.anim.HeaderFooterAdapter;
import app.common.util.CdnUrl;
import app.common.util.FileLogger;
import app.common.util.ViewAnimUtils;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;
import com.renverio.renverio.module.room.videopub.adapter.RvRoomVideoSeatAdapter;
import com.renverio.renverio.widget.SpeakView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoomSeatController extends VideoPubPageBase {
    /**
     * Null until onEnter creates it.
     */
    public RvRoomVideoSeatAdapter seatAdapter;

    /**
     * After resetSeats it holds "n_1".."n_8", "master" when the snapshot had one, and any other
     * keys the snapshot carried.
     */
    public Map<String, RoomSeatBean> seats = new ArrayMap<>();

    public RoomSeatController(RoomVideoPubActivity activity) {
        super(activity);
    }

    /**
     * Finds the seat's item view by the user-id tag and returns quietly if the view or its
     * SpeakView is missing. It only starts the animation for a nonzero volume; a volume of 0 makes
     * no call at all.
     */
    public final void updateSeatVolume(int volume, RoomSeatBean seatBean) {
        if (!RoomSeatBean.hasOccupancy(seatBean)) {
            return;
        }
        View itemView = activity.mRvSeats.findViewWithTag(seatBean.getUser().get_id());
        if (itemView == null) {
            return;
        }
        SpeakView speakView = itemView.findViewById(R.id.view_speak);
        if (speakView == null) {
            return;
        }
        if (RoomSeatBean.hasOccupancy(seatBean) && volume != 0) {
            speakView.startAnimation();
        }
    }

    public void putSeat(String pos, RoomSeatBean seatBean) {
        // A bean the adapter already contains (by equals) is refreshed in place without touching
        // the map. A new bean is stored under pos and placed at adapter index 0 for master, or at
        // its getPosition() index otherwise.
        if (seatAdapter.getData().contains(seatBean)) {
            seatAdapter.updateItem(seatBean);
        } else {
            seats.put(pos, seatBean);
            if (TextUtils.equals(pos, "master")) {
                seatAdapter.replaceItem(0, seatBean);
            } else {
                seatAdapter.replaceItem(seatBean.getPosition(), seatBean);
            }
        }
    }

    public void showEmojiMsg(RoomMsgBean msg, String userId) {
        try {
            // The try only covers posting the runnable; anything the lambda throws later on the UI
            // thread is outside it.
            activity.postOnUiThread(() -> {
                String emojiId = msg.getEmojiId();
                // Without an emoji id, the key is built from the message text. Example: text "3" →
                // "room_emoji3".
                if (TextUtils.isEmpty(emojiId)) {
                    emojiId = "room_emoji" + msg.getText();
                }
                ImageView targetImageView = findBigEmojiView(userId);
                BigEmojiBean emojiInfoBean = BigEmojiManager.getInstance().getEmoji(emojiId);
                // An id the emoji manager does not know is dropped. A known emoji whose sender has
                // no visible seat view goes into chat as a local message instead.
                if (emojiInfoBean == null) {
                    return;
                }
                if (targetImageView == null) {
                    activity.proxies.chatProxy.appendChatMsg(RoomMsgBean.createLocalBigEmojiMsg(emojiId, emojiInfoBean.getResId(), msg.getUserInfo()));
                } else {
                    showBigEmoji(emojiInfoBean.getResId(), targetImageView);
                }
            });
        } catch (Exception e) {
            LogUtil.log(e);
        }
    }

    public void onMySeatTaken(RoomSeatBean seatBean) {
        // Only an occupied seat switches the user to anchor, copies the seat's mute flag onto
        // local capture and shows the input-mic button.
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            activity.proxies.micProxy.updateRole(false);

            setMicMuted(seatBean.isMute());
            setInputMicVisible(true);
        }
    }

    public void notifyPulledOnMic(RoomSeatBean seatBean) {
        //获取麦位号
        String number = seatBean.getPos().startsWith("n_") ? seatBean.getPosition() + "麦\n现在可以进行语音互动啦\n" : "麦";
        activity.proxies.roomManager.showMessage("您已被抱上" + number + "如需下麦，可点击自己的麦位");
    }

    /**
     * The rebuilt list always has 9 entries in a fixed order: master at index 0, then n_1..n_8.
     * Any position missing from the snapshot is filled with an empty bean.
     */
    public void resetSeats(Map<String, RoomSeatBean> seats) {
        this.seats.clear();
        List<RoomSeatBean> list = new ArrayList<>();

        RoomSeatBean masterBean = seats.get("master");
        if (masterBean == null) {
            masterBean = new RoomSeatBean("master");
        }
        masterBean.setPos("master");
        list.add(masterBean);
        // onMySeatTaken runs once for every seat found with the current user, master included.
        if (RoomSeatBean.hasOccupancy(masterBean) && RoomSeatBean.equalsUser(masterBean, UserDataManager.getInstance().getUserInfo().get_id())) {
            onMySeatTaken(masterBean);
        }

        // putAll keeps every snapshot entry, and the loop below then stores the exact bean objects
        // placed in the list under n_1..n_8.
        this.seats.putAll(seats);

        for (int i = 0; i < 8; i++) {
            String pos = "n_" + (i + 1);
            RoomSeatBean seatBean = seats.get(pos);
            if (seatBean == null) {
                seatBean = new RoomSeatBean(pos);
            }
            seatBean.setPos(pos);
            list.add(seatBean);
            this.seats.put(pos, seatBean);
            if (RoomSeatBean.hasOccupancy(seatBean) && RoomSeatBean.equalsUser(seatBean, UserDataManager.getInstance().getUserInfo().get_id())) {
                onMySeatTaken(seatBean);
            }
        }

        seatAdapter.resetData(list);
    }

    /**
     * Each seat in the map is processed. An occupied seat whose user's volume is above 10
     * animates; a volume of 10 or less, a missing volume or an empty seat gets 0. Example: {u1:
     * 25} animates u1's seat, {u1: 10} does not.
     */
    public void updateVolumes(Map<String, Integer> volumeMap) {
        try {
            for (String pos : seats.keySet()) {
                RoomSeatBean seatBean = seats.get(pos);
                if (RoomSeatBean.hasOccupancy(seatBean)) {
                    Integer volume = volumeMap.get(seatBean.getUser().get_id());
                    if (volume != null && volume > 10) {
                        updateSeatVolume(volume, seatBean);
                    } else {
                        updateSeatVolume(0, seatBean);
                    }
                } else {
                    updateSeatVolume(0, seatBean);
                }
            }
        } catch (Exception e) {
            FileLogger.getInstance().writeLog("Live", "onAudioVolume", e);
        }
    }

    public final void setInputMicVisible(boolean visible) {
        activity.mIvInputMic.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the mute state to the audio controller's setLocalMute and mirrors it in the mic
     * button's selected state.
     */
    public void setMicMuted(boolean mute) {
        activity.proxies.micProxy.setLocalMute(mute);
        activity.mIvInputMic.setSelected(mute);
    }

    public void setSeatsVisible(boolean visible) {
        activity.mRvSeats.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public ImageView findBigEmojiView(String userId) {
        View itemView = activity.mRvSeats.findViewWithTag(userId);
        if (itemView == null) {
            return null;
        }
        return itemView.findViewById(R.id.iv_big_emoji);
    }

    /**
     * Never returns null: an unknown position gets a fresh bean with that pos, which is logged but
     * not stored in the map.
     */
    public RoomSeatBean getSeatByPos(String pos) {
        RoomSeatBean bean = seats.get(pos);
        if (bean == null) {
            bean = new RoomSeatBean();
            bean.setPos(pos);
            FileLogger.getInstance().log("Live", "getSeatByPos null:" + pos);
        }
        return bean;
    }

    /**
     * Returns the first match in map iteration order, or null when no seat holds the user.
     */
    public RoomSeatBean findSeatByUser(String userId) {
        for (String pos : seats.keySet()) {
            RoomSeatBean bean = seats.get(pos);
            if (RoomSeatBean.equalsUser(bean, userId)) {
                return bean;
            }
        }
        return null;
    }

    public boolean isUserOnSeat(String userId) {
        for (String pos : seats.keySet()) {
            RoomSeatBean bean = seats.get(pos);
            if (RoomSeatBean.equalsUser(bean, userId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onEnter() {
        super.onEnter();

        // Uses a 10-column grid.
        activity.mRvSeats.setLayoutManager(new GridLayoutManager(activity, 10));

        this.seatAdapter = new RvRoomVideoSeatAdapter(activity);

        // The seat adapter sits behind a header adapter so the invite view, which shares the room
        // when clicked, comes before the seats.
        HeaderFooterAdapter headerFooterAdapter = new HeaderFooterAdapter(seatAdapter);
        View headerInvite = LayoutInflater.from(activity).inflate(R.layout.header_room_video_user_invite, null);
        headerInvite.setOnClickListener(view -> activity.shareRoom());
        headerFooterAdapter.addHeaderView(headerInvite);

        seatAdapter.setOnItemClickListener((bean, position) -> activity.proxies.roomManager.onSeatClick(bean));

        activity.mRvSeats.setAdapter(headerFooterAdapter);
    }

    public void clearSeats() {
        // Checks the adapter's data rather than the map, and switches to audience at most once
        // before both are cleared.
        for (RoomSeatBean bean : seatAdapter.getData()) {
            if (RoomSeatBean.hasOccupancy(bean) && RoomSeatBean.equalsUser(bean, UserDataManager.getInstance().getUserInfo().get_id())) {
                switchToAudience();
                break;
            }
        }
        seats.clear();
        seatAdapter.clearData();
    }

    /**
     * Returns a new map that holds the same bean objects, so changing a bean affects the live
     * seats too.
     */
    public Map<String, RoomSeatBean> copySeats() {
        Map<String, RoomSeatBean> seats = new ArrayMap<>();
        seats.putAll(this.seats);
        return seats;
    }

    public RoomSeatBean getMySeat() {
        return findSeatByUser(UserDataManager.getInstance().getUserInfo().get_id());
    }

    public void switchToAudience() {
        // Clears big emoji, switches to audience role, mutes through setLocalMute (which stops
        // capture for non-owners) and hides the mic button.
        activity.proxies.roomManager.resetBigEmoji();
        activity.proxies.micProxy.updateRole(true);
        setMicMuted(true);
        setInputMicVisible(false);
    }

    public boolean isMeOnSeat() {
        return isUserOnSeat(UserDataManager.getInstance().getUserInfo().get_id());
    }

    public void toggleSeatLock() {
        // A seat count above 0 means seats are open, so the target is 0 (close); otherwise it is 8
        // (open). The dialog text follows the target, and confirming sends a RoomInfo with only
        // seatCount set.
        final int count = activity.roomInfo.getSeatCount() > 0 ? 0 : 8;
        activity.proxies.roomManager.showAlert(count == 8 ? "开启麦位" : "关闭麦位", count == 8 ? "是否开启房间麦位" : "关闭麦位后所有在麦位上的人都会下麦哦~", count == 8 ? "开启" : "关闭", () -> {
            RoomInfo newInfo = new RoomInfo();
            newInfo.setSeatCount(count);
            activity.updateRoomSetting(newInfo);
        });
    }

    public final void showBigEmoji(final int resId, final ImageView targetImageView) {
        ImageLoader.with(activity).asBitmap().load(resId).into(targetImageView);
        // The hide runnable stored in the view tag is cancelled, so a new emoji restarts the 3000
        // ms timer instead of being hidden early by the previous one.
        Object removeTag = targetImageView.getTag(R.id.iv_room_big_emoji_tag);
        if (removeTag instanceof Runnable) {
            activity.mainHandler.removeCallbacks((Runnable) removeTag);
        }
        final Runnable removeRun = () -> {
            ViewAnimUtils.fadeOutInvisibleNoListener(targetImageView);
            targetImageView.setImageResource(R.color.transparent);
        };
        targetImageView.setTag(R.id.iv_room_big_emoji_tag, removeRun);
        ViewAnimUtils.fadeIn(targetImageView);
        activity.mainHandler.postDelayed(removeRun, 3000);
    }


    //聊她
    public void showLiaoTa(RoomCmdLiaoTaBean bean) {
        try {

            activity.postOnUiThread(() -> {
                //显示文本信息
                activity.proxies.chatProxy.appendChatMsg(RoomMsgBean.createLiaoTaMsg(bean));

                // Only user ids with a visible seat view play the animation. The first two SVGA
                // ids give video1 and an optional video2; an empty or null list falls back to the
                // bean's own id. Example: ["a","b"] → a.svga and b.svga, [] → _id + ".svga", each
                // passed through CdnUrl.getLiaotaUrl.
                for (String userId : bean.getUserids()) {
                    View itemView = activity.mRvSeats.findViewWithTag(userId);
                    if (itemView == null) {
                        continue;
                    }
                    RoomSeatLiaoView seatLiaoView = itemView.findViewById(R.id.seat_liao_view);
                    List<String> ids = bean.getSvgaList();
                    if (seatLiaoView != null) {
                        String video1 = null;
                        String video2 = null;

                        if (ids != null && !ids.isEmpty()) {//聊她SVGA
                            video1 = CdnUrl.getLiaotaUrl(ids.get(0) + ".svga");
                            video2 = ids.size() > 1 ? CdnUrl.getLiaotaUrl(ids.get(1) + ".svga") : null;
                        } else {
                            video1 = CdnUrl.getLiaotaUrl(bean.get_id() + ".svga");
                        }


                        seatLiaoView.playVideo(video1, video2);

                    }
                }
            });
        } catch (Exception e) {
            LogUtil.log(e);
        }
    }

}
