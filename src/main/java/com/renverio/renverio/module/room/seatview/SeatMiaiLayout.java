/*
 * Shows the seat area of a matchmaking round in a room: six numbered seat slots while guests
 * gather, then up to three paired-seat panels once matches are announced, plus a step indicator, a
 * countdown and a next-step button. updateMiai is the entry point; it stores the room info, the
 * match list and a copy of the seats, then chooses what to show by stage. Seat views are found
 * anywhere in this layout by their "seat_view_N" tag and moved between the numbered slots and the
 * pair frames rather than recreated. Seat changes arriving through onSeatUpdated or setSeatData
 * rerun updateMiai with the state it last stored.
 */
package com.renverio.renverio.module.room.seatview;

import app.callback.ResultCallback;
import app.common.util.DateUtils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomMarryData;

import java.util.ArrayList;
import java.util.List;

/**
 * As a SeatGroupView.SeatDataHost it receives both whole seat lists and single-seat updates, and
 * both paths end in updateMiai.
 */
public class SeatMiaiLayout extends LinearLayout implements SeatGroupView.SeatDataHost {
    public FrameLayout[] matchSeatFrames1;
    public FrameLayout[] matchSeatFrames2;
    public TextView[] matchTexts;
    public ImageView mIvCountDown;
    public ImageView mIvMiaiHeart;
    public ImageView mIvMiaiStep1;
    public ImageView mIvMiaiStep2;
    public ImageView mIvMiaiStep3;
    public ImageView mIvMiaiStep4;
    public ImageView mIvSeatMatch1;
    public ImageView mIvSeatMatch2;
    public ImageView mIvSeatMatch3;
    public ImageView mIvSeatMatchLight1;
    public ImageView mIvSeatMatchLight2;
    public ImageView mIvSeatMatchLight3;
    public ViewGroup mLayoutMatch;
    public ConstraintLayout mLayoutSeat;
    public ViewGroup mLayoutSeatMatch1;
    public FrameLayout mLayoutSeatMatch11;
    public FrameLayout mLayoutSeatMatch12;
    public ViewGroup mLayoutSeatMatch2;
    public FrameLayout mLayoutSeatMatch21;
    public FrameLayout mLayoutSeatMatch22;
    public ViewGroup mLayoutSeatMatch3;
    public FrameLayout mLayoutSeatMatch31;
    public FrameLayout mLayoutSeatMatch32;
    public LinearLayout mLayoutSeatMatchValue1;
    public LinearLayout mLayoutSeatMatchValue2;
    public LinearLayout mLayoutSeatMatchValue3;
    public FrameLayout mLayoutSeatMiai1;
    public FrameLayout mLayoutSeatMiai2;
    public FrameLayout mLayoutSeatMiai3;
    public FrameLayout mLayoutSeatMiai4;
    public FrameLayout mLayoutSeatMiai5;
    public FrameLayout mLayoutSeatMiai6;
    public LinearLayout mLayoutSeatSmall;
    public TextView mTvNextStep;
    public TextView mTvOvertime;
    public TextView mTvSeatMatch1;
    public TextView mTvSeatMatch2;
    public TextView mTvSeatMatch3;
    public TextView mTvSeatMatchFinal1;
    public TextView mTvSeatMatchFinal2;
    public TextView mTvSeatMatchFinal3;
    public TextView mTvState;
    /**
     * Match list from the last updateMiai; when it is null, updateMatchResults returns early and
     * leaves the pair panels as they are.
     */
    public List<RoomMarryData.RoomMiaiMatchBean> miaiMatchList;
    public ResultCallback<View> miaiClickListener;
    public FrameLayout[] miaiSeatLayouts;
    public ImageView[] matchLightImages;
    public TextView[] matchFinalTexts;
    public LinearLayout[] matchValueLayouts;
    public View[] matchSeatViews;
    public boolean nextStepEnabled;
    public RoomInfo roomInfo;
    /**
     * One endless rotation animator per match light, index-aligned with matchLightImages and
     * matchSeatViews; it is created once in the constructor.
     */
    public ObjectAnimator[] lightAnimators;
    /**
     * Working copy of the seats, replaced wholesale by each updateMiai; the user-id lookups and
     * the index bounds check in onSeatUpdated both read it.
     */
    public List<RoomSeatBean> seatList = new ArrayList();

    public SeatMiaiLayout(Context context) {
        this(context, null);
    }

    public SeatMiaiLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SeatMiaiLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_room_seat_miai, this, true);
        // ButterKnife.bind fills the view fields used just below; the arrays copy those references
        // at this point, so they must be built after binding.
        ButterKnife.bind(this);
        setClipChildren(false);
        setClipToPadding(false);
        // Slot i holds the seat tagged seat_view_(i+1), so index 0 is seat 1 and index 5 is seat
        // 6.
        this.miaiSeatLayouts = new FrameLayout[]{this.mLayoutSeatMiai1, this.mLayoutSeatMiai2, this.mLayoutSeatMiai3, this.mLayoutSeatMiai4, this.mLayoutSeatMiai5, this.mLayoutSeatMiai6};
        // The arrays from here on are parallel: index i in each refers to the same pair panel,
        // with frames1 holding the first user's seat and frames2 the second's.
        this.matchSeatViews = new View[]{this.mLayoutSeatMatch1, this.mLayoutSeatMatch2, this.mLayoutSeatMatch3};
        this.matchSeatFrames1 = new FrameLayout[]{this.mLayoutSeatMatch11, this.mLayoutSeatMatch21, this.mLayoutSeatMatch31};
        this.matchSeatFrames2 = new FrameLayout[]{this.mLayoutSeatMatch12, this.mLayoutSeatMatch22, this.mLayoutSeatMatch32};
        this.matchTexts = new TextView[]{this.mTvSeatMatch1, this.mTvSeatMatch2, this.mTvSeatMatch3};
        this.matchLightImages = new ImageView[]{this.mIvSeatMatchLight1, this.mIvSeatMatchLight2, this.mIvSeatMatchLight3};
        this.matchFinalTexts = new TextView[]{this.mTvSeatMatchFinal1, this.mTvSeatMatchFinal2, this.mTvSeatMatchFinal3};
        this.matchValueLayouts = new LinearLayout[]{this.mLayoutSeatMatchValue1, this.mLayoutSeatMatchValue2, this.mLayoutSeatMatchValue3};
        // Reads matchLightImages, so it must run after that array is assigned.
        createLightAnimators();
    }

    @Override
    public void onSeatUpdated(int index, RoomSeatBean data) {
        // An index outside the current list is dropped, so an update that arrives before the first
        // updateMiai, while the list is still empty, does nothing.
        if (index < 0 || index >= this.seatList.size()) {
            return;
        }
        this.seatList.set(index, data);
        // The copy is needed because updateMiai clears seatList before adding seatData; passing
        // seatList itself would leave it empty. The posted lambda reads roomInfo, nextStepEnabled
        // and miaiMatchList when it runs, not now.
        final ArrayList arrayList = new ArrayList(this.seatList);
        post(() -> updateMiai(this.roomInfo, this.nextStepEnabled, this.miaiMatchList, arrayList));
    }

    public final void setViewGravity(View view, int gravity) {
        // Assumes the view's parent is a FrameLayout; any other layout params make this cast
        // throw.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
        view.setLayoutParams(layoutParams);
    }

    public final void updateMatchResults(List<RoomMarryData.RoomMiaiMatchBean> list) {
        if (list == null) {
            return;
        }
        // Every panel starts at 0.83 scale, so only the single-pair case below restores a panel to
        // full size.
        for (int i = 0; i < this.matchSeatViews.length; i++) {
            View view = this.matchSeatViews[i];
            ObjectAnimator objectAnimator = this.lightAnimators[i];
            view.setScaleX(0.83f);
            view.setScaleY(0.83f);
            if (i < list.size()) {
                RoomMarryData.RoomMiaiMatchBean roomMiaiMatchBean = list.get(i);
                // Both users must still be seated; if either has left, the panel is hidden and its
                // light is stopped.
                RoomSeatBean roomSeatBeanFindSeatByUserId = findSeatByUserId(roomMiaiMatchBean.getUid1());
                RoomSeatBean roomSeatBeanFindSeatByUserId2 = findSeatByUserId(roomMiaiMatchBean.getUid2());
                if (roomSeatBeanFindSeatByUserId != null && roomSeatBeanFindSeatByUserId2 != null) {
                    if (i == 0) {
                        // Gravity 1 is CENTER_HORIZONTAL, placing the first pair at top middle,
                        // the second at bottom start and the third at bottom end.
                        setViewGravity(view, 1);
                    } else if (i == 1) {
                        setViewGravity(view, GravityCompat.START|Gravity.BOTTOM);
                    } else if (i == 2) {
                        setViewGravity(view, GravityCompat.END|Gravity.BOTTOM);
                    }
                    FrameLayout frameLayout = this.matchSeatFrames1[i];
                    FrameLayout frameLayout2 = this.matchSeatFrames2[i];
                    // findSeatView returns null when the seat is already in this frame, so a pair
                    // that hasn't changed is not moved or refreshed again.
                    SeatView seatViewFindSeatView = findSeatView(frameLayout, roomSeatBeanFindSeatByUserId.getPosition());
                    SeatView seatViewFindSeatView2 = findSeatView(frameLayout2, roomSeatBeanFindSeatByUserId2.getPosition());
                    TextView textView = this.matchTexts[i];
                    TextView textView2 = this.matchFinalTexts[i];
                    LinearLayout linearLayout = this.matchValueLayouts[i];
                    ImageView imageView = this.matchLightImages[i];
                    // The panel shows the higher of the two heart values. With values 12 and 30,
                    // both texts show 30, and the first shows it over the room's sweet-value
                    // limit.
                    int iMax = Math.max(roomSeatBeanFindSeatByUserId.getMiaiHeartValue(), roomSeatBeanFindSeatByUserId2.getMiaiHeartValue());
                    textView.setText(String.format("甜蜜值： %s/%s", Integer.valueOf(iMax), this.roomInfo.getSweetValueLimit()));
                    textView2.setText(String.format("%s", Integer.valueOf(iMax)));
                    if (seatViewFindSeatView != null) {
                        addSeatToGroup(frameLayout, seatViewFindSeatView);
                        seatViewFindSeatView.setPositionDirection(1);
                        seatViewFindSeatView.refreshSeat();
                    }
                    if (seatViewFindSeatView2 != null) {
                        addSeatToGroup(frameLayout2, seatViewFindSeatView2);
                        seatViewFindSeatView2.setPositionDirection(2);
                        seatViewFindSeatView2.refreshSeat();
                    }
                    // The final value and the rotating light appear only in the say-love stage,
                    // and the value row only in the announce stage.
                    textView2.setVisibility(this.roomInfo.isMarryStageSayLove() ? View.VISIBLE : View.INVISIBLE);
                    imageView.setVisibility(this.roomInfo.isMarryStageSayLove() ? View.VISIBLE : View.INVISIBLE);
                    if (this.roomInfo.isMarryStageSayLove()) {
                        objectAnimator.start();
                    } else {
                        objectAnimator.end();
                    }
                    linearLayout.setVisibility(this.roomInfo.isMarryStageAnnounce() ? View.VISIBLE : View.INVISIBLE);
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                    objectAnimator.end();
                }
            } else {
                view.setVisibility(View.GONE);
                objectAnimator.end();
                // These branches adjust the layout when there are fewer pairs. With one pair, step
                // i=1 restores panel 0 to full scale and centers it. With two pairs, step i=2
                // moves panel 1, which was set to bottom-start when it was drawn, to bottom
                // center.
                if (i == 1) {
                    this.matchSeatViews[0].setScaleX(1.0f);
                    this.matchSeatViews[0].setScaleY(1.0f);
                    setViewGravity(this.matchSeatViews[0], Gravity.CENTER);
                } else if (i == 2) {
                    setViewGravity(this.matchSeatViews[1], Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
                }
            }
        }
        // The pair view replaces the numbered-seat view, the reverse of fillMiaiSeats.
        this.mLayoutMatch.setVisibility(View.VISIBLE);
        this.mLayoutSeat.setVisibility(View.GONE);
    }

    public final RoomSeatBean findSeatByUserId(String uid) {
        // Returns the first occupied seat whose user id equals uid, or null. hasOccupancy is
        // checked first, so getUser is reached only when that check passes.
        for (RoomSeatBean roomSeatBean : this.seatList) {
            if (RoomSeatBean.hasOccupancy(roomSeatBean) && TextUtils.equals(roomSeatBean.getUser().get_id(), uid)) {
                return roomSeatBean;
            }
        }
        return null;
    }

    public final void fillMiaiSeats() {
        this.mLayoutMatch.setVisibility(View.GONE);
        this.mLayoutSeat.setVisibility(View.VISIBLE);
        // Only empty slots are filled, so seats already in place are not refreshed. A seat view
        // held by a pair frame is pulled back here after the match stages.
        for (int i = 0; i < this.miaiSeatLayouts.length; i++) {
            if (this.miaiSeatLayouts[i].getChildCount() == 0) {
                SeatView seatViewFindSeatView = findSeatView(this.miaiSeatLayouts[i], i + 1);
                if (seatViewFindSeatView != null) {
                    seatViewFindSeatView.setPositionDirection(0);
                    seatViewFindSeatView.refreshSeat();
                    this.miaiSeatLayouts[i].addView(seatViewFindSeatView);
                }
            }
        }
    }

    public final void createLightAnimators() {
        this.lightAnimators = new ObjectAnimator[this.matchLightImages.length];
        for (int i = 0; i < this.matchLightImages.length; i++) {
            // Each light makes one full turn every 4000 ms at constant speed. A repeat count of -1
            // is ValueAnimator.INFINITE, so the animator runs until end() is called.
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(this.matchLightImages[i], "rotation", 0.0f, 360.0f);
            objectAnimatorOfFloat.setDuration(4000L);
            objectAnimatorOfFloat.setInterpolator(new LinearInterpolator());
            objectAnimatorOfFloat.setRepeatCount(-1);
            this.lightAnimators[i] = objectAnimatorOfFloat;
        }
    }

    // Detaches the tagged seat view from its current parent; null if it is already in seatParent.
    public final SeatView findSeatView(ViewGroup seatParent, int position) {
        // The tag search covers this layout's whole subtree, so the seat view is found whether it
        // sits in a numbered slot or a pair frame; a missing tag or a non-SeatView gives null.
        View viewWithTag = findViewWithTag("seat_view_" + position);
        if (!(viewWithTag instanceof SeatView)) {
            return null;
        }
        ViewParent parent = viewWithTag.getParent();
        if (parent instanceof ViewGroup) {
            if (parent == seatParent) {
                return null;
            }
            ((ViewGroup) parent).removeView(viewWithTag);
        }
        return (SeatView) viewWithTag;
    }

    public final void updateStepStates() {
        // Steps are cumulative: each icon is selected from its own stage onward. In the announce
        // stage, steps 1 to 3 are selected and step 4 is not.
        this.mIvMiaiHeart.setSelected(this.roomInfo.isMarryPlaying());
        this.mIvMiaiStep1.setSelected(this.roomInfo.isMarryCommunication() || this.roomInfo.isMarryStageChoice() || this.roomInfo.isMarryStageAnnounce() || this.roomInfo.isMarryStageSayLove());
        this.mIvMiaiStep2.setSelected(this.roomInfo.isMarryStageChoice() || this.roomInfo.isMarryStageAnnounce() || this.roomInfo.isMarryStageSayLove());
        this.mIvMiaiStep3.setSelected(this.roomInfo.isMarryStageAnnounce() || this.roomInfo.isMarryStageSayLove());
        this.mIvMiaiStep4.setSelected(this.roomInfo.isMarryStageSayLove());
    }

    public final void stopCountDownAnimation() {
        ((AnimationDrawable) this.mIvCountDown.getBackground()).stop();
        this.mIvCountDown.setVisibility(View.INVISIBLE);
    }

    public void onViewClicked(View view) {
        // Forwards the click to the listener set by setOnMiaiClickListener; with no listener set,
        // the click is ignored.
        ResultCallback<View> resultCallback = this.miaiClickListener;
        if (resultCallback != null) {
            resultCallback.onResult(view);
        }
    }

    public void setOnMiaiClickListener(ResultCallback<View> listener) {
        this.miaiClickListener = listener;
    }

    @Override
    public void setSeatData(List<RoomSeatBean> data) {
        // The small-seat row shows only when more than six seats are given. The refresh that
        // follows reuses the stored seatList, copied for the same reason as in onSeatUpdated.
        this.mLayoutSeatSmall.setVisibility(data.size() > 6 ? View.VISIBLE : View.GONE);
        updateMiai(this.roomInfo, this.nextStepEnabled, this.miaiMatchList, new ArrayList(this.seatList));
    }

    public void setStepCountDown(int time) {
        // The text updates in every stage; the animation handling below runs only in the choice
        // stage.
        this.mTvState.setText(String.format("倒计时：%s", DateUtils.formatMinutesSeconds(time)));
        if (!this.roomInfo.isMarryStageChoice()) {
            stopCountDownAnimation();
            return;
        }
        // Examples: 10 stops and hides the animation, 5 shows the image and starts it, 4 down to 1
        // keep it shown, and 0 stops and hides it.
        if (time == 5) {
            this.mIvCountDown.setVisibility(View.VISIBLE);
            ((AnimationDrawable) this.mIvCountDown.getBackground()).start();
        } else if (time > 0 && time < 5) {
            this.mIvCountDown.setVisibility(View.VISIBLE);
        } else {
            stopCountDownAnimation();
        }
    }

    public void updateMiai(RoomInfo roomInfo, boolean nextStepEnabled, List<RoomMarryData.RoomMiaiMatchBean> miaiMatchList, List<RoomSeatBean> seatData) {
        this.roomInfo = roomInfo;
        // A null room info becomes a default RoomInfo, so the stage checks below and in
        // updateMatchResults never see null.
        if (this.roomInfo == null) {
            this.roomInfo = new RoomInfo();
        }
        this.nextStepEnabled = nextStepEnabled;
        // seatList is cleared before seatData is added, so seatData must not be seatList itself;
        // this is why callers pass a copy.
        this.seatList.clear();
        this.seatList.addAll(seatData);
        this.miaiMatchList = miaiMatchList;
        this.mTvNextStep.setVisibility(nextStepEnabled ? View.VISIBLE : View.GONE);
        // The overtime control shows only when the next step is enabled and the game is playing.
        this.mTvOvertime.setVisibility((!nextStepEnabled || !this.roomInfo.isMarryPlaying()) ? View.GONE : View.VISIBLE);
        updateStepStates();
        // In the ready stage the numbered slots are shown, and the method returns before the match
        // panels are touched.
        if (this.roomInfo.isMarryStageReady()) {
            fillMiaiSeats();
            this.mTvNextStep.setText("开始游戏");
            this.mTvState.setText("等待嘉宾上座");
            stopCountDownAnimation();
            return;
        }
        // The communication and choice stages change only the button text; whatever seat layout is
        // currently showing stays as it is.
        if (this.roomInfo.isMarryCommunication() || this.roomInfo.isMarryStageChoice()) {
            this.mTvNextStep.setText("下一步");
            return;
        }
        // The announce and say-love stages both rebuild the pair panels. They differ in the button
        // text and in which parts updateMatchResults makes visible.
        if (this.roomInfo.isMarryStageAnnounce()) {
            updateMatchResults(miaiMatchList);
            this.mTvNextStep.setText("下一步");
        } else if (this.roomInfo.isMarryStageSayLove()) {
            updateMatchResults(miaiMatchList);
            this.mTvNextStep.setText("结束游戏");
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resume the lights of the pairs still shown in the say-love stage.
        if (this.roomInfo != null && this.roomInfo.isMarryStageSayLove()) {
            // A restart is needed here because onDetachedFromWindow ends every animator. Only the
            // lights of visible panels are started, matching updateMatchResults.
            for (int i = 0; i < this.lightAnimators.length; i++) {
                if (this.matchSeatViews[i].getVisibility() == View.VISIBLE) {
                    this.lightAnimators[i].start();
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // end() stops these endlessly repeating animators and snaps each rotation to its final
        // value.
        for (ObjectAnimator objectAnimator : this.lightAnimators) {
            objectAnimator.end();
        }
        super.onDetachedFromWindow();
    }

    public final void addSeatToGroup(ViewGroup group, SeatView seatView) {
        int position;
        // Only a SeatView child whose position is 1 to 6 is sent back to its slot; any other child
        // stays, and the new seat is added beside it.
        if (group.getChildCount() != 0) {
            View childAt = group.getChildAt(0);
            if ((childAt instanceof SeatView) && (position = ((SeatView) childAt).getSeatBean().getPosition()) > 0 && position < 7) {
                // Send the previous occupant back to its own seat slot.
                final FrameLayout frameLayout = this.miaiSeatLayouts[position - 1];
                group.removeView(childAt);
                frameLayout.post(() -> frameLayout.addView(childAt));
            }
        }
        // The seat must already be detached, as findSeatView does, because Android refuses to add
        // a view that still has a parent.
        group.addView(seatView);
    }
}
