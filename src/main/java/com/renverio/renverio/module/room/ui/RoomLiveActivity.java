/*
 * Hosts a paged live-room screen. `onCreate` reads the room id and flags from the launch intent
 * and seeds the pager with that room. More rooms are then appended page by page from
 * `RoomRepository`. One `RoomLiveFragment` is current at a time: switching pages rebuilds it from
 * the shared fields `roomId`, `roomHead`, `isLove` and `inputPassword`, and adds it to a container
 * whose id is the page position plus 10000. Back presses, key events and activity results go to
 * that fragment first. Sound-effect assets are copied to storage on an io thread, and Glide
 * preload callbacks set the shown page's background.
 */
package com.renverio.renverio.module.room.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.image.request.ImageLoader;
import app.ui.base.BaseFragment;
import app.ui.base.BaseFragmentContext;
import app.config.StoragePaths;
import app.room.ui.adapter.RoomMainPagerAdapter;
import app.room.socket.RoomRepository;
import app.room.listener.RoomLivePageListener;
import app.common.util.DisplayUtils;
import app.common.util.EventBus;
import app.common.util.FileLogger;
import app.common.util.FileUtils2;
import com.app.core.util.StatusBarUtils;
import app.log.util.LogUtil;
import app.lib.router.core.launcher.Router;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMainItem;
import com.renverio.renverio.service.RoomService;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.RoomViewPager;

@Route(path = "/room/live")
public class RoomLiveActivity extends BaseActivity
        implements RequestListener<Drawable> {

    public int mDp60;
    public int mNavigationBarColor;

    public String roomId = "";
    public String roomHead;
    public String roomType = "hot";
    public int page = 1;

    public int currentPosition;
    public boolean isLove;
    public String loveUser;
    public String loveMasterId;

    public Handler handler3 = new Handler();

    public boolean gameSwitch;
    public boolean inputPassword;

    public RoomViewPager mVpLive;

    public RoomMainPagerAdapter pagerAdapter;
    public Disposable disposable;

    public RoomLiveFragment liveFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the app reports a recent call, the activity closes before any window setup or content
        // view, so none of the later initialisation runs.
        if (App.getInstance().isRecentlyInCall()) {
            finish();
            return;
        }

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The display cutout mode field exists only from API 28, hence the guard; short-edges mode
        // lets the content draw beside a notch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);
        StatusBarUtils.setLightStatusBar(this, false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setNavigationBarColor(Color.BLACK);
        setContentView(R.layout.activity_room_live);

        // The sync timer is subscribed with no handlers. It is kept in its own field so that
        // `disposeRequests` can stop just this stream, and it is also added to the shared
        // `disposables` collection.
        disposable = RoomRepository.getInstance().startSyncTimer()
                .subscribe();
        disposables.add(disposable);
        // `readIntentExtras` may call `finish` for an empty room id, but `onCreate` still goes on
        // to start the service and preload the effects.
        readIntentExtras();
        initEmpty();

        startRoomService();

        preloadEffects();
    }

    @Override
    public void onStop() {
        // Pairs with `onDestroy`: leaving the foreground asks the fragment to show its floating
        // window, and destruction hides it.
        if (null != liveFragment) {
            liveFragment.showFloatWindow();
        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        if (null != liveFragment) {
            if (liveFragment.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (null != liveFragment) {
            if (liveFragment.handleKeyEvent(event)) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        // Drops pending delayed page switches so that no fragment transaction is posted after
        // destruction.
        handler3.removeCallbacksAndMessages(null);
        stopRoomService();
        if (null != liveFragment) {
            liveFragment.hideFloatWindow();
        }
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_HOME_ROOM_LIST"));
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String roomId = intent.getStringExtra("EXTRA_ROOM_ID");
        // Only a non-empty room id that differs from the current one restarts the screen; the same
        // id is ignored. The extras are copied into locals so that the posted lambda still has
        // them after this activity finishes. The relaunch through the router happens 100 ms later.
        if (!TextUtils.isEmpty(roomId) && !TextUtils.equals(this.roomId, roomId)) {
            boolean isLove = intent.getBooleanExtra("EXTRA_ROOM_IS_LOVE", false);
            String loveUser = intent.getStringExtra("EXTRA_ROOM_LOVE_USER");
            String loveMasterId = intent.getStringExtra("EXTRA_ROOM_LOVE_PRIMARY_MASTER_ID");
            new Handler(getMainLooper()).postDelayed(() -> {
                Router.getInstance()
                        .build("/room/live")
                        .withString("EXTRA_ROOM_ID", roomId)
                        .withBoolean("EXTRA_ROOM_IS_LOVE", isLove)
                        .withString("EXTRA_ROOM_LOVE_USER", loveUser)
                        .withString("EXTRA_ROOM_LOVE_PRIMARY_MASTER_ID", loveMasterId)
                        .navigation();
            }, 100L);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        liveFragment.onActivityResult(requestCode, resultCode, data);
    }

    public final void startRoomService() {
        startService(new Intent(context, RoomService.class));
    }

    public final void stopRoomService() {
        stopService(new Intent(context, RoomService.class));
    }

    /**
     * With an empty room id the activity finishes without calling `initRoom`. The love user and
     * master id are read only when `isLove` is true; otherwise they keep their current values.
     */
    public final void readIntentExtras() {
        roomId = getIntent().getStringExtra("EXTRA_ROOM_ID");
        gameSwitch = getIntent().getBooleanExtra("EXTRA_GAME_SWITCH", false);
        roomHead = getIntent().getStringExtra("EXTRA_ROOM_HEAD");
        inputPassword = getIntent().getBooleanExtra("EXTRA_ROOM_IS_INPUT_PASSWORD", false);
        if (TextUtils.isEmpty(roomId)) {
            finish();
            return;
        }
        isLove = getIntent().getBooleanExtra("EXTRA_ROOM_IS_LOVE", false);
        if (isLove) {
            loveUser = getIntent().getStringExtra("EXTRA_ROOM_LOVE_USER");
            loveMasterId = getIntent().getStringExtra("EXTRA_ROOM_LOVE_PRIMARY_MASTER_ID");
        }
        initRoom();
    }

    public final void initEmpty() {

    }

    public final void initRoom() {
        initLive();
    }

    /**
     * Emits 13 asset paths, `effect_1` to `effect_12` and then `effect_100`, and copies each one
     * on an io thread to the effect directory plus that path. For example, i = 0 yields
     * "effect/effect_1.mp3", copied to `StoragePaths.effectDir` + "effect/effect_1.mp3". The
     * mapped results are not used.
     */
    public final void preloadEffects() {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            FileUtils2.createNoMediaDir(StoragePaths.cacheDir);
            FileUtils2.createNoMediaDir(StoragePaths.effectDir);
            for (int i = 0; i < 12; i++) {
                emitter.onNext(String.format("effect/effect_%d.mp3", i + 1));
            }
            emitter.onNext(String.format("effect/effect_%d.mp3", 100));
        })
                .map(s -> FileUtils2.copyAsset(context.getAssets(),
                        s, StoragePaths.effectDir + s, false))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Seeds the adapter with the launching room as item 0, then builds the fragment from the
     * current fields. The fragment is added to container 10000 (position 0 plus the offset) 100 ms
     * later. `switchFragment` does nothing while no view with that id exists, so the post leaves
     * time for the pager to create it.
     */
    public void initLive() {
        FileLogger.getInstance().log("Live", "Activity init" + this);
        mVpLive.setOnPageChangeListener(new RoomLivePageListener(this));
        pagerAdapter = new RoomMainPagerAdapter(context, mVpLive);
        pagerAdapter.addItem(new RoomMainItem(roomId, roomHead));
        mVpLive.setAdapter(pagerAdapter);

        resetLiveFragment();
        handler3.postDelayed(() -> switchFragment(10000, liveFragment), 100);

        loadRoomList();
    }

    public final void resetLiveFragment() {
        liveFragment = RoomLiveFragment.newInstance();
        putRoomArguments(liveFragment);
    }

    /**
     * Love rooms never get extra pages. Each response advances `page` by one and requests 20
     * rooms. Entries matching the current room or marked as password-protected are skipped, and
     * the adapter is refreshed after each added item.
     */
    public final void loadRoomList() {
        if (isLove) {
            return;
        }
        disposables.add(RoomRepository.getInstance()
                .getRoomList(roomType, page, 20)
                .subscribe(room -> {
                    page++;
                    for (RoomListBean.RoomBean r : room.getList()) {
                        if (!TextUtils.equals(r.get_id(), roomId)
                                && !r.isPassword()) {
                            pagerAdapter.addItem(
                                    new RoomMainItem(
                                            r.get_id(),
                                            r.getRoomOwner().getHead()));
                            pagerAdapter.notifyDataSetChanged();
                        }
                    }
                }));
    }

    // Fragment container view ids are the page position plus this offset.
    private static final int CACHE_PAGE = 10000;

    /**
     * Debounces page changes. Each call cancels every pending callback on `handler3`, including a
     * still-pending initial switch, and schedules a new one 500 ms later, so only the last
     * position requested within that window is applied. Listed rooms are opened with `isLove` and
     * `inputPassword` cleared. Landing on the last item loads the next page: with 21 items,
     * position 20 triggers `loadRoomList`.
     */
    public final void switchPageDelayed(int position) {
        if (null == handler3) {
            return;
        }
        handler3.removeCallbacksAndMessages(null);
        handler3.postDelayed(() -> {
            if (null == mVpLive) {
                return;
            }
            if (currentPosition == position) {
                return;
            }
            RoomMainItem roomMainItem = pagerAdapter.getItem(position);
            roomId = roomMainItem.getRoomId();
            roomHead = roomMainItem.getOwnerHead();
            isLove = false;
            inputPassword = false;
            resetLiveFragment();
            switchFragment(CACHE_PAGE + position, liveFragment);
            currentPosition = position;
            if (position == pagerAdapter.getCount() - 1) {
                loadRoomList();
            }
        }, 500);
    }

    /**
     * Static entry that forwards to the instance's debounced switch.
     */
    public static void selectPage(RoomLiveActivity activity, int position) {
        activity.switchPageDelayed(position);
    }

    /**
     * Unlike a page switch, the new fragment gets only the room id and game switch as arguments,
     * and `roomHead` is left unchanged. The old fragment is removed explicitly before the new one
     * goes into the current item's container.
     */
    public void showRoomFragment(String roomId, boolean gameSwitch) {
        removeFragment(liveFragment);
        liveFragment = RoomLiveFragment.newInstance();
        this.roomId = roomId;
        this.gameSwitch = gameSwitch;
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_ROOM_ID", roomId);
        bundle.putBoolean("EXTRA_GAME_SWITCH", gameSwitch);
        liveFragment.setArguments(bundle);
        switchFragment(CACHE_PAGE + mVpLive.getCurrentItem(), liveFragment);
    }

    public void setSlideEnabled(boolean enabled) {
        mVpLive.setCanSlide(enabled);
    }

    /**
     * Stops only the sync timer started in `onCreate` and resets the repository's last sync time;
     * nothing here restarts the timer.
     */
    public void disposeRequests() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        RoomRepository.getInstance().resetLastSyncTime();
    }

    public void removeFragment(BaseFragmentContext targetFragment) {
        try {
            LogUtil.log("removeFragment");
            // A null fragment or one not attached to the manager is skipped.
            // `commitAllowingStateLoss` lets removal proceed after state is saved. Any exception
            // is printed, not rethrown.
            if (targetFragment == null || !targetFragment.isAdded()) {
                return;
            }
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(targetFragment);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchFragment(final int res, final BaseFragment targetFragment) {
        try {
            FileLogger.getInstance().log("Live", "switchFragment");
            // Returns when the container view does not exist yet or when the same instance is
            // already current. Every page switch creates a new instance, so the identity check
            // only stops repeated calls for one fragment.
            if (findViewById(res) == null || currentFragment == targetFragment) {
                return;
            }
            // Fragments are tagged by class name, so any earlier `RoomLiveFragment` still in the
            // manager is found here and removed in the same transaction as the add. This keeps at
            // most one such fragment.
            Fragment cachedFragment = getSupportFragmentManager().findFragmentByTag(targetFragment.getClass().getName());
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (cachedFragment != null) {
                fragmentTransaction.remove(cachedFragment);
            }
            fragmentTransaction.add(res, targetFragment, targetFragment.getClass().getName());
            currentFragment = targetFragment;
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the argument bundle from the activity's current fields. The love user and master id
     * are added only when `isLove` is true.
     */
    public final void putRoomArguments(Fragment roomBaseFragment) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_ROOM_ID", roomId);
        bundle.putString("EXTRA_ROOM_HEAD", roomHead);
        bundle.putBoolean("EXTRA_GAME_SWITCH", gameSwitch);
        bundle.putBoolean("EXTRA_ROOM_IS_INPUT_PASSWORD", inputPassword);
        bundle.putBoolean("EXTRA_ROOM_IS_LOVE", isLove);
        if (isLove) {
            bundle.putString("EXTRA_ROOM_LOVE_USER", loveUser);
            bundle.putString("EXTRA_ROOM_LOVE_PRIMARY_MASTER_ID", loveMasterId);
        }
        roomBaseFragment.setArguments(bundle);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its default failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The drawable is applied to whichever page is current when this runs, not necessarily the
        // page that requested it. It is skipped if the pager is gone.
        runOnUiThread(() -> {
            if (null == mVpLive) {
                return;
            }
            setPageBackground(mVpLive.getCurrentItem(), resource);
            pagerAdapter.notifyDataSetChanged();
        });
        return false;
    }

    // Background views use the page position plus 100000 as their id.
    public final void setPageBackground(int position, Drawable resource) {
        // `findViewById` returns null when that page's background view has not been created, and
        // then nothing is set.
        BackgroundAnimationView bg = findViewById(position + 100000);
        if (null != bg) {
            bg.setImageDrawable(resource);
        }
    }

    /**
     * Preloads the image scaled to at most the full screen size; the result arrives through
     * `onResourceReady`.
     */
    public void loadBackgroundImage(Object url) {
        int width = DisplayUtils.getScreenSize(context).x;
        int height = DisplayUtils.getScreenSize(context).y;
        ImageLoader.with(context)
                .asDrawable()
                .load(url)
                .listener(this).centerInside().override(width, height)
                .preload();
    }
}
