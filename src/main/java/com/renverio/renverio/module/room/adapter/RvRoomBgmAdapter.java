/*
 * Shows a room's background-music queue in a RecyclerView and lets managers reorder, approve or
 * delete entries. A row tap toggles selection in edit mode and otherwise goes to
 * itemClickListener3. Drags come in through onMove, which reorders the list locally. onItemDragEnd
 * then computes a fractional order value from the neighbouring entries, sends it through
 * RoomRepository and passes a copy of the list to orderChangeListener. bindItem remembers the row
 * matching playingId in playingHolder so that updateProgress can drive that row's progress ring
 * without a rebind. release disposes the order requests that are still running.
 */
package com.renverio.renverio.module.room.adapter;

import app.callback.ResultCallback;
import app.callback.ValueCallback;
import app.common.manager.UserDataManager;
import app.room.dialog.listener.ItemTouchMoveCallback;
import app.room.socket.RoomRepository;
import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomPlayBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 列表适配器
 */
public class RvRoomBgmAdapter extends BaseRvAdapter<RoomPlayBean, RvRoomBgmAdapter.ViewHolder> implements ItemTouchMoveCallback.OnItemMoveListener {

    public String roomId;
    /**
     * When false, moves are ignored, delete and approve stay hidden and dispatchBgmAction does
     * nothing.
     */
    public boolean canManage;
    /**
     * While true, taps toggle selection, the action buttons hide and the select box shows.
     */
    public boolean editMode;
    /**
     * Id of the track or folder now playing. A null or empty value marks no row as playing.
     */
    public String playingId;
    public BgmActionListener actionListener;
    public ValueCallback<List<RoomPlayBean>> orderChangeListener;
    public ResultCallback<String> avatarClickListener;
    public ResultCallback<RoomPlayBean> itemClickListener3;
    /**
     * Collects the order-update requests from drags so that release can dispose them.
     */
    public CompositeDisposable disposable;
    /**
     * Set in bindItem when a row matches playingId and not cleared there, so it keeps the last
     * matching holder.
     */
    public ViewHolder playingHolder;
    /**
     * Membership uses the bean's equals. getSelectedItems returns this same list, so callers see
     * later changes.
     */
    public List<RoomPlayBean> selectedItems = new ArrayList<>();
    /**
     * Read once at construction and compared with each entry's user id to decide whether the
     * review label shows.
     */
    public final UserInfoBean currentUser;
    /**
     * When set, every row takes its user data, user id and state from this bean. On drag end this
     * bean also receives the reordered list as its sub-list.
     */
    public RoomPlayBean anchorBean;

    public RvRoomBgmAdapter(Context context, String roomId, boolean canManage) {
        super(context);
        this.roomId = roomId;
        this.canManage = canManage;
        this.disposable = new CompositeDisposable();
        currentUser = UserDataManager.getInstance().getUserInfo();
        // In edit mode the tap only toggles selection and rebinds all rows to refresh the select
        // boxes. It never reaches itemClickListener3 while editing.
        setOnItemClickListener((data, position) -> {
            if (editMode) {
                if (selectedItems.contains(data)) {
                    selectedItems.remove(data);
                } else {
                    selectedItems.add(data);
                }
                notifyDataSetChanged();
                return;
            }
            if (itemClickListener3 != null) {
                itemClickListener3.onResult(data);
            }
        });
    }

    public RvRoomBgmAdapter setAnchorBean(RoomPlayBean anchorBean) {
        this.anchorBean = anchorBean;
        return this;
    }

    public RvRoomBgmAdapter setOrderChangeListener(ValueCallback<List<RoomPlayBean>> callback) {
        orderChangeListener = callback;
        return this;
    }

    public RvRoomBgmAdapter setAvatarClickListener(ResultCallback<String> callback) {
        avatarClickListener = callback;
        return this;
    }

    public RvRoomBgmAdapter setItemClickListener(ResultCallback<RoomPlayBean> callback) {
        itemClickListener3 = callback;
        return this;
    }

    /**
     * Touches only the remembered playing row, so it can be called on every progress tick. It does
     * nothing before any playing row has been bound.
     */
    public void updateProgress(int current, int max) {
        if (playingHolder != null) {
            playingHolder.mProgressView.setMaxProgress(max);
            playingHolder.mProgressView.setProgress(current);
        }
    }

    public RvRoomBgmAdapter setPlayingId(String playingId) {
        this.playingId = playingId;
        notifyDataSetChanged();
        return this;
    }

    /**
     * Clearing first keeps repeated select-all calls from adding duplicates. false leaves nothing
     * selected.
     */
    public void selectAll(boolean isAll) {
        selectedItems.clear();
        if (isAll) {
            selectedItems.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Selection is dropped on every mode change, whether entering or leaving edit mode.
     */
    public RvRoomBgmAdapter setEditMode(boolean editMode) {
        this.editMode = editMode;
        selectedItems.clear();
        notifyDataSetChanged();
        return this;
    }

    public RvRoomBgmAdapter setActionListener(BgmActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        if (!canManage) {
            return;
        }
        // A list of zero or one entry has nothing to reorder.
        if (data.size() <= 1) {
            return;
        }
        // The item moves one step at a time so that every entry in between shifts by one. For
        // example, moving 0 to 3 in [A,B,C,D] gives [B,C,D,A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        // Animates only the moved row instead of rebinding all rows.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemSwiped(int position) {

    }

    /**
     * A higher order value places an entry earlier in the list, and the new value sits between its
     * neighbours. With 5.0 above and 3.0 below it becomes 4.0. Dropped first next to 5.0 it
     * becomes 6.0, and dropped last below 3.0 it becomes 2.0. Position 0 reads index 1, so the
     * list needs two entries.
     */
    @Override
    public void onItemDragEnd(int fromPosition, int toPosition) {
        RoomPlayBean playBean = data.get(toPosition);
        double order;
        if (toPosition == 0) {
            order = data.get(1).getOrder() + 1.0;
        } else if (toPosition == data.size() - 1) {
            order = data.get(toPosition - 1).getOrder() - 1.0;
        } else {
            order = (data.get(toPosition - 1).getOrder() + data.get(toPosition + 1).getOrder()) / 2.0;
        }
        // The result of the request is not observed. It is added to disposable only so that
        // release can cancel it.
        disposable.add(RoomRepository.getInstance().setPlaylistOrder(playBean.get_id(), order).subscribe());
        if (orderChangeListener != null) {
            // The listener and anchorBean get a copy, not the adapter's live list.
            List<RoomPlayBean> copy = new ArrayList<>(data);
            if (anchorBean != null) {
                anchorBean.setSubList(copy);
            }
            orderChangeListener.accept(copy);
        }
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it afterwards, so drags after
     * release send no order requests.
     */
    public void release() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public List<RoomPlayBean> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.adapter_room_bgm, viewGroup, false));
    }

    /**
     * With anchorBean set, its user id and state are written into each row bean, so those values
     * stay in data after binding.
     */
    @Override
    public void bindItem(ViewHolder holder, int position) {
        RoomPlayBean roomPlayBean = data.get(position);
        BasicUserInfoBean userBean = roomPlayBean.getUserData();
        if (anchorBean != null) {
            userBean = anchorBean.getUserData();
            roomPlayBean.setUserid(anchorBean.getUserid());
            roomPlayBean.setState(anchorBean.getState());
        }
        if (userBean != null) {
            // A user with an empty id clears the avatar and name. A null user leaves whatever the
            // recycled row last showed.
            if (TextUtils.isEmpty(userBean.get_id())) {
                holder.mIvAvatar.clearHead();
                holder.mTvUser.setText("");
            } else {
                // Voice-card entries show their own head image instead of the user's.
                holder.mIvAvatar.setHeadQuietly(roomPlayBean.isFromeVoiceCard() ? roomPlayBean.getHead() : userBean.getHead(), "");
                holder.mTvUser.setText(userBean.getNickname());
            }
        }
        holder.mTvName.setText(roomPlayBean.getName());
        // An entry without an md5 counts as a group and shows the group icon.
        boolean isGroup = TextUtils.isEmpty(roomPlayBean.getMd5());
        holder.mIvGroup.setVisibility(isGroup ? View.VISIBLE : View.GONE);
        if (!editMode) {
            // For state "0", managers see delete, and approve only when there is no anchorBean.
            // Non-managers see the review label only on their own entries.
            holder.mTvDelete.setVisibility(canManage && TextUtils.equals(roomPlayBean.getState(), "0") ? View.VISIBLE : View.GONE);
            holder.mTvAgree.setVisibility(canManage && TextUtils.equals(roomPlayBean.getState(), "0") && anchorBean == null ? View.VISIBLE : View.GONE);
            holder.mTvReview.setVisibility(!canManage && TextUtils.equals(roomPlayBean.getState(), "0") && TextUtils.equals(roomPlayBean.getUserid(), currentUser.get_id()) ? View.VISIBLE : View.GONE);
        } else {
            holder.mTvDelete.setVisibility(View.GONE);
            holder.mTvAgree.setVisibility(View.GONE);
            holder.mTvReview.setVisibility(View.GONE);
        }
        holder.mIvSelect.setVisibility(editMode ? View.VISIBLE : View.GONE);

        // Listeners are set again on every bind so that a recycled row acts on its current entry.
        holder.mTvDelete.setOnClickListener(v -> dispatchBgmAction(roomPlayBean, false));
        holder.mTvAgree.setOnClickListener(v -> dispatchBgmAction(roomPlayBean, true));

        holder.mIvSelect.setSelected(selectedItems.contains(roomPlayBean));
        holder.mLayoutUser.setVisibility(roomPlayBean.isFromeVoiceCard() ? View.GONE : View.VISIBLE);

        boolean isPlaying;
        // A row matches on its own id or on its folder id, so each track of a playing folder shows
        // the indicator.
        isPlaying = !TextUtils.isEmpty(playingId) && (TextUtils.equals(playingId, roomPlayBean.get_id())
                || TextUtils.equals(playingId, roomPlayBean.getFolderId()));
        if (isPlaying) {
            playingHolder = holder;
        }
        holder.mIndicatorView.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
        holder.mProgressView.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
        if (!editMode) {
            // The user id is captured at bind time. The inner editMode check drops clicks arriving
            // after edit mode turns on but before the rows are rebound.
            String userId = userBean != null ? userBean.get_id() : "";
            holder.mIvAvatar.setOnClickListener(v -> {
                if (editMode) {
                    return;
                }
                if (avatarClickListener != null) {
                    avatarClickListener.onResult(userId);
                }
            });
        } else {
            holder.mIvAvatar.setOnClickListener(null);
        }
    }

    /**
     * Acts for managers only. allow is true for the approve button and false for delete.
     */
    public final void dispatchBgmAction(RoomPlayBean roomPlayBean, boolean allow) {
        if (!canManage || actionListener == null) {
            return;
        }
        actionListener.onBgmAction(roomPlayBean, allow);
    }

    /**
     * Receives approve and delete taps from rows. allow tells which of the two buttons was
     * pressed.
     */
    public interface BgmActionListener {

        void onBgmAction(RoomPlayBean roomPlayBean, boolean allow);

    }

    /**
     * Its fields are filled by id in the matching ViewBinding class. rootView keeps the whole item
     * view.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public ImageView mIvSelect;
        public VipHeadView mIvAvatar;
        public CircleProgressView mProgressView;
        public ImageView mIvGroup;
        public TextView mTvName;
        public View mLayoutUser;
        public TextView mTvUser;
        public TextView mTvDelete;
        public TextView mTvAgree;
        public TextView mTvReview;
        public IndicatorView mIndicatorView;
        public View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
        }
    }

}
