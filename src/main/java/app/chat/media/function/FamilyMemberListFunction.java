/*
 * RxJava mapping step that passes each FamilyMemberListBean to FamilyApi.sortMembersByJob, then
 * emits that same bean; the private constructor leaves INSTANCE the only instance.
 */
package app.chat.media.function;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.family.FamilyMemberListBean;

public final class FamilyMemberListFunction implements Function {

    public static final FamilyMemberListFunction INSTANCE = new FamilyMemberListFunction();

    private FamilyMemberListFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        FamilyMemberListBean bean = (FamilyMemberListBean) obj;
        FamilyApi.sortMembersByJob(bean);
        return bean;
    }
}
