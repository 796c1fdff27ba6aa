/*
 * Declares an empty class with no fields or methods, so it carries no data.
 */
package com.renverio.renverio.bean.tallalix;

public class TallaLixBean {
}
