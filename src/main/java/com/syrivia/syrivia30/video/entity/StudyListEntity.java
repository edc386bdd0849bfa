/*
 * Holds the parsed study-list answer: a list of learners, each with display fields, a read count,
 * a content text and an optional image size nested in value-wrapper objects. The types only carry
 * data and have no setters or logic, so every value is whatever the response mapping put there.
 */
package com.syrivia.syrivia30.video.entity;

import java.util.List;

/**
 * Answer of do=study&action=studylist (and action=type via getStudyContent): learners with study
 * content for a grade and subject.
 */
public class StudyListEntity {

    /**
     * Stays null unless the answer fills it, so callers check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One learner: id is the user id the player opens with.
     */
    public static class DataBean {

        private String id;
        private String nickname;
        private String img;
        private ImgInfoBean img_info;
        private String type;
        private String type2;
        /**
         * Primitive, so a missing count reads as 0 rather than null.
         */
        private int read_count;
        private String content;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImg() {
            return img;
        }

        public ImgInfoBean getImg_info() {
            return img_info;
        }

        public String getType() {
            return type;
        }

        public String getType2() {
            return type2;
        }

        public int getRead_count() {
            return read_count;
        }

        public String getContent() {
            return content;
        }

        /**
         * Image size in OSS image-info form: {"ImageWidth":{"value":"720"},"ImageHeight":{...}}.
         */
        public static class ImgInfoBean {

            /**
             * Capitalised to match the keys of the image-info form; each size arrives as text,
             * e.g. "720", and must be parsed before use as a number.
             */
            private ImageWidthBean ImageWidth;
            private ImageHeightBean ImageHeight;

            public ImageWidthBean getImageWidth() {
                return ImageWidth;
            }

            public ImageHeightBean getImageHeight() {
                return ImageHeight;
            }

            public static class ImageWidthBean {

                private String value;

                public String getValue() {
                    return value;
                }
            }

            public static class ImageHeightBean {

                private String value;

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
