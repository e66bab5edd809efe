package com.talravia.school.model.read;

/**
 * The answer of its ReadApi call; its members come with the reading-record screens that read them.
 */
public class ReadVipStatusBean {
}
