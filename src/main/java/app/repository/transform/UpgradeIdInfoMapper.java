/*
 * Stateless RxJava map step, shared via INSTANCE, that passes each UpgradeIdInfoBean to
 * UserRepository.handleUpgradeIdInfo and then emits that identical bean downstream.
 */
package app.repository.transform;

import com.renverio.renverio.bean.UpgradeIdInfoBean;

public final class UpgradeIdInfoMapper implements io.reactivex.functions.Function {
    public static final UpgradeIdInfoMapper INSTANCE = new UpgradeIdInfoMapper();

    private UpgradeIdInfoMapper() {}

    @Override
    public final Object apply(Object value) throws Exception {
        UpgradeIdInfoBean upgradeIdInfo = (UpgradeIdInfoBean)value;
        UserRepository.handleUpgradeIdInfo(upgradeIdInfo);
        return upgradeIdInfo;
    }
}
