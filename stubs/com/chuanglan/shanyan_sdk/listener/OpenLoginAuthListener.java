package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for the ShanYan one-tap sign-in SDK (a sign-in service, not served): the answer of
 * opening the one-tap page, OneKeyLoginManager.SHOWN or another code with its reason.
 */
public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
