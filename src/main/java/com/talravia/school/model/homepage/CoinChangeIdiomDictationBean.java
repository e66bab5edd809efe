package com.talravia.school.model.homepage;

import java.io.Serializable;

/**
 * A change of the user's gold in the idiom game: the change and the gold after it.
 */
public class CoinChangeIdiomDictationBean implements Serializable {

    /**
     * Both are plain ints, so a missing value reads as 0 and looks the same as a real 0.
     */
    private int currentValue;
    private int changedValue;

    public int getCurrentValue() {
        return currentValue;
    }

    public int getChangedValue() {
        return changedValue;
    }
}
