/*
 * Carries a school's data: private fields with getters only and no setters or constructor, so the
 * values can reach the fields only by reflection, for example through a JSON library. Until then,
 * id is 0 and the other fields are null; getTeacherintroduction returns the list itself.
 */
package com.talravia.school.model.campus;

import java.util.List;

/**
 * A school (CampusApi.getTenantsInfo): its name, introduction and teachers.
 */
public class CampusInfoBean {
    private int id;
    private String name;
    private String introduction;
    private List<TeacherintroductionBean> teacherintroduction;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<TeacherintroductionBean> getTeacherintroduction() {
        return teacherintroduction;
    }

    /**
     * Each teacher has a name, an introduction and a picture address, all read-only like the outer
     * class.
     */
    public static class TeacherintroductionBean {
        private String name;
        private String introduction;
        private String picurl;

        public String getName() {
            return name;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getPicurl() {
            return picurl;
        }
    }
}
