/*
 * Response that carries one remaining count, read through getRemainCount.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;

public class AitFamilyMemberTimes extends ResponseBean {

    public int remainCount;

    public int getRemainCount() {
        return remainCount;
    }
}
