/*
 * A response that carries a single path string, with a getter but no setter.
 */
package com.renverio.renverio.bean;

public class TrendQRCodeBean extends ResponseBean {

    public String path;

    public String getPath() {
        return path;
    }
}
