/*
 * Stand-in for the code-scanner library (com.budiyev.android.codescanner), which the registry does
 * not serve: only the members that this app uses.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The scanner's place in a layout; a plain dark placeholder stands where the camera image would be.
 */
public class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library, shows no camera preview.
        setBackgroundColor(Color.DKGRAY);
    }
}
