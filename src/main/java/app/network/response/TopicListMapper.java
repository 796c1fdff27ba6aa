/*
 * Stateless map function that passes each TopicListBean to CommentApi.handleTopicList and re-emits
 * it. Its private constructor makes INSTANCE the sole object.
 */
package app.network.response;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.TopicListBean;

public final class TopicListMapper implements Function {
    public static final TopicListMapper INSTANCE = new TopicListMapper();

    private TopicListMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        TopicListBean bean = (TopicListBean) obj;
        CommentApi.handleTopicList(bean);
        return bean;
    }
}
