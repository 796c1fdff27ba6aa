/*
 * Edits one game profile card in a bottom sheet that fills 90% of the screen height. bindCards
 * picks the starting game type, loadGameList fetches the game definitions and preselects that
 * game, and selectGame then rebuilds currentCard, the nickname field and one selection list per
 * config entry, copying values from a saved card of the same game. The config lists, the nickname
 * watcher and the game grid all write into the shared currentCard and call refreshCardView to
 * redraw the preview. saveCard and deleteCard send that card to UserRepository and, on success,
 * post a user info refresh event and close the dialog.
 */
package com.renverio.renverio.module.user.ui.dialog;

import app.user.dialog.listener.GameUpdateLayoutManager;
import app.user.dialog.listener.GameNicknameWatcher;
import app.user.dialog.listener.GameUpdateGridLayoutManager;
import app.repository.transform.UserRepository;
import app.common.manager.UserDataManager;
import app.ui.widget.list.scroll.SpacingItemDecoration;
import app.common.util.EventBus;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.user.UserGameBean;
import com.renverio.renverio.bean.user.UserGameItemBean;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;
import com.renverio.renverio.module.user.adapter.RvUserInfoGameConfigAdapter;
import com.renverio.renverio.module.user.ui.view.UserInfoGameCardView;

import java.util.ArrayList;
import java.util.List;

public class UserInfoGameUpdateDialog extends BaseDialog {

    public ImageView mIvClose;
    public Button mBtnDelete;
    public Button mBtnSave;

    public UserInfoGameCardView mGameCard;
    public RecyclerView mRvGame;

    public EditText mEtAccount;

    public LinearLayout mLayoutGameConfig;

    public RvUserInfoGameConfigAdapter gameAdapter;

    /**
     * Game definitions from the server, filled by loadGameList; the game picker's listener looks
     * types up here, so nothing can be matched before the list arrives.
     */
    public List<UserGameBean> gameList;
    /**
     * Cards the user already has, passed in through bindCards; used to pick an unused game and to
     * copy saved values into the edited card.
     */
    public List<UserInfoGameCardBean> cardList;

    /**
     * selectGame replaces this object, so code that keeps a reference across a selectGame call
     * would write into a discarded card.
     */
    public UserInfoGameCardBean currentCard = new UserInfoGameCardBean();

    /**
     * Set by the view binding from a color resource; used for the config section titles.
     */
    public int mColorTitle;

    /**
     * Set by the view binding; used as title margins and list spacing in addConfigView.
     */
    public int mDp10;

    public UserInfoGameUpdateDialog(Context context) {
        super(context);
    }

    // Used by the nickname watcher to reach the card being edited
    public static UserInfoGameCardBean getCurrentCard(UserInfoGameUpdateDialog dialog) {
        return dialog.currentCard;
    }

    // Used by the nickname watcher to redraw the card preview
    public static void notifyCardChanged(UserInfoGameUpdateDialog dialog) {
        dialog.refreshCardView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_info_game_update;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // For example, a screen 2000 px tall gives a dialog 1800 px tall.
        layoutParams.height = (int) (DisplayUtils.getScreenSize(context).y * 0.9f);
    }

    /**
     * Returns this for chaining, and loadGameList reads the game type set here, so it belongs
     * before initData. Only the given card's game type is copied; its id, nickname and other
     * values come back later in selectGame from the matching entry in cards.
     */
    public UserInfoGameUpdateDialog bindCards(List<UserInfoGameCardBean> cards, UserInfoGameCardBean card) {
        this.cardList = cards;
        if (card != null) {
            currentCard.setGame(card.getGame());
        } else {
            // With no card given, the game becomes the first of these three type codes that no
            // existing card uses; for example, cards holding only the first code leave the second.
            // If all three are taken the game stays unset and loadGameList falls back to the first
            // listed game.
            List<String> gameTypes = new ArrayList<>();
            gameTypes.add("wzry");
            gameTypes.add("hpjy");
            gameTypes.add("lol");
            for (UserInfoGameCardBean c : cardList) {
                gameTypes.remove(c.getGame());
            }
            if (gameTypes.size() > 0) {
                currentCard.setGame(gameTypes.get(0));
            }
        }

        return this;
    }

    @Override
    public void initViews() {
        mEtAccount.addTextChangedListener(new GameNicknameWatcher(this));
        mRvGame.setLayoutManager(new GameUpdateGridLayoutManager(this, context, 4));
        // The second argument is the selection limit, as in addConfigView, so only one game can be
        // chosen.
        gameAdapter = new RvUserInfoGameConfigAdapter(context, 1);
        gameAdapter.setSelectListener(list -> {
            // An empty selection is ignored; otherwise the chosen item's id is a game type,
            // matched back to its definition in gameList.
            if (list.size() > 0) {
                for (UserGameBean gameBean : gameList) {
                    if (TextUtils.equals(gameBean.getType(), list.get(0).get_id())) {
                        selectGame(gameBean);
                        break;
                    }
                }
            }
        });
        mRvGame.setAdapter(gameAdapter);
    }

    @Override
    public void initData() {
        loadGameList();
    }

    /**
     * Dispatches by view id; the close, delete and save views get their listeners from the binding
     * class.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_delete:
                deleteCard();
                break;
            case R.id.btn_save:
                saveCard();
                break;
        }
    }

    public final void loadGameList() {
        disposables.add(UserRepository.getInstance().getUserGameList()
                .subscribe(response -> {
                    gameList = response.getList();
                    List<UserGameItemBean> gameItems = new ArrayList<>();
                    // Stays 0 when no game matches currentCard, so the first game is preselected;
                    // for example, with types A, B, C and current game C, the loop leaves fixIndex
                    // at 2.
                    int fixIndex = 0;
                    for (int i = 0; i < gameList.size(); i++) {
                        UserGameBean userGameBean = gameList.get(i);
                        UserGameItemBean userGameItemBean = new UserGameItemBean();
                        userGameItemBean.set_id(userGameBean.getType());
                        userGameItemBean.setName(userGameBean.getName());
                        gameItems.add(userGameItemBean);
                        if (TextUtils.equals(currentCard.getGame(), userGameBean.getType())) {
                            fixIndex = i;
                        }
                    }
                    // The matching item is clicked on the adapter before the adapter receives the
                    // items, the same order addConfigView uses to preselect saved values.
                    gameAdapter.onItemClick(gameItems.get(fixIndex));
                    gameAdapter.resetData(gameItems);
                }, this::handleError));
    }

    public final void saveCard() {
        // Checks run in the order game, nickname, server id, and only the first failure is shown
        // as a toast; rank, styles and positions are not required.
        if (TextUtils.isEmpty(currentCard.getGame())) {
            showToastRes(R.string.please_choose_a_game);
            return;
        } else if (TextUtils.isEmpty(currentCard.getNickname())) {
            showToastRes(R.string.please_enter_the_game_nickname);
            return;
        } else if (currentCard.getServer() == null || TextUtils.isEmpty(currentCard.getServer().get_id())) {
            showToastRes(R.string.please_choose_a_district_service);
            return;
        }

        // On success the toast, the refresh event keyed by the logged-in user's id and dismiss run
        // in that order; on error handleError runs and the dialog stays open.
        disposables.add(UserRepository.getInstance().updateGameCard(currentCard)
                .subscribe(
                        response -> {
                            showToastRes(R.string.saved);
                            UserInfoBean user = UserDataManager.getInstance().getUserInfo();
                            EventBus.getInstance().post(new Event<>("EVENT_TYPE_USER_INFO_REFRESH", user.get_id()));
                            dismiss();
                        },
                        this::handleError
                ));
    }


    public final void deleteCard() {
        // A card only has an id when selectGame copied one from a saved card, so a new card
        // returns here silently; refreshCardView hides the delete button for such cards.
        if (currentCard == null || TextUtils.isEmpty(currentCard.get_id())) {
            return;
        }
        disposables.add(UserRepository.getInstance().deleteGameCard(currentCard.get_id())
                .subscribe(
                        response -> {
                            showToastRes(R.string.delete_success);
                            UserInfoBean user = UserDataManager.getInstance().getUserInfo();
                            EventBus.getInstance().post(new Event<>("EVENT_TYPE_USER_INFO_REFRESH", user.get_id()));
                            dismiss();
                        },
                        this::handleError
                ));
    }

    public final void refreshCardView() {
        mGameCard.setGameCardInfo(currentCard);
        // Uses the same id check as deleteCard, so the button shows only when there is something
        // to delete.
        boolean isExist = (currentCard != null && !TextUtils.isEmpty(currentCard.get_id()));
        mBtnDelete.setVisibility(isExist ? View.VISIBLE : View.GONE);
    }

    public final void selectGame(UserGameBean gameBean) {
        // The fresh card is assigned before the nickname field is cleared, so the watcher, which
        // reaches the card through getCurrentCard, writes the text changes into the new card
        // rather than the previous game's card.
        currentCard = new UserInfoGameCardBean();
        mEtAccount.setText("");
        currentCard.setGame(gameBean.getType());
        currentCard.setGameName(gameBean.getName());
        if (cardList != null) {
            for (int i = 0; i < cardList.size(); i++) {
                UserInfoGameCardBean gameCard = cardList.get(i);
                // Only the first saved card of the same game type is used; its nickname goes
                // through the text field so the watcher stores it on the card.
                if (TextUtils.equals(gameCard.getGame(), gameBean.getType())) {
                    currentCard.set_id(gameCard.get_id());
                    currentCard.setRank(gameCard.getRank());
                    currentCard.setServer(gameCard.getServer());
                    currentCard.setPositions(gameCard.getPositions());
                    currentCard.setStyles(gameCard.getStyles());
                    mEtAccount.setText(gameCard.getNickname());
                    break;
                }
            }
        }
        refreshCardView();
        // The previous game's config views are dropped; nickname entries are skipped because the
        // text field already covers them.
        mLayoutGameConfig.removeAllViews();
        for (UserGameBean.Config config : gameBean.getConfigs()) {
            if (!TextUtils.equals(config.getType(), "nickname")) {
                addConfigView(config);
            }
        }
    }

    public final void addConfigView(UserGameBean.Config config) {
        // A config with no options gets neither a title nor a list.
        if (config.getInfos() == null) {
            return;
        }

        TextView tvTitle = new TextView(context);
        String title = config.getTitle();
        int maxCount = 1;
        // A limit above 1 appends the allowed count in full-width parentheses, for example a limit
        // of 3 formats optional_count with 3 and adds it after the title; a limit of 0 or 1 keeps
        // single choice.
        if (config.getMaxCount() > 1) {
            maxCount = config.getMaxCount();
            String optional = String.format(context.getString(R.string.optional_count), config.getMaxCount());
            title = String.format("%s（%s）", title, optional);
        }
        tvTitle.setText(title);
        tvTitle.setTextColor(mColorTitle);
        tvTitle.setTextSize(14);

        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = layoutParams.bottomMargin = mDp10;
        tvTitle.setLayoutParams(layoutParams);
        mLayoutGameConfig.addView(tvTitle);

        RecyclerView rvRecyclerView = new RecyclerView(context);
        rvRecyclerView.setLayoutManager(new GameUpdateLayoutManager(this));
        rvRecyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, mDp10, mDp10));
        RvUserInfoGameConfigAdapter adapter = new RvUserInfoGameConfigAdapter(context, maxCount);
        adapter.setSelectListener(selectedInfos -> {
            // server and rank keep only the first selected item, style and position replace their
            // lists with the whole selection, and any other config type leaves the card alone but
            // still redraws the preview.
            if (TextUtils.equals(config.getType(), "server")) {
                currentCard.setServer(selectedInfos.get(0));
            } else if (TextUtils.equals(config.getType(), "rank")) {
                currentCard.setRank(selectedInfos.get(0));
            } else if (TextUtils.equals(config.getType(), "style")) {
                List<UserGameItemBean> styles = new ArrayList<>();
                // The list is attached before it is filled, but the card holds that same list
                // object, so it ends up with every selected item.
                currentCard.setStyles(styles);
                styles.addAll(selectedInfos);
            } else if (TextUtils.equals(config.getType(), "position")) {
                List<UserGameItemBean> positions = new ArrayList<>();
                currentCard.setPositions(positions);
                positions.addAll(selectedInfos);
            }
            refreshCardView();
        });


        // Collects the saved values for this config type from the saved card of the current game,
        // then clicks every option whose id matches one of them.
        if (cardList != null) {
            List<UserGameItemBean> selectedInfos = new ArrayList<>();
            if (cardList != null) {
                for (int i = 0; i < cardList.size(); i++) {
                    UserInfoGameCardBean gameCard = cardList.get(i);
                    if (TextUtils.equals(gameCard.getGame(), currentCard.getGame())) {
                        if (TextUtils.equals(config.getType(), "server")) {
                            if (gameCard.getServer() != null) {
                                selectedInfos.add(gameCard.getServer());
                            }
                        } else if (TextUtils.equals(config.getType(), "rank")) {
                            if (gameCard.getRank() != null) {
                                selectedInfos.add(gameCard.getRank());
                            }
                        } else if (TextUtils.equals(config.getType(), "style")) {
                            if (gameCard.getStyles() != null) {
                                selectedInfos.addAll(gameCard.getStyles());
                            }
                        } else if (TextUtils.equals(config.getType(), "position")) {
                            if (gameCard.getPositions() != null) {
                                selectedInfos.addAll(gameCard.getPositions());
                            }
                        }
                        break;
                    }
                }
            }
            // Matching is by id against the current options, so a saved value with no matching
            // option is simply not selected.
            for (UserGameItemBean info : config.getInfos()) {
                if (info != null) {
                    for (UserGameItemBean selectedInfo : selectedInfos) {
                        if (selectedInfo != null) {
                            if (TextUtils.equals(info.get_id(), selectedInfo.get_id())) {
                                adapter.onItemClick(info);
                            }
                        }
                    }
                }
            }
        }
        // Data reaches the adapter only after the preselection clicks, the same order as in
        // loadGameList.
        adapter.resetData(config.getInfos());
        rvRecyclerView.setAdapter(adapter);
        mLayoutGameConfig.addView(rvRecyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


}
