package com.talravia.school.ui.homepage.recite.bean;

import java.util.List;

/**
 * 背诵课程内容：课程信息与段落
 */
public class ReciteContentBean {

    private String lessonId;
    private String lessonName;
    private String imagePath;//课程图片
    private String desImagePath;//课程简介图片
    private double correctRate;//我的最高正确率
    private int zanCount;
    private boolean isZan;//我是否已点赞
    private int readCount;
    private int reciteCount;
    private List<SectionsBean> sections;

    public String getLessonId() {
        return lessonId;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getDesImagePath() {
        return desImagePath;
    }

    public double getCorrectRate() {
        return correctRate;
    }

    public int getZanCount() {
        return zanCount;
    }

    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

    public boolean isZan() {
        return isZan;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getReciteCount() {
        return reciteCount;
    }

    public List<SectionsBean> getSections() {
        return sections;
    }

    /**
     * 段落；选中的段落以 JSON 交给详情页，按 ReciteSelectContentBean 读回
     */
    public static class SectionsBean {
        private String sectionId;
        private String text;
        private String audio;
        private List<String> images;
        private ContentBean content;
        public boolean isSelected;

        public String getSectionId() {
            return sectionId;
        }

        public String getText() {
            return text;
        }

        public String getAudio() {
            return audio;
        }

        public List<String> getImages() {
            return images;
        }

        public ContentBean getContent() {
            return content;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public static class ContentBean {
            private List<SentencesBean> sentences;

            public List<SentencesBean> getSentences() {
                return sentences;
            }

            public static class SentencesBean {
                private String start;//开始时间 时:分:秒
                private String img;
                private String text;

                public String getStart() {
                    return start;
                }

                public String getImg() {
                    return img;
                }

                public String getText() {
                    return text;
                }
            }
        }
    }
}
