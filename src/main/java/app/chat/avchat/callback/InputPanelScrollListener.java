/*
 * Scroll listener for the message list. It asks the session container's proxy to collapse the
 * input panel.
 */
package app.chat.avchat.callback;

import lib.core.common.chat.session.helper.MessageController;

import androidx.recyclerview.widget.RecyclerView;

public class InputPanelScrollListener extends RecyclerView.OnScrollListener {
    public final MessageController host;

    public InputPanelScrollListener(MessageController host) {
        this.host = host;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 列表开始滚动时收起输入面板
        if (newState != 0) {
            MessageController.getContainer(host).proxy.shouldCollapseInputPanel();
        }
    }
}
