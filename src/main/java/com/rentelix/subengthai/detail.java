/*
 * Inflates activity_detail as the whole screen; it keeps no state and reads nothing from the
 * intent that starts it.
 */
package com.rentelix.subengthai;

import android.app.Activity;
import android.os.Bundle;

/**
 * The information screen that MainActivity's title opens: a short text about the app.
 */
public class detail extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
    }
}
