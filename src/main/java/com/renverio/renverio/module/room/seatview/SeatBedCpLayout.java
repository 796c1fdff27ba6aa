/*
 * Shows a cp bed holding two seat views, choosing between a single-bed background and one combined
 * bed image, and toggling a sign icon that opens the coupling diary. bindSeat stores the seat,
 * redraws the master seat view, loads the bed background, then calls updateBedFullImage and
 * updateCpSign in that order. updateCpSign runs once per bind and again whenever a user-info event
 * arrives through the subscription made in the constructor. That subscription and the current sign
 * request live in one CompositeDisposable, which clearSubscriptions disposes.
 */
package com.renverio.renverio.module.room.seatview;

import app.callback.ResultCallback;
import app.diary.api.DiaryRepository;
import app.data.cache.RoomBedConfigCache;
import app.common.util.ImageLoader;
import app.common.util.EventBus;
import app.common.util.CdnUrl;

import app.lib.router.core.launcher.Router;

import reactive.core.android.schedulers.MainThreadScheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomBedConfigBean;
import com.renverio.renverio.bean.room.RoomInfo;

public class SeatBedCpLayout extends LinearLayout {
    public SeatBedCpView mMasterSeatView;
    public SeatBedCpView mCpSeatView;
    public ImageView mIvBed;
    public ImageView mIvBedFull;
    public ImageView mImageViewSign;

    public RoomSeatBean seatBean; // 麦上的用户信息
    public ResultCallback<RoomSeatBean> seatClickListener;
    /**
     * Chooses which rule updateCpSign uses for showing the sign.
     */
    public boolean isMasterSeat;

    /**
     * Once disposed, RxJava disposes anything added later at once, so calls to updateCpSign after
     * clearSubscriptions have no effect.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept so the next updateCpSign can take this request out of disposables.
     */
    private Disposable cpSignDisposable;

    public SeatBedCpLayout(Context context) {
        this(context, null);
    }

    public SeatBedCpLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatBedCpLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Turning off clipping lets child views draw past their own bounds.
        setClipChildren(false);
        setClipToPadding(false);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_room_seat_bed_cp, this, true);
        // Must follow inflate, because the binding looks the fields up in the inflated hierarchy.
        ButterKnife.bind(this);
        // Runs before any bindSeat call, so events that come early reach updateCpSign while
        // seatBean is still null, and it returns at once.
        observeUserInfoUpdate();
    }

    /**
     * seatBean and isMasterSeat are set first because updateCpSign reads them. This method never
     * sets a seat on mCpSeatView, so updateBedFullImage compares against whatever seat that view
     * already holds.
     */
    public void bindSeat(RoomSeatBean seatBean, RoomInfo room, boolean isMasterSeat) {
        this.seatBean = seatBean;
        this.isMasterSeat = isMasterSeat;
        mMasterSeatView.setSeat(seatBean, -1);
        mMasterSeatView.refreshSeat();
        mMasterSeatView.setRoomInfo(room);
        // falls back to the default cp bed when the user's bed has no cp background
        Object bedImageId = R.mipmap.ic_room_bed_cp;
        // Only an occupied seat looks up its bed. For example, a bed id the cache does not know
        // makes getById return null, and the default cp bed stays.
        if (RoomSeatBean.hasOccupancy(mMasterSeatView.getSeatBean())) {

            String bedId = mMasterSeatView.getSeatBean().getUser().getBed();
            RoomBedConfigBean bedConfigBean = RoomBedConfigCache.getInstance().getById(bedId);
            if (bedConfigBean != null) {
                String url = CdnUrl.getBedUrl(bedConfigBean.getCpBedBg());
                if (!TextUtils.isEmpty(url)) {
                    bedImageId = url;
                }
            }
        }
        // bedImageId is either a resource id or a URL string, and loadImage receives it as an
        // Object.
        ImageLoader.loadImage(this.getContext(), bedImageId, mIvBed);
        updateBedFullImage();
        updateCpSign();
    }

    public SeatBedCpLayout setSeatClickListener(ResultCallback<RoomSeatBean> listener) {
        seatClickListener = listener;
        return this;
    }

    public void setSignVisible(boolean visible) {
        mImageViewSign.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setMasterSpeaking(boolean toSpeak) {
        if (toSpeak) {
            mMasterSeatView.startSpeaking();
        } else {
            mMasterSeatView.stopSpeaking();
        }
    }

    public SeatBedCpView getMasterSeatView() {
        return mMasterSeatView;
    }


    public final void observeUserInfoUpdate() {
        // observeOn moves each matching event to the main thread, so updateCpSign starts there.
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_UPDATE_USER_INFO"))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(event -> updateCpSign()));
    }

    /**
     * The constructor's subscription and the latest sign request are disposed only here.
     */
    public void clearSubscriptions() {
        // The isDisposed check makes a second call do nothing.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    // the master seat shows the sign when the user has any cp, other seats only when their user is that cp
    public final void updateCpSign() {
        // With no seat, no request is made and the sign keeps whatever visibility it had.
        if (seatBean == null) {
            return;
        }

        // Every call, including one per user-info event, replaces the previous request in disposables.
        if (cpSignDisposable != null) {
            // In RxJava, remove also disposes the removed request, so an older result cannot
            // overwrite a newer one.
            disposables.remove(cpSignDisposable);
        }
        cpSignDisposable = DiaryRepository.getInstance().getRecentCp()
                .subscribe(info -> {
                    // Example: for a master seat, cpUid "u1" shows the sign and an empty cpUid
                    // hides it. For another seat whose user id is "u2", cpUid "u1" hides it. A
                    // failed request also hides it.
                    if (isMasterSeat) {
                        if (!TextUtils.isEmpty(info.getCpUid())) {
                            setSignVisible(true);
                            return;
                        }
                    } else {
                        if (TextUtils.equals(info.getCpUid(), seatBean.getUser().get_id())) {
                            setSignVisible(true);
                            return;
                        }
                    }
                    setSignVisible(false);

                }, e -> setSignVisible(false));
        disposables.add(cpSignDisposable);
    }

    // a man and a woman on the same bed share one combined bed image instead of two single beds
    public void updateBedFullImage() {
        RoomSeatBean masterSeat = mMasterSeatView.getSeatBean();
        RoomSeatBean cpSeat = mCpSeatView.getSeatBean();
        // An empty seat yields "", so its bed can never match the other seat's bed.
        String bedId = RoomSeatBean.hasOccupancy(masterSeat) ? masterSeat.getUser().getBed() : "";
        String mBedId = RoomSeatBean.hasOccupancy(cpSeat) ? cpSeat.getUser().getBed() : "";
        // Example: a woman master seat and a man cp seat, both on bed "b3", pass this check. Two
        // women on "b3", or an empty bed id, fail it.
        boolean showFull = RoomSeatBean.hasOccupancy(masterSeat) && RoomSeatBean.hasOccupancy(cpSeat)
                && masterSeat.getUser().isWoman() != cpSeat.getUser().isWoman()
                && !TextUtils.isEmpty(bedId)
                && TextUtils.equals(bedId, mBedId);

        if (showFull) {
            RoomBedConfigBean bedConfigBean = RoomBedConfigCache.getInstance().getById(bedId);
            // The image variant follows the master seat's gender. A woman master uses the
            // FemaleMale image, and the full image is shown only if that variant is non-empty.
            showFull = bedConfigBean != null && !TextUtils.isEmpty(masterSeat.getUser().isWoman() ? bedConfigBean.getCpBedFemaleMale() : bedConfigBean.getCpBedMaleFemale());
        }

        // setBedVisible calls refreshSeat on each seat view, so the single bed images are hidden
        // or shown right away.
        mCpSeatView.setBedVisible(!showFull);
        mMasterSeatView.setBedVisible(!showFull);
        if (showFull) {
            boolean isWoman = masterSeat.getUser().isWoman();
            // Cannot be null here, because showFull already required a config for this id.
            RoomBedConfigBean bedConfigBean = RoomBedConfigCache.getInstance().getById(bedId);
            String imageId = CdnUrl.getBedUrl(isWoman ? bedConfigBean.getCpBedFemaleMale() : bedConfigBean.getCpBedMaleFemale());
            ImageLoader.loadImage(this.getContext(), imageId, mIvBedFull);
        } else {
            // The transparent shape clears any combined image left from an earlier call.
            ImageLoader.loadImage(this.getContext(), R.drawable.shape_transparent, mIvBedFull);
        }
    }

    /**
     * Handles clicks by view id for the two views that the binding gives click listeners.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.master_seat_view:
                if (seatClickListener != null) {
                    seatClickListener.onResult(mMasterSeatView.getSeatBean());
                }
                break;
            case R.id.iv_coupling_diary_sign:
                // The cast requires this view to have an Activity as its context. The route is
                // opened with request code 0.
                Router.getInstance().build("/coupling/diary").navigation(((Activity) getContext()), 0);
                break;
        }
    }
}
