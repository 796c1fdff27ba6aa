/*
 * Feeds a list of comment beans into comment rows and, when likes are shown, keeps that list in
 * step with like, unlike and delete events from the shared EventBus. The constructor subscribes on
 * the main thread, matches each event's id against the data list, then refreshes the changed row
 * through updateItem or drops it with removeItemAt. bindItem hands each bean to its
 * TrendCommentView and routes that view's more-click to moreClickListener, and
 * releaseEventSubscription ends the event handling.
 */
package app.common.core.module.trend.adapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.util.EventBus;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.trend.ui.TrendCommentView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class CommentAdapter extends BaseRvAdapter<CommentListBean.CommentBean, CommentAdapter.CommentViewHolder> {
    public OnMoreClickListener moreClickListener; //更多点击事件监听
    /**
     * Read at construction, where it decides whether to subscribe at all, and again on every bind;
     * changing it later changes how rows are drawn but not the subscription.
     */
    public boolean showLike;
    public final CompositeDisposable eventSubscription;

    public CommentAdapter(Context context, boolean showLike) {
        super(context);
        this.showLike = showLike;
        eventSubscription = new CompositeDisposable();
        if (showLike) {
            // Events are observed on the main thread because the handlers change data and rows; an
            // error reaching the Throwable consumer is printed and ends this subscription.
            eventSubscription.add(EventBus.getInstance().getEvents(Event.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                                String type = event.getType();

                                // The loop has no break, so every bean with a matching id gets the
                                // change; a like on a count of 4 leaves 5 and marks the row
                                // pressed.
                                if ("EVENT_TYPE_ILIKE_COMMENT_STATUS".equals(type)) {
                                    String id = (String) event.getData();
                                    for (CommentListBean.CommentBean commentBean : data) {
                                        if (commentBean.get_id().equals(id)) {
                                            commentBean.setPressLike(true);
                                            commentBean.setLikeValue(commentBean.getLikeValue() + 1);
                                            updateItem(commentBean);
                                        }
                                    }
                                } else if ("EVENT_TYPE_UNLIKE_COMMENT_STATUS".equals(type)) {
                                    // Mirror of the like case: the pressed flag is cleared and the
                                    // count drops by one, so 5 becomes 4.
                                    String id = (String) event.getData();
                                    for (CommentListBean.CommentBean commentBean : data) {
                                        if (commentBean.get_id().equals(id)) {
                                            commentBean.setPressLike(false);
                                            commentBean.setLikeValue(commentBean.getLikeValue() - 1);
                                            updateItem(commentBean);
                                        }
                                    }
                                } else if ("EVENT_TYPE_TREND_COMMENT_DELETE".equals(type)) {
                                    String id = (String) event.getData();
                                    // Stays -1 unless a match without a gift id is found; only the
                                    // first matching bean is handled because of the break.
                                    int pos = -1;
                                    for (int i = 0; i < data.size(); i++) {
                                        CommentListBean.CommentBean commentBean = data.get(i);
                                        if (commentBean.get_id().equals(id)) {
                                            // TextUtils.isEmpty treats a null gift id as empty, so
                                            // such comments take the removal path.
                                            if (TextUtils.isEmpty(commentBean.getGiftId())) {
                                                pos = i;
                                            } else {
                                                // comments carrying a gift are blanked instead of removed
                                                commentBean.setContent("");
                                                commentBean.setImages(null);
                                                commentBean.setVoice("");
                                                updateItem(commentBean);
                                            }
                                            break;
                                        }
                                    }
                                    // Runs after the loop so the list is not changed while it is
                                    // being walked; it receives -1 when no id matched or the match
                                    // carried a gift.
                                    removeItemAt(pos);
                                }
                            },
                            Throwable::printStackTrace));
        }
    }

    /**
     * Once disposed, the composite also disposes anything added to it later; with showLike false
     * it holds nothing to dispose.
     */
    public void releaseEventSubscription() {
        if (eventSubscription != null) {
            eventSubscription.dispose();
        }
    }

    @Override
    public void bindItem(CommentViewHolder holder, int position) {
        CommentListBean.CommentBean comment = data.get(position);
        // The last flag is true for every row but the final one: with three comments, positions 0
        // and 1 get true and position 2 gets false.
        holder.commentView.bindComment(comment, showLike, (position != data.size() - 1));
        // The view's own bean argument is ignored in favour of the comment captured at bind time,
        // and moreClickListener is read on each click, so a listener set later still applies.
        holder.commentView.setOnMoreClickListener((view, bean) -> {
            if (moreClickListener != null) {
                moreClickListener.onMoreClick(view, comment);
            }
        });
    }

    @Override
    public CommentViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent because the RecyclerView adds the row itself.
        return new CommentViewHolder(
                LayoutInflater.from(context).inflate(R.layout.adapter_trend_comment,
                        parent, false));
    }

    /**
     * 设置点击事件监听
     */
    public void setOnItemClickListener(OnMoreClickListener listener) {
        // Replaces any earlier listener; passing null turns the more-click off.
        this.moreClickListener = listener;
    }

    /**
     * 更多点击事件监听接口
     */
    public interface OnMoreClickListener {
        void onMoreClick(View view, CommentListBean.CommentBean comment);
    }

    static class CommentViewHolder extends BaseViewHolder2 {

        public TrendCommentView commentView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            // Throws ClassCastException unless the root view of the inflated layout is a
            // TrendCommentView.
            commentView = (TrendCommentView) itemView;
        }
    }
}
