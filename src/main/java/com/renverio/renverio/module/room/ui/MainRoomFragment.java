/*
 * Hosts a three-tab room pager (home, followed and history lists) with a tab indicator, and starts
 * room creation from a create button. When the root view is ready, initViews builds the child
 * fragments, hands them to a pager adapter and attaches the indicator, in that order. The view
 * fields, tab titles and tab colors are set by MainRoomFragment_ViewBinding's constructor. Create
 * clicks open a type picker: game types fetch or create a room and enter it directly, while other
 * types may show a settings dialog and then go through createRoom.
 */
package com.renverio.renverio.module.room.ui;

import app.common.core.base.FragmentPagerAdapter;
import app.ui.base.LazyFragment;
import app.common.manager.AppPrefs;
import app.common.manager.RoomNavigator;
import app.common.manager.UserDataManager;
import app.game.room.api.GameRoomService;
import app.game.room.api.ShareManager;
import app.game.room.api.SpyRoomManager;
import app.room.socket.RoomRepository;
import app.room.listener.OpenRoomCallback;
import app.common.util.DisplayUtils;
import app.ui.tabs.TabsPresenter;

import app.ui.base.BaseFragment;

import io.reactivex.disposables.CompositeDisposable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomOpenDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainRoomFragment extends LazyFragment {
    /**
     * Pages in tab order. initFragments rebuilds this list and setupPager hands it to the adapter.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    public RoomListHomeFragment homeFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_main_room);
    }

    public void onViewClicked(View view) {
        // Only the create button is handled. Any other view id is ignored.
        if (view.getId() == R.id.btn_create) {
            showCreateRoomDialog();
        }
    }

    @Override
    public void onRootViewReady() {
        super.onRootViewReady();
        initViews();
        initListeners();
    }

    @Override
    public void doLoad() {

    }

    public final void initListeners() {
    }

    public final void initFragments() {
        // DisplayUtils.findPagerFragment looks in the child FragmentManager for a fragment already
        // held at pager position 0. A new instance is created only when it returns null, so an
        // existing one is reused instead of duplicated.
        homeFragment = (RoomListHomeFragment) DisplayUtils.findPagerFragment(getChildFragmentManager(), mVpRoom, 0);
        if (homeFragment == null) {
            homeFragment = RoomListHomeFragment.newInstance();
        }

        // 关注房间
        RoomListFragment followFragment = (RoomListFragment) DisplayUtils.findPagerFragment(getChildFragmentManager(), mVpRoom, 1);
        if (followFragment == null) {
            followFragment = RoomListFragment.newInstance();
        }
        // The argument is set on both reused and new instances. This lets the same
        // RoomListFragment class show followed rooms at position 1 and history at position 2.
        followFragment.putStringArgument("EXTRA_ROOM_TYPE", "follow");

        // 历史房间
        RoomListFragment historyFragment = (RoomListFragment) DisplayUtils.findPagerFragment(getChildFragmentManager(), mVpRoom, 2);
        if (historyFragment == null) {
            historyFragment = RoomListFragment.newInstance();
        }
        historyFragment.putStringArgument("EXTRA_ROOM_TYPE", "history");

        // 缓存Fragment
        fragments.clear();
        // The list was cleared just before, so it holds exactly three entries even if
        // initFragments runs again.
        fragments.add(homeFragment);
        fragments.add(followFragment);
        fragments.add(historyFragment);
    }

    public final void bindMagicIndicator() {
        // Runs after setupPager in initViews, so the pager it attaches to already has its adapter.
        // The titles and the three colors come from the binding.
        new TabsPresenter.TabsConfig(activity, mMiTabs, mVpRoom, mTabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator)
                .build()
                .attach();
    }

    // Lets the room-open callback reach this fragment's disposables.
    public static CompositeDisposable getDisposables(MainRoomFragment fragment) {
        return fragment.disposables;
    }

    public MagicIndicator mMiTabs;
    public ViewPager mVpRoom;
    public String[] mTabTitles;

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    public final void initViews() {
        initFragments();
        setupPager();
        bindMagicIndicator();
    }

    public final void setupPager() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(), mTabTitles);
        // The adapter receives the same list instance that initFragments filled.
        adapter.setFragments(fragments);
        mVpRoom.setAdapter(adapter);
    }

    public final void showCreateRoomDialog() {
        // The picker reports a room type string and a title. The title goes into a fresh RoomInfo,
        // which the non-game branches pass on to createRoom.
        new RoomOpenDialog(activity).setSelectCallback((type, title) -> {
            RoomInfo roomInfo = new RoomInfo();
            roomInfo.setTitle(title);

            if (TextUtils.equals(type, "drawGame")) {
                // drawGame: a settings dialog collects mode, count and total prize, then
                // ShareManager fetches a draw game and the user is sent into its room. The
                // subscription is kept in disposables, and errors go to handleError.
                new GameDrawSettingDialog(activity).setSettingListener((gameMode, gameCount, totalPrize) -> {
                    disposables.add(ShareManager.getInstance()
                            .fetchDrawGames(gameMode, gameCount, totalPrize)
                            .subscribe(drawGame -> {
                                RoomNavigator.getInstance().enterRoom(activity, type, drawGame.getRoomId());
                            }, this::handleError));
                }).show();
            } else if (TextUtils.equals(type, "spyGame")) {
                // spyGame follows the same pattern, creating the room through SpyRoomManager from
                // the chosen mode and option.
                new GameSpySettingDialog(activity).setOnConfirmListener((gameMode, gameOption) -> {
                    disposables.add(SpyRoomManager.getInstance().createSpyRoom(gameMode, gameOption).subscribe(spyRoom -> {
                        RoomNavigator.getInstance().enterRoom(activity, type, spyRoom.getRoomId());
                    }, this::handleError));
                }).show();
            } else if (TextUtils.equals(type, "wolfGame")) {
                // wolfGame has no settings dialog: a room is fetched right away and entered.
                disposables.add(GameRoomService.getInstance()
                        .fetchRoom("wolfGame")
                        .subscribe(roomBean -> {
                            RoomNavigator.getInstance().enterRoom(activity, type, roomBean.getRoomId());
                        }, this::handleError));
            } else if (TextUtils.equals(type, "sing")) {
                // 唱歌房
                RoomSingSettingDialog roomSingSettingDialog = new RoomSingSettingDialog(activity, (singerType, singerCount, singVoteAble) -> {
                    // The singer settings are copied onto roomInfo before createRoom, so they
                    // travel with the create request.
                    roomInfo.setSingerType(singerType);
                    roomInfo.setSingerCount(singerCount);
                    roomInfo.setSingVoteAble(singVoteAble);
                    createRoom(type, roomInfo);
                });
                roomSingSettingDialog.show();
            } else if (TextUtils.equals(type, "marry")) {
                // marry: the dialog supplies only a sweet value limit.
                RoomMiaiSettingDialog roomMiaiSettingDialog = new RoomMiaiSettingDialog(activity, sweetValueLimit -> {
                    roomInfo.setSweetValueLimit(sweetValueLimit);
                    createRoom(type, roomInfo);
                });
                roomMiaiSettingDialog.show();
            } else if (TextUtils.equals(type, "iyato")) {
                // 盲约
                RoomIyatoSettingDialog roomIyatoSettingDialog = new RoomIyatoSettingDialog(activity, (sweetValueLimit, noneCharmCheck) -> {
                    // noneCharmCheck true gives blind date mode 0, and false gives 1.
                    roomInfo.setBlindDateMode(noneCharmCheck ? 0 : 1);
                    roomInfo.setSweetValueLimit(sweetValueLimit);
                    createRoom(type, roomInfo);
                });
                roomIyatoSettingDialog.show();
            } else if (TextUtils.equals(type, "bigBed")) {
                // 大床房
                roomInfo.setBedMode("1");
                // Bed types need no dialog: bigBed sets bed mode "1" and cpBed sets "2" before
                // creating.
                createRoom(type, roomInfo);
            } else if (TextUtils.equals(type, "cpBed")) {
                // CP床房
                roomInfo.setBedMode("2");
                createRoom(type, roomInfo);
            } else {
                // Any other type, null included (TextUtils.equals is false for every branch
                // above), is created with only the picked title in roomInfo.
                createRoom(type, roomInfo);
            }
        }).show();
    }

    public final void createRoom(String type, RoomInfo roomInfo) {
        // The request title is the room title saved in AppPrefs, or the user's nickname when that
        // is null or empty. roomInfo carries the type-specific settings. The result goes to an
        // OpenRoomCallback that is given this fragment and the type.
        String roomTitle = AppPrefs.getInstance().getRoomTitle();
        if (TextUtils.isEmpty(roomTitle)) {
            roomTitle = UserDataManager.getInstance().getUserInfo().getNickname();
        }

        RoomRepository
                .getInstance()
                .createRoom(type, roomTitle, roomInfo)
                .subscribe(new OpenRoomCallback(this, type));
    }

}
