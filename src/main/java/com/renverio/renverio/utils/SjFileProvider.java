/*
 * Adds nothing to androidx FileProvider; all of its file-sharing behaviour is inherited.
 */
package com.renverio.renverio.utils;

import androidx.core.content.FileProvider;

public class SjFileProvider extends FileProvider {

}
