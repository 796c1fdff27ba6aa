/*
 * Panel showing two seated users side by side after they pair up. The constructor inflates the
 * layout into this vertical, centred LinearLayout, and ButterKnife fills the view fields.
 * bindUsers then copies each seat's avatar, position number and nickname into them.
 */
package com.renverio.renverio.module.room.ui;

import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomSeatBean;

/**
 * <pre>
 *     desc   : 房间麦位牵手成功
 * </pre>
 */
public class RoomMiaiHandSuccessView extends LinearLayout {

    /**
     * These six fields are assigned by the matching _ViewBinding class from ids in
     * view_room_miai_hand_success.
     */
    public ImageView mIvAvatarUser1;
    public ImageView mIvAvatarUser2;

    public TextView mTvPositionUser1;
    public TextView mTvNicknameUser1;
    public TextView mTvPositionUser2;
    public TextView mTvNicknameUser2;


    public RoomMiaiHandSuccessView(Context context) {
        this(context, null);
    }

    public RoomMiaiHandSuccessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomMiaiHandSuccessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);

        // With attachToRoot set to true, the layout's views become children of this view, so
        // ButterKnife can find them by id afterwards.
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_miai_hand_success, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Both seats must be non-null. A seat whose user is null is skipped, and its views keep
     * whatever they showed before.
     */
    public void bindUsers(RoomSeatBean seat1, RoomSeatBean seat2) {
        BasicUserInfoBean user1 = seat1.getUser();
        if (user1 != null) {
            ImageLoader.loadAvatar(getContext(), CdnUrl.getHeadUrl(user1.getHead()), mIvAvatarUser1);
            mTvPositionUser1.setText(String.valueOf(seat1.getPosition()));
            // Marks the position label selected for women, so selected-state styling in the layout
            // applies to it.
            mTvPositionUser1.setSelected(user1.isWoman());
            mTvNicknameUser1.setText(user1.getNickname());
        }

        BasicUserInfoBean user2 = seat2.getUser();
        if (user2 != null) {
            ImageLoader.loadAvatar(getContext(), CdnUrl.getHeadUrl(user2.getHead()), mIvAvatarUser2);
            mTvPositionUser2.setText(String.valueOf(seat2.getPosition()));
            mTvPositionUser2.setSelected(user2.isWoman());
            mTvNicknameUser2.setText(user2.getNickname());
        }
    }
}
