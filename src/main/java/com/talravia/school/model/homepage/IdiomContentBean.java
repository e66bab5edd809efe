/*
 * Describes one stage of an idiom game: gameId and stageId name the stage, and items lists the
 * idioms, each ItemBean carrying its spell, notes, demo link and a multiple choice whose right
 * option is found by index. Every class is Serializable and has getters only.
 */
package com.talravia.school.model.homepage;

import java.io.Serializable;
import java.util.List;

/**
 * One stage of an idiom level: the idioms read out, each with four choices and its notes.
 */
public class IdiomContentBean implements Serializable {

    private String gameId;
    private String stageId;
    private List<ItemBean> items;

    public String getGameId() {
        return gameId;
    }

    public String getStageId() {
        return stageId;
    }

    public List<ItemBean> getItems() {
        return items;
    }

    public static class ItemBean implements Serializable {
        private String itemId;
        private String idiom;
        private String spell;
        private String explain;
        private String source;
        private String synonym;
        private String antonym;
        private String demoUrl;
        /** The four choices; answer is the index of the right one. */
        private List<OptionBean> options;
        /**
         * Indexes options from 0, so an answer of 2 picks options.get(2), the third choice; an
         * absent answer reads as 0, the first option.
         */
        private int answer;

        public String getItemId() {
            return itemId;
        }

        public String getIdiom() {
            return idiom;
        }

        public String getSpell() {
            return spell;
        }

        public String getExplain() {
            return explain;
        }

        public String getSource() {
            return source;
        }

        public String getSynonym() {
            return synonym;
        }

        public String getAntonym() {
            return antonym;
        }

        public String getDemoUrl() {
            return demoUrl;
        }

        public List<OptionBean> getOptions() {
            return options;
        }

        public int getAnswer() {
            return answer;
        }
    }

    /**
     * Nested in IdiomContentBean itself rather than in ItemBean, so it is named
     * IdiomContentBean.OptionBean; its spell is the choice's own, separate from ItemBean.spell.
     */
    public static class OptionBean implements Serializable {
        private String text;
        private String spell;

        public String getText() {
            return text;
        }

        public String getSpell() {
            return spell;
        }
    }
}
