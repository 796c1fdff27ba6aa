/*
 * Implements WerewolfStepView.GameStepListener by turning each callback into a call to one static
 * GameWerewolfActivity helper on the stored activity. Events raised through this interface reach
 * the activity only through these pass-through calls. The class keeps no state beyond the activity
 * reference and adds no checks or ordering of its own.
 */
package app.game.voice.listeners.binding.click.werewolf;

import com.renverio.renverio.module.game.ui.werewolf.GameWerewolfActivity;
import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView;

public class WerewolfStepListener implements WerewolfStepView.GameStepListener {
    /**
     * Every callback forwards to this activity, which is fixed at construction.
     */
    public final GameWerewolfActivity activity;

    public WerewolfStepListener(GameWerewolfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInvite() {
        GameWerewolfActivity.callInvite(this.activity);
    }

    @Override
    public void onSelectSpeakOrder(boolean result) {
        // The boolean is handed on unchanged to callSelectNextSpeaker.
        GameWerewolfActivity.callSelectNextSpeaker(this.activity, result);
    }

    @Override
    public void onDelaySpeak() {
        GameWerewolfActivity.callShowAddSpeakTimeDialog(this.activity);
    }

    /**
     * onUseMedicine routes to callHandleWitchPoisonAsk, and onGiveUpMedicine below routes to
     * callHandleWitchChoice. Each passes its flag through as given.
     */
    @Override
    public void onUseMedicine(boolean submitted) {
        GameWerewolfActivity.callHandleWitchPoisonAsk(this.activity, submitted);
    }

    @Override
    public void onGiveUpMedicine(boolean submitted) {
        GameWerewolfActivity.callHandleWitchChoice(this.activity, submitted);
    }

    /**
     * onConfirmKill and onGiveUpKill map to callFinishWolfVote and callCloseWolfVote respectively,
     * with no argument beyond the activity.
     */
    @Override
    public void onConfirmKill() {
        GameWerewolfActivity.callFinishWolfVote(this.activity);
    }

    @Override
    public void onGiveUpKill() {
        GameWerewolfActivity.callCloseWolfVote(this.activity);
    }

    @Override
    public void onGiveUpTakeAway() {
        GameWerewolfActivity.callGiveUpHunterShoot(this.activity);
    }
}
