/*
 * Loads the SXign native library on class initialization and exposes its signing function.
 */
package com.app.sign;

public class XSing {
    static{
        System.loadLibrary("SXign");
    }

    public static native String getSign(String str);
}
