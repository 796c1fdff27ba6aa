/*
 * Seeds the BackendServer with two voice texts and one imitation text, sets a birthday on an
 * account and signs it in, then opens the identify home as a visible activity. The test clicks the
 * first drawn row and follows the started intent to the identify screen. It then inspects the card
 * stack in that screen's fragment: voice texts are present, the imitation text is absent, and the
 * back card's text must not show through the front card. A screenshot of the finished screen is
 * written under target/screens.
 */
package com.renverio.renverio.module.solromex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;


import com.renverio.cpdd.R;
import com.renverio.renverio.module.identify.ui.IdentifyHomeActivity;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** The identify home's voice identify shows the texts of its reading catalogue to read aloud, one card each. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SolroMexIdentifyTest {

    @Test
    public void voiceIdentifyShowsReadingTexts() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        backend.addReadingText(Map.of("_id", "rt1", "type", "voice", "content", "The rain in Spain stays mainly in the plain."));
        backend.addReadingText(Map.of("_id", "rt2", "type", "voice", "content", "She sells sea shells by the sea shore."));
        backend.addReadingText(Map.of("_id", "rl1", "type", "imitation", "content", "To be, or not to be.", "character", "Hamlet", "from", "Hamlet"));
        // The birthday is posted for the account before signIn loads its profile.
        Accounts.post(backend, "/api/setMyInfo", Accounts.account(backend, "13900000001", "Lin"), "birthday", "2000-01-01");
        Accounts.signIn(backend, "13900000001", "Lin");

        IdentifyHomeActivity home = Robolectric.buildActivity(IdentifyHomeActivity.class).setup().visible().get();
        // Its first option, the voice identify, as the user clicks its drawn row.
        for (int i = 0; i < 100 && home.mRvIdentifyItem.getChildCount() == 0; i++) Accounts.idle();
        View voice = home.mRvIdentifyItem.getChildAt(0);
        assertTrue(Accounts.isDrawn(voice));
        voice.performClick();
        Intent toIdentify = AppStart.settle(app);
        assertEquals(SolroMexIdentityActivity.class.getName(), toIdentify.getComponent().getClassName());
        SolroMexIdentityActivity identify = Robolectric.buildActivity(SolroMexIdentityActivity.class, toIdentify).setup().visible().get();
        SolroMexIdentifyFragment cards = (SolroMexIdentifyFragment) identify.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The first text must be drawn on screen, while the second only has to be present in the
        // stack, since it may sit under the front card.
        assertTrue(Accounts.draws(cards.mSwipeText, "The rain in Spain stays mainly in the plain."));
        assertTrue(Accounts.texts(cards.mSwipeText).contains("She sells sea shells by the sea shore."));
        assertTrue(!Accounts.texts(cards.mSwipeText).contains("To be, or not to be."));
        // The next card lies under the front one: inside the front card no text of it shows through.
        View front = cards.mSwipeText.getChildAt(cards.mSwipeText.getChildCount() - 1);
        View back = cards.mSwipeText.getChildAt(cards.mSwipeText.getChildCount() - 2);
        // The stack is drawn twice, with and without the back card, and every pixel inside the
        // front card's padding must be inked the same way in both.
        Bitmap withBack = drawing(cards.mSwipeText);
        back.setVisibility(View.INVISIBLE);
        Bitmap alone = drawing(cards.mSwipeText);
        back.setVisibility(View.VISIBLE);
        for (int x = front.getLeft() + front.getPaddingLeft(); x < front.getRight() - front.getPaddingRight(); x++) {
            for (int y = front.getTop() + front.getPaddingTop(); y < front.getBottom() - front.getPaddingBottom(); y++) {
                // Comparing inked state rather than exact colours ignores shading differences and
                // catches only text showing through.
                assertEquals(inked(alone.getPixel(x, y)), inked(withBack.getPixel(x, y)));
            }
        }
        new File("target/screens").mkdirs();
        AppStart.shoot(identify.getWindow().getDecorView(), new File("target/screens", "SolroMexIdentify.png"));
        backend.stop();
    }

    /** Whether the pixel is text: dark and mostly opaque. */
    private static boolean inked(int pixel) {
        // For example, opaque black has alpha 255 and red 0, so it counts; white has red 255 and
        // does not; any pixel with alpha 128 or less never counts.
        return Color.alpha(pixel) > 128 && Color.red(pixel) < 128;
    }

    private static Bitmap drawing(View view) {
        // The bitmap takes the view's laid-out size, so the view must already be measured; a zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
