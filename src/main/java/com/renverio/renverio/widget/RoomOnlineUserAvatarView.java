/*
 * Shows up to three online-user avatars in a row and hides slots that have no user. The
 * constructor inflates the layout directly into this frame, binds the three avatar views and
 * gathers them in order into onlineUserViews. setOnlineUser filters out developer accounts on an
 * IO thread and applies the result on the main thread. The CompositeDisposable tracks that pending
 * work so a newer call or cancelRequests can drop it.
 */
package com.renverio.renverio.widget;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class RoomOnlineUserAvatarView extends FrameLayout {

    public VipHeadView mIvOnlineUser1;
    public VipHeadView mIvOnlineUser2;
    public VipHeadView mIvOnlineUser3;

    /**
     * Slot order here decides which filtered user each avatar shows: index 0 gets the first user.
     */
    public List<VipHeadView> onlineUserViews = new ArrayList<>();
    public CompositeDisposable disposable = new CompositeDisposable();

    public RoomOnlineUserAvatarView(Context context) {
        this(context, null);
    }

    public RoomOnlineUserAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomOnlineUserAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this frame and bind can
        // find them straight away.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_online_user_avatar, this, true);
        ButterKnife.bind(this);
        // Must run after bind; before it the three fields are still null, and null entries would
        // be stored.
        collectAvatarViews();
    }

    public void cancelRequests() {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                // A disposed CompositeDisposable disposes anything added to it afterwards, so once
                // this runs, later setOnlineUser calls no longer update the avatars.
                disposable.dispose();
            }
        }
    }

    public final void collectAvatarViews() {
        onlineUserViews.add(mIvOnlineUser1);
        onlineUserViews.add(mIvOnlineUser2);
        onlineUserViews.add(mIvOnlineUser3);
    }

    public <T extends BasicUserInfoBean> void setOnlineUser(List<T> onlineUsers) {
        // Drops any earlier filter still in flight so an older list cannot overwrite a newer one,
        // while keeping the container usable.
        disposable.clear();
        disposable.add(Observable.just(onlineUsers)
                .subscribeOn(Schedulers.io())
                // Developer accounts are not shown in the avatar row
                .map(list -> {
                    List<T> validUserList = new ArrayList<>();
                    for (T user : list) {
                        if (!user.isDeveloper()) {
                            validUserList.add(user);
                        }
                    }
                    return validUserList;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Example: five users, one a developer, fill all three slots from the first
                    // three of the remaining four. One remaining user fills slot 0 and hides the
                    // other two, and an empty list hides all three.
                    for (int i = 0; i < onlineUserViews.size(); i++) {
                        VipHeadView vipHeadView = onlineUserViews.get(i);

                        if (i < list.size()) {
                            // The second argument, which elsewhere carries a head frame, is left
                            // empty for these avatars.
                            vipHeadView.setHeadQuietly(list.get(i).getHead(), "");
                            vipHeadView.setVisibility(VISIBLE);
                        } else {
                            vipHeadView.setVisibility(GONE);
                        }
                    }
                }));
    }
}
