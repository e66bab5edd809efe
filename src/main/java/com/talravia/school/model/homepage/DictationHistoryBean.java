package com.talravia.school.model.homepage;

import java.io.Serializable;

/**
 * One dictation that the user saved.
 */
public class DictationHistoryBean implements Serializable {

    private String codding;
    /**
     * The counts are ints, so a missing count reads as 0.
     */
    private int sum;
    private int correctSum;
    private int errorSum;
}
