/*
 * Shows a bottom sheet two-thirds of the screen tall with two tabbed pages: one lists past dice
 * scores and the other lists per-user score totals. Both pages are inflated from the same list
 * layout. initViews builds the pages, the pager and the tab strip, gives each page's RecyclerView
 * its own adapter, and attaches a page-change listener built with this dialog. initData then loads
 * whichever page is current. Each load asks the shared RoomRepository for data, and its callback
 * either shows that page's empty view or hands the rows to the adapter. The binding class fills in
 * the indicator, the pager and the three tab colors.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.ui.adapter.ViewListPagerAdapter;
import app.room.socket.RoomRepository;
import app.core.lib.room.module.ui.listener.DiceHistoryPageListener;
import app.common.util.DisplayUtils;
import app.ui.tabs.TabsPresenter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomDiceHistoryScoreBean;
import com.renverio.renverio.bean.room.RoomDiceHistoryStatisticsBean;
import com.renverio.renverio.module.room.adapter.RvRoomDiceHistoryScoreAdapter;
import com.renverio.renverio.module.room.adapter.RvRoomDiceHistoryStatisticsAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomDiceHistoryStatisticsDialog extends BaseDialog {
    public MagicIndicator mMagicIndicator;
    public ViewPager mViewPager;

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    /**
     * The order of the titles must match the order of the pages added in initViews: index 0 is the
     * score page and index 1 is the statistics page, the same indexing loadPage uses.
     */
    public String[] tabTitles = new String[]{"历史积分", "游戏统计"};
    public List<View> pages = new ArrayList<>();

    public RvRoomDiceHistoryScoreAdapter scoreAdapter;
    public RvRoomDiceHistoryStatisticsAdapter statisticsAdapter;
    public RoomDiceHistoryScoreBean scoreBean;
    public View emptyViewScore, emptyViewStatistics;

    public RoomDiceHistoryStatisticsDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_history_statistics;
    }

    @Override
    public void initViews() {
        // Both pages use the same layout, so each has its own recycler_view_dice_point and
        // empty_view, looked up below inside that page's own tree. Passing false leaves attaching
        // the page to the pager adapter.
        View tabRecord = getLayoutInflater().inflate(R.layout.layout_dice_history_score, mViewPager, false);
        View tabOrder = getLayoutInflater().inflate(R.layout.layout_dice_history_score, mViewPager, false);

        pages.add(tabRecord);
        pages.add(tabOrder);
        ViewListPagerAdapter adapter = new ViewListPagerAdapter();
        adapter.setViews(pages);

        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new DiceHistoryPageListener(this));

        // The tab strip is built only after the pager has its adapter, and it uses the colors the
        // binding class resolved.
        TabsPresenter.TabsConfig config = new TabsPresenter.TabsConfig(context, mMagicIndicator, mViewPager,
                tabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator);

        config.setTextSize(16);
        config.setSmoothScroll(false);
        config.build().attach();

        RecyclerView rvScore = tabRecord.findViewById(R.id.recycler_view_dice_point);
        rvScore.setLayoutManager(new LinearLayoutManager(context));
        scoreAdapter = new RvRoomDiceHistoryScoreAdapter(context);
        rvScore.setAdapter(scoreAdapter);
        emptyViewScore = tabRecord.findViewById(R.id.empty_view);

        RecyclerView rvStatistics = tabOrder.findViewById(R.id.recycler_view_dice_point);
        rvStatistics.setLayoutManager(new LinearLayoutManager(context));
        statisticsAdapter = new RvRoomDiceHistoryStatisticsAdapter(context);
        rvStatistics.setAdapter(statisticsAdapter);
        emptyViewStatistics = tabOrder.findViewById(R.id.empty_view);
    }

    @Override
    public void initData() {
        loadPage(mViewPager.getCurrentItem());
    }

    /**
     * Position 0 loads scores; any other position, including 1, loads statistics.
     */
    public final void loadPage(int position) {
        if (position == 0) {
            loadScores();
        } else {
            loadStatistics();
        }
    }

    public final void loadStatistics() {
        // The response is passed straight to showStatistics through the method reference.
        RoomRepository.getInstance().requestDiceTotalScore(this::showStatistics);
    }

    public final void loadScores() {
        final RoomRepository repository = RoomRepository.getInstance();
        repository.requestDicePkLogs(data -> {
            // The response is kept in scoreBean, and its list is modified in place below.
            scoreBean = data;
            // A null bean, a null list or zero rows all show the empty view and leave the
            // adapter's earlier rows as they were.
            if (scoreBean == null || scoreBean.getList() == null || scoreBean.getList().size() <= 0) {
                emptyViewScore.setVisibility(View.VISIBLE);
            } else {
                emptyViewScore.setVisibility(View.GONE);
                List<RoomDiceHistoryScoreBean.ScoreBean> scoreBeans = scoreBean.getList();
                // Empty entry placed at the top of the list
                scoreBeans.add(0, new RoomDiceHistoryScoreBean.ScoreBean());
                scoreAdapter.resetData(scoreBeans);
            }
        });
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is two-thirds of the screen height; for example, a 1920 px tall screen gives
        // 1920 * 2 / 3 = 1280 px.
        lp.height = DisplayUtils.getScreenSize(getContext()).y * 2 / 3;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    public final void showStatistics(RoomDiceHistoryStatisticsBean statisticsBean) {
        if (statisticsBean == null || statisticsBean.getList() == null || statisticsBean.getList().size() <= 0) {
            emptyViewStatistics.setVisibility(View.VISIBLE);
        } else {
            emptyViewStatistics.setVisibility(View.GONE);
            List<RoomDiceHistoryStatisticsBean.ScoreBean> origin = statisticsBean.getList();
            List<RoomUserInfoBean> scoreBeans = new ArrayList<>();
            // The score of each entry is copied onto that entry's user object, and the user object
            // becomes the adapter row. The user from the response is modified rather than copied,
            // so every entry must have a non-null user.
            for (int i = 0; i < origin.size(); i++) {
                RoomDiceHistoryStatisticsBean.ScoreBean item = origin.get(i);
                RoomUserInfoBean userInfo = item.getUser();
                userInfo.setScore(item.getScore());
                scoreBeans.add(userInfo);
            }
            statisticsAdapter.resetData(scoreBeans);
        }
    }
}
