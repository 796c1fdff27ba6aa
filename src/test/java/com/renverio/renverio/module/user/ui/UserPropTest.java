package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.module.user.ui.dialog.UserPropNameDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** The props shop: a card the user's coin covers is bought, paid on the backend stand-in and kept in the backpack, where using it renames the user; a dearer one can't be bought. */
@RunWith(RobolectricTestRunner.class)
public class UserPropTest {

    @Test
    public void buysCardWithCoin() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        backend.addShopItem(Map.of("_id", "nickname", "name", RENAME, "type", "card", "coin", 30, "state", 1, "img", "rename.png"));
        backend.addShopItem(Map.of("_id", "mic", "name", "Mic card", "type", "card", "coin", 500, "state", 1, "img", "mic.png"));
        // Lin's coin, as a top-up leaves it.
        Accounts.post(backend, "/api/setMyInfo", Accounts.account(backend, "13900000001", "Lin"), "coin", "100");
        Accounts.signIn(backend, "13900000001", "Lin");

        UserPropActivity shop = Robolectric.buildActivity(UserPropActivity.class).setup().get();
        // The catalogue from the stand-in: a header, the card group and its two cards.
        assertTrue(Accounts.draws(shop.mRvProp, "Mic card"));

        // 500 coin is more than Lin has: the coin button of the buy sheet is off.
        select(shop, "Mic card");
        assertEquals("500", shop.mTvPayCoin.getText().toString());
        click(shop.mTvBuy);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertFalse(sheet.findViewById(R.id.btn_buy_coin).isEnabled());
        sheet.dismiss();

        select(shop, RENAME);
        click(shop.mTvBuy);
        sheet = ShadowDialog.getLatestDialog();
        assertEquals("30", ((TextView) sheet.findViewById(R.id.tv_buy_coin)).getText().toString());
        assertTrue(sheet.findViewById(R.id.btn_buy_coin).isEnabled());
        click(sheet.findViewById(R.id.btn_buy_coin));
        for (int i = 0; i < 100 && UserDataManager.getInstance().getUserInfo().getCoin() != 70; i++) Accounts.idle();
        assertEquals(1, backend.posted("/api/v1/buyMagicShopItem").size());
        assertEquals("nickname", backend.posted("/api/v1/buyMagicShopItem").get(0).get("_id"));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals(shop.getString(R.string.successful_purchase), toast.getText().toString());
        assertEquals(70, UserDataManager.getInstance().getUserInfo().getCoin());
        assertEquals(70.0, Double.parseDouble(String.valueOf(Accounts.post(backend, "/api/getMyInfo", AppPrefs.getInstance().getToken()).get("coin"))), 0);

        // The card is in the backpack, which the shop's header opens.
        click(Accounts.drawnRows(shop.mRvProp).get(0).findViewById(R.id.tv_backpack));
        Intent next = AppStart.settle(RuntimeEnvironment.getApplication());
        assertEquals(UserPropBackpackActivity.class.getName(), next.getComponent().getClassName());
        UserPropBackpackActivity backpack = Robolectric.buildActivity(UserPropBackpackActivity.class, next).setup().get();
        assertTrue(Accounts.draws(backpack.mRvProp, RENAME + "x1"));
        View card = Accounts.drawnRows(backpack.mRvProp).get(1);
        assertTrue(Accounts.drawn(card).contains(RENAME + "x1"));

        // Used there with a new nickname: the card is spent and the profile renamed.
        click(card.findViewById(R.id.tv_use));
        UserPropNameDialog rename = (UserPropNameDialog) ShadowDialog.getLatestDialog();
        rename.mEtInput.setText("Linny");
        click(rename.findViewById(R.id.tv_delete));
        for (int i = 0; i < 100 && backend.posted("/api/useCard").isEmpty(); i++) Accounts.idle();
        String waiting = shop.getString(R.string.submitted_successfully_waiting_for_review);
        for (int i = 0; i < 50 && !waiting.equals(Accounts.toastText()); i++) Accounts.idle();
        assertEquals(waiting, Accounts.toastText());
        assertEquals("Linny", Accounts.post(backend, "/api/getMyInfo", AppPrefs.getInstance().getToken()).get("nickname"));
        assertEquals(0.0, (double) Accounts.post(backend, "/api/v1/getMagicItemCount", AppPrefs.getInstance().getToken(), "_id", "nickname").get("count"), 0);
        backend.stop();
    }

    /** The rename card's name, as the app names its kind of card. */
    private static final String RENAME = "\u66f4\u540d\u5361";

    private static void select(UserPropActivity shop, String name) {
        for (View row : Accounts.drawnRows(shop.mRvProp)) {
            if (Accounts.drawn(row).contains(name)) {
                click(row);
                return;
            }
        }
        throw new AssertionError(name + " not drawn");
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
