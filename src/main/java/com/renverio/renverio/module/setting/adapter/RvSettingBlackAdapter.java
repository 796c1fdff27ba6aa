/*
 * Adapter for the blacklist screen: bindItem draws each user's avatar and name and shows a remove
 * icon only in edit mode. Tapping the icon sends a request through UserRepository. On success the
 * user is dropped from data and the whole list is redrawn; on failure the throwable's message is
 * shown as an error toast. Requests are collected in disposables, which the owner clears with
 * disposeRequests when the screen ends.
 */
package com.renverio.renverio.module.setting.adapter;

import io.reactivex.disposables.CompositeDisposable;

import app.common.util.DisplayUtils;
import app.repository.transform.UserRepository;
import ui.toast.ToastUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvSettingBlackAdapter extends BaseRvAdapter<BasicUserInfoBean, RvSettingBlackAdapter.ViewHolder> {
    //编辑模式
    public boolean editMode;
    //请求
    public final CompositeDisposable disposables;

    public RvSettingBlackAdapter(Context context) {
        super(context);
        disposables = new CompositeDisposable();
    }

    /**
     * The success handler removes the item by equality from data, so it depends on finding the
     * same item the row was bound with.
     */
    public final void removeFromBlack(BasicUserInfoBean userInfo) {
        disposables.add(UserRepository.getInstance()
                .requestWxBind(userInfo.get_id())
                .subscribe(responseBean -> {
                    ToastUtils.showSuccess(DisplayUtils.getAppString(R.string.black_list_remove_success));

                    data.remove(userInfo);
                    notifyDataSetChanged();
                }, throwable -> ToastUtils.showError(throwable.getMessage())));
    }

    /**
     * Rebinds every row so each remove icon appears or hides at once.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Once disposed, a CompositeDisposable disposes anything added later straight away, so
     * removeFromBlack does nothing useful on this adapter afterwards.
     */
    public void disposeRequests() {
        disposables.dispose();
    }

    @Override
    public void bindItem(ViewHolder holder, int pos) {
        BasicUserInfoBean userInfo = data.get(pos);

        holder.mIvAvatar.setHeadQuietly(userInfo.getHead(), userInfo.getHeadFrame());
        holder.mTvName.setVipText(userInfo.getNickname(), userInfo.getVip());

        holder.mIvRemove.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The listener is reset on each bind, so a recycled holder removes the user now shown at
        // this position, not the one it showed before.
        holder.mIvRemove.setOnClickListener(v -> removeFromBlack(userInfo));
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int pos) {
        return new ViewHolder(inflater.inflate(R.layout.adapter_setting_black, parent, false));
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        //头像
        public VipHeadView mIvAvatar;
        //用户名称
        public VipTextView mTvName;
        //移除
        public ImageView mIvRemove;
        public int mDp60;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
