// Stand-in for Huawei HMS base (com.huawei.hms.support.common.ActivityMgr): keeps the
// application it is given; no HMS service is reached.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    private Application application;

    public void init(Application application) {
        this.application = application;
    }
}
