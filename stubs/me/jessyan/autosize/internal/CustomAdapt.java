package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's per-screen setting (not served): a screen names the side and
 * the design size it scales by; without the library nothing is scaled.
 */
public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
