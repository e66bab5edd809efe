package com.talravia.school.model.recite;

import java.util.List;

/**
 * 选中背诵的一个段落：文字、音频、图片与带开始时间的句子
 */
public class ReciteSelectContentBean {

    private String sectionId;
    private String text;
    private String audio;
    private List<String> images;
    private ContentBean content;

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
