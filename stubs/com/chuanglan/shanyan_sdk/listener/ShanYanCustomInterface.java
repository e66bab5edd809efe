package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ShanYan one-tap sign-in SDK (a sign-in service, not served): the click of a
 * custom view that the app adds to the one-tap page.
 */
public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
