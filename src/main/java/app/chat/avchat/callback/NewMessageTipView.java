/*
 * Shows a floating tip over the message list for an incoming message, with the sender's avatar and
 * a summary text that can include emoji. The views are inflated into the list container on the
 * first showTip call. Each call restarts a five-second hide timer on the given handler, which runs
 * HideTipTask. Tapping the tip scrolls the list to the bottom data position and hides the tip.
 */
package app.chat.avchat.callback;

import app.chat.input.listeners.MessageTextHelper;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;

public class NewMessageTipView {
    public Context context;
    public View container;
    public RecyclerView recyclerView;
    public BaseFetchLoadAdapter adapter;
    public Handler handler;
    public View tipLayout;
    public TextView tipText;
    public HeadImageView tipHeadImage;
    /**
     * A single shared task instance lets removeCallbacks cancel a pending hide before a new one is
     * posted.
     */
    public Runnable hideTask = new HideTipTask(this);

    public NewMessageTipView(Context context, View container, RecyclerView recyclerView, BaseFetchLoadAdapter adapter, Handler handler) {
        this.context = context;
        this.container = container;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.handler = handler;
    }

    public void showTip(IMMessage message, String headImageUrl) {
        // 头像 & text
        if (tipLayout == null) {
            // lazy init views
            initViews();
        }
        // Avatar priority is an explicit URL first, then the sender account's avatar. Otherwise
        // the image is reset, so the previous sender's picture does not remain.
        if (!TextUtils.isEmpty(headImageUrl)) {
            tipHeadImage.loadImages(headImageUrl);
        } else if (!TextUtils.isEmpty(message.getFromAccount())) {
            tipHeadImage.loadBuddyAvatar(message.getFromAccount());
        } else {
            tipHeadImage.resetImageView();
        }

        // Converts emoji codes in the message summary into images aligned to the text bottom.
        MoonUtil.identifyFaceExpression(context, tipText,
                MessageTextHelper.messageSummary(message), ImageSpan.ALIGN_BOTTOM);
        tipLayout.setVisibility(View.VISIBLE);

        // 5秒后隐藏
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, 5 * 1000L);
    }

    public final void initViews() {
        ViewGroup root = container.findViewById(R.id.message_activity_list_view_container);
        // Inflates with the container as parent, so the tip is attached under it and can be found
        // there on the next line.
        View.inflate(context, R.layout.nim_new_message_tip_layout, root);
        tipLayout = root.findViewById(R.id.new_message_tip_layout);
        tipLayout.setOnClickListener(v -> {
            recyclerView.scrollToPosition(adapter.getBottomDataPosition());
            tipLayout.setVisibility(View.GONE);
        });
        tipText = tipLayout.findViewById(R.id.new_message_tip_text_view);
        tipHeadImage = tipLayout.findViewById(R.id.new_message_tip_head_image_view);
    }

    /**
     * Static accessor through which HideTipTask reaches the tip layout.
     */
    public static View getTipLayout(NewMessageTipView tipView) {
        return tipView.tipLayout;
    }
}
