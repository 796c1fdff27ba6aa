/*
 * Handles the delete, copy and report actions chosen from a trend's comment popup. Each action
 * receives the selected trend and hands the work back to the owning list fragment or to the app
 * instance. Copy is the only action with its own logic: it rebuilds the display text before
 * putting it on the clipboard.
 */
package app.trend.listener;

import app.common.util.AppUtils;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow;
import com.renverio.renverio.module.trend.ui.TrendListFragment;

public class TrendCommentActionListener implements TrendCommentPopupWindow.PopupActionListener<TrendListBean.TrendBean> {

    public final TrendListFragment fragment;

    public TrendCommentActionListener(TrendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDelete(TrendListBean.TrendBean content) {
        fragment.deleteTrend(content);
    }

    @Override
    public void onCopy(TrendListBean.TrendBean content) {
        // Trends flagged as manual-code are not copied; the user gets a hint toast and the
        // clipboard is left unchanged.
        if (content.isCodeManual()) {
            fragment.showToastResId(R.string.manual_code_copy_tip);
            return;
        }
        // Builds the same mention-styled text the list shows from the content and gift code, then
        // flattens it to plain text for the clipboard.
        CharSequence string = AppUtils.buildAitSpannableSimple(fragment.activity, content.getContent(), content.getGiftCode());
        AppUtils.copyToClipboard(fragment.activity, string.toString());
        fragment.showToastResId(R.string.copied);
    }

    /**
     * Sends the author's id and nickname and the trend id to the app-wide report flow, with the
     * category label for trends.
     */
    @Override
    public void onReport(TrendListBean.TrendBean content) {
        // 举报
        App.getInstance().reportContent(
                "动态",
                content.getUserData().get_id(),
                content.getUserData().getNickname(),
                content.get_id(),
                null
        );
    }
}
