/*
 * Declares a public class in this package with no members.
 */
package com.talravia.school.adapter;

public class RankingHotMultipleItemAdapter {
}
