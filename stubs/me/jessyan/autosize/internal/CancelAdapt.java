package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's marker (not served): a screen that implements it keeps the
 * system density. Nothing here scales screens, so it only marks.
 */
public interface CancelAdapt {
}
