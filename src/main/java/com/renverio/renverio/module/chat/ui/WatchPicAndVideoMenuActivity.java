/*
 * Shows one chat session's image and video messages in a three-column grid, grouped by month.
 * startActivity puts a message under EXTRA_MESSAGE, and onCreate reads it back. onCreate then
 * builds the grid with findViews, and queryPicAndVideo asks the message service for that session's
 * image and video messages, handing the result to a WatchHistoryCallback. addMediaItem turns a
 * message list into month header items and media items in the list the adapter holds, then
 * refreshes the grid. The static getAdapter and forwardMediaItems give outside code access to the
 * adapter and to addMediaItem.
 */
package com.renverio.renverio.module.chat.ui;

import app.chat.adapter.MediaAdapter;
import app.chat.avchat.callback.WatchHistoryCallback;
import app.chat.avchat.callback.WatchMenuSpanSizeLookup;
import com.app.core.util.StatusBarUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看图片和影音
 */
public class WatchPicAndVideoMenuActivity extends BaseActivity {

    public RecyclerView recyclerView;                            // 列表视图
    public MediaAdapter adapter;                                 // 影音消息适配器
    /**
     * The same list object is handed to the adapter in findViews, so items added here appear once
     * notifyDataSetChanged is called.
     */
    public List<MediaAdapter.MessageItem> mediaItems;            // 影音消息集合
    public IMMessage message;                                    // 消息

    public static MediaAdapter getAdapter(WatchPicAndVideoMenuActivity activity) {
        return activity.adapter;
    }

    public static void forwardMediaItems(WatchPicAndVideoMenuActivity activity, List<IMMessage> messages) {
        activity.addMediaItem(messages);
    }

    /**
     * Uses the same EXTRA_MESSAGE key that onCreate reads; the message only identifies the session
     * whose media is listed.
     */
    public static void startActivity(Context context, IMMessage message) {
        Intent intent = new Intent();
        intent.setClass(context, WatchPicAndVideoMenuActivity.class);
        intent.putExtra("EXTRA_MESSAGE", message);
        context.startActivity(intent);
    }

    /**
     * 将消息按月份分组加入列表并刷新
     *
     * @param messages 查询到的图片和视频消息
     */
    public final void addMediaItem(List<IMMessage> messages) {
        // A null list adds nothing and also skips the refresh.
        if (messages == null) {
            return;
        }

        String lastDate = "";
        // A header is added only when a message's yyyyMM month differs from the previous one's, so
        // grouping relies on messages arriving ordered by time. For example, after a 202403
        // message, a second 202403 message adds just one item, while a following 202402 message
        // adds a header and then its item. mediaItems must already exist, which findViews ensures.
        for (IMMessage message : messages) {
            String date = TimeUtil.getDateTimeString(message.getTime(), "yyyyMM");
            if (!TextUtils.equals(date, lastDate)) {
                // build Date MessageItem
                MediaAdapter.MessageItem monthItem = new MediaAdapter.MessageItem(message, true);
                // Each header carries the time of the first message in its month.
                monthItem.setTimestamp(message.getTime());
                // add to view list
                mediaItems.add(monthItem);

                // update last date
                lastDate = date;
            }

            // build Media MessageItem
            MediaAdapter.MessageItem item = new MediaAdapter.MessageItem(message, false);
            mediaItems.add(item);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * recyclerView must already be assigned before this runs, or setLayoutManager cannot be called
     * on it.
     */
    public final void findViews() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The list must exist before the adapter is built, because the adapter receives this
        // reference and addMediaItem fills it later.
        mediaItems = new ArrayList<>();
        adapter = new MediaAdapter(this, mediaItems);
        recyclerView.setAdapter(adapter);
        gridLayoutManager.setSpanSizeLookup(new WatchMenuSpanSizeLookup(this, gridLayoutManager));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_pic_video_menu);

        // Read before the query, which needs its session id and type; it is null if the activity
        // was started without this extra.
        message = (IMMessage) getIntent().getSerializableExtra("EXTRA_MESSAGE");

        /**
         * 设置Title显示
         */
        setTitle(getString(R.string.chat_pic_video));

        StatusBarUtils.setStatusBarColor(this, 0, 0);

        StatusBarUtils.setLightStatusBar(this, true);

        // Must run before the query so that the list and adapter exist when results are added.
        findViews();

        // query
        queryPicAndVideo();
    }

    public final void queryPicAndVideo() {
        List<MsgTypeEnum> types = new ArrayList<>();
        types.add(MsgTypeEnum.image);
        types.add(MsgTypeEnum.video);


        // An empty message in the same session with time 0 is the query anchor. The query runs in
        // the QUERY_OLD direction with a limit of Integer.MAX_VALUE.
        IMMessage anchor = MessageBuilder.createEmptyMessage(message.getSessionId(), message.getSessionType(), 0);
        NIMClient.getService(MsgService.class).queryMessageListByTypes(types, anchor, 0,
                QueryDirectionEnum.QUERY_OLD, Integer.MAX_VALUE, false).setCallback(new WatchHistoryCallback(this));
    }
}
