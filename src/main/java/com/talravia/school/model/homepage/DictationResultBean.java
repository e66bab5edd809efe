package com.talravia.school.model.homepage;

import java.io.Serializable;

/**
 * What a saved dictation earned: its score in percent, the gold it gave, the user's gold after
 * it and the user's place on the board.
 */
public class DictationResultBean implements Serializable {

    /**
     * Nothing here clamps score to 0..100; it keeps whatever value it was filled with.
     */
    private int score;
    private int gold;
    /**
     * totalGold already includes gold, so adding gold to it again counts the reward twice.
     */
    private int totalGold;
    private int ranking;

    public int getScore() {
        return score;
    }

    public int getGold() {
        return gold;
    }

    public int getTotalGold() {
        return totalGold;
    }

    public int getRanking() {
        return ranking;
    }
}
