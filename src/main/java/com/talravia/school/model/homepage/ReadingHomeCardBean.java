/*
 * Carries one public int, headerIcon, read and set directly with no accessors.
 */
package com.talravia.school.model.homepage;

public class ReadingHomeCardBean {
    public int headerIcon;
}
