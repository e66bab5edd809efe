package com.talravia.school.config;

/**
 * Keys of the extras that screens hand on, and of the preference files and entries.
 */
public class ActionKey {
    /**
     * Sender and receiver must use the same constant; changing a value breaks extras between
     * screens and orphans preference entries already saved under the old key.
     */
    public static final String ADDRESS = "address";
    public static final String ADDRESS_DETAILS = "address_details";
    public static final String BIND_TYPE = "bind_type";
    public static final String CITY = "city";
    public static final String CODDING = "codding";
    public static final String COUNT = "count";
    public static final String COUNTY = "county";
    public static final String DATA = "data";
    /**
     * The name and the value differ, so search by both when tracing this key.
     */
    public static final String ERRORCONTENT = "error_content";
    /** The entry of the chosen grade in the grade preference files. */
    public static final String GRADE = "grade";
    /** The preference file of the chosen grade. */
    public static final String GRADE_SELECT = "grade_select";
    /** The preference file of the grade chosen for reciting. */
    public static final String GRADE_SELECT_RECITE = "grade_select_recite";
    public static final String IS_BOY = "is_boy";
    public static final String NAME = "name";
    public static final String PHONE = "phone";
    public static final String PROVINCIAL = "provincial";
    /** The result code with which AddAddressActivity returns the saved address. */
    public static final int RESULTCODE = 1001;
    public static final String SELECT_CONTENT = "select_content";
    public static final String SELECT_PINYIN_CONTENT = "select_pinyin_content";
    public static final String SEX = "sex";
    public static final String TITLE = "title";
    public static final String TOTAL_COUNT = "total_count";
    public static final String TOTAL_NUMBERS = "total_numbers";
    public static final String TYPE = "type";
}
