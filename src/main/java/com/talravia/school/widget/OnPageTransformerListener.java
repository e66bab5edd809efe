/*
 * Callback receiving a page view and its float position value.
 */
package com.talravia.school.widget;

import android.view.View;

public interface OnPageTransformerListener {
     void onPageTransformerListener(View page, float position);
}
