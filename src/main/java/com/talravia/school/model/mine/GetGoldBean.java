/*
 * Holds a gold total, a rule text and a list of entries, where each entry carries its own sum,
 * content, time, coin and type values. The class only stores and returns what its setters receive.
 * Nothing here computes the outer goldSum from the list or checks any field, so the total and the
 * entries can disagree.
 */
package com.talravia.school.model.mine;

import java.io.Serializable;
import java.util.List;

public class GetGoldBean implements Serializable {

    private String goldRule;
    private int goldSum;
    /**
     * Null until setGoldList is called; the getter returns this same list object, so changes made
     * through it show up in the bean.
     */
    private List<GoldListBean> goldList;

    public String getGoldRule() {
        return goldRule;
    }

    public void setGoldRule(String goldRule) {
        this.goldRule = goldRule;
    }

    public int getGoldSum() {
        return goldSum;
    }

    public void setGoldSum(int goldSum) {
        this.goldSum = goldSum;
    }

    public List<GoldListBean> getGoldList() {
        return goldList;
    }

    public void setGoldList(List<GoldListBean> goldList) {
        this.goldList = goldList;
    }

    /**
     * Serializable as well, because Java serialization of the outer bean writes every list element
     * and fails with NotSerializableException on any element that is not.
     */
    public static class GoldListBean implements Serializable {

        private int goldSum;
        private String goldContent;
        private String goldTime;
        private int goldCoin;
        private int goldType;

        public int getGoldSum() {
            return goldSum;
        }

        public void setGoldSum(int goldSum) {
            this.goldSum = goldSum;
        }

        public String getGoldContent() {
            return goldContent;
        }

        public void setGoldContent(String goldContent) {
            this.goldContent = goldContent;
        }

        public String getGoldTime() {
            return goldTime;
        }

        public void setGoldTime(String goldTime) {
            this.goldTime = goldTime;
        }

        public int getGoldCoin() {
            return goldCoin;
        }

        public void setGoldCoin(int goldCoin) {
            this.goldCoin = goldCoin;
        }

        public int getGoldType() {
            return goldType;
        }

        public void setGoldType(int goldType) {
            this.goldType = goldType;
        }
    }
}
