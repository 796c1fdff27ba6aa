/*
 * Builds a vertical strip holding a square pager of optional animated icons (box, egg, companion
 * gift) followed by remote banner images, with a dot indicator below once there are two or more
 * pages. Each show method creates its icon on first call and rebuilds the pager through
 * refreshViews, which swaps in a new adapter, reloads every present icon's SVGA asset, jumps to
 * the last page and starts a 2-second auto-scroll timer. Each reset method drops its icon,
 * rebuilds, and fades the strip out when no pages remain. Banners are requested in the constructor
 * and appended after the icons. The banner request and the timer share one CompositeDisposable
 * that detach disposes and attach recreates, while touch-down pauses scrolling and release resumes
 * it.
 */
package com.renverio.renverio.module.room.egg;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.base.ViewPagerAdapter;
import app.room.socket.RoomRepository;
import app.room.egg.GoldenEggSvgaLoadListener;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;
import app.common.util.ViewAnimUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class RoomEggsView extends LinearLayout {

    public Context context;
    public ViewPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public MagicIndicator indicator;

    public SVGAImageView boxSvga;
    public SVGAImageView eggSvga;
    public SVGAImageView companionGiftSvga;
    /**
     * Banner ImageViews added by loadBanners and appended after the icons on every rebuild; each
     * loadBanners result appends, and nothing here clears the list.
     */
    public List<View> bannerViews = new ArrayList<>();
    /**
     * Holds the banner request and the current auto-scroll timer, so detaching can cancel both in
     * one call.
     */
    public CompositeDisposable disposables;

    /**
     * The running timer, or null before the first start; a disposed value means a new timer may be
     * started.
     */
    public Disposable autoScrollDisposable;

    public RoomEggsListener listener;

    /**
     * Tap callbacks for the three icons; each fires only while a listener is set.
     */
    public interface RoomEggsListener {
        void onEggClick();

        void onBoxClick();

        void onCompanionGiftClick();
    }

    public RoomEggsView(Context context) {
        this(context, null);
    }

    public RoomEggsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Created before loadBanners runs, because that method adds its subscription to this
        // composite.
        disposables = new CompositeDisposable();
        initViews();

        loadBanners();
    }

    /**
     * Lays out a dp_75 square pager with a dp_12-tall centred indicator below it; the empty
     * adapter lets isEmpty answer before any content exists, and the helper drives the indicator
     * from the pager's scrolling.
     */
    public final void initViews() {
        setOrientation(LinearLayout.VERTICAL);

        viewPager = new ViewPager(context);
        int c_small = context.getResources().getDimensionPixelSize(R.dimen.dp_75);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(c_small, c_small);
        addView(viewPager, lp);

        int height = context.getResources().getDimensionPixelSize(R.dimen.dp_12);
        indicator = new MagicIndicator(context);
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
        lp.gravity = Gravity.CENTER;
        addView(indicator, lp);

        pagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(pagerAdapter);

        ViewPagerHelper.bind(indicator, viewPager);
    }

    public void setListener(RoomEggsListener listener) {
        this.listener = listener;
    }

    /**
     * Only the first call creates the icon and rebuilds the pager; later calls just re-check
     * visibility.
     */
    public void showEgg() {
        if (eggSvga == null) {
            eggSvga = new SVGAImageView(context);
            eggSvga.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onEggClick();
                }
            });
            refreshViews();
        }
        updateVisibility();
    }

    public void showBox() {
        if (boxSvga == null) {
            boxSvga = new SVGAImageView(context);
            boxSvga.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBoxClick();
                }
            });
            refreshViews();
        }
        updateVisibility();
    }

    public void showCompanionGift() {
        if (companionGiftSvga == null) {
            companionGiftSvga = new SVGAImageView(context);
            companionGiftSvga.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCompanionGiftClick();
                }
            });
            refreshViews();
        }
        updateVisibility();
    }

    /**
     * Fades in only when the strip is not already VISIBLE and has at least one page, e.g. a hidden
     * strip with only the egg showing fades in.
     */
    public void updateVisibility() {
        if (getVisibility() != VISIBLE && !isEmpty()) {
            ViewAnimUtils.fadeIn(RoomEggsView.this);
        }
    }

    /**
     * Fades out only when neither icons nor banners remain, so banners keep the strip on screen
     * after the egg goes.
     */
    public void resetEgg() {
        eggSvga = null;
        refreshViews();
        if (isEmpty()) {
            ViewAnimUtils.fadeOut(this);
        }
    }

    public void resetBox() {
        boxSvga = null;
        refreshViews();
        if (isEmpty()) {
            ViewAnimUtils.fadeOut(this);
        }
    }

    public void resetCompanionGift() {
        companionGiftSvga = null;
        refreshViews();
        if (isEmpty()) {
            ViewAnimUtils.fadeOut(this);
        }
    }

    /**
     * Reads whichever adapter refreshViews installed last, since each rebuild replaces it.
     */
    public boolean isEmpty() {
        return pagerAdapter.getCount() == 0;
    }

    // Pauses auto-scrolling while the user touches the view
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                stopAutoScroll();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                startAutoScroll();
                break;
        }
        // The event is always passed on, so swipes and icon taps still work while the timer is
        // paused.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Fetches the "roomActivity" banner list; each banner becomes an ImageView showing its
     * CDN-resolved image, and tapping it opens the banner URL as a web page for result.
     */
    public final void loadBanners() {
        disposables.add(RoomRepository.getInstance()
                .getBanners("roomActivity")
                .subscribe(bannerListBean -> {
                    for (BannerBean bannerBean : bannerListBean.getList()) {
                        ImageView imageView = new ImageView(context);
                        ImageLoader.loadImage(context, CdnUrl.resolveUrl(bannerBean.getImage()), imageView);
                        imageView.setOnClickListener(v -> {
                            // The cast requires the view to have been created with an Activity
                            // context; any other context fails here on tap.
                            App.getInstance().openWebPageForResult((Activity) context, bannerBean.getUrl());
                        });
                        bannerViews.add(imageView);
                    }
                    refreshViews();
                }));
    }

    /**
     * Rebuilds the page list in a fixed order (box, egg, companion gift, then banners) and
     * re-decodes the SVGA asset of every present icon on each call.
     */
    public final void refreshViews() {
        List<View> views = new ArrayList<>();
        if (boxSvga != null) {
            views.add(boxSvga);
            loadSvga(boxSvga, "svga/room_box.svga");
        }
        if (eggSvga != null) {
            views.add(eggSvga);
            loadSvga(eggSvga, "svga/room_egg.svga");
        }
        if (companionGiftSvga != null) {
            views.add(companionGiftSvga);
            loadSvga(companionGiftSvga, "svga/room_companion_gift.svga");
        }
        if (!bannerViews.isEmpty()) views.addAll(bannerViews);
        pagerAdapter = new ViewPagerAdapter();
        pagerAdapter.setViews(views);
        viewPager.setAdapter(pagerAdapter);

        // Keeping as many offscreen pages as there are pages leaves every icon and banner attached
        // instead of being torn down while scrolling.
        viewPager.setOffscreenPageLimit(views.size());
        setIndicatorCount(pagerAdapter.getCount());
        // Starts on the last page: box, egg and two banners give 4 pages, so item 3, the second
        // banner.
        viewPager.setCurrentItem(pagerAdapter.getCount() - 1, false);
        // Does nothing for fewer than two pages, and keeps an already running timer rather than
        // starting a second one.
        startAutoScroll();
    }

    /**
     * Under two pages the indicator is hidden; otherwise a fresh CircleNavigator with one dot per
     * page replaces the old one.
     */
    private void setIndicatorCount(int count) {
        if (count < 2) {
            indicator.setVisibility(GONE);
            return;
        } else {
            indicator.setVisibility(VISIBLE);
        }
        CircleNavigator mNavigator = new CircleNavigator(context);
        mNavigator.setCircleColor(context.getResources().getColor(R.color.white_85));
        mNavigator.setCircleCount(count);
        indicator.setNavigator(mNavigator);
    }

    /**
     * A new parser per call decodes the asset and hands the result to GoldenEggSvgaLoadListener
     * along with this view and the target icon.
     */
    public final void loadSvga(SVGAImageView svgaImageView, String asset) {
        SVGAParser svgaParser = new SVGAParser(context);
        svgaParser.decodeFromAssets(asset, new GoldenEggSvgaLoadListener(this, svgaImageView));
    }

    // Moves to the next page every 2 seconds, wrapping around to the first one
    public final void startAutoScroll() {
        // With zero or one page there is nothing to scroll to.
        if (pagerAdapter.getCount() <= 1) return;
        // Keeps a single timer: a new one starts only when none exists or the current one reports
        // isDisposed().
        if (autoScrollDisposable == null || autoScrollDisposable.isDisposed()) {
            autoScrollDisposable = Observable.interval(2000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // The adapter is re-read on every tick because refreshViews may have
                        // replaced it since the timer started.
                        int count = pagerAdapter.getCount();
                        if (count == 0) return;
                        int item = viewPager.getCurrentItem();
                        // The pre-decrement turns the count into the last index: with 3 pages,
                        // item 2 wraps to 0 while item 1 moves to 2.
                        if (item == --count) {
                            item = 0;
                        } else item++;
                        viewPager.setCurrentItem(item);
                    });
            // Registered so that detaching from the window also cancels the timer.
            disposables.add(autoScrollDisposable);
        }
    }

    /**
     * Removing the timer from the composite before disposing it keeps the composite from holding a
     * dead entry; afterwards startAutoScroll sees a disposed timer and creates a new one.
     */
    public final void stopAutoScroll() {
        if (autoScrollDisposable != null && !autoScrollDisposable.isDisposed()) {
            disposables.delete(autoScrollDisposable);
            autoScrollDisposable.dispose();
        }
    }

    @Override
    public void onAttachedToWindow() {
        // A disposed CompositeDisposable immediately disposes anything later added, so after a
        // detach a new one is needed before the timer can run again.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        startAutoScroll();
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Disposing the composite cancels the timer and any banner request still pending; banners
        // are not requested again on reattach.
        if (disposables != null) {
            if (!disposables.isDisposed()) {
                disposables.dispose();
            }
        }
        stopAutoScroll();

        super.onDetachedFromWindow();
    }
}
