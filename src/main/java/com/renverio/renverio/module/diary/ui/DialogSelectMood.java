/*
 * Shows a small dialog listing eight fixed moods in a four-column grid. When one is tapped, it
 * hands that mood to an optional callback and then closes. mRecyclerView is filled in by
 * DialogSelectMood_ViewBinding, and both initViews and initData rely on it already being set.
 */
package com.renverio.renverio.module.diary.ui;

import app.callback.ValueCallback;
import app.core.common.module.diary.bean.MoodItem;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.module.diary.ui.adapter.SelectMoodAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectMood extends BaseDialog {
    public RecyclerView mRecyclerView;

    /**
     * Optional. When it is null, a tap still closes the dialog but reports nothing.
     */
    public ValueCallback<MoodItem> onSelectListener;

    public DialogSelectMood(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_coupling_diary_select_mood;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams wlp) {
        wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Returns this so the listener can be chained between the constructor and show().
     */
    public DialogSelectMood setOnSelectListener(ValueCallback<MoodItem> onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    @Override
    public void initViews() {
        // Four columns with the eight items from getMoods give two rows of four.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
    }

    @Override
    public void initData() {
        BaseRvAdapter adapter = new SelectMoodAdapter(context);
        adapter.resetData(getMoods());
        mRecyclerView.setAdapter(adapter);
        // The callback runs before dismiss, so the listener sees the dialog still open. The dialog
        // closes whether or not a listener is set.
        adapter.setOnItemClickListener((BaseRvAdapter.ItemListener<MoodItem>) (item, position) -> {
            if (onSelectListener != null) {
                onSelectListener.accept(item);
            }
            dismiss();
        });
    }

    /**
     * Each MoodItem holds a label, a large icon and a key string. The key is what
     * DiarySignInFragment sends to getUserCard, and the same eight keys map to small icons in its
     * getMoodSmallIcon.
     */
    public final List<MoodItem> getMoods() {
        List<MoodItem> list = new ArrayList<>();
        list.add(new MoodItem("爱你", R.mipmap.ic_coupling_diary_mood_big_aini, "aini"));
        list.add(new MoodItem("委屈", R.mipmap.ic_coupling_diary_mood_big_weiqu, "weiqu"));
        list.add(new MoodItem("开心", R.mipmap.ic_coupling_diary_mood_big_kaixin, "kaixin"));
        list.add(new MoodItem("难过", R.mipmap.ic_coupling_diary_mood_big_nanguo, "nanguo"));
        list.add(new MoodItem("可爱", R.mipmap.ic_coupling_diary_mood_big_keai, "keai"));
        list.add(new MoodItem("抓狂", R.mipmap.ic_coupling_diary_mood_big_zhuakuang, "zhuakuang"));
        list.add(new MoodItem("调皮", R.mipmap.ic_coupling_diary_mood_big_tiaopi, "tiaopi"));
        list.add(new MoodItem("色眯眯", R.mipmap.ic_coupling_diary_mood_big_semimi, "semimi"));

        return list;
    }
}
