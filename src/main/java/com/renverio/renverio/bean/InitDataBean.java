/*
 * Response holding a CDN address, a list of switch entries, a coin rate, a remaining voice-match
 * count and a topic. Each setter returns this, so several fields can be set in one chained
 * expression.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class InitDataBean extends ResponseBean {
    public String cdnURL;
    /**
     * Null on a new instance; for each entry, InitFuncSwitchBean.isOpen() decides whether it
     * counts as on.
     */
    public List<InitFuncSwitchBean> funcSwitchs;
    /**
     * Defaults to 10 on a new instance; a setter call or a later write replaces it.
     */
    public int beanCoinRate = 10;
    public int voiceMatchRemainCount;
    public TopicBean topic;


    public int getBeanCoinRate() {
        return beanCoinRate;
    }

    public String getCdnURL() {
        return cdnURL;
    }

    public List<InitFuncSwitchBean> getFuncSwitchs() {
        return funcSwitchs;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public int getVoiceMatchRemainCount() {
        return voiceMatchRemainCount;
    }

    /**
     * Returns this so calls such as setBeanCoinRate(5).setCdnURL(url) can be chained.
     */
    public InitDataBean setBeanCoinRate(int beanCoinRate) {
        this.beanCoinRate = beanCoinRate;
        return this;
    }

    public InitDataBean setCdnURL(String cdnURL) {
        this.cdnURL = cdnURL;
        return this;
    }

    public InitDataBean setFuncSwitchs(List<InitFuncSwitchBean> funcSwitchs) {
        this.funcSwitchs = funcSwitchs;
        return this;
    }

    public InitDataBean setTopic(TopicBean topic) {
        this.topic = topic;
        return this;
    }

    public InitDataBean setVoiceMatchRemainCount(int voiceMatchRemainCount) {
        this.voiceMatchRemainCount = voiceMatchRemainCount;
        return this;
    }
}
