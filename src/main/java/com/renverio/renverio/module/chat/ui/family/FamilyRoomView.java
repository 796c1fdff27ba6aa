/*
 * A horizontal strip of family rooms. The constructor inflates its layout, binds the list, and
 * attaches an adapter whose taps enter the tapped room through RoomNavigator using the room's type
 * and id. setData replaces the shown rooms.
 */
package com.renverio.renverio.module.chat.ui.family;

import app.common.manager.RoomNavigator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.family.FamilyRoomBean;
import com.renverio.renverio.module.chat.ui.family.adapter.RvFamilyRoomAdapter;

import java.util.List;

public class FamilyRoomView extends FrameLayout {

    public RvFamilyRoomAdapter adapter;

    public RecyclerView mRvItems;


    public FamilyRoomView(Context context) {
        this(context, null);
    }

    public FamilyRoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FamilyRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sets full width and content height before inflation, so the strip fills the row when no
        // other params are given.
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.view_family_room, this);
        // Fills mRvItems, which the next lines need; calling it after them would use a null list.
        ButterKnife.bind(this);
        // A horizontal, non-reversed layout, so the rooms scroll sideways.
        mRvItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new RvFamilyRoomAdapter(context);
        mRvItems.setAdapter(adapter);
        adapter.setOnItemClickListener((room, pos) -> RoomNavigator.getInstance()
                .enterRoom(context, room.getType(), room.getRoomid()));
    }

    /**
     * Replaces all rows; it does not append.
     */
    public void setData(List<FamilyRoomBean> data) {
        adapter.resetData(data);
    }
}
