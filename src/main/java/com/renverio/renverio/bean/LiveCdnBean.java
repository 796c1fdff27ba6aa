/*
 * Response with two strings, pull and push, each null until set; its setters return void and
 * cannot be chained.
 */
package com.renverio.renverio.bean;

public class LiveCdnBean extends ResponseBean {

    public String pull;
    public String push;

    public String getPull() {
        return pull;
    }

    public String getPush() {
        return push;
    }

    public void setPull(String pull) {
        this.pull = pull;
    }

    public void setPush(String push) {
        this.push = push;
    }
}
