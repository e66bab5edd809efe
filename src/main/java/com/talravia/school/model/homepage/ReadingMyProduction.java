/*
 * Holds title, time and date as private strings, with only the default constructor.
 */
package com.talravia.school.model.homepage;

public class ReadingMyProduction {
    private String title;
    private String time;
    private String date;

}
