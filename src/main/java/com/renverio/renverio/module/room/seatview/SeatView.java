/*
 * Abstract base for room seat widgets that holds the seat data and the display flags subclasses
 * read when redrawing. The constructor reads two XML flags, then initView inflates the subclass
 * layout, binds views through ButterKnife and calls setupViews, all before any subclass
 * constructor body runs. Callers push state through setSeat and the setters, several of which
 * chain by returning this, and then call the subclass's refreshSeat. startSpeaking and
 * stopSpeaking act on whichever speaking indicator the inflated layout contains.
 */
package com.renverio.renverio.module.room.seatview;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.widget.SpeakView;
import com.renverio.renverio.widget.WaveView;

public abstract class SeatView extends FrameLayout {

    /**
     * Starts as an empty bean so refreshSeat can run from setupViews before setSeat is ever
     * called.
     */
    public RoomSeatBean seatBean = new RoomSeatBean();
    public int seatPosition;
    public int seatStyle;
    public int positionDirection = 0;
    public String diceStage;
    public boolean eightSofaMode;
    public boolean sofaLocked = true;
    public String seatTitle;
    public boolean showSeatNumber;
    public boolean showEmoji;
    public boolean showHeartValue;
    public boolean seatEnabled;
    public RoomInfo roomInfo;
    public View.OnClickListener seatClickListener;

    public int mWaveColor;
    public int mWaveColorDark;

    public SeatView(Context context) {
        this(context, null);
    }

    public SeatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.SeatView);
        // Indices follow the attribute order of the SeatView styleable: index 1 shows the seat
        // number by default, and index 0 hides the emoji by default.
        showSeatNumber = typedArray.getBoolean(1, true);
        showEmoji = typedArray.getBoolean(0, false);
        typedArray.recycle();

        // Because this is called from the constructor, subclass overrides of getLayoutId and
        // setupViews run before subclass field initializers or constructor bodies.
        initView();
    }

    /**
     * Only stores the values; the view changes only when refreshSeat is called.
     */
    public void setSeat(RoomSeatBean seat, int position) {
        this.seatBean = seat;
        this.seatPosition = position;
    }

    /**
     * Shared by the subclasses' setActivated overrides to dim individual icons.
     */
    public void setViewActivated(ImageView imageView, boolean activated) {
        DisplayUtils.setImageDarkFilter(imageView, activated);
    }

    public SeatView setSeatStyle(int style) {
        this.seatStyle = style;
        return this;
    }

    public SeatView setSeatEnabled(boolean enable) {
        this.seatEnabled = enable;
        return this;
    }

    public SeatView setSeatTitle(String title) {
        this.seatTitle = title;
        return this;
    }

    public SeatView setDiceStage(String diceStage) {
        this.diceStage = diceStage;
        return this;
    }

    public String getDiceStage() {
        return diceStage;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public RoomSeatBean getSeatBean() {
        return seatBean;
    }

    public final void initView() {
        // With attachToRoot true, the inflated children sit directly under this FrameLayout, where
        // the binding then looks them up by id.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        // Binding must follow inflation, because the generated binding finds views among this
        // view's children.
        ButterKnife.bind(this);
        setClipChildren(false);
        setClipToPadding(false);

        // setupViews runs last, so subclasses can already use the bound fields inside it.
        setupViews();
    }

    public boolean isShowSeatNumber() {
        return showSeatNumber;
    }

    public abstract int getLayoutId();

    public abstract void refreshSeat();

    public abstract void setupViews();

    /**
     * Only the first indicator found is started, in the order wave, SpeakView, bed view. With none
     * of them present, nothing happens.
     */
    public void startSpeaking() {
        WaveView wvSpeaker = findViewById(R.id.wv_speaker);
        SpeakView speaking = findViewById(R.id.view_speak);
        SeatBedSpeakView seatBedSpeakView = findViewById(R.id.bed_speak);
        if (wvSpeaker != null) {
            wvSpeaker.start();
        } else if (speaking != null) {
            speaking.startAnimation();
        } else if (seatBedSpeakView != null) {
            seatBedSpeakView.startSpeaking();
        }
    }

    /**
     * Stops the WaveView when present; otherwise it stops the bed view, but only when the layout
     * has no SpeakView.
     */
    public void stopSpeaking() {
        WaveView wvSpeaker = findViewById(R.id.wv_speaker);
        SpeakView speaking = findViewById(R.id.view_speak);
        SeatBedSpeakView seatBedSpeakView = findViewById(R.id.bed_speak);
        if (wvSpeaker != null) {
            wvSpeaker.stop();
        } else if (speaking == null && seatBedSpeakView != null) {
            seatBedSpeakView.stopSpeaking();
        }
    }

    public void setEightSofaMode(boolean eightSofaMode) {
        this.eightSofaMode = eightSofaMode;
    }

    public void setPositionDirection(int direction) {
        positionDirection = direction;
    }


    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setShowHeartValue(boolean showHeartValue) {
        this.showHeartValue = showHeartValue;
    }

    /**
     * Wedding seats read this to show the locked sofa icon on seat index 7 in eight-sofa mode. It
     * defaults to locked.
     */
    public void setSowEightSofaLock(boolean sofaLocked) {
        this.sofaLocked = sofaLocked;
    }

    public SeatView setOnSeatClickListener(View.OnClickListener listener) {
        this.seatClickListener = listener;
        return this;
    }
}
