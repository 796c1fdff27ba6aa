/*
 * Full-screen overlay that runs a red packet rain. startRain drops tappable packet views down the
 * screen on a fixed timer, and a tap on a packet sends a grab request. When the timer ends, the
 * overlay either closes or waits for the server's result. The result arrives as an event bus
 * notice matched on room id and packet id, and showResult then swaps the rain for the coin text.
 * Packet views are pooled in recycledViews and reused once their fall finishes. All subscriptions
 * live in disposables, which init creates, so release ends the countdown, the grab requests and
 * the notice listener together.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import app.room.socket.RoomRepository;
import app.common.util.EventBus;
import app.common.util.ViewAnimUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.RedPacketBean;

import java.util.LinkedList;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import app.room.redpacket.listeners.RainLayoutRemoveTask;
import app.room.redpacket.listeners.RedPacketLayoutAnimationEndListener;

public class RedPacketLayout extends FrameLayout implements View.OnClickListener {

    public FrameLayout mLayoutRain;
    public LinearLayout mLayoutWait;
    public TextView mTvResult;
    public ImageView mIvClose;
    public LinearLayout mLayoutResult;
    /**
     * Pixel size of the dp_60 dimension, filled in by the view binding; used as the offset above
     * and below the screen and as the right-edge margin when placing packets.
     */
    public int mDp60;

    /**
     * Pool of packet views whose fall ended; push and removeFirst both work on the head, so the
     * most recently finished view is reused first.
     */
    public LinkedList<View> recycledViews = new LinkedList<>();
    public CompositeDisposable disposables;
    public Disposable countdownDisposable;
    public String roomId, redPacketId;
    public int screenWidth, screenHeight, redPacketCount;
    /**
     * Moment the rain ended after a tap; onClick ignores background taps on the wait panel until
     * 2000 ms after it.
     */
    public long resultTime;
    public Random random = new Random();
    /**
     * Set by any tap on a packet; onRainFinished uses it to choose between closing and waiting for
     * a result.
     */
    public boolean clicked;

    public RedPacketLayout(Context context) {
        this(context, null);
    }

    public RedPacketLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setBackgroundColor(getResources().getColor(R.color.color_99000));
        // Inflation comes first because the binding looks up its views inside this layout and
        // fails if they are missing.
        LayoutInflater.from(context).inflate(R.layout.layout_red_packet_rain, this);
        ButterKnife.bind(this);

        init();
    }

    public void startRain(String roomId, String redPacketId, int count) {
        this.roomId = roomId;
        this.redPacketId = redPacketId;
        this.redPacketCount = count;
        // Reset for each rain so a tap from an earlier rain does not make this one wait for a
        // result.
        this.resultTime = 0;
        this.clicked = false;

        setVisibility(VISIBLE);

        mLayoutWait.setVisibility(INVISIBLE);
        mLayoutResult.setVisibility(INVISIBLE);
        ViewAnimUtils.fadeIn(mLayoutRain);

        // one red packet every 250 ms, counting the index down to zero
        final int max = redPacketCount * 4;
        // take(max + 1) emits max down to 0, so a count of 5 gives max 20 and 21 packets, the last
        // at 21 × 250 = 5250 ms; completion then runs onRainFinished. The Long index is turned
        // into an int through its string form.
        countdownDisposable = Observable.interval(250L, TimeUnit.MILLISECONDS)
                .take(max + 1)
                .map(aLong -> max - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> dropRedPacket(Integer.parseInt(aLong + "")),
                        app.log.util.LogUtil::log, this::onRainFinished);
        disposables.add(countdownDisposable);
    }

    public final void showResult(int coin) {
        // Stops the countdown so no more packets fall once the result is known; a disposed
        // interval never completes, so onRainFinished is not reached afterwards.
        if (null != countdownDisposable)
            countdownDisposable.dispose();

        setVisibility(VISIBLE);
        mLayoutRain.setVisibility(INVISIBLE);
        // Zero coins shows a fixed no-win message; otherwise the amount is followed by the coin
        // name string, so 50 shows as the number 50 followed by that name.
        mTvResult.setText(0 == coin ? "哎，没有抢到~" : String.format("本次获得 %d%s", coin,
                App.getInstance().getString(R.string.coin_name)));
        ViewAnimUtils.fadeOutInvisibleNoListener(mLayoutWait);
        ViewAnimUtils.fadeIn(mLayoutResult);
    }

    public final void dropRedPacket(int index) {
        View view;
        // A pooled view already carries the click and animation callbacks set when it was
        // inflated. It is detached from any parent because addView below throws for a view that
        // still has one.
        if (0 < recycledViews.size()) {
            view = recycledViews.removeFirst();

            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_red_packet_rain, this, false);
            SVGAImageView svgaImageView = view.findViewById(R.id.iv_svag);
            ImageView imageView = view.findViewById(R.id.iv_red_packet);
            svgaImageView.setCallback(new RainLayoutRemoveTask(this, view));

            final View finalView = view;
            view.setOnClickListener(v -> {
                grabRedPacket();

                // Cancelling the fall skips its withEndAction block, so a tapped view is not
                // returned to the pool by that path.
                finalView.animate().cancel();

                imageView.setVisibility(INVISIBLE);
                svgaImageView.startAnimation();
            });
        }

        // spread the packets over three columns, kept inside the screen
        final int column = index % 3;
        final int columnWidth = screenWidth / 3;
        // Example with screenWidth 1080 and mDp60 180: index 5 lands in column 2, so x is 720 to
        // 1079, then clamped to at most 900 so the packet stays on screen. nextInt needs a
        // positive bound, so the view must be measured at least 3 px wide first.
        int x = column * columnWidth + random.nextInt(columnWidth);
        x = x > screenWidth - mDp60 ? screenWidth - mDp60 : x;

        view.setVisibility(VISIBLE);
        view.setTranslationX(x);
        view.setTranslationY(-mDp60);
        // -2 is WRAP_CONTENT for both width and height.
        mLayoutRain.addView(view, -2, -2);
        final View finalView = view;
        // Each packet falls from just above the top to just below the bottom, taking a random 2000
        // to 4999 ms.
        view.animate()
                .translationY(screenHeight + mDp60)
                .setDuration(random.nextInt(3000) + 2000)
                .withEndAction(() -> {
                    mLayoutRain.removeView(finalView);
                    recycledViews.push(finalView);
                })
                .start();
    }

    /**
     * disposables is disposed and not recreated. A CompositeDisposable disposes anything added
     * later, so startRain after release stops at once.
     */
    public void release() {
        recycledViews.clear();
        if (null != disposables)
            disposables.dispose();
    }

    public final void subscribeNoticeEvents() {
        disposables.add(EventBus.getInstance()
                .getEvents(Event.class)
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG":
                            // Cast and JSON failures are caught inside the handler, so a bad
                            // notice does not end the subscription.
                            try {
                                EventCustomActionBean actionBean = (EventCustomActionBean) event.getData();
                                // action 9 carries the grab result of a red packet rain
                                if (9 == actionBean.getAction()) {
                                    String json = actionBean.getJson();
                                    RedPacketBean bean = App.getGson().fromJson(json, RedPacketBean.class);
                                    // Only the notice for the current room and the current rain
                                    // shows a result; any other notice is ignored.
                                    if (TextUtils.equals(bean.getRoomid(), roomId) &&
                                            TextUtils.equals(bean.get_id(), redPacketId)) {
                                        showResult(bean.getCoin());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }));
    }

    public final void init() {
        // Created before subscribeNoticeEvents, which adds its subscription to it.
        disposables = new CompositeDisposable();

        // Clickable so the overlay takes touches meant for views beneath it and routes them to
        // onClick.
        setClickable(true);
        setFocusable(true);
        setOnClickListener(this);

        subscribeNoticeEvents();
    }

    public final void grabRedPacket() {
        // Every packet tap sends its own pick request for the same redPacketId.
        clicked = true;
        disposables.add(RoomRepository.getInstance()
                .pickRedPacket(redPacketId)
                .subscribe());
    }

    public final void confirmClose() {
        ViewAnimUtils.fadeOutGoneDefault(this, new RedPacketLayoutAnimationEndListener(this));
    }

    public final void onRainFinished() {
        if (null != countdownDisposable)
            countdownDisposable.dispose();

        // With no tap no result notice is expected, so the overlay fades out; after a tap it shows
        // the wait panel and stamps resultTime.
        if (!clicked) {
            confirmClose();
        } else {
            resultTime = System.currentTimeMillis();
            mLayoutRain.setVisibility(INVISIBLE);
            mLayoutResult.setVisibility(INVISIBLE);
            ViewAnimUtils.fadeIn(mLayoutWait);
        }
    }

    @Override
    public void onClick(View v) {
        // Background taps hide the overlay only after more than 2000 ms on the wait panel, or when
        // no panel is shown; during the rain or on the result panel they do nothing. Example: the
        // rain ends at t, a tap at t+1500 is ignored and one at t+2500 hides it.
        if (mLayoutWait.getVisibility() == VISIBLE &&
                System.currentTimeMillis() - resultTime > 2000) {
            setVisibility(INVISIBLE);
        } else if (mLayoutWait.getVisibility() != VISIBLE &&
                mLayoutRain.getVisibility() != VISIBLE &&
                mLayoutResult.getVisibility() != VISIBLE) {
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The spec sizes, not the measured sizes, are kept as the area packets fall through.
        screenWidth = MeasureSpec.getSize(widthMeasureSpec);
        screenHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    public void onViewClicked() {
        confirmClose();
    }

}
