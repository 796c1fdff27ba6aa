/*
 * Lists voice effects, each row showing an effect's image and title. There is no selection or
 * click handling here, so any item clicks go through whatever the parent class provides.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.MusicEffectBean;

public class RvRoomVoiceEffectAdapter extends BaseRvAdapter<MusicEffectBean, RvRoomVoiceEffectAdapter.ViewHolder> {
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mImageView;
        public TextView mTextViewName;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public RvRoomVoiceEffectAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the layout's sizing without attaching the
        // row early.
        View view = inflater.inflate(R.layout.adapter_room_voice_effect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        MusicEffectBean bean = data.get(position);
        // getImageResourceId must name a drawable resource; the title is set as given.
        holder.mImageView.setImageResource(bean.getImageResourceId());
        holder.mTextViewName.setText(bean.getTitle());
    }
}
