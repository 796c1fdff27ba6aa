/*
 * Shows trend comments in a recycler list, binding each one to a TrendCommentView inflated from
 * adapter_trend_comment, and keeps like state and deletions in step with the app event bus. When
 * built with likeEnabled, the constructor subscribes to Event on the main thread and sends each
 * event to handleEvent, which edits matching items in the shared data list and refreshes them. The
 * owner must call disposeSubscriptions to end that subscription. Taps on a comment's more button
 * go to the listener set through setOnMoreClickListener.
 */
package app.client.core.module.voice.ui.adapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.core.module.trend.adapter.CommentAdapter;
import app.common.util.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.trend.ui.TrendCommentView;

public class TrendCommentAdapter extends BaseRvAdapter<CommentListBean.CommentBean, TrendCommentAdapter.CommentViewHolder> {
    /**
     * Holds the event-bus subscription so disposeSubscriptions can end it; it stays empty when
     * likeEnabled is false.
     */
    public final CompositeDisposable disposables;
    /**
     * Read once in the constructor to decide whether to subscribe, so changing it later neither
     * adds nor removes the subscription; bindItemHolder also passes it to every comment view.
     */
    public boolean likeEnabled;
    /**
     * May be null; it is read when the tap happens rather than at bind time, so a listener set
     * after binding still receives taps.
     */
    public CommentAdapter.OnMoreClickListener moreClickListener;

    public TrendCommentAdapter(Context context, boolean likeEnabled) {
        super(context);
        this.likeEnabled = likeEnabled;
        this.disposables = new CompositeDisposable();
        if (likeEnabled) {
            // observeOn moves delivery to the main thread, so handleEvent edits the list and
            // refreshes rows on the thread that owns the views.
            this.disposables.add(EventBus.getInstance().getEvents(Event.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> handleEvent(this, event), Throwable::printStackTrace));
        }
    }

    /**
     * Call when the adapter's screen goes away, because the subscription lambda holds a reference
     * to this adapter until it is disposed.
     */
    public void disposeSubscriptions() {
        if (this.disposables != null) {
            this.disposables.dispose();
        }
    }

    // Applies like, unlike and delete events to the matching comments
    private static void handleEvent(TrendCommentAdapter trendCommentAdapter, Event it) {
        // Event data is cast to String as a comment id, so any other payload type throws
        // ClassCastException. Events of other types match no branch and change nothing.
        int i;
        if ("EVENT_TYPE_ILIKE_COMMENT_STATUS".equals(it.getType())) {
            String str = (String) it.getData();
            // Every comment with a matching id is updated, not only the first; for example, a like
            // for a comment with likeValue 4 sets pressLike true and likeValue 5.
            for (CommentListBean.CommentBean t : trendCommentAdapter.data) {
                if (t.get_id().equals(str)) {
                    t.setPressLike(true);
                    t.setLikeValue(t.getLikeValue() + 1);
                    trendCommentAdapter.updateItem(t);
                }
            }
        } else if ("EVENT_TYPE_UNLIKE_COMMENT_STATUS".equals(it.getType())) {
            String str2 = (String) it.getData();
            for (CommentListBean.CommentBean t2 : trendCommentAdapter.data) {
                if (t2.get_id().equals(str2)) {
                    t2.setPressLike(false);
                    // Mirrors the like branch: likeValue 5 becomes 4 and pressLike becomes false.
                    t2.setLikeValue(t2.getLikeValue() - 1);
                    trendCommentAdapter.updateItem(t2);
                }
            }
        } else if ("EVENT_TYPE_TREND_COMMENT_DELETE".equals(it.getType())) {
            String str3 = (String) it.getData();
            // i holds the index to remove and stays -1 unless a comment without a gift id matches.
            i = -1;
            // Unlike the like and unlike branches, this search stops at the first matching id.
            for (int i2 = 0; i2 < trendCommentAdapter.data.size(); i2++) {
                CommentListBean.CommentBean list = trendCommentAdapter.data.get(i2);
                if (list.get_id().equals(str3)) {
                    // Gift comments stay in the list with their content cleared
                    if (TextUtils.isEmpty(list.getGiftId())) {
                        i = i2;
                    } else {
                        list.setContent("");
                        list.setImages(null);
                        list.setVoice("");
                        trendCommentAdapter.updateItem(list);
                    }
                    break;
                }
            }
            trendCommentAdapter.removeItemAt(i);
        }
    }

    @Override
    public void bindItemHolder(CommentViewHolder holder, int position) {
        CommentListBean.CommentBean bean = this.data.get(position);
        // The last argument is false only for the final item, so each view learns whether another
        // comment follows it.
        holder.commentView.bindComment(bean, this.likeEnabled, position != this.data.size() - 1);
        // The lambda captures this bind's bean and ignores the item argument, so the listener
        // always receives the comment bound here; a null listener drops the tap.
        holder.commentView.setOnMoreClickListener((moreView, item) -> {
            CommentAdapter.OnMoreClickListener listener = this.moreClickListener;
            if (listener != null) {
                listener.onMoreClick(moreView, bean);
            }
        });
    }

    @Override
    public CommentViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the layout's root
        // must be a TrendCommentView for the holder's cast.
        return new CommentViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_trend_comment, parent, false));
    }

    public void setOnMoreClickListener(CommentAdapter.OnMoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    static class CommentViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TrendCommentView commentView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            // Throws ClassCastException if the inflated root is not a TrendCommentView.
            this.commentView = (TrendCommentView) itemView;
        }
    }
}
