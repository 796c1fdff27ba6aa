/*
 * A clickable text span for one mention, which hands its bean to a callback when it is tapped.
 */
package app.common.util;

import android.content.Context;
import android.view.View;

import com.renverio.renverio.bean.AitBean;
import com.renverio.renverio.widget.span.LinkClickableSpan;

import app.callback.ResultCallback;

public final class AitClickSpan extends LinkClickableSpan {

    public final ResultCallback listener;
    public final AitBean bean;

    public AitClickSpan(Context context, ResultCallback listener, AitBean bean) {
        super(context);
        this.listener = listener;
        this.bean = bean;
    }

    /**
     * A null listener makes taps do nothing; otherwise the bean given at construction is passed to
     * onResult.
     */
    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onResult(bean);
        }
    }

}
