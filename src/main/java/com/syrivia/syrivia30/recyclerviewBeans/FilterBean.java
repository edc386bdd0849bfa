/*
 * Maps a JSON reply made of errno, message and a data array onto Java objects with Gson. Each of
 * the three classes here carries the same four static factories: parse the whole string as one
 * object or as a list, or first open the string with org.json, take the text under a given key and
 * parse that. Gson fills fields by matching JSON keys to field names through reflection, so the
 * field names below are the wire format. On a JSONException, the keyed single-object factories
 * return null and the keyed list factories return an empty list.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrivia.syrivia30.haoxiao.bean.HaoxiaoModule;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FilterBean {

    /**
     * errno and message come from the top-level keys of the same names. A missing key leaves errno
     * at 0 and message null, because Gson leaves unmatched fields at their defaults.
     */
    private int errno;
    private String message;
    /**
     * Each element is built as a DataBean. If the reply has no data key, this list stays null
     * rather than empty, so check it before iterating.
     */
    private List<DataBean> data;

    /**
     * Parses the whole string as one object; a null or empty str gives null. Malformed JSON throws
     * Gson's unchecked JsonSyntaxException, which is not caught here, unlike the JSONException in
     * the keyed version below.
     */
    public static FilterBean objectFromData(String str) {

        return new Gson().fromJson(str, FilterBean.class);
    }

    /**
     * Works in two passes: org.json opens str as an object and getString takes the text stored
     * under key, then Gson parses that text. If str is not a JSON object (a top-level array, for
     * example) or the key is absent, the JSONException is printed and null is returned, so callers
     * must null-check. Errors from the Gson pass are not JSONException and still propagate.
     */
    public static FilterBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), FilterBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<FilterBean> arrayFilterBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type at runtime. Passing
        // ArrayList.class instead would lose FilterBean to erasure, and Gson would return its own
        // map objects as the elements.
        Type listType = new TypeToken<ArrayList<FilterBean>>() {
        }.getType();

        // A null or empty str makes Gson return null here, not an empty list.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Uses the same two passes as the keyed objectFromData, but on a JSONException it returns a
     * new empty list instead of null. A missing key, for example, yields a list of size 0, so
     * callers of the two keyed factories need different failure checks.
     */
    public static List<FilterBean> arrayFilterBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<FilterBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList();
    }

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of data. Field names must match the JSON keys exactly, since no annotation renames
     * them; renaming a field in code stops Gson from filling it.
     */
    public static class DataBean {
        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        private String id;
        private String synu_name;
        private String synu_shortname;
        private String en_name;
        private String logo_url;
        private String img_url;
        private String synu_tel1;
        private String synu_tel2;
        private String ad_address;
        private String province1;
        private String city1;
        private String areas_id;
        private String synu_property;
        private String category_id;
        private String synu_info;
        /**
         * Object-typed fields such as this one take whatever Gson builds for the JSON value: null,
         * a String, a Double for any number, a List or a map. Callers must test the runtime type
         * before casting.
         */
        private Object synu_his;
        private String synu_score;
        private String synu_score_count;
        private Object order_count;
        private String validity_begin;
        private String validity_end;
        private Object mgt_id;
        /**
         * Coordinates are held as strings; Gson also accepts a JSON number here and stores its
         * text. Parse them to double before any distance math, and expect null when the reply
         * omits them.
         */
        private String longitude;
        private String latitude;
        private Object auth_status;
        private Object remarks;
        private String del_flag;
        private Object create_by;
        private Object create_date;
        private Object update_by;
        private Object update_date;
        private String views_num;
        private String type;
        private Object class_id;
        private String tuijian;
        private String tuijian2;
        private String area_name;
        /**
         * huodong, huodong_img and rongyu are plain string lists, each null when its key is
         * missing. Nothing keeps huodong and huodong_img the same length.
         */
        private List<String> huodong;
        private List<String> huodong_img;
        private List<String> rongyu;
        /**
         * laber holds the same two names as objects instead, with one huodong string and one
         * huodong_img string per LaberBean.
         */
        private List<LaberBean> laber;
        /**
         * The school's courses, typed so that NewHaoxiaoList (mingxiaolist) can read them.
         */
        private List<CourseListBean> course_list;
        /**
         * select is set by Gson only if the reply contains a select key. Otherwise it starts at 0,
         * and setSelect is the way to change it.
         */
        private int select;

        /**
         * These four factories repeat the outer ones for a single data entry or an array of
         * entries, with the same results on JSONException: null from the keyed single parse and an
         * empty list from the keyed list parse.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public static DataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), DataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<DataBean> arrayDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<DataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static List<DataBean> arrayDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<DataBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSynu_name() {
            return synu_name;
        }

        public void setSynu_name(String synu_name) {
            this.synu_name = synu_name;
        }

        public String getSynu_shortname() {
            return synu_shortname;
        }

        public void setSynu_shortname(String synu_shortname) {
            this.synu_shortname = synu_shortname;
        }

        public String getEn_name() {
            return en_name;
        }

        public void setEn_name(String en_name) {
            this.en_name = en_name;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getSynu_tel1() {
            return synu_tel1;
        }

        public void setSynu_tel1(String synu_tel1) {
            this.synu_tel1 = synu_tel1;
        }

        public String getSynu_tel2() {
            return synu_tel2;
        }

        public void setSynu_tel2(String synu_tel2) {
            this.synu_tel2 = synu_tel2;
        }

        public String getAd_address() {
            return ad_address;
        }

        public void setAd_address(String ad_address) {
            this.ad_address = ad_address;
        }

        public String getProvince1() {
            return province1;
        }

        public void setProvince1(String province1) {
            this.province1 = province1;
        }

        public String getCity1() {
            return city1;
        }

        public void setCity1(String city1) {
            this.city1 = city1;
        }

        public String getAreas_id() {
            return areas_id;
        }

        public void setAreas_id(String areas_id) {
            this.areas_id = areas_id;
        }

        public String getSynu_property() {
            return synu_property;
        }

        public void setSynu_property(String synu_property) {
            this.synu_property = synu_property;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getSynu_info() {
            return synu_info;
        }

        public void setSynu_info(String synu_info) {
            this.synu_info = synu_info;
        }

        public Object getSynu_his() {
            return synu_his;
        }

        public void setSynu_his(Object synu_his) {
            this.synu_his = synu_his;
        }

        public String getSynu_score() {
            return synu_score;
        }

        public void setSynu_score(String synu_score) {
            this.synu_score = synu_score;
        }

        public String getSynu_score_count() {
            return synu_score_count;
        }

        public void setSynu_score_count(String synu_score_count) {
            this.synu_score_count = synu_score_count;
        }

        public Object getOrder_count() {
            return order_count;
        }

        public void setOrder_count(Object order_count) {
            this.order_count = order_count;
        }

        public String getValidity_begin() {
            return validity_begin;
        }

        public void setValidity_begin(String validity_begin) {
            this.validity_begin = validity_begin;
        }

        public String getValidity_end() {
            return validity_end;
        }

        public void setValidity_end(String validity_end) {
            this.validity_end = validity_end;
        }

        public Object getMgt_id() {
            return mgt_id;
        }

        public void setMgt_id(Object mgt_id) {
            this.mgt_id = mgt_id;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public Object getAuth_status() {
            return auth_status;
        }

        public void setAuth_status(Object auth_status) {
            this.auth_status = auth_status;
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

        public Object getCreate_by() {
            return create_by;
        }

        public void setCreate_by(Object create_by) {
            this.create_by = create_by;
        }

        public Object getCreate_date() {
            return create_date;
        }

        public void setCreate_date(Object create_date) {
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

        public String getViews_num() {
            return views_num;
        }

        public void setViews_num(String views_num) {
            this.views_num = views_num;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getClass_id() {
            return class_id;
        }

        public void setClass_id(Object class_id) {
            this.class_id = class_id;
        }

        public String getTuijian() {
            return tuijian;
        }

        public void setTuijian(String tuijian) {
            this.tuijian = tuijian;
        }

        public String getTuijian2() {
            return tuijian2;
        }

        public void setTuijian2(String tuijian2) {
            this.tuijian2 = tuijian2;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public List<String> getHuodong() {
            return huodong;
        }

        public void setHuodong(List<String> huodong) {
            this.huodong = huodong;
        }

        public List<String> getHuodong_img() {
            return huodong_img;
        }

        public void setHuodong_img(List<String> huodong_img) {
            this.huodong_img = huodong_img;
        }

        public List<String> getRongyu() {
            return rongyu;
        }

        public void setRongyu(List<String> rongyu) {
            this.rongyu = rongyu;
        }

        public List<LaberBean> getLaber() {
            return laber;
        }

        public void setLaber(List<LaberBean> laber) {
            this.laber = laber;
        }

        /**
         * Gson fills this list from the course_list entries. Each element also receives the fields
         * declared in its superclass, because Gson reads inherited fields too.
         */
        public List<CourseListBean> getCourse_list() {
            return course_list;
        }

        public void setCourse_list(List<CourseListBean> course_list) {
            this.course_list = course_list;
        }

        /**
         * One course in course_list: the same record as a courselist entry (HaoxiaoModule).
         */
        public static class CourseListBean extends HaoxiaoModule.DataBean {
        }

        /**
         * One label entry holding two strings. The four factories that follow behave like the
         * others: null from the keyed single parse and an empty list from the keyed list parse
         * when a JSONException occurs.
         */
        public static class LaberBean {

            private String huodong;
            private String huodong_img;

            public static LaberBean objectFromData(String str) {

                return new Gson().fromJson(str, LaberBean.class);
            }

            public static LaberBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), LaberBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            public static List<LaberBean> arrayLaberBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<LaberBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static List<LaberBean> arrayLaberBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<LaberBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();
            }

            public String getHuodong() {
                return huodong;
            }

            public void setHuodong(String huodong) {
                this.huodong = huodong;
            }

            public String getHuodong_img() {
                return huodong_img;
            }

            public void setHuodong_img(String huodong_img) {
                this.huodong_img = huodong_img;
            }
        }
    }
}
