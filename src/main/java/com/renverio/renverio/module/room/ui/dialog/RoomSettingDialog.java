/*
 * A bottom-anchored dialog that edits a room's settings and submits only the values that changed.
 * bindRoomInfo copies a RoomInfo into the plain fields. initData pushes those fields into the
 * views and shows the settings panel for the room type. saveSettings validates the inputs and
 * works out the seat count for the type. It then builds a fresh RoomInfo holding only the fields
 * that differ from the bound one, hands it to the listener and dismisses. bindRoomInfo has to run
 * before initData and saveSettings, because both dereference roomInfo. The check handlers keep
 * autoTakeSeat, seatCount and the auction checkboxes in step while the dialog is open.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.common.util.FileLogger;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomInfo;

public class RoomSettingDialog extends BaseDialog {

    public String mTextRoomId;

    public EditText mEtRoomTitle;
    public RadioGroup mRgMic;
    public RadioButton mRbMicFour;
    public RadioButton mRbMicEight;
    public RadioGroup mRgSingType;
    public RadioButton mRbSingType1;
    public RadioButton mRbSingType2;
    public RadioButton mRbSingUserCount1;
    public RadioButton mRbSingUserCount2;
    public RadioButton mRbSingVoteEnable;
    public RadioButton mRbSingVoteDisable;
    public LinearLayout mLayoutSingSetting;
    public LinearLayout mLayoutSeatSetting;
    public RadioGroup mRgIyatoSex;
    public RadioButton mRbIyatoMan;
    public RadioButton mRbIyatoWoman;
    public LinearLayout mLayoutIyatoSetting;
    public LinearLayout mLayoutMiaiSetting;
    public CheckBox mCbAuctionNow;
    public CheckBox mCbAuction10;
    public CheckBox mCbAuction60;
    public LinearLayout mLayoutAuctionSetting;
    public EditText mEtMiaiHeartValue;
    public EditText mEtIyatoHeartValue;
    public Switch mSwitchAutoMic;
    public RadioGroup mRgSingUserCount;
    public RadioGroup mRgSingVote;
    public RadioGroup mRgBed;
    public RadioButton mRbBed;
    public RadioButton mRbBedCp;
    public RadioButton mRbBedNo;
    public LinearLayout mLayoutSeat;

    public String[] mRoomType;
    public String[] mTabs;

    public RoomUserInfoBean userInfo;
    public RoomInfo roomInfo;

// 初始化数据
    public String roomId;
    /**
     * Room type string; the code tests it for "sing", "auction", "marry", "iyato", "dice",
     * "radio", "video-pub", "chat", "bigBed" and "cpBed".
     */
    public String type;
    public String title;
    /**
     * Seeded from roomInfo, then recomputed by saveSettings from the mic choice and the room type,
     * and changed by onBedChange.
     */
    public int seatCount;
    /**
     * "1" means countdown (per the comment in initData); saveSettings writes "2" for the 60
     * option.
     */
    public String auctionTimeMode;
    /**
     * saveSettings only ever writes 0, 10 or 60 here.
     */
    public int auctionTimeLimit;
    /**
     * Shared by the miai and iyato heart-value fields; only the field for the current type is read
     * back on save.
     */
    public int sweetValueLimit;
    /**
     * Kept as text ("1" man, "0" woman) so initData and saveSettings can compare it with string
     * literals.
     */
    public String blindDateMode;
    public String singerType;
    public String singerCount;
    public String singVoteAble;
    /**
     * Falls back to true when roomInfo holds null; the auto-mic switch updates it live through
     * onCheckedChange.
     */
    public boolean autoTakeSeat;

    public Button mBtnOk;
    public OnRoomInfoSubmitListener listener;


    public RoomSettingDialog(Context context, OnRoomInfoSubmitListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_setting;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initViews() {
    }

    /**
     * Makes at most one of the five panels visible; passing null, or any other view, hides them
     * all.
     */
    public final void showPanel(View panel) {
        mLayoutSingSetting.setVisibility(panel == mLayoutSingSetting ? View.VISIBLE : View.GONE);
        mLayoutSeatSetting.setVisibility(panel == mLayoutSeatSetting ? View.VISIBLE : View.GONE);
        mLayoutIyatoSetting.setVisibility(panel == mLayoutIyatoSetting ? View.VISIBLE : View.GONE);
        mLayoutMiaiSetting.setVisibility(panel == mLayoutMiaiSetting ? View.VISIBLE : View.GONE);
        mLayoutAuctionSetting.setVisibility(panel == mLayoutAuctionSetting ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        // 标题
        mEtRoomTitle.setText(title);
        // Puts the cursor after the existing text; the heart-value fields below do the same.
        mEtRoomTitle.setSelection(mEtRoomTitle.length());

        // Both heart-value fields get the same sweetValueLimit, since only one of them is shown
        // for a given type.
        mEtMiaiHeartValue.setText(String.valueOf(sweetValueLimit));
        mEtMiaiHeartValue.setSelection(mEtMiaiHeartValue.length());

        mEtIyatoHeartValue.setText(String.valueOf(sweetValueLimit));
        mEtIyatoHeartValue.setSelection(mEtIyatoHeartValue.length());

        mSwitchAutoMic.setChecked(autoTakeSeat);

        if (TextUtils.equals(singerType, "2")) {
            mRbSingType2.setChecked(true);
        } else {
            mRbSingType1.setChecked(true);
        }

        if (TextUtils.equals(singerCount, "2")) {
            mRbSingUserCount2.setChecked(true);
        } else {
            mRbSingUserCount1.setChecked(true);
        }

        if (TextUtils.equals(singVoteAble, "1")) {
            mRbSingVoteEnable.setChecked(true);
        } else {
            mRbSingVoteDisable.setChecked(true);
        }

        // Any other value checks neither button, and saving an iyato room then stops at the
        // "choose a side" toast.
        if (TextUtils.equals("1", blindDateMode)) {
            mRbIyatoMan.setChecked(true);
        } else if (TextUtils.equals("0", blindDateMode)){
            mRbIyatoWoman.setChecked(true);
        }

        // Countdown mode checks "now" for limit 0 or "10" for limit 10, and anything else leaves
        // both clear. In the other mode, "60" is checked only when the limit is exactly 60.
        if (TextUtils.equals("1", auctionTimeMode)) { // countdown
            mCbAuctionNow.setChecked(auctionTimeLimit == 0);
            mCbAuction10.setChecked(auctionTimeLimit == 10);
        } else {
            mCbAuction60.setChecked(auctionTimeLimit == 60);
        }

        // isBedMode is tested before isCpBedMode, so if both are true the plain bed option wins.
        if (roomInfo.isBedMode())
            mRbBed.setChecked(true);
        else if (roomInfo.isCpBedMode())
            mRbBedCp.setChecked(true);
        else
            mRbBedNo.setChecked(true);


        showPanelForType(type);

        // Any seat count other than 4 or 8 leaves the mic group as the layout defines it.
        if (seatCount == 4) {
            mRbMicFour.setChecked(true);
        } else if (seatCount == 8) {
            mRbMicEight.setChecked(true);
        }

    }

    /**
     * Dice, radio and video-pub rooms show no panel, while every unlisted type, including chat,
     * bigBed and cpBed, falls through to the seat panel.
     */
    public final void showPanelForType(String type) {
        if (TextUtils.equals("sing", type)) {
            showPanel(mLayoutSingSetting);
        } else if (TextUtils.equals("auction", type)) {
            showPanel(mLayoutAuctionSetting);
        } else if (TextUtils.equals("marry", type)) {
            showPanel(mLayoutMiaiSetting);
        } else if (TextUtils.equals("iyato", type)) {
            showPanel(mLayoutIyatoSetting);
        } else if (TextUtils.equals("dice", type)) {
            showPanel(null);
        } else if (TextUtils.equals("radio", type)) {
            showPanel(null);
        } else if (TextUtils.equals("video-pub", type)) {
            showPanel(null);
        } else {
            showPanel(mLayoutSeatSetting);
        }
    }

    /**
     * Each validation failure shows a toast and returns with the dialog still open; only the path
     * that reaches the end calls the listener and dismisses.
     */
    public final void saveSettings() {
        title = mEtRoomTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(title.trim())) {
            showToastMessage("标题不能为空");
            mEtRoomTitle.requestFocus();
            return;
        }

        // After trimming, the title must be 2 to 12 chars long; "  ab  " becomes "ab" and passes,
        // while a 13-char title is rejected.
        if (title.trim().length() < 2) {
            showToastMessage("房间标题不得少于2个字");
            mEtRoomTitle.requestFocus();
            return;
        }

        if (title.length() > 12) {
            showToastMessage("房间标题最长12个字");
            mEtRoomTitle.requestFocus();
            return;
        }

        // Anything other than the four-seat button, including no selection, gives 8.
        if (mRgMic.getCheckedRadioButtonId() == mRbMicFour.getId()) {
            seatCount = 4;
        } else {
            seatCount = 8;
        }


        // Type-specific values replace the mic choice: auction 8, marry 6, iyato 8, sing 8, dice
        // 7, radio 0. Other types keep 4 or 8.
        if (TextUtils.equals(type, "auction")) {
            seatCount = 8;
            boolean isAuctionNow = mCbAuctionNow.isChecked();
            boolean isAuction10 = mCbAuction10.isChecked();
            boolean isAuction60 = mCbAuction60.isChecked();

            // "now" takes priority over "10". For example, now checked gives mode "1" with limit
            // 0, and only 10 checked gives "1" with 10. If neither is checked, including when no
            // box is checked at all, the result is "2" with 60.
            boolean isCountDown = isAuctionNow || isAuction10;
            auctionTimeMode = isCountDown ? "1" : "2";
            auctionTimeLimit = isCountDown ? (isAuctionNow ? 0 : 10) : 60;

        } else if (TextUtils.equals(type, "marry")) {
            seatCount = 6;
            String count = mEtMiaiHeartValue.getText().toString().trim();
            if (TextUtils.isEmpty(count)){
                showToastMessage("请设置甜蜜告白值");
                return;
            }
            // If parsing fails, the dialog stays open and does not submit.
            try {
                // parseInt throws on non-digits or on values beyond int range, such as
                // "3000000000"; the catch turns that into a toast.
                sweetValueLimit = Integer.parseInt(count);
            } catch (Exception e) {
                FileLogger.getInstance().writeLog("RoomSettingDialog", "parseInt mMiaiHeartValue", e);
                showToastMessage("请设置甜蜜告白值");
                return;
            }

        } else if (TextUtils.equals(type, "iyato")) {
            seatCount = 8;
            String count = mEtIyatoHeartValue.getText().toString().trim();
            if (TextUtils.isEmpty(count)){
                showToastMessage("请设置甜蜜告白值");
                return;
            }
            try {
                sweetValueLimit = Integer.parseInt(count);
            } catch (Exception e) {
                FileLogger.getInstance().writeLog("RoomSettingDialog", "parseInt mIyatoHeartValue", e);
                showToastMessage("请设置甜蜜告白值");
                return;
            }

            // The iyato type cannot be saved unless a side is picked.
            int checked = mRgIyatoSex.getCheckedRadioButtonId();
            if (checked == mRbIyatoWoman.getId()) {
                blindDateMode = "0";
            } else if (checked == mRbIyatoMan.getId()){
                blindDateMode = "1";
            } else {
                showToastMessage("请选择男神场或女神场");
                return;
            }

        } else if (TextUtils.equals(type, "sing")) {
            seatCount = 8;
            // An unselected sing group falls back to type "1", count "1" and voting "0".
            if (mRbSingType2.isChecked()) {
                singerType = "2";
            } else {
                singerType = "1";
            }
            if (mRbSingUserCount2.isChecked()) {
                singerCount = "2";
            } else {
                singerCount = "1";
            }
            if (mRbSingVoteEnable.isChecked()) {
                singVoteAble = "1";
            } else {
                singVoteAble = "0";
            }

        }  else if (TextUtils.equals(type, "dice")) {
            seatCount = 7;
        } else if (TextUtils.equals(type, "radio")) {
            seatCount = 0;
        }

        // A diff object: only fields that differ from roomInfo are set, and the others are left at
        // whatever RoomInfo defaults to.
        RoomInfo room = new RoomInfo();

        if (!TextUtils.equals(title, roomInfo.getTitle()))
            room.setTitle(title);

        if (!TextUtils.equals(type, roomInfo.getType()))
            room.setType(type);

        if (!TextUtils.equals(auctionTimeMode, roomInfo.getAuctionTimeMode()))
            room.setAuctionTimeMode(auctionTimeMode);

        if (auctionTimeLimit != roomInfo.getAuctionTimeLimit())
            room.setAuctionTimeLimit(auctionTimeLimit);

        if (roomInfo.getSweetValueLimit() != sweetValueLimit)
            room.setSweetValueLimit(sweetValueLimit);

        // Compared as strings because blindDateMode is held as text, then converted back to an
        // Integer for the setter.
        if (!TextUtils.equals(String.valueOf(roomInfo.getBlindDateMode()), blindDateMode))
            room.setBlindDateMode(Integer.valueOf(blindDateMode));

        if (!TextUtils.equals(singerCount, roomInfo.getSingerCount()))
            room.setSingerCount(singerCount);

        if (!TextUtils.equals(singerType, roomInfo.getSingerType()))
            room.setSingerType(singerType);

        if (!TextUtils.equals(singVoteAble, roomInfo.getSingVoteAble()))
            room.setSingVoteAble(singVoteAble);

        // For chat-like rooms the bed option decides the submitted type, which is set even when it
        // equals the current type. Plain bed gives "bigBed" with bedMode "1", cp gives "cpBed"
        // with bedMode "2" and one seat, and no bed gives "chat" with an empty bedMode.
        if (TextUtils.equals(type, "chat") || TextUtils.equals(type, "bigBed") || TextUtils.equals(type, "cpBed")) {
            String bedMode = "2";
            if (mRbBed.isChecked()) {
                room.setType("bigBed");
                bedMode = "1";
            } else if (mRbBedCp.isChecked()) {
                seatCount = 1;
                room.setType("cpBed");
            } else {
                // If no bed option is checked, the type is left unset but bedMode still becomes
                // "".
                if (mRbBedNo.isChecked()) {
                    room.setType("chat");
                }
                bedMode = "";
            }

            // A change of bed mode also resets the small seat count to 0.
            if (!TextUtils.equals(bedMode, roomInfo.getBedMode())) {
                room.setBedMode(bedMode);
                room.setSmallSeat(0);
            }

        }
        // Compared after the bed block, so a cpBed room submits a seat count of 1.
        if (seatCount != roomInfo.getSeatCount())
            room.setSeatCount(seatCount);

        // If roomInfo holds null, this comparison fails and autoTakeSeat is always sent.
        if (!Boolean.valueOf(autoTakeSeat).equals(roomInfo.getAutoTakeSeat()))
            room.setAutoTakeSeat(autoTakeSeat);

        // The listener gets the diff before the dialog closes.
        listener.onRoomInfoSubmit(room);
        dismiss();

    }

    /**
     * Callback that receives the RoomInfo holding only the changed settings.
     */
    public interface OnRoomInfoSubmitListener {
        void onRoomInfoSubmit(RoomInfo info);
    }


    /**
     * Close dismisses without submitting; OK submits only when saveSettings passes every check.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_ok:
                saveSettings();
                break;
        }
    }

    public void onCheckedChange(CompoundButton buttonView) {
        switch (buttonView.getId()) {
            case R.id.switch_auto_mic:
                autoTakeSeat = buttonView.isChecked();
                break;
        }
    }

    /**
     * A handler acts only when its button becomes checked. The cp option hides the seat chooser
     * and forces one seat. Going back to bed or no bed from one seat restores 8 and checks the
     * eight-seat button.
     */
    public void onBedChange(CompoundButton buttonView) {
        switch (buttonView.getId()) {
            case R.id.rb_bed:
            case R.id.rb_bed_no:
                if (buttonView.isChecked()) {
                    mLayoutSeat.setVisibility(View.VISIBLE);
                    if (seatCount == 1) {
                        seatCount = 8;
                        mRbMicEight.setChecked(true);
                    }
                }

                break;
            case R.id.rb_bed_cp:
                if (buttonView.isChecked()) {
                    mLayoutSeat.setVisibility(View.GONE);
                    seatCount = 1;
                }
                break;

        }
    }

    /**
     * Makes the three auction checkboxes behave like a radio group: checking one clears the other
     * two. The checked box is made non-focusable and non-clickable so a tap cannot clear it. It
     * becomes clickable again when this method runs for it while it is unchecked.
     */
    public void onAuctionCountDownAutoChange(CompoundButton buttonView) {
        switch (buttonView.getId()) {
            case R.id.cb_auction_10:
                if (buttonView.isChecked()) {
                    mCbAuctionNow.setChecked(false);
                    mCbAuction60.setChecked(false);
                }

                mCbAuction10.setFocusable(!buttonView.isChecked());
                mCbAuction10.setClickable(!buttonView.isChecked());

                break;
            case R.id.cb_auction_60:
                if (buttonView.isChecked()) {
                    mCbAuctionNow.setChecked(false);
                    mCbAuction10.setChecked(false);
                }

                mCbAuction60.setFocusable(!buttonView.isChecked());
                mCbAuction60.setClickable(!buttonView.isChecked());
                break;
            case R.id.cb_auction_now:
                if (buttonView.isChecked()) {
                    mCbAuction10.setChecked(false);
                    mCbAuction60.setChecked(false);
                }

                mCbAuctionNow.setFocusable(!buttonView.isChecked());
                mCbAuctionNow.setClickable(!buttonView.isChecked());
                break;

        }
    }

    /**
     * Stores the bound RoomInfo, which saveSettings later diffs against, and copies its values
     * into the editable fields that initData reads.
     */
    public void bindRoomInfo(String mTextRoomId, RoomUserInfoBean userInfo, RoomInfo roomInfo) {
        this.roomId = mTextRoomId;
        this.userInfo = userInfo;
        this.roomInfo = roomInfo;


        title = roomInfo.getTitle();
        type = roomInfo.getType();
        seatCount = roomInfo.getSeatCount();

        auctionTimeMode = roomInfo.getAuctionTimeMode();
        auctionTimeLimit = roomInfo.getAuctionTimeLimit();

        sweetValueLimit = roomInfo.getSweetValueLimit();
        blindDateMode = String.valueOf(roomInfo.getBlindDateMode());

        singerType = roomInfo.getSingerType();
        singerCount = roomInfo.getSingerCount();
        singVoteAble = roomInfo.getSingVoteAble();

        // A null value from roomInfo is treated as auto take seat on.
        autoTakeSeat = roomInfo.getAutoTakeSeat() != null ? roomInfo.getAutoTakeSeat() : true;


    }
}
