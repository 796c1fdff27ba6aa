/*
 * Shows each seated player's drawing as a card with avatar, drawn word, like count and a selection
 * check, and hides empty seats. In network mode a background task asks cloud storage whether the
 * drawing file exists, then loads it from its CDN URL; otherwise the bitmap kept on the bean is
 * shown. A selection mode toggles beans in selectedBeans through the item click listener.
 * isVoteClosed both hides vote details and gates likes. disposeLoading cancels pending storage
 * checks.
 */
package com.renverio.renverio.module.game.adapter;

import app.callback.ResultCallback;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;
import app.cloud.storage.CosStorageManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameDrawSeatBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.widget.VipHeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RvDrawShowAdapter extends BaseRvAdapter<GameDrawSeatBean, RvDrawShowAdapter.ViewHolder> {

    public ResultCallback<GameDrawSeatBean> likeListener;
    public ResultCallback<GameDrawSeatBean> showListener;
    public String pathPrefix;
    public boolean isNetworkMode;
    public boolean isSelecting;
    /**
     * Membership is tested with contains and remove, so it relies on GameDrawSeatBean.equals;
     * getSelectedBeans returns this live list.
     */
    public List<GameDrawSeatBean> selectedBeans = new ArrayList<>();
    public boolean isVoteClosed = true;
    public final CompositeDisposable disposable = new CompositeDisposable();

    public RvDrawShowAdapter(Context context) {
        super(context);

        // Toggles the clicked bean only while isSelecting; outside selection mode a click does
        // nothing here.
        setOnItemClickListener((item, position) -> {
            if (isSelecting) {
                if (selectedBeans.contains(item)) {
                    selectedBeans.remove(item);
                } else {
                    selectedBeans.add(item);
                }
                // Rebinding just this row updates its check mark.
                notifyItemChanged(position);
            }
        });
    }

    public RvDrawShowAdapter setLikeListener(ResultCallback<GameDrawSeatBean> listener) {
        likeListener = listener;
        return this;
    }

    public RvDrawShowAdapter setShowListener(ResultCallback<GameDrawSeatBean> listener) {
        showListener = listener;
        return this;
    }

    public RvDrawShowAdapter setPathPrefix(String pathPrefix) {
        this.pathPrefix = pathPrefix;
        return this;
    }

    public RvDrawShowAdapter setNetworkMode(boolean networkMode) {
        isNetworkMode = networkMode;
        return this;
    }

    public RvDrawShowAdapter setSelecting(boolean selecting) {
        isSelecting = selecting;
        notifyDataSetChanged();
        return this;
    }

    public RvDrawShowAdapter setVoteClosed(boolean voteClosed) {
        isVoteClosed = voteClosed;
        notifyDataSetChanged();
        return this;
    }

    public List<GameDrawSeatBean> getSelectedBeans() {
        return selectedBeans;
    }

    /**
     * Once disposed, a CompositeDisposable disposes anything added later at once, so later
     * network-mode binds on this adapter never load their drawings.
     */
    public void disposeLoading() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void clearData() {
        // Selection mode and the selected beans are reset together with the data.
        selectedBeans.clear();
        isSelecting = false;
        super.clearData();
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        GameDrawSeatBean item = data.get(position);
        // Cleared first so that a pending storage check started by this holder's earlier bind
        // finds a mismatch and is ignored, including when this row is empty or in local mode.
        holder.drawFileName = null;
        if (GameSeatBean.hasOccupancy(item)) {
            if (isNetworkMode) {
                holder.mLayoutLike.setGravity(Gravity.CENTER);
                holder.mIvAvatar.setVisibility(isVoteClosed ? View.INVISIBLE : View.VISIBLE);
                holder.mTvWord.setVisibility(isVoteClosed ? View.GONE : View.VISIBLE);
                holder.mTvGoodCount.setText(isVoteClosed ? "" : String.valueOf(item.getGoodCount()));
                // Example: pathPrefix "r1" and user id 42 give "r1_42.jpg", which is checked at
                // "/drawGame/r1_42.jpg". pathPrefix must be set first, or the name starts with
                // "null".
                String fileName = String.format("%s_%s.jpg", pathPrefix, item.getUserId());
                String drawUrl = CdnUrl.getDrawGameUrl(fileName);
                holder.drawFileName = fileName;
                // check in the background whether the drawing was uploaded, then show it
                disposable.add(Observable.just("")
                        .map(unused -> CosStorageManager.getInstance().doesObjectExist("/drawGame/" + fileName))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(hasLoad -> {
                            // A recycled holder may already be rebound. If it was bound to
                            // r1_7.jpg and then r1_9.jpg before the first check returned,
                            // drawFileName is r1_9.jpg and the result for r1_7.jpg is dropped.
                            if (!fileName.equals(holder.drawFileName)) {
                                return;
                            }
                            if (hasLoad) {
                                ImageLoader.loadPlaceholderImage(context, drawUrl, holder.mIvShow);
                            } else {
                                // Clears the image so that, when the file is absent, a recycled
                                // holder does not keep another player's drawing.
                                holder.mIvShow.setImageDrawable(null);
                            }
                        }));
            } else {
                holder.mLayoutLike.setGravity(Gravity.CENTER_VERTICAL);
                holder.mIvAvatar.setVisibility(View.VISIBLE);
                holder.mTvWord.setVisibility(View.VISIBLE);
                holder.mTvGoodCount.setText(String.valueOf(item.getGoodCount()));
                holder.mIvShow.setImageBitmap(item.getDrawBitmap());
            }
            holder.mIvCheck.setVisibility(isSelecting ? View.VISIBLE : View.INVISIBLE);
            holder.mIvCheck.setSelected(selectedBeans.contains(item));
            holder.root.setVisibility(View.VISIBLE);
            holder.mIvAvatar.setHeadQuietly(item.getUser().getHead(), "");
            holder.mTvWord.setText(item.getDrawWord());
        } else {
            // GONE so that empty seats take no space in the list.
            holder.root.setVisibility(View.GONE);
        }

        // Listeners are set on every bind and capture this item and its bind-time position; the
        // check icon forwards to the base adapter's itemClickListener.
        holder.mIvCheck.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemAction(item, position);
            }
        });
        // A like goes through only in network mode, on an occupied seat, with a listener set and
        // after voting is closed.
        holder.mTvGoodCount.setOnClickListener(v -> {
            if (isNetworkMode && GameSeatBean.hasOccupancy(item)
                    && likeListener != null && isVoteClosed) {
                likeListener.onResult(item);
            }
        });
        holder.mIvShow.setOnClickListener(v -> {
            if (isNetworkMode && GameSeatBean.hasOccupancy(item) && showListener != null) {
                showListener.onResult(item);
            }
        });

        // Disabled during selection so that taps there neither like nor open a drawing.
        holder.mTvGoodCount.setEnabled(!isSelecting);
        holder.mIvShow.setEnabled(!isSelecting);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.adapter_draw_show, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseViewHolder2 {
        public View root;
        public ImageView mIvShow;
        public VipHeadView mIvAvatar;
        public LinearLayout mLayoutLike;
        public TextView mTvGoodCount;
        public TextView mTvWord;
        public ImageView mIvCheck;
        /**
         * Name of the drawing file this holder last requested, compared when a storage check
         * returns.
         */
        public String drawFileName;

        public ViewHolder(View itemView) {
            super(itemView);
            root = itemView;
        }
    }

}
