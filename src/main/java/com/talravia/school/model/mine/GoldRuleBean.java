package com.talravia.school.model.mine;

import java.io.Serializable;

/**
 * A rule of how gold is earned and spent: its title and its text.
 */
public class GoldRuleBean implements Serializable {

    /**
     * Serializable with no serialVersionUID, so Java derives one from the fields; adding or
     * renaming a field breaks reading older serialized copies.
     */
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
