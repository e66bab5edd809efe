package com.talravia.school.model.pk;

import java.io.Serializable;
import java.util.List;

/**
 * The outcome of a saved PK match: won or lost, the scores (the user's first, then the
 * opponent's), the gold won and the code image of the share card.
 */
public class PKResult implements Serializable {

    private boolean victory;
    /**
     * Index 0 is the user's score and 1 the opponent's, so check size 2 before get(1). Elements
     * are Integers, and unboxing a null throws NullPointerException.
     */
    private List<Integer> score;
    private int coinValue;
    private String qrCode;

    public boolean isVictory() {
        return victory;
    }

    public List<Integer> getScore() {
        return score;
    }

    public int getCoinValue() {
        return coinValue;
    }

    public String getQrCode() {
        return qrCode;
    }
}
