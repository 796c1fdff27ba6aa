package com.app.core.util;

import app.common.util.AppUtils;

/**
 * The number and text formatting of AppUtils (toChineseNumber, formatCount, formatDecimal,
 * maskPhone) under this name.
 */
public class ChineseNumberFormatter extends AppUtils {
}
