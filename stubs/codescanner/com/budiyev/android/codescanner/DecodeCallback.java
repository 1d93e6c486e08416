/*
 * Stand-in for the code-scanner library (com.budiyev.android.codescanner), which the registry does
 * not serve: only the members that this app uses.
 */
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/**
 * Receives each code that CodeScanner decodes.
 */
public interface DecodeCallback {
    void onDecoded(Result result);
}
