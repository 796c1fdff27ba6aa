/*
 * Checks the profile edit screens against a local BackendServer, with Lin signed in first and the
 * server stopped last in each test. The birthday goes through a confirm dialog and the date
 * picker, is posted once, and afterwards the row opens no dialog. The nickname screen refuses an
 * empty name without using a card, and saves a new one when a zero-coin rename card is in the
 * cache. Sex can be changed once, and a second change after a reload only toasts. An ID that
 * another user holds is refused, while a free ID is taken, hides its row and shows on the profile.
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.data.cache.CardConfigCache;

import com.bigkoo.pickerview.view.TimePickerView;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * Profile edits reach the backend stand-in: the birthday, set once through the date picker, and the nickname, through the
 * rename card (an empty nickname is turned back); the sex, changed once; an ID of the user's own, taken once (another
 * user's is turned back) and shown on the profile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoUpdateTest {

    @Test
    public void birthdayIsSetOnce() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        UserInfoUpdateActivity edit = Robolectric.buildActivity(UserInfoUpdateActivity.class).setup().get();
        // An unset birthday shows the not_set text, and the visible arrow marks the row as still
        // editable.
        assertEquals(edit.getString(R.string.not_set), edit.tvBirthDay.getText().toString());
        assertEquals(View.VISIBLE, edit.ivBirthDayMore.getVisibility());

        // The row asks first; its confirm opens the date picker, where the wheels are turned to 2000-03-15.
        click(edit.findViewById(R.id.ll_birth_day));
        // getLatestDialog returns the most recently shown dialog, here the confirm dialog the row
        // opened; its tv_right view opens the picker.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        TimePickerView picker = edit.birthdayPicker;
        assertTrue(picker.isShowing());
        // The picker's dialog must span the full width of the activity window.
        assertEquals(edit.getWindow().getDecorView().getWidth(), picker.dialog.getWindow().getDecorView().getWidth());
        // Wheels are turned by position. values holds each wheel's items (year, month, day), so
        // indexOf maps 2000, 3 and 15 to the positions to set. A value that is not offered gives
        // -1.
        picker.wheels[0].setCurrentItem(picker.values.get(0).indexOf(2000));
        picker.wheels[1].setCurrentItem(picker.values.get(1).indexOf(3));
        picker.wheels[2].setCurrentItem(picker.values.get(2).indexOf(15));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The picker's confirm control is found by position: the first child of the dialog
        // content, then the third child of that view's first child. A change to the picker layout
        // moves it.
        ViewGroup picked = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        click(((ViewGroup) picked.getChildAt(0)).getChildAt(2));

        // The new date shows only after asynchronous work, so the loop idles up to 100 times until
        // the text reads 2000-03-15.
        for (int i = 0; i < 100 && !"2000-03-15".equals(edit.tvBirthDay.getText().toString()); i++) Accounts.idle();
        assertEquals("2000-03-15", edit.tvBirthDay.getText().toString());
        // Once set, the arrow is GONE, so the row no longer looks editable.
        assertEquals(View.GONE, edit.ivBirthDayMore.getVisibility());
        // The first recorded updateMyInfo body must carry the date in the same year-month-day form
        // the row shows.
        assertEquals("2000-03-15", backend.posted("/api/updateMyInfo").get(0).get("birthday"));
        // Set once: the row no longer asks.
        Dialog asked = ShadowDialog.getLatestDialog();
        // The latest dialog was saved just before this click. If the row still opened a dialog,
        // getLatestDialog would return a different one.
        click(edit.findViewById(R.id.ll_birth_day));
        assertEquals(asked, ShadowDialog.getLatestDialog());
        backend.stop();
    }

    @Test
    public void nicknameChangesWithFreeRenameCard() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        // The card list, as the start leaves it in the card cache: the rename card costs nothing.
        CardConfigBean rename = new CardConfigBean().set_id("card-rename").setName("更名卡").setCoin(0);
        // replaceItems leaves this coin-0 card as the cache's only item, so the nickname screen
        // finds a free rename card.
        CardConfigCache.getInstance().replaceItems(List.of(rename));
        UserInfoUpdateNicknameActivity edit = Robolectric.buildActivity(UserInfoUpdateNicknameActivity.class).setup().get();
        // The field starts filled with the current nickname, "Lin".
        assertEquals("Lin", edit.mEditText.getText().toString());

        // An empty name is turned back and no card is used.
        edit.mEditText.setText("");
        click(edit.titleRightText);
        assertEquals(edit.getString(R.string.hint_text_name), toastText());
        assertFalse(edit.isFinishing());
        // The refused empty name must not reach the card endpoint, so no body is recorded there.
        assertTrue(backend.posted("/api/directUseCard").isEmpty());

        edit.mEditText.setText("Lina");
        click(edit.titleRightText);
        // The screen finishes only after the backend answers, so the loop idles until isFinishing
        // turns true.
        for (int i = 0; i < 100 && !edit.isFinishing(); i++) Accounts.idle();
        assertTrue(edit.isFinishing());
        assertEquals(edit.getString(R.string.submitted), toastText());
        // The new name is read back from the backend with the token the app stored at sign-in.
        assertEquals("Lina", Accounts.post(backend, "/api/getMyInfo", AppPrefs.getInstance().getToken()).get("nickname"));
        backend.stop();
    }

    @Test
    public void sexChangesOnce() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        UserInfoUpdateActivity edit = Robolectric.buildActivity(UserInfoUpdateActivity.class).setup().get();
        assertEquals(List.of(edit.getString(R.string.male)), Accounts.drawn(edit.tvSex));

        click(edit.findViewById(R.id.ll_sex));
        Dialog sex = ShadowDialog.getLatestDialog();
        click(sex.findViewById(R.id.rb_woman));
        click(sex.findViewById(R.id.tv_ok));
        assertTrue(Accounts.draws(edit.tvSex, edit.getString(R.string.woman)));
        // After choosing the woman option, the backend holds sex as "0".
        assertEquals("0", Accounts.post(backend, "/api/getMyInfo", AppPrefs.getInstance().getToken()).get("sex"));

        // With the profile loaded again, the screen shows the backend's sex and turns a second change back.
        List<Object> loaded = new ArrayList<>();
        // loadUserInfo refreshes the user from the backend. Its result lands in loaded, and errors
        // are only printed. The loop waits for that result, so the next activity reads the changed
        // sex.
        UserDataManager.getInstance().loadUserInfo().subscribe(loaded::add, Throwable::printStackTrace);
        for (int i = 0; i < 100 && loaded.isEmpty(); i++) Accounts.idle();
        UserInfoUpdateActivity again = Robolectric.buildActivity(UserInfoUpdateActivity.class).setup().get();
        assertEquals(List.of(again.getString(R.string.woman)), Accounts.drawn(again.tvSex));
        click(again.findViewById(R.id.ll_sex));
        // The latest dialog is still the first sex dialog, so the row opened none. The
        // change_gender_tip toast shows instead.
        assertEquals(sex, ShadowDialog.getLatestDialog());
        assertEquals(again.getString(R.string.change_gender_tip), toastText());
        backend.stop();
    }

    @Test
    public void ownIdIsTakenOnce() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        // Mei's account exists only to give an ID that is already taken.
        String meiId = (String) Accounts.post(backend, "/api/getMyInfo", Accounts.account(backend, "13900000002", "Mei")).get("_id");
        UserInfoBean lin = Accounts.signIn(backend, "13900000001", "Lin");
        UserInfoUpdateActivity edit = Robolectric.buildActivity(UserInfoUpdateActivity.class).setup().get();
        // The account row appears only after the user info loads, so the loop waits until it is
        // drawn before the screenshot.
        for (int i = 0; i < 100 && !Accounts.isDrawn(edit.mLayoutAccount); i++) Accounts.idle();
        new File("target/screens").mkdirs();
        AppStart.shoot(edit.getWindow().getDecorView(), new File("target/screens", "UserInfoUpdateActivity.png"));

        // Mei's ID is turned back; a free one is taken, and the row to take one goes.
        click(edit.findViewById(R.id.layout_update_id));
        Dialog upgrade = ShadowDialog.getLatestDialog();
        ((EditText) upgrade.findViewById(R.id.et_account)).setText(meiId);
        click(upgrade.findViewById(R.id.tv_right));
        // getLatestToast stays null until some toast shows, so the first toast marks the refusal's
        // arrival.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) Accounts.idle();
        // After the refusal the dialog stays open for another try.
        assertTrue(upgrade.isShowing());
        ((EditText) upgrade.findViewById(R.id.et_account)).setText("8888");
        click(upgrade.findViewById(R.id.tv_right));
        for (int i = 0; i < 100 && upgrade.isShowing(); i++) Accounts.idle();
        assertFalse(upgrade.isShowing());
        // Taking an ID hides the row, so the loop waits until it is no longer drawn.
        for (int i = 0; i < 100 && Accounts.isDrawn(edit.mLayoutAccount); i++) Accounts.idle();
        assertFalse(Accounts.isDrawn(edit.mLayoutAccount));

        // The profile shows it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("ACTION_KEY_USER_ID", lin.get_id());
        UserInfoMainFragment profile = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get().mainFragment;
        // The profile prefixes the taken ID with "ID:".
        assertTrue(Accounts.draws(profile.mTvSjId, "ID:8888"));
        backend.stop();
    }

    /**
     * Reads the message view inside the latest toast's custom layout; it fails if no toast has
     * been shown.
     */
    private static String toastText() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        return text.getText().toString();
    }

    /**
     * Idles the main looper after the click, so work the click posted has run before the next
     * assertion.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
