/*
 * Drives a deck of swipeable reading-text cards, and each card can play users' voice recordings
 * for its text. Tapping a card's play-other area makes that card currentHolder and asks the
 * listener for recordings. setSounds fills the shared list and plays the entry at currentIndex
 * through one MusicPlayer, whose callbacks update only currentHolder's play icon. Like, play and
 * refresh clicks act on currentHolder and currentIndex, not necessarily on the tapped card.
 * Recording mode blocks playback, and release frees the player and cancels requests.
 */
package com.renverio.renverio.module.solromex.adapter;

import app.audio.player.AudioEventListener;
import app.common.manager.UserDataManager;
import app.common.util.CdnUrl;
import app.gift.dialog.shadow.ShadowDrawable;
import app.repository.transform.UserRepository;
import ui.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.solromex.OtherResult;
import com.renverio.renverio.bean.solromex.ReadContent;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.cardswipe.CardBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SolroMexCardTextAdapter extends CardBaseAdapter<ReadContent, SolroMexCardTextAdapter.BaseHolder>
        implements AudioEventListener {

    public final ShadowDrawable background;

    public OnOtherRequestListener otherRequestListener;

    public final UserInfoBean currentUser;
    public final CompositeDisposable disposables;
    public final MusicPlayer musicPlayer;

    /**
     * Holds the recordings for the current card; setSounds replaces its contents in place, and
     * currentIndex points into it.
     */
    public List<OtherResult.SoundBean> sounds = new ArrayList<>();
    /**
     * Stays null until the first play-other tap; playCurrent, toggleLike and every player callback
     * update only this holder.
     */
    public BaseHolder currentHolder;

    //正在播放的index
    public int currentIndex = 0;
    public boolean recording = false;
    public boolean fakeMode;

    public SolroMexCardTextAdapter(Context context, boolean fakeMode) {
        super(context);
        this.fakeMode = fakeMode;
        currentUser = UserDataManager.getInstance().getUserInfo();
        disposables = new CompositeDisposable();
        musicPlayer = new MusicPlayer(context);
        // The adapter receives the player's start, stop, interrupt and completion events so it can
        // keep the play icon in sync.
        musicPlayer.setCallback(this);

        // Builds one white rounded background with a shadow, which every bound card shares.
        int radius = context.getResources().getDimensionPixelOffset(R.dimen.dp_24);
        int dY = context.getResources().getDimensionPixelOffset(R.dimen.dp_4);
        ShadowDrawable.Builder builder = new ShadowDrawable.Builder();
        builder.setColors(Color.WHITE);
        builder.setRadius(radius);
        builder.setDy(dY);
        builder.setShadowColor(context.getResources().getColor(R.color.black_10));
        background = builder.build();
    }

    public SolroMexCardTextAdapter setRecording(boolean recording) {
        this.recording = recording;
        // Starting a recording stops any running playback; turning recording off does not resume
        // it.
        if (this.recording && musicPlayer.isPlaying()) {
            musicPlayer.stop();
        }
        return this;
    }

    public final void toggleLike() {
        try {
            // An empty list or an out-of-range index throws here, and the catch below shows a
            // toast instead of sending a request.
            final OtherResult.SoundBean soundBean = sounds.get(currentIndex);
            if (null != soundBean && currentHolder != null) {
                String id = soundBean.getUserData().get_id();

                Observable<ResponseBean> request;
                // The request depends on the icon's selected state: followRoomUser when it is
                // selected, followUser when it is not.
                if (currentHolder.mIvLike.isSelected()) {
                    request = UserRepository.getInstance().followRoomUser(id);
                } else {
                    request = UserRepository.getInstance().followUser(id);
                }
                // Adding the subscription to disposables lets release cancel it if the adapter is
                // torn down first.
                disposables.add(request.subscribe(responseBean -> {
                    currentHolder.mIvLike.setSelected(!currentHolder.mIvLike.isSelected());
                    int relation = currentHolder.mIvLike.isSelected() ? 1 : 0;

                    // On success the new relation (1 when the icon is now selected, else 0) is
                    // copied to every recording by the same user, so moving to another of that
                    // user's recordings shows the same like state.
                    for (OtherResult.SoundBean sb : sounds) {
                        if (TextUtils.equals(sb.getUserData().get_id(), id)) {
                            sb.getUserData().setRelation(relation);
                        }
                    }
                }, ToastUtils::toastThrowable));
            }
        } catch (Exception e) {
            ToastUtils.showText(("该鉴定暂无更多数据"));
        }
    }

    public void release() {
        if (musicPlayer != null) {
            musicPlayer.release();
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onCardDragged(View view, float distanceRatio) {

    }

    public void pausePlayback() {
        if (musicPlayer.isPlaying()) {
            musicPlayer.stop();
        }
    }

    public void playCurrent() {
        try {
            // While recording, playback is refused with an error toast and the list and index stay
            // as they are.
            if (recording) {
                ToastUtils.showError("正在录音，无法播放");
                return;
            }

            // Switches the current card from its play-other prompt to the info row of the
            // recording about to play.
            if (this.currentHolder != null) {
                currentHolder.mLayoutOther.setVisibility(View.VISIBLE);
                currentHolder.mLayoutPlayOther.setVisibility(View.GONE);
            }
            // This throws IndexOutOfBoundsException on an empty list or a bad index, and the catch
            // below turns it into a toast.
            OtherResult.SoundBean soundBean = sounds.get(currentIndex);
            if (currentHolder != null) {
                BasicUserInfoBean userInfo = soundBean.getUserData();
                currentHolder.mIvAvatar.setHeadQuietly(userInfo.getHead(), "");
                currentHolder.mTvName.setVipText(userInfo.getNickname(), 0);
                boolean followed = userInfo.getRelation() > 0;
                currentHolder.mIvLike.setSelected(followed);

                boolean isMyProperty = android.text.TextUtils.equals(userInfo.get_id(), currentUser.get_id());
                // The current user, read once in the constructor, is compared here. INVISIBLE
                // rather than GONE hides the like button on the user's own recording but keeps its
                // space in the row.
                currentHolder.mIvLike.setVisibility(isMyProperty ? View.INVISIBLE : View.VISIBLE);
            }
            final String url;
            if (soundBean != null) {
                url = CdnUrl.getVoiceIdentifyUrl(soundBean.getFileName());
                musicPlayer.play(url);
            }
        } catch (Exception e) {
            ToastUtils.showText(("该鉴定暂无更多数据"));
        }

    }

    public SolroMexCardTextAdapter setOnOtherRequestListener(OnOtherRequestListener otherRequestListener) {
        this.otherRequestListener = otherRequestListener;
        return this;
    }

    @Override
    public BaseHolder createViewHolder(int viewType, ViewGroup parent) {
        View inflate;
        // Layout and holder type must match, because bindViewHolder casts to Holder whenever the
        // holder is not a FakeHolder.
        if (fakeMode) {
            inflate = inflater.inflate(R.layout.card_sound_color_read_text_fake, parent, false);
            return new FakeHolder(inflate);
        } else {
            inflate = inflater.inflate(R.layout.card_sound_color_read_text, parent, false);
            return new Holder(inflate);
        }

    }

    @Override
    public void bindViewHolder(BaseHolder holder, int position, ReadContent item) {
        holder.itemView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        holder.itemView.setBackground(background);
        // Every bind resets a recycled card to its idle state: prompt shown, info row hidden, and
        // play and like icons cleared.
        holder.mLayoutPlayOther.setVisibility(View.VISIBLE);
        holder.mLayoutOther.setVisibility(View.GONE);
        holder.mIvPlayerState.setSelected(false);
        holder.mIvLike.setSelected(false);

        holder.mLayoutPlayOther.setOnClickListener(v -> {
            // The holder is stored before the request so that playCurrent and the player callbacks
            // later target this card.
            currentHolder = holder;

            if (this.otherRequestListener != null) {
                // next is false here; only the refresh button at the end of the list passes true.
                this.otherRequestListener.onOtherRequested(item, false);
            }
        });

        holder.mIvLike.setOnClickListener(v -> {
            toggleLike();
        });
        holder.mIvPlayerState.setOnClickListener(v -> {
            if (musicPlayer.isPlaying()) {
                pausePlayback();
            } else {
                playCurrent();
            }
        });
        holder.mIvRefresh.setOnClickListener(v -> {
            // 已是最后一条时通知监听者请求更多，否则播放下一条
            if (currentIndex >= sounds.size() - 1) {
                if (this.otherRequestListener != null) {
                    this.otherRequestListener.onOtherRequested(item, true);
                }
            } else {
                currentIndex = currentIndex + 1;
                playCurrent();
            }
        });

        // Each holder type declares its own mTvContent, so the cast is needed to reach the right
        // field.
        if (holder instanceof FakeHolder) {
            FakeHolder fakeHolder = (FakeHolder) holder;
            fakeHolder.mTvContent.setText(item.getContent());
            fakeHolder.mTvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            fakeHolder.mTvFrom.setText(String.format("「%s」", item.getFrom()));
            fakeHolder.mTvCharacter.setText(String.format("%s：", item.getCharacter()));
        } else {
            Holder holder1 = (Holder) holder;
            holder1.mTvContent.setText(item.getContent());
            holder1.mTvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        }

    }

    /**
     * A selected play icon means playing. Only onStart sets it; the other player events clear it.
     */
    @Override
    public void onStart(String fileName) {
        if (currentHolder != null) {
            currentHolder.mIvPlayerState.setSelected(true);
        }
    }

    @Override
    public void onProgress(String fileName, long currentPosition) {

    }

    @Override
    public void onInterrupt(String fileName) {
        if (currentHolder != null) {
            currentHolder.mIvPlayerState.setSelected(false);
        }
    }

    @Override
    public void onStop(String fileName) {
        if (currentHolder != null) {
            currentHolder.mIvPlayerState.setSelected(false);
        }
    }

    @Override
    public void onCompletion(String fileName) {
        if (currentHolder != null) {
            currentHolder.mIvPlayerState.setSelected(false);
        }
    }

    /**
     * Holds the views that both layouts share; the matching ViewBinding classes fill these fields.
     * itemView is kept so that bindViewHolder can set the background and layer type.
     */
    static class BaseHolder extends CardBaseAdapter.ViewHolder {

        public View itemView;
        public LinearLayout mLayoutPlayOther;
        public VipHeadView mIvAvatar;
        public ImageView mIvPlayerState;
        public VipTextView mTvName;
        public ImageView mIvLike;
        public ImageView mIvRefresh;
        public LinearLayout mLayoutOther;

        public BaseHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    static class Holder extends BaseHolder {

        public TextView mTvContent;


        public Holder(View itemView) {
            super(itemView);
        }
    }

    static class FakeHolder extends BaseHolder {

        public TextView mTvContent;
        public TextView mTvFrom;
        public TextView mTvCharacter;


        public FakeHolder(View itemView) {
            super(itemView);


        }
    }

    public void setSounds(List<OtherResult.SoundBean> list) {
        // The index is reset before the list is replaced, so a non-empty list starts playing at
        // its first entry. The entries are copied, so later changes to the passed list do not
        // reach this adapter.
        currentIndex = 0;
        sounds.clear();
        sounds.addAll(list);
        if (sounds.isEmpty()) {
            ToastUtils.showText(("该鉴定暂无更多数据"));
        } else {
            playCurrent();
        }
    }

    public interface OnOtherRequestListener {
        void onOtherRequested(ReadContent item, boolean next);// next:true:下一页
    }
}
