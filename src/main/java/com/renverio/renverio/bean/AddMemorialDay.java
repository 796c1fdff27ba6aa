package com.renverio.renverio.bean;

/**
 * Answer to adding a memorial day; callers only wait for it to succeed.
 */
public class AddMemorialDay extends ResponseBean {
}
