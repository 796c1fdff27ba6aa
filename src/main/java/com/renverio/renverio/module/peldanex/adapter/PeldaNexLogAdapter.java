/*
 * Shows one user's log entries, each with a formatted time, content text with clickable spans over
 * related-info ranges, and an optional four-column grid of items. The constructor compares the
 * logged-in user with the viewed userId, and that flag decides both read styling and who may
 * delete entries. A long press on a message entry opens a delete sheet, which calls the repository
 * and then removes the entry from the shared data list by identity. Tapping an item in the nested
 * grid opens a dialog built from that item's name, type, description and image.
 */
package com.renverio.renverio.module.peldanex.adapter;

import app.callback.ValueCallback;
import app.common.manager.UserDataManager;
import peldanex.api.PeldaNexRepository;
import peldanex.log.span.PeldaNexLogClickListener;
import ui.toast.ToastUtils;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.TimeFormatUtils;
import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.peldanex.PeldaNexLogListBean;
import com.renverio.renverio.module.common.dialog.GainItemDecorationDialog;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import java.util.List;

import lombok.AccessLevel;
import lombok.Setter;

/**
 * CP房间 记录
 */
public class PeldaNexLogAdapter extends BaseRvAdapter<PeldaNexLogListBean.CpLogBean, PeldaNexLogAdapter.ViewHolder> {

    /**
     * Collects the delete requests started by deleteLog.
     */
    public final CompositeDisposable subscriptions;
    public String userId;
    /**
     * Set once in the constructor and not recomputed, so a later change of userId does not update
     * it.
     */
    public boolean isSelf;
    public final UserInfoBean currentUser;
    /**
     * Lombok generates a public setListener for this field, so it stays null until a caller sets
     * it.
     */
    @Setter(AccessLevel.PUBLIC) //关联信息点击回调
    public ValueCallback<PeldaNexLogListBean.RelatedInfo> listener;

    public PeldaNexLogAdapter(Context context, String userId) {
        super(context);
        this.userId = userId;
        subscriptions = new CompositeDisposable();

        currentUser = UserDataManager.getInstance().getUserInfo();
        // isSelf is true only when the logged-in user's id equals the userId passed in.
        isSelf = TextUtils.equals(currentUser.get_id(), userId);
    }

    // 供关联信息的点击 span 取回调
    public static ValueCallback getListener(PeldaNexLogAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_cp_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        PeldaNexLogListBean.CpLogBean bean = data.get(position);

        // 非本人查看时全部按已读显示
        if (!isSelf) {
            // This writes into the bean in the data list, so a rebind of the same entry also sees
            // it as read.
            bean.setRead(true);
        }

        // Holders are recycled, so the long-click handler and grid visibility are reset first;
        // otherwise a previous entry's delete option or items could show on this one.
        holder.mViewItem.setOnLongClickListener(null);
        holder.mRvItem.setVisibility(View.GONE);
        // The time is in seconds; the cast to long makes the multiplication by 1000 happen in long
        // arithmetic, so large second values cannot overflow int.
        holder.mTvTime.setText(TimeFormatUtils.formatChatTime((long) bean.getTime() * 1000));

        // Without a LinkMovementMethod, the click spans added by buildContent would not receive
        // taps.
        holder.mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence content = buildContent(bean.getContent(), bean.getRelatedInfo(), bean.isRead());
        holder.mTvContent.setText(content);

        // Read entries get lighter colours for both content and time, and unread entries get
        // darker ones.
        if (bean.isRead()) {
            holder.mTvContent.setTextColor(context.getResources().getColor(R.color.text_color_cccccc));
            holder.mTvTime.setTextColor(context.getResources().getColor(R.color.color_dd));
        } else {
            holder.mTvContent.setTextColor(context.getResources().getColor(R.color.color_777777));
            holder.mTvTime.setTextColor(context.getResources().getColor(R.color.color_ac));
        }

        // Deletion is offered only for message entries, and only when viewing one's own log or
        // when the logged-in user is the entry's operator.
        if (bean.isMessage() && (isSelf || TextUtils.equals(currentUser.get_id(), bean.getOpUid()))) {
            holder.mViewItem.setOnLongClickListener(v -> {
                new ActionSheetDialog(context).setItems(new String[]{DisplayUtils.getAppString(R.string.delete)})
                        .setDismissListener((dialog, which, item) -> {
                            if (TextUtils.equals(DisplayUtils.getAppString(R.string.delete), item)) {
                                // The item text is compared with the same localized "delete"
                                // string that was offered, so only that choice triggers deleteLog.
                                deleteLog(bean, position);
                            }
                        }).show();
                // Returning false leaves the long press unconsumed.
                return false;
            });
        }

        // For a null or empty item list, the grid stays GONE from the reset above.
        if (null != bean.getItems() && bean.getItems().size() > 0) {
            holder.mRvItem.setVisibility(View.VISIBLE);
            holder.itemAdapter.resetData(bean.getItems());
            // The listener is replaced on every bind, so it always refers to this entry's items.
            holder.itemAdapter.setOnItemClickListener((item1, position1) -> {
                String title = item1.getName();
                if (!TextUtils.isEmpty(item1.getTypeName())) {
                    // A non-empty type name is appended in parentheses; for example, name "Ring"
                    // and type "Rare" give "Ring(Rare)".
                    title = title + "(" + item1.getTypeName() + ")";
                }
                new GainItemDecorationDialog(context)
                        .setData(title, item1.getDesc(), CdnUrl.buildCdnUrl("", item1.getImg())).show();
            });
        }
    }

    /**
     * Returns "" for null or empty content. Otherwise each related-info entry becomes a click span
     * over [start, start + length); for example, start 2 and length 3 cover characters 2 to 4.
     * Every range must lie inside content, or setSpan throws.
     */
    public final CharSequence buildContent(String content, List<PeldaNexLogListBean.RelatedInfo> relatedInfo, boolean isRead) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        SpannableString spString = new SpannableString(content);
        if (null != relatedInfo && relatedInfo.size() > 0) {
            for (PeldaNexLogListBean.RelatedInfo bean : relatedInfo) {
                spString.setSpan(new PeldaNexLogClickListener(this, context, isRead, bean),
                        bean.getPosition().getStart(),
                        (bean.getPosition().getStart() + bean.getPosition().getLength()),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spString;
    }

    /**
     * The position argument is not used for removal. After the request succeeds, the bean is found
     * again by indexOf, so earlier removals that shifted the list do not remove the wrong row. If
     * the bean is already gone, nothing changes, and errors are shown as a toast.
     */
    public final void deleteLog(final PeldaNexLogListBean.CpLogBean bean, int position) {
        subscriptions.add(PeldaNexRepository.getInstance()
                .submitSecondAction(bean.get_id())
                .subscribe(noData -> {
                    int index = data.indexOf(bean);
                    if (index >= 0) {
                        data.remove(index);
                        // notifyItemRemoved updates only that row and shifts the ones after it,
                        // with no full refresh.
                        notifyItemRemoved(index);
                    }
                }, ToastUtils::toastThrowable));
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public TextView mTvTime;
        public TextView mTvContent;
        public RecyclerView mRvItem;
        public View mViewItem;
        /**
         * Created once per holder and reused across binds through resetData.
         */
        public LogItemAdapter itemAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // The grid setup runs once per holder, not per bind, and mRvItem must already be bound
            // when super returns.
            mRvItem.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            itemAdapter = new LogItemAdapter(itemView.getContext());
            mRvItem.setAdapter(itemAdapter);
        }
    }

}
