/*
 * Shows the daily task screen: a list of tasks, the user's bean balance, today's experience, and
 * four reward boxes placed along a 0–100 progress bar. onCreate sets up the title bar, then
 * initViews wires the list and refresh layout, and loadData fetches the task data, which
 * showTaskList spreads over the list, the labels and the boxes. updateTaskBoxes pairs each box
 * with the server's bean config at the same index and works out the bar position between box
 * thresholds. A box click goes through onViewClicked to fetchBean, which claims the reward on the
 * server, and onBeanFetched then updates the balance and shows a dialog.
 */
package com.renverio.renverio.module.user.ui;

import app.user.callback.UserInfoTaskListener;
import app.client.core.repository.user.remote.UserRelationApi;
import app.common.util.FileLogger;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;

import android.animation.IntEvaluator;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserTaskListBean;
import com.renverio.renverio.module.user.adapter.RvUserTaskAdapter;
import com.renverio.renverio.widget.TaskBoxView;
import com.renverio.renverio.widget.dialog.BeanFetchDialog;

import app.log.util.LogUtil;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/task")
public class UserInfoTaskActivity extends BaseActivity {

    public TextView mTvBeansCount;
    public RecyclerView mRvTask;
    public SmartRefreshLayout mRefresh;
    public TextView mTvTodayExp;
    public ProgressBar mProgressTask;
    public TaskBoxView mTaskBox10;
    public TaskBoxView mTaskBox40;
    public TaskBoxView mTaskBox70;
    public TaskBoxView mTaskBox100;

    public BeanFetchDialog beanFetchDialog;

    public RvUserTaskAdapter taskAdapter;

    public List<TaskBoxView> taskBoxes = new ArrayList<>();

    public IntEvaluator intEvaluator = new IntEvaluator();

    public List<UserTaskListBean.BeanConfig> beanConfigs;

    public int todayExp;

    public int beanCount;

    public int[] boxValues;

    public int mColorBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_task);

        // The right-hand title text opens the bean bill screen through its route.
        setTitleAndRightText(
                getString(R.string.activity_user_info_task_daily_task),
                getString(R.string.bean_bill),
                view -> {
                    ARouter.getInstance()
                            .build("/user/bean/bill")
                            .navigation();
                });
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);

        // initViews must run first: loadData's callbacks use taskAdapter and taskBoxes, which it
        // creates and fills.
        initViews();
        initData();
    }

    @Override
    public void onDestroy() {
        // The dialog exists only after a first claim; dismissing it here keeps its window from
        // outliving the activity.
        if (null != beanFetchDialog)
            beanFetchDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Maps each box view id to its box field; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.task_box_10:
                fetchBean(mTaskBox10);
                break;
            case R.id.task_box_40:
                fetchBean(mTaskBox40);
                break;
            case R.id.task_box_70:
                fetchBean(mTaskBox70);
                break;
            case R.id.task_box_100:
                fetchBean(mTaskBox100);
                break;
        }
    }

    public final void initViews() {

        // The order of this list is the contract with the server data: box i is paired with
        // beanConfigs.get(i) and boxValues[i], and fetchBean finds a box's config by its index
        // here.
        taskBoxes.add(mTaskBox10);
        taskBoxes.add(mTaskBox40);
        taskBoxes.add(mTaskBox70);
        taskBoxes.add(mTaskBox100);

        // Bar positions of the four boxes on the progress bar, whose max is set to 100 in
        // updateTaskBoxes.
        boxValues = new int[]{10, 40, 70, 100};

        mRefresh.setOnRefreshListener(new UserInfoTaskListener(this));

        // task
        mRvTask.setLayoutManager(new LinearLayoutManager(context));
        taskAdapter = new RvUserTaskAdapter(context);
        taskAdapter.setOnItemClickListener((item, pos) -> {
            // Only the task whose id matches "signDaily", ignoring case, reacts to a click, by
            // opening the sign-in screen; other items do nothing.
            if ("signDaily".equalsIgnoreCase(item.get_id())) {
                ARouter.getInstance()
                        .build("/user/sign_in")
                        .navigation();
            }
        });
        mRvTask.setAdapter(taskAdapter);
    }

    public final void initData() {
        loadData();
    }

    public final void loadData() {
        // The subscription goes into disposables so it can be disposed together with the screen's
        // other work.
        disposables.add(UserRelationApi.getInstance()
                .getUserTasks()
                .subscribe(this::showTaskList, throwable -> {
                    handleError(throwable);
                    mRefresh.finishRefresh();
                }, () -> {
                    // Runs on completion. After an error, the error callback finishes the refresh.
                    mRefresh.finishRefresh();
                }));
    }

    /**
     * Static entry point so code outside this class that holds the activity can trigger a reload.
     */
    public static void reloadData(UserInfoTaskActivity activity) {
        activity.loadData();
    }

    public final void showTaskList(UserTaskListBean bean) {
        taskAdapter.resetData(bean.getList());
        // Kept in a field because onBeanFetched adds claimed beans to it locally instead of
        // reloading.
        beanCount = bean.getBean();
        mTvBeansCount.setText(String.valueOf(beanCount));
        mTvTodayExp.setText(String.valueOf(bean.getTodayExp()));
        updateTaskBoxes(bean);
    }

    public final void updateTaskBoxes(UserTaskListBean bean) {
        // Any exception, such as a null config list in the response, is logged and the rest of the
        // box and bar update is skipped.
        try {
            todayExp = bean.getTodayExp();
            // The bar value starts as the raw experience and is replaced only when todayExp falls
            // inside one box's segment.
            int percent = todayExp;


            beanConfigs = bean.getBeanConfig();

            int lastBoxVal = 0;
            int lastProgress = 0;
            for (int i = 0, s = taskBoxes.size(); i < s; i++) {
                TaskBoxView boxView = taskBoxes.get(i);

                // Configs are matched to boxes by index; boxes with no config are reset and
                // hidden.
                if (beanConfigs.size() > i) {
                    ViewAnimUtils.fadeIn(boxView);

                    UserTaskListBean.BeanConfig config = beanConfigs.get(i);
                    int needValue = config.getNeedValue();
                    int boxVal = boxValues[i];

                    boxView.setBoxExp(String.valueOf(needValue));

                    // box state: 0 not reached, 1 can be opened, 2 already opened
                    if (todayExp >= needValue) {
                        // A reached threshold makes the box openable (1), or opened (2) once the
                        // server marks it fetched.
                        boxView.setState(config.isFetch() ? 2 : 1);
                    } else {
                        boxView.setState(0);
                    }

                    // Maps experience onto the bar piecewise between box thresholds. With
                    // thresholds 20 and 50 on boxes at 10 and 40 and todayExp 35, the first box is
                    // skipped (35 > 20), then the second gives fraction (35-20)/(50-20) = 0.5 and
                    // percent = 10 + 0.5*30 = 25.
                    if (todayExp > lastProgress && todayExp <= needValue) {
                        float fraction = (todayExp - lastProgress) * 1.f
                                / (needValue - lastProgress);
                        percent = intEvaluator.evaluate(fraction, lastBoxVal, boxVal);
                    }
                    // The next segment starts at this box's threshold and bar position.
                    lastProgress = needValue;
                    lastBoxVal = boxVal;
                } else {
                    boxView.setState(0);
                    boxView.setVisibility(View.GONE);
                }

            }

            // The scale matches boxValues, which end at 100.
            mProgressTask.setMax(100);
            // The animated setProgress overload exists only from API 24; older devices jump
            // straight to the value.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                mProgressTask.setProgress(percent, true);
            } else {
                mProgressTask.setProgress(percent);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    public final void fetchBean(TaskBoxView boxView) {
        try {
            // Nothing can be claimed before the first successful load has set beanConfigs.
            if (null == beanConfigs)
                return;

            // Relies on taskBoxes being in the same order as beanConfigs; an index with no config
            // makes get throw, which the catch below turns into the failure toast.
            int index = taskBoxes.indexOf(boxView);
            UserTaskListBean.BeanConfig config = beanConfigs.get(index);
            // A box is claimable only when today's experience has reached its threshold and it was
            // not fetched yet; otherwise a toast explains why.
            if (todayExp >= config.getNeedValue() && !config.isFetch()) {
                showSubmitting();
                // Claims the box by its config id; on success the config's reward amount is
                // credited, and the progress indicator is dismissed on completion.
                disposables.add(UserRelationApi.getInstance()
                        .sendMessageRequest(config.get_id())
                        .subscribe(responseBean -> {
                            onBeanFetched(boxView, config.getGetValue());
                        }, this::handleError, this::dismissProgress));

            } else {
                showToast(config.isFetch() ?
                        getString(R.string.already_opened) :
                        getString(R.string.not_enough_experience_points_today));
            }
        } catch (Exception e) {
            // The failure is written to the file log and the user sees a generic claim-failed
            // toast.
            FileLogger.getInstance().writeLog("UserInfoTaskActivity", "fetchBean", e);
            showToastRes(R.string.failed_to_claim);
        }
    }

    public final void onBeanFetched(TaskBoxView boxView, int beanCount) {
        // Updates the balance locally without a reload, e.g. 120 held plus a 30-bean box shows
        // 150.
        this.beanCount += beanCount;
        mTvBeansCount.setText(String.valueOf(this.beanCount));
        // The box shows as opened right away, matching the state a later reload would give.
        boxView.setState(2);
        // The dialog is created once and reused for later claims.
        if (null == beanFetchDialog)
            beanFetchDialog = new BeanFetchDialog(context);
        beanFetchDialog.setBeanCount(beanCount);
        beanFetchDialog.show();
    }


}
