package app.game.voice.listeners.binding.click.werewolf;

import com.renverio.renverio.module.game.ui.werewolf.GameWerewolfActivity;
import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView;

/**
 * Adapts the step view's callbacks onto the activity. Each method calls a static helper on
 * GameWerewolfActivity with the stored activity.
 */
public class WerewolfStepListener implements WerewolfStepView.GameStepListener {
    public final GameWerewolfActivity activity;

    public WerewolfStepListener(GameWerewolfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInvite() {
        GameWerewolfActivity.handleInvite(this.activity);
    }

    /**
     * The flag from the step view is passed through unchanged. The same holds for the item
     * callbacks below.
     */
    @Override
    public void selectSpeakOrder(boolean result) {
        GameWerewolfActivity.invokeSelectNextSpeaker(this.activity, result);
    }

    @Override
    public void onDelay() {
        GameWerewolfActivity.runShowCampaignUi(this.activity);
    }

    @Override
    public void useItem(boolean submitted) {
        GameWerewolfActivity.invokeWitchAsk(this.activity, submitted);
    }

    @Override
    public void giveUpItem(boolean submitted) {
        GameWerewolfActivity.invokeWitchChoice(this.activity, submitted);
    }

    @Override
    public void confirmWolfKill() {
        GameWerewolfActivity.handleConfirmWolfKill(this.activity);
    }

    @Override
    public void onGiveUpKill() {
        GameWerewolfActivity.handleGiveUpKill(this.activity);
    }

    @Override
    public void giveUpLie() {
        GameWerewolfActivity.handleGiveUpLie(this.activity);
    }
}
