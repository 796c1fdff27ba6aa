/*
 * Creates a new family notice, or edits one when a FamilyNoticeBean arrives as a Parcelable extra.
 * onCreate puts a Finish button in the title bar, disabled at first, reads the extras, attaches
 * the title and content watchers and pre-fills the editors when editing. submitNotice validates
 * both fields, works out whether the pin state changed, then sends either a pin-only request or a
 * full save, and closes the screen when either succeeds.
 */
package com.renverio.renverio.module.chat.ui.family;

import app.chat.media.function.FamilyApi;
import app.family.listener.FamilyNoticeCreateContentWatcher;
import app.family.listener.FamilyNoticeCreateTitleWatcher;
import com.app.core.util.StatusBarUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.family.FamilyNoticeBean;

/**
 * Create or edit family notice
 */
@Route(path = "/family/notice/create")
public class FamilyNoticeCreateActivity extends BaseActivity {

    public EditText mEtTitle;
    public EditText mEtContent;
    public TextView mTvSize;
    public Switch mSwitchTop;

    public String familyId;
    public FamilyNoticeBean notice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_notice_create);
        setTitleAndRightText(getString(R.string.chat_family_notice), getString(R.string.finish), view -> submitNotice());
        setTitleRightEnabled(false);
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        readIntentExtras();
        bindEditors();
    }

    public final void readIntentExtras() {
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        // A null notice means create mode; everything after this checks it to choose between
        // creating and editing.
        notice = getIntent().getParcelableExtra("EXTRA_FAMILY_NOTICE_DATA");
    }

    public final void bindEditors() {
        mEtTitle.addTextChangedListener(new FamilyNoticeCreateTitleWatcher(this));
        mEtContent.addTextChangedListener(new FamilyNoticeCreateContentWatcher(this));

        if (notice != null) {
            mEtTitle.setText(notice.getTitle());
            mEtContent.setText(notice.getContent());
            mSwitchTop.setChecked(notice.isTop());
            // Puts the cursor at the end of the pre-filled title.
            mEtTitle.setSelection(mEtTitle.length());
        }
    }

    public final void submitNotice() {
        String title = mEtTitle.getText().toString();
        String content = mEtContent.getText().toString();
        // An empty title or content shows a hint toast and sends nothing; text made only of spaces
        // passes this check.
        if (TextUtils.isEmpty(title)) {
            showToastRes(R.string.hint_text_title);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToastRes(R.string.hint_text_content);
            return;
        }

        boolean top = mSwitchTop.isChecked();

        // isTop is "1" to pin, "0" to unpin, or null for no change. Example: editing a pinned
        // notice with the switch off gives "0"; a new notice with the switch off gives null.
        String isTop = null;
        if (notice != null) {
            if (top != notice.isTop()) {
                isTop = top ? "1" : "0";
            }
        } else if (top) {
            isTop = "1";
        }

        // set notice top
        if (notice != null
                && TextUtils.equals(title, notice.getTitle())
                && TextUtils.equals(content, notice.getContent())
                && !TextUtils.isEmpty(isTop)) {
            disposables.add(FamilyApi.getInstance().setTopNotice(notice.get_id(), isTop)
                    .subscribe(response -> finish(), this::handleError));
            return;
        }

        // edit or create notice
        disposables.add(FamilyApi.getInstance().saveFamilyNotice(
                notice != null ? notice.get_id() : null, familyId, title, content, isTop)
                .subscribe(response -> finish(), this::handleError));
    }
}
