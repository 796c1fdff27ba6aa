/*
 * Renders a chat message whose attachment is a CustomRelationAttachment as a relationship-request
 * card. bindContentView picks an icon, a title and a description from the attachment's relation
 * key. It then works out a display state, where a non-empty "state" in the message's local
 * extension wins over the attachment's own state, and uses that state to show or hide the finish
 * and timeout marks. Finally it re-anchors the card and the finish mark inside the constraint
 * layout to match the sender's side. MsgViewHolderRelation_ViewBinding fills the view fields, so
 * they must be bound before bindContentView runs.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.renverio.cpdd.R;
import com.renverio.renverio.nim.custom.CustomRelationAttachment;

import java.util.Map;

public class MsgViewHolderRelation extends MsgViewHolderBase {

    /**
     * Parent constraint layout; its id is the anchor for the card's left or right edge.
     */
    public ConstraintLayout mLayoutGroup;
    /**
     * Finish mark placed beside the card; it is hidden only while the state is "wait".
     */
    public View mLayoutFinish;
    public View mTvStateFinish;
    public TextView mTvStateTimeout;
    public TextView mTvTitle;
    public TextView mTvDes;
    public ImageView mIvCard;
    public LinearLayout mLayoutRelation;

    public MsgViewHolderRelation(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_relation;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
        CustomRelationAttachment attachment = (CustomRelationAttachment) message.getAttachment();
        // A key that matches no case leaves the icon, title and description as they were last set
        // on these views.
        switch (attachment.getRelation()){
            case "rcp":
                mIvCard.setImageResource(R.mipmap.ic_chat_relation_cp);
                // A received card puts the sender's nickname into the title, while a sent card
                // uses first-person wording.
                if(isReceivedMessage()){
                    mTvTitle.setText(String.format("%s想和你建立CP关系",message.getFromNick()));
                }else{
                    mTvTitle.setText("我想和你建立CP关系");
                }
                mTvDes.setText("亲爱的，我们一起来记录美好的回忆吧");
                break;
            case "jiyou":
                mIvCard.setImageResource(R.mipmap.ic_chat_relation_gays);
                if(isReceivedMessage()){
                    mTvTitle.setText(String.format("%s想和你建立基友关系",message.getFromNick()));
                }else{
                    mTvTitle.setText("我想和你建立基友关系");
                }
                mTvDes.setText("和我成为基友吧。一起记录我们的基情岁月");
                break;
            case "guimi":
                mIvCard.setImageResource(R.mipmap.ic_chat_relation_girls);
                if(isReceivedMessage()){
                    mTvTitle.setText(String.format("%s想和你建立闺蜜关系",message.getFromNick()));
                }else{
                    mTvTitle.setText("我想和你建立闺蜜关系");
                }
                mTvDes.setText("和我成为闺蜜吧。一起记录我们的闺蜜岁月");
                break;
            case "sifu":
                mIvCard.setImageResource(R.mipmap.ic_chat_relation_teacher);
                if(isReceivedMessage()){
                    mTvTitle.setText(String.format("%s想拜你为师父",message.getFromNick()));
                }else{
                    mTvTitle.setText("我想拜你为师父");
                }
                mTvDes.setText("做我的师父，带我畅玩CPDD吧");
                break;
            case "zhuren":
                mIvCard.setImageResource(R.mipmap.ic_chat_relation_master);
                if(isReceivedMessage()){
                    mTvTitle.setText(String.format("%s想和你建立萌宠关系",message.getFromNick()));
                }else{
                    mTvTitle.setText("我想和你建立萌宠关系");
                }
                mTvDes.setText("我很乖，我很萌，我是你的小可爱！");
                break;
        }
        // A state stored locally on the message overrides the attachment's state
        String state = attachment.getState();
        Map<String, Object> localExtension = message.getLocalExtension();
        if(localExtension!=null){
            // A missing or empty local value leaves the attachment's state in force.
            String localState = (String) localExtension.get("state");
            if(!TextUtils.isEmpty(localState)){
                state = localState;
            }
        }

        mLayoutRelation.setBackgroundResource(isReceivedMessage()?leftBackground():rightBackground());
        // Resulting visibility: "wait" hides the finish mark. "cancel" and "expired" keep the mark
        // but hide the finish text and show the timeout text. Any other state, null included,
        // shows the mark and the finish text and hides the timeout text.
        mLayoutFinish.setVisibility("wait".equals(state)?View.INVISIBLE:View.VISIBLE);
        mTvStateFinish.setVisibility("expired".equals(state) || "cancel".equals(state)?View.INVISIBLE:View.VISIBLE);
        // Cancelled and expired requests share one timeout text view and differ only in its label.
        if(TextUtils.equals(state,"cancel")){
            mTvStateTimeout.setVisibility(View.VISIBLE);
            mTvStateTimeout.setText("已取消");
            mTvStateFinish.setVisibility(View.INVISIBLE);
        }else if(TextUtils.equals(state,"expired")){
            mTvStateTimeout.setVisibility(View.VISIBLE);
            mTvStateTimeout.setText("已过期");
            mTvStateFinish.setVisibility(View.INVISIBLE);
        }else{
            mTvStateTimeout.setVisibility(View.INVISIBLE);
        }

        // Align the card and the finish mark to the sender's side
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLayoutRelation.getLayoutParams();
        // A value of -1 (UNSET) clears a constraint, so only one horizontal edge is pinned: a sent
        // card pins its right edge to the group and a received card pins its left edge. Both sides
        // are written every time because the params keep whatever an earlier bind left in them.
        if (!isReceivedMessage()) {
            layoutParams.leftToLeft = -1;
            layoutParams.rightToRight = mLayoutGroup.getId();
        } else {
            layoutParams.leftToLeft = mLayoutGroup.getId();
            layoutParams.rightToRight = -1;
        }
        mLayoutRelation.setLayoutParams(layoutParams);
        ConstraintLayout.LayoutParams layoutParamsFinish = (ConstraintLayout.LayoutParams) mLayoutFinish.getLayoutParams();
        // For a sent card the finish mark's right edge meets the card's left edge, placing the
        // mark to the left of the card. For a received card the mark sits to the card's right.
        if (!isReceivedMessage()) {
            layoutParamsFinish.leftToRight = -1;
            layoutParamsFinish.rightToLeft = mLayoutRelation.getId();
        } else {
            layoutParamsFinish.leftToRight = mLayoutRelation.getId();
            layoutParamsFinish.rightToLeft = -1;
        }
        mLayoutFinish.setLayoutParams(layoutParamsFinish);
    }

    @Override
    public int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    @Override
    public int rightBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    /**
     * Status, read receipt and default bubble are all turned off for this card.
     */
    @Override
    public boolean isShowStatus() {
        return false;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }
}
