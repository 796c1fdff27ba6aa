/*
 * A vertical panel that offers two preset dice settings, one built by buildClassicsSetting and one
 * by buildSub1Setting. Clicking either card sends that preset to the RoomRepository singleton and
 * then runs the optional ActionCallback. setDiceSetting marks which cards match the given setting.
 * The setters return this, so they can be chained after construction.
 */
package com.renverio.renverio.module.room.ui;

import app.callback.ActionCallback;
import app.room.socket.RoomRepository;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.room.RoomDiceSetting;

public class RoomDiceSettingFastView extends LinearLayout {

  public TextView mTvTips1;
  public TextView mTvTitle1;
  public ConstraintLayout mLayoutClassics;
  public TextView mTvTips2;
  public TextView mTvTitle2;
  public ConstraintLayout mLayoutTallyDown;
  public RoomDiceSetting diceSetting;
  public ActionCallback listener;
  public boolean fastMode;

  public RoomDiceSettingFastView(Context context) {
    this(context, null);
  }

  public RoomDiceSettingFastView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Each shorter constructor delegates here. Inflation must come before ButterKnife.bind, because
   * binding looks up the inflated child ids. Clipping is turned off so children can draw outside
   * the padding.
   */
  public RoomDiceSettingFastView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_setting_fast, this, true);
    ButterKnife.bind(this);
    setOrientation(VERTICAL);
    setClipChildren(false);
    setClipToPadding(false);
    setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_48),
        getResources().getDimensionPixelOffset(R.dimen.dp_10),
        getResources().getDimensionPixelOffset(R.dimen.dp_48), 0);
  }

  /**
   * diceSetting must be non-null because it is read right away. Each card's selected state follows
   * its own check, so both cards, one card or neither may end up selected. A click does not change
   * this state.
   */
  public RoomDiceSettingFastView setDiceSetting(RoomDiceSetting diceSetting) {
    this.diceSetting = diceSetting;
    mLayoutClassics.setSelected(this.diceSetting.isCalssicsSetting());
    mLayoutTallyDown.setSelected(this.diceSetting.isSub1Setting());
    return this;
  }

  public RoomDiceSettingFastView setListener(ActionCallback listener) {
    this.listener = listener;
    return this;
  }

  public RoomDiceSettingFastView setFastMode(boolean fastMode) {
    this.fastMode = fastMode;
    return this;
  }

  /**
   * Only the two card ids act; any other id falls to default and does nothing. The callback runs
   * only after updateDiceSetting returns, and it is skipped when no listener was set.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.layout_classics:
        RoomRepository.getInstance()
            .updateDiceSetting(
                RoomDiceSetting
                    .buildClassicsSetting());
        if (null != this.listener) {
          this.listener.run();
        }
        break;

      case R.id.layout_tally_down:
        RoomRepository.getInstance()
            .updateDiceSetting(
                RoomDiceSetting
                    .buildSub1Setting());
        if (null != this.listener) {
          this.listener.run();
        }
        break;

      default:
        break;
    }
  }
}
