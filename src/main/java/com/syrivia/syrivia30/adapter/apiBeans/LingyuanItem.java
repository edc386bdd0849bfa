/*
 * Holds one response: an errno code, a message and a list of DataBean records, each a flat set of
 * course fields with plain getters and setters and no validation or logic. Most values, counts and
 * prices included, are kept as Strings, several fields are typed Object and two are string lists,
 * so any conversion falls to the code that reads them.
 */
package com.syrivia.syrivia30.adapter.apiBeans;

import java.util.List;

/**
 * Keeps errno and message beside the data list at the same level, and stores the records only in
 * that list.
 */
public class LingyuanItem {

    /**
     * Stored and returned unchanged; nothing here maps a value to success or failure, so that rule
     * lives with the caller.
     */
    private int errno;
    /**
     * Free text held as is, null when never set.
     */
    private String message;
    /**
     * Null until setData is called; a null list and an empty list are different states for callers
     * to tell apart.
     */
    private List<DataBean> data;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored reference, not a copy, so adding or removing through it changes this
     * object's list.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list itself; later edits to that list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be built and passed around without any LingyuanItem
     * instance.
     */
    public static class DataBean {

        /**
         * The id is text, not a number, so comparing two ids needs equals rather than ==.
         */
        private String id;
        private String course_name;
        private String course_subtitle;
        /**
         * This count, sale_count and lessen_num are Strings; arithmetic needs Integer.parseInt or
         * similar, which throws NumberFormatException on empty or non-numeric text.
         */
        private String course_count;
        private String category;
        private String stage;
        private String content;
        /**
         * Both prices are Strings, so no rounding or currency rule applies here; parsing into
         * BigDecimal keeps decimals exact, while double may not.
         */
        private String purchase_price;
        private String course_price;
        private String course_icon;
        private String course_cover;
        private String record_url;
        private String lessen_light;
        private String lessen_orr;
        private String lessen_ori;
        private String lessen_num;
        private String lyhd;
        private String appropriate;
        private String crowd;
        /**
         * Typed Object, like essence, read_count, comment_count and several later fields, so any
         * runtime type can be stored; check with instanceof before casting, since a wrong cast
         * throws ClassCastException.
         */
        private Object top;
        private Object essence;
        private String sale_count;
        private Object read_count;
        private Object comment_count;
        private String lcourse_id;
        private String synu_id;
        private Object remarks;
        /**
         * Held as text; nothing in this class filters records by it.
         */
        private String del_flag;
        private String create_by;
        /**
         * Kept as a String with no date parsing; update_date below is Object, so the two need
         * different handling.
         */
        private String create_date;
        private Object update_by;
        private Object update_date;
        private String class_id;
        private Object age;
        private Object teacher_id;
        private Object less_youxiao_time;
        private Object less_jieshao;
        private String less_img;
        private String juli;
        private String base_name;
        /**
         * Both lists may be null or empty; iterating one that was never set throws
         * NullPointerException.
         */
        private List<String> less_time;
        private List<String> less_jineng;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public String getCourse_subtitle() {
            return course_subtitle;
        }

        public void setCourse_subtitle(String course_subtitle) {
            this.course_subtitle = course_subtitle;
        }

        public String getCourse_count() {
            return course_count;
        }

        public void setCourse_count(String course_count) {
            this.course_count = course_count;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getStage() {
            return stage;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPurchase_price() {
            return purchase_price;
        }

        public void setPurchase_price(String purchase_price) {
            this.purchase_price = purchase_price;
        }

        public String getCourse_price() {
            return course_price;
        }

        public void setCourse_price(String course_price) {
            this.course_price = course_price;
        }

        public String getCourse_icon() {
            return course_icon;
        }

        public void setCourse_icon(String course_icon) {
            this.course_icon = course_icon;
        }

        public String getCourse_cover() {
            return course_cover;
        }

        public void setCourse_cover(String course_cover) {
            this.course_cover = course_cover;
        }

        public String getRecord_url() {
            return record_url;
        }

        public void setRecord_url(String record_url) {
            this.record_url = record_url;
        }

        public String getLessen_light() {
            return lessen_light;
        }

        public void setLessen_light(String lessen_light) {
            this.lessen_light = lessen_light;
        }

        public String getLessen_orr() {
            return lessen_orr;
        }

        public void setLessen_orr(String lessen_orr) {
            this.lessen_orr = lessen_orr;
        }

        public String getLessen_ori() {
            return lessen_ori;
        }

        public void setLessen_ori(String lessen_ori) {
            this.lessen_ori = lessen_ori;
        }

        public String getLessen_num() {
            return lessen_num;
        }

        public void setLessen_num(String lessen_num) {
            this.lessen_num = lessen_num;
        }

        public String getLyhd() {
            return lyhd;
        }

        public void setLyhd(String lyhd) {
            this.lyhd = lyhd;
        }

        public String getAppropriate() {
            return appropriate;
        }

        public void setAppropriate(String appropriate) {
            this.appropriate = appropriate;
        }

        public String getCrowd() {
            return crowd;
        }

        public void setCrowd(String crowd) {
            this.crowd = crowd;
        }

        /**
         * Returns whatever object was stored, with no conversion.
         */
        public Object getTop() {
            return top;
        }

        public void setTop(Object top) {
            this.top = top;
        }

        public Object getEssence() {
            return essence;
        }

        public void setEssence(Object essence) {
            this.essence = essence;
        }

        /**
         * Returns the raw text; an empty or null value reaches the caller unchanged.
         */
        public String getSale_count() {
            return sale_count;
        }

        public void setSale_count(String sale_count) {
            this.sale_count = sale_count;
        }

        public Object getRead_count() {
            return read_count;
        }

        public void setRead_count(Object read_count) {
            this.read_count = read_count;
        }

        public Object getComment_count() {
            return comment_count;
        }

        public void setComment_count(Object comment_count) {
            this.comment_count = comment_count;
        }

        public String getLcourse_id() {
            return lcourse_id;
        }

        public void setLcourse_id(String lcourse_id) {
            this.lcourse_id = lcourse_id;
        }

        public String getSynu_id() {
            return synu_id;
        }

        public void setSynu_id(String synu_id) {
            this.synu_id = synu_id;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public String getDel_flag() {
            return del_flag;
        }

        public void setDel_flag(String del_flag) {
            this.del_flag = del_flag;
        }

        public String getCreate_by() {
            return create_by;
        }

        public void setCreate_by(String create_by) {
            this.create_by = create_by;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public Object getUpdate_by() {
            return update_by;
        }

        public void setUpdate_by(Object update_by) {
            this.update_by = update_by;
        }

        public Object getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(Object update_date) {
            this.update_date = update_date;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public Object getAge() {
            return age;
        }

        public void setAge(Object age) {
            this.age = age;
        }

        public Object getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(Object teacher_id) {
            this.teacher_id = teacher_id;
        }

        public Object getLess_youxiao_time() {
            return less_youxiao_time;
        }

        public void setLess_youxiao_time(Object less_youxiao_time) {
            this.less_youxiao_time = less_youxiao_time;
        }

        public Object getLess_jieshao() {
            return less_jieshao;
        }

        public void setLess_jieshao(Object less_jieshao) {
            this.less_jieshao = less_jieshao;
        }

        public String getLess_img() {
            return less_img;
        }

        public void setLess_img(String less_img) {
            this.less_img = less_img;
        }

        public String getJuli() {
            return juli;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public String getBase_name() {
            return base_name;
        }

        public void setBase_name(String base_name) {
            this.base_name = base_name;
        }

        /**
         * Returns the stored list itself, so edits by the caller change this bean.
         */
        public List<String> getLess_time() {
            return less_time;
        }

        /**
         * Stores the given reference without copying, and accepts null.
         */
        public void setLess_time(List<String> less_time) {
            this.less_time = less_time;
        }

        public List<String> getLess_jineng() {
            return less_jineng;
        }

        /**
         * Like setLess_time, shares the list with the caller and accepts null.
         */
        public void setLess_jineng(List<String> less_jineng) {
            this.less_jineng = less_jineng;
        }
    }
}
