package com.talravia.school.model.pass;

/**
 * The level map's ranking board, as PassApi.getRankingBoard answers it; nothing in the app reads its fields yet.
 */
public class PassRankBean {
}
