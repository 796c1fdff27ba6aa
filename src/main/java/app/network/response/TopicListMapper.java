package app.network.response;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import com.renverio.renverio.bean.TopicListBean;

public final class TopicListMapper implements O0000Ooo_2 {
    public static final TopicListMapper INSTANCE = new TopicListMapper();

    private TopicListMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Any other type throws ClassCastException before handleTopicList runs.
        TopicListBean bean = (TopicListBean) obj;
        CommentApi.handleTopicList(bean);
        return bean;
    }
}
