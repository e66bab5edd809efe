package com.talravia.school.model.homepage;

/**
 * The ranking board as GetRankingBoard sends it; the ranking screen takes it as the
 * DictationUserInfo.RankingBoardBean that it is.
 */
public class DictationRankingBean extends DictationUserInfo.RankingBoardBean {
}
