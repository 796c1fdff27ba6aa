/*
 * Runs click-through onboarding overlays built from GuideView: each overlay, when clicked,
 * dismisses itself and attaches the next one. A persisted AppPrefs2 flag per flow stops a
 * completed sequence from being shown again. Both flows share guideShown, so only one flow can
 * start on a given helper until dismiss() clears it. Every overlay that is shown is recorded in
 * guideViews, which lets dismiss() remove them all in one call.
 */
package room.guide;

import app.common.manager.AppPrefs2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.module.room.ui.GuideView;

import java.util.ArrayList;

public class DiceGuideHelper {

    /**
     * Overlays from either flow go in here, in the order they are attached, so that dismiss() can
     * walk over all of them.
     */
    public ArrayList<GuideView> guideViews = new ArrayList<>();

    // Set once a guide flow has been started; cleared again by dismiss()
    public boolean    guideShown;

    /**
     * Two-step flow whose targets are looked up by view id in the activity; a null activity
     * returns without changing any state.
     */
    public void showDiceGuide(Activity activity) {
        if (activity == null || guideShown) {
            return;
        }
        // The flag is set before the preference check, so later calls return early until dismiss()
        // even when the guide was already completed.
        guideShown = true;
        if (AppPrefs2.getInstance().isDiceSettingGuideShown()) {
            return;
        }
        GuideView punishGuide = new GuideView(activity)
                .highlightViewById(R.id.iv_dice_punish)
                .setShape(3)
                .setTipResource(R.mipmap.ic_dice_guide_1);
        // The second step is created only on this click, and the completion flag is written as
        // soon as it appears, so leaving at the second step still counts as done.
        punishGuide.setOnClickListener(v -> {
            punishGuide.dismiss();
            GuideView settingGuide = new GuideView(activity)
                    .highlightViewById(R.id.iv_dice_setting)
                    .setTipResource(R.mipmap.ic_dice_guide_2)
                    .setTipGravity(5)
                    .setShape(3)
                    .setHorizontalGravity(5);
            guideViews.add(settingGuide);
            settingGuide.attachToActivity(activity);
            AppPrefs2.getInstance().setDiceSettingGuideShown(true);
        });
        // The overlay is recorded before it is attached, so dismiss() can reach it.
        guideViews.add(punishGuide);
        punishGuide.attachToActivity(activity);
    }

    public void dismiss() {
        for (GuideView guideView : guideViews) {
            guideView.dismiss();
        }
        // Clearing the flag lets a later call start a flow again, still subject to the stored
        // preferences.
        guideShown = false;
    }

    /**
     * Three-step flow drawn into the caller's FrameLayout; its first step highlights a given Rect
     * rather than a view. Any null argument returns before guideShown is touched.
     */
    public void showDiceGuideSteps(Rect rect, View secondTarget, View thirdTarget, FrameLayout container, Context context) {
        if (context == null || rect == null || secondTarget == null || thirdTarget == null || container == null) {
            return;
        }
        if (guideShown) {
            return;
        }
        guideShown = true;
        if (AppPrefs2.getInstance().isDiceCallGuideShown()) {
            return;
        }
        // A dimension from the application's resources widens every highlight by the same number
        // of pixels.
        int padding = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_5);
        // All three overlays are built up front, but steps two and three are attached only from
        // the click of the step before them.
        GuideView guide1 = new GuideView(context)
                .setTipResource(R.mipmap.ic_dice_guide_3)
                .setTipGravity(48)
                .padHighlight(rect)
                .expandHighlight(padding)
                .setShape(2);
        GuideView guide2 = new GuideView(context)
                .setTipResource(R.mipmap.ic_dice_guide_4)
                .setTipGravity(49)
                .setHorizontalGravity(5)
                .highlightView(secondTarget)
                .expandHighlight(padding)
                .setShape(2);
        GuideView guide3 = new GuideView(context)
                .setTipResource(R.mipmap.ic_dice_guide_5)
                .setTipGravity(49)
                .highlightView(thirdTarget)
                .expandHighlight(padding)
                .setShape(2);
        guide1.setOnClickListener(v -> {
            guide1.dismiss();
            guideViews.add(guide2);
            guide2.addToFrameLayout(container);
        });
        // The completion flag is written when the third step is shown, not when it is dismissed.
        guide2.setOnClickListener(v -> {
            guide2.dismiss();
            guideViews.add(guide3);
            guide3.addToFrameLayout(container);
            AppPrefs2.getInstance().setDiceCallGuideShown(true);
        });
        guideViews.add(guide1);
        guide1.addToFrameLayout(container);
    }
}
