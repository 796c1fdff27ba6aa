/*
 * Adapter for a message list whose row holders come from AvchatMsgHolderRegistry: each holder
 * class gets its own view type, all rows share one layout, and rows are keyed by message uuid.
 */
package app.chat.adapter;

import app.chat.avchat.holder.AvchatMsgHolderRegistry;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.viewholder.avchat.AvchatMsgHolderBase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * [消息列表]适配器
 */
public class AvchatMsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
    /**
     * 记录类型和 viewType 的对应关系
     */
    public Map<Class<? extends AvchatMsgHolderBase>, Integer> viewTypeMap = new HashMap<>();

    public AvchatMsgAdapter(RecyclerView recyclerView, List<IMMessage> messages) {
        super(recyclerView, messages);
        // 注册所有消息类型
        int viewType = 0;
        // View types are numbered from 1 in registry order, so three holder classes become 1, 2
        // and 3; viewTypeMap turns a class back into its number.
        for (Class clazz : AvchatMsgHolderRegistry.getAllHolderClasses()) {
            viewType++;
            addItemType(viewType, R.layout.adapter_message_item, clazz);
            viewTypeMap.put(clazz, viewType);
        }
    }

    /**
     * 更新消息
     *
     * @param message 消息
     */
    public void refreshMessage(IMMessage message) {
        // indexOf matches by equals; a message not in the list gives -1, so nothing is redrawn.
        int position = getData().indexOf(message);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @Override
    public String getItemKey(IMMessage imMessage) {
        return imMessage.getUuid();
    }

    @Override
    public int getViewType(IMMessage item) {
        // The class returned for the message must be one registered in the constructor, or the map
        // yields null and unboxing it throws.
        return viewTypeMap.get(AvchatMsgHolderRegistry.getHolderClass(item));
    }
}
