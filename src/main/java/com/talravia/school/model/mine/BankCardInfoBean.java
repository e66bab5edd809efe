/*
 * Holds the user's balance as a double next to the list of bank cards, each BankBean giving
 * userName, bankcode and bankphone as Strings.
 */
package com.talravia.school.model.mine;

import java.util.List;

/**
 * The user's balance and bank cards (UserApi.getBankCardInfo).
 */
public class BankCardInfoBean {
    private double money;
    /**
     * Null, not empty, when nothing sets it.
     */
    private List<BankBean> bankList;

    public double getMoney() {
        return money;
    }

    public List<BankBean> getBankList() {
        return bankList;
    }

    public static class BankBean {
        private String userName;
        private String bankcode;
        private String bankphone;

        public String getUserName() {
            return userName;
        }

        public String getBankcode() {
            return bankcode;
        }

        public String getBankphone() {
            return bankphone;
        }
    }
}
