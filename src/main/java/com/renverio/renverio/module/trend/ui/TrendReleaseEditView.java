/*
 * Text editor that highlights text past 300 characters and tracks @-mentions. Each mention is an
 * AitBean whose text form is "@name " with a trailing space. aitBeans keeps the beans in the same
 * order as their tokens appear in the text. Each lookup finds tokens by searching the text in that
 * order, and each search starts after the previous match. Backspace inside a token deletes the
 * whole token and its bean, and insertAits adds beans at the matching list position. getAitUids
 * and getOriginalContent turn the mentions back into ids and rewritten text.
 */
package com.renverio.renverio.module.trend.ui;

import app.trend.listener.ReleaseEditTextWatcher;
import app.common.util.AppUtils;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.AitBean;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.span.LinkClickableSpan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class TrendReleaseEditView extends YTEditText {

  public TrendReleaseEditView(Context context) {
    this(context, null);
  }

  /**
   * These field initializers run after the superclass constructor and before the body of the
   * two-argument constructor, so textWatcher and overTextSpan already exist when
   * addTextChangedListener is called.
   */
  public int maxLength = 300;
  public int overTextColor = getResources().getColor(R.color.over_text_color);

  public List<AitBean> aitBeans = new ArrayList<>();
  public BackgroundColorSpan overTextSpan = new BackgroundColorSpan(overTextColor);
  public TextWatcher textWatcher = new ReleaseEditTextWatcher(this);

  public TrendReleaseEditView(Context context, AttributeSet attrs) {
    super(context, attrs);
    addTextChangedListener(textWatcher);
    // 处理艾特删除
    setOnKeyListener((v, keyCode, event) -> {
      // Only the key-down of DEL is handled, and returning true consumes it so the editor does not
      // also delete one character. Example: in "hi @Ann more" the token "@Ann " spans 3 to 8. A
      // cursor anywhere from 4 to 8 removes the token and leaves "hi more". A cursor at 3 falls
      // through to a normal backspace.
      if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
        int offset = getSelectionStart();
        Editable editable = getText();
        if (editable == null) {
          return false;
        }
        int startSelection = 0;
        String content = editable.toString();
        Iterator<AitBean> iterator = aitBeans.iterator();
        while (iterator.hasNext()) {
          AitBean aitBean = iterator.next();
          String aitString = String.format("@%s ", aitBean.getName());
          int index = content.indexOf(aitString, startSelection);
          // A bean whose token is not found is skipped, and the search start does not move.
          if (index < 0) {
            continue;
          }
          startSelection = index + aitString.length();
          if (offset > index && offset <= startSelection) {
            iterator.remove();
            editable.delete(index, startSelection);
            return true;
          }
        }
      }
      return false;
    });
  }

  public static int getMaxLength(TrendReleaseEditView releaseEditView) {
    return releaseEditView.maxLength;
  }

  public static void applyOverText(TrendReleaseEditView releaseEditView, CharSequence charSequence) {
    releaseEditView.setOverText(charSequence);
  }

  private void setOverText(CharSequence charSequence) {
    SpannableString spannableString = new SpannableString(charSequence);
    // Highlights from offset 300 to the end of the text with the over-limit background color, then
    // replaces the whole editor text with the result.
    spannableString.setSpan(overTextSpan, 300, charSequence.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    setText(spannableString);
  }

  public void insertAits(List<AitBean> aits) {
    // Beans are placed by the cursor position, so the list keeps the order of the tokens in the
    // text.
    aitBeans.addAll(aitInsertIndex(getSelectionStart()), aits);
    StringBuilder builder = new StringBuilder();
    for (AitBean aitBean : aits) {
      builder.append(String.format("@%s ", aitBean.getName()));
    }
    // The tokens are inserted at the cursor and covered by one LinkClickableSpan.
    // SPAN_INCLUSIVE_EXCLUSIVE makes text typed at the start of the range join the span, while
    // text typed right after it stays outside.
    Editable editable = getText();
    if (editable != null) {
      int offset = getSelectionStart();
      editable.insert(offset, builder);
      editable.setSpan(new LinkClickableSpan(getContext()), offset, offset + builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
  }

  private int aitInsertIndex(int offset) {
    Editable editable = getText();
    if (editable == null) {
      return aitBeans.size();
    }
    String content = editable.toString();
    int position = 0;
    int startSelection = 0;
    for (int i = 0; i < aitBeans.size(); i++) {
      String aitString = String.format("@%s ", aitBeans.get(i).getName());
      int index = content.indexOf(aitString, startSelection);
      if (index < 0) {
        continue;
      }
      if (index >= offset) {
        break;
      }
      startSelection = index + aitString.length();
      position = i + 1;
    }
    return position;
  }

  /**
   * Joins the bean ids with commas in list order. With no mentions the result is an empty string.
   */
  public String getAitUids() {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < aitBeans.size(); i++) {
      AitBean aitBean = aitBeans.get(i);
      sb.append(aitBean.get_id());
      if (i < aitBeans.size() - 1) {
        sb.append(",");
      }
    }
    return sb.toString();
  }

  public String getOriginalContent() {
    String content = Objects.requireNonNull(getText()).toString();
    for (AitBean aitBean : aitBeans) {
      String aitString = String.format("@%s ", aitBean.getName());
      String targetString = AppUtils.toAitString(aitBean);
      content = content.replace(aitString, targetString);
    }
    return content;
  }
}
