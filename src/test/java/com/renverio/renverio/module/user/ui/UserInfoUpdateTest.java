package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.manager.AppPrefs;
import app.data.cache.CardConfigCache;

import com.bigkoo.pickerview.view.TimePickerView;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/** Profile edits reach the backend stand-in: the birthday, set once through the date picker, and the nickname, through the rename card; an empty nickname is turned back. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoUpdateTest {

    @Test
    public void birthdayIsSetOnce() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        UserInfoUpdateActivity edit = Robolectric.buildActivity(UserInfoUpdateActivity.class).setup().get();
        assertEquals(edit.getString(R.string.not_set), edit.tvBirthDay.getText().toString());
        assertEquals(View.VISIBLE, edit.ivBirthDayMore.getVisibility());

        // The row asks first; its confirm opens the date picker, where the wheels are turned to 2000-03-15.
        click(edit.findViewById(R.id.ll_birth_day));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        TimePickerView picker = edit.birthdayPicker;
        assertTrue(picker.isShowing());
        picker.wheels[0].setCurrentItem(picker.values.get(0).indexOf(2000));
        picker.wheels[1].setCurrentItem(picker.values.get(1).indexOf(3));
        picker.wheels[2].setCurrentItem(picker.values.get(2).indexOf(15));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup picked = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        click(((ViewGroup) picked.getChildAt(0)).getChildAt(2));

        for (int i = 0; i < 100 && !"2000-03-15".equals(edit.tvBirthDay.getText().toString()); i++) Accounts.idle();
        assertEquals("2000-03-15", edit.tvBirthDay.getText().toString());
        assertEquals(View.GONE, edit.ivBirthDayMore.getVisibility());
        assertEquals("2000-03-15", backend.posted("/api/updateMyInfo").get(0).get("birthday"));
        // Set once: the row no longer asks.
        Dialog asked = ShadowDialog.getLatestDialog();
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
        CardConfigCache.getInstance().replaceItems(List.of(rename));
        UserInfoUpdateNicknameActivity edit = Robolectric.buildActivity(UserInfoUpdateNicknameActivity.class).setup().get();
        assertEquals("Lin", edit.mEditText.getText().toString());

        // An empty name is turned back and no card is used.
        edit.mEditText.setText("");
        click(edit.titleRightText);
        assertEquals(edit.getString(R.string.hint_text_name), toastText());
        assertFalse(edit.isFinishing());
        assertTrue(backend.posted("/api/directUseCard").isEmpty());

        edit.mEditText.setText("Lina");
        click(edit.titleRightText);
        for (int i = 0; i < 100 && !edit.isFinishing(); i++) Accounts.idle();
        assertTrue(edit.isFinishing());
        assertEquals(edit.getString(R.string.submitted), toastText());
        assertEquals("Lina", Accounts.post(backend, "/api/getMyInfo", AppPrefs.getInstance().getToken()).get("nickname"));
        backend.stop();
    }

    private static String toastText() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        return text.getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
