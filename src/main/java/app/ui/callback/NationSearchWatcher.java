/*
 * Filters the nation list as the user types. The trimmed search text is passed to the adapter's
 * Filter, which performs the filtering asynchronously.
 */
package app.ui.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.other.ui.NationActivity;

/**
 * 民族搜索监听器，在文本变化时触发过滤操作
 */
public class NationSearchWatcher implements TextWatcher {

    public final NationActivity activity;

    public NationSearchWatcher(NationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 文本变化前，这里不需要特殊处理
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 去掉搜索输入框内容首尾的空格，获取过滤关键字
        String key = activity.mEtSearch.getText().toString()
                .trim();
        // 使用适配器进行数据过滤
        if (NationActivity.getNationAdapter(activity) != null) {
            NationActivity.getNationAdapter(activity).getFilter().filter(key);
        }
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        // 文本变化后，这里不需要特殊处理
    }
}
