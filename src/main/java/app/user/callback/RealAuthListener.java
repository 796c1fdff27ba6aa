/*
 * Handles the end of the real-identity verification flow for UserGiftHomeActivity. Only the
 * AUDIT_PASS, AUDIT_FAIL and AUDIT_NOT results reload the user card info through UserRepository,
 * and any other result does nothing. After that reload succeeds, only a pass shows the success
 * toast and fades out the real-auth view; a reload error is shown through ToastUtils instead. The
 * subscription goes into the activity's disposables.
 */
package app.user.callback;

import app.repository.transform.UserRepository;
import ui.toast.ToastUtils;

import app.common.util.ViewAnimUtils;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.user.ui.UserGiftHomeActivity;

public class RealAuthListener extends RPEventListener {

    public final UserGiftHomeActivity activity;

    public RealAuthListener(UserGiftHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(RPResult rpResult, String code, String msg) {
        if (rpResult == RPResult.AUDIT_PASS || rpResult == RPResult.AUDIT_FAIL || rpResult == RPResult.AUDIT_NOT) {
            activity.disposables.add(UserRepository.getInstance()
                    .getUserCardInfo()
                    .subscribe(p -> {
                        if (rpResult == RPResult.AUDIT_PASS) {
                            activity.showToastRes(R.string.authentication_is_successful);
                            ViewAnimUtils.fadeOut(activity.mTvRealAuth);
                        }
                    }, ToastUtils::toastThrowable));

        }
    }
}
