// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.session.emoji.MoonUtil), which no registry serves: shows a message text; no emoji images are swapped in.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

public class MoonUtil {
    public static void identifyFaceExpression(Context context, View textView, CharSequence value, int align) {
        if (textView instanceof TextView) ((TextView) textView).setText(value);
    }

    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
    }
}
