/*
 * A response that carries one signature string, read through getSig and set through a chainable
 * setter.
 */
package com.renverio.renverio.bean;

public class TxSigBean extends ResponseBean {

    public String sig;

    public String getSig() {
        return sig;
    }

    public TxSigBean setSig(String sig) {
        this.sig = sig;
        return this;
    }
}
