package com.talravia.school.model.homepage;

import java.io.Serializable;
import java.util.List;

/**
 * A lesson's new words, each with its pinyin, in the order they are read out.
 */
public class DictationNewWordBean implements Serializable {

    private String codding;
    private String title;
    /**
     * Keep the list in the order received, since that is the order read out. If the key is absent
     * the list is null, so check for null before looping.
     */
    private List<WordBean> chars;

    public String getCodding() {
        return codding;
    }

    public String getTitle() {
        return title;
    }

    public List<WordBean> getChars() {
        return chars;
    }

    /**
     * WordBean is Serializable so the whole bean, list included, can be serialized; every element
     * type must be.
     */
    public static class WordBean implements Serializable {
        private String word;
        private String pinyin;

        public String getWord() {
            return word;
        }

        public String getPinyin() {
            return pinyin;
        }
    }
}
