/*
 * FileProvider subclass whose static initializer loads a native library when the class is first
 * initialized.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;
import androidx.core.content.FileProvider;

@Keep
public class IncodeFileProvider extends FileProvider {

    static {
        System.loadLibrary("pcgzphdwwd");
    }
}
