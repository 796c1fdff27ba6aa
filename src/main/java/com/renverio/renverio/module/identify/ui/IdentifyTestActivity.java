/*
 * Runs a questionnaire one question at a time. It takes a test id from the intent and loads the
 * test detail. It shows each question's options in a list and records the chosen option position
 * for each question. After the last answer it submits the whole list, then closes and opens the
 * result screen with the result serialized to JSON. The click handler keeps currentIndex,
 * questions and answers in step: answers holds exactly currentIndex entries while the test is in
 * progress.
 */
package com.renverio.renverio.module.identify.ui;

import app.identify.repo.IdentifyRepository;
import com.app.core.util.StatusBarUtils;
import app.common.util.DisplayUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.identify.IdentifyTestBean;
import com.renverio.renverio.module.identify.ui.adapter.RvIdentifyTestIssueAdapter;
import com.renverio.renverio.widget.MaxHeightLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/identify/test")
public class IdentifyTestActivity extends BaseActivity {
    public TextView mTvCount;
    public TextView mTvTitle;
    public RecyclerView mRvItems;
    public TextView mBtnNext;
    public MaxHeightLinearLayout mLayoutContent;

    public RvIdentifyTestIssueAdapter adapter;
    /**
     * Blocks a second submit while one is in flight. It is reset only on error, because success
     * finishes the screen.
     */
    public boolean submitting;

    public String testId;
    public String resultType;
    /**
     * Zero-based position in questions; it equals answers.size() until submission.
     */
    public int currentIndex = 0;
    public List<IdentifyTestBean.Question> questions = new ArrayList<>();
    /**
     * One selected option position per answered question, in question order; this list is sent
     * as-is by submitAnswers.
     */
    public List<Integer> answers = new ArrayList<>();

    /**
     * The counter is one-based. With 5 questions, index 0 shows "1/5" after the title prefix and
     * the next label; index 4 shows "5/5" and the submit label.
     */
    public final void updateProgress() {
        mTvCount.setText(String.format(Locale.CHINA, "%s%d/%d",
                getString(R.string.identify_title),
                currentIndex + 1, questions.size()));
        if (currentIndex >= questions.size() - 1) {
            mBtnNext.setText(R.string.submit);
        } else {
            mBtnNext.setText(R.string.identify_next);
        }
    }

    public final void setupList() {
        // Caps the content box at the screen height minus the dp_200 offset, so a long option list
        // scrolls inside it.
        int maxHeight = DisplayUtils.getScreenSize(context).y - getResources().getDimensionPixelOffset(R.dimen.dp_200);
        mLayoutContent.setMaxHeight(maxHeight);
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvIdentifyTestIssueAdapter(context);
        mRvItems.setAdapter(adapter);
    }

    /**
     * Setting the selected position to -1 before loading the options clears the previous
     * question's choice. The click handler reads -1 as "nothing chosen".
     */
    public final void showQuestion() {
        IdentifyTestBean.Question question = questions.get(currentIndex);
        ArrayList answerList = new ArrayList<>(question.getAnswers());
        adapter.setSelectedPosition(-1).resetData(answerList);
        // The title is numbered from 1, e.g. "3." followed by the text for index 2.
        mTvTitle.setText(String.format(Locale.CHINA, "%d.%s", currentIndex + 1, question.getContent()));
    }

    public final void submitAnswers() {
        if (submitting) {
            showToastRes(R.string.submitting);
            return;
        }
        submitting = true;
        disposables.add(IdentifyRepository.getInstance().submitAnswers(testId, answers)
                .subscribe(result -> {
                    // The screen is finished before the result route is opened. The result type
                    // comes from the loaded detail, and the result object travels as a Gson JSON
                    // string.
                    finish();
                    ARouter.getInstance().build("/solromex/result")
                            .withString("EXTRA_TYPE", resultType)
                            .withString("EXTRA_DATA", new Gson().toJson(result))
                            .navigation();
                }, throwable -> {
                    submitting = false;
                    handleError(throwable);
                }));
    }

    public final void initData() {
        loadData();
    }

    /**
     * The index and both lists are reset before refilling, so a reload always starts the test from
     * the first question with no answers.
     */
    public final void loadData() {
        disposables.add(IdentifyRepository.getInstance().getTestDetail(testId)
                .subscribe(detailBean -> {
                    setTitle(detailBean.getTitle());
                    currentIndex = 0;
                    questions.clear();
                    answers.clear();
                    questions.addAll(detailBean.getQuestions());
                    resultType = detailBean.getType();
                    updateProgress();
                    showQuestion();
                }, this::handleError));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_test);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightMode(this, true);
        setTitleBarBackground(R.color.color_identify_test_bg);
        setTitleTextColor(R.color.white);
        setBackImageResource(R.mipmap.ic_back);

        String title = getIntent().getStringExtra("EXTRA_TITLE");
        testId = getIntent().getStringExtra("EXTRA_ID");
        // Without an id the screen shows a toast and closes. The early return skips setupList and
        // initData, so no request is made.
        if (TextUtils.isEmpty(testId)) {
            showToast("测试试题不存在");
            finish();
            return;
        }
        setTitle(title);
        setupList();
        initData();
    }

    /**
     * Trace with 3 questions: clicks at index 0 and 1 add answers and advance. The click at index
     * 2 adds the third answer, raises the index to 3 and submits. If that submit fails, the index
     * stays at 3, so the next click takes the branch at the check below and resubmits without
     * adding another answer.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_next) {
            int selectedPosition = adapter.getSelectedPosition();
            // -1 means no option has been chosen for the current question, so a hint toast is
            // shown and the screen does not advance.
            if (selectedPosition == -1) {
                showToastRes(R.string.Identity_test_current);
                return;
            }
            if (currentIndex >= questions.size()) {
                submitAnswers();
                return;
            }
            answers.add(selectedPosition);
            currentIndex++;
            if (currentIndex < questions.size()) {
                updateProgress();
                showQuestion();
            } else {
                submitAnswers();
            }
        }
    }
}
