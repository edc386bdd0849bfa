/*
 * Holds one response body: an integer errno, a message string and a list of course entries, each
 * of which may carry a nested user record. These classes only store and return values; nothing
 * here parses, checks or converts them. Fields typed Object come back with whatever runtime type
 * was put in them. Number-like fields such as is_charge, vip and read_count are Strings that
 * callers must parse themselves. Field names match the keys in the sample record, so a renamed
 * field would no longer line up with those keys.
 */
package com.syrivia.syrivia30.haoke.jiajiao.bean;

import java.util.List;

public class JiajiaoModule {

    /**
     * errno : 0
     * message :
     */
    private int errno;
    /**
     * Carried next to errno. It may be an empty string, as in the sample, and no getter here
     * replaces it with a default.
     */
    private String message;
    /**
     * Stays null until set. Nothing in this class creates an empty list, so callers must
     * null-check before iterating.
     */
    private List<DataBean> data;

    /**
     * Returns errno as stored. No method here gives any value a meaning, so callers decide which
     * values count as failure.
     */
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

    /**
     * Stores the caller's list without copying, so later edits to that list are also seen through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One course entry of data. Every field has a plain getter and setter except huodong, which
     * has only a getter, and none of them validates or converts.
     */
    public static class DataBean {
        /**
         * id : 8
         * course_name : 2019年四川考研要来啦又快开始补习了
         * course_subtitle : null
         * course_level : null
         * is_charge : 1
         * course_start : null
         * course_end : null
         * course_count : 0
         * vip : 2
         * newtype1 : null
         * newtype2 : null
         * newtype3 : null
         * type : 9
         * type2 : 1
         * course_sort_id : null
         * course_sort_name : 考研
         * category_id : null
         * category_name : 课程
         * course_type : null
         * stage : 0
         * lesson : null
         * content : null
         * purchase_price : null
         * course_price : null
         * course_icon : null
         * course_cover : /data/uploadfile/2019/03/08/20190308141750987850.jpg
         * top : null
         * essence : null
         * read_count : 4
         * comment_count : null
         * synu_id : null
         * remarks : null
         * del_flag : 0
         * live_by : null
         * create_by : null
         * create_date : 2019-03-07 16:51:19
         * update_by : null
         * update_date : null
         * user_info : null
         */

        private String id;
        private String course_name;
        /**
         * Typed Object to match the null in the sample. A caller must check instanceof before
         * casting, or a ClassCastException follows.
         */
        private Object course_subtitle;
        private Object course_level;
        /**
         * A flag stored as text. Compare it with equals, because == on two Strings tests identity,
         * and a value read from data is not guaranteed to be the same instance as a literal.
         */
        private String is_charge;
        private Object course_start;
        private Object course_end;
        /**
         * A count kept as text. Integer.parseInt on it throws NumberFormatException when it is
         * null or not a whole number, so guard before doing arithmetic.
         */
        private String course_count;
        /**
         * Text, like the user record's own vip field; the two are separate fields, and no method
         * here relates them.
         */
        private String vip;
        /**
         * The three newtype slots are untyped, so whatever is assigned, whether a string, a number
         * or null, is returned unchanged.
         */
        private Object newtype1;
        private Object newtype2;
        private Object newtype3;
        /**
         * type and type2 are separate Strings, so a caller matching on both must compare each one
         * with equals.
         */
        private String type;
        private String type2;
        private Object course_sort_id;
        private String course_sort_name;
        private Object category_id;
        private String category_name;
        private Object course_type;
        /**
         * stage is text even though the sample holds a number, so "0" and "00" would compare as
         * different values.
         */
        private String stage;
        private Object lesson;
        private String content;
        /**
         * Both prices are Object, so their runtime type is not fixed here; check it before
         * treating either one as a number.
         */
        private Object purchase_price;
        private Object course_price;
        private Object course_icon;
        /**
         * In the sample this is a path with no host part, so it must be joined to a base address
         * before an image loader can fetch it.
         */
        private String course_cover;
        private Object top;
        private Object essence;
        /**
         * read_count is a number-like String. In Java "4" + 1 gives "41", so parse it before
         * adding.
         */
        private String read_count;
        private Object comment_count;
        private Object synu_id;
        private Object remarks;
        /**
         * No method here filters entries by this flag, so every entry in data is returned whatever
         * its value.
         */
        private String del_flag;
        /**
         * live_by is a String while the other _by fields are Object, so only this one can be read
         * without a cast.
         */
        private String live_by;
        private Object create_by;
        /**
         * Kept as the raw date-time text; turning it into a date type is left to callers.
         */
        private String create_date;
        private Object update_by;
        private Object update_date;
        /**
         * Can be null, as in the sample, so check it before reading any nested user field.
         */
        private UserInfoBean user_info;
        /**
         * Course tags; sent by newkechenglist and browse_list (FangfaModule, NewCourseItem ...).
         */
        private List<String> huodong;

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

        /**
         * Returns the raw Object with no conversion to String; a null in the data comes back as
         * null.
         */
        public Object getCourse_subtitle() {
            return course_subtitle;
        }

        /**
         * Accepts any object, including null, with no type check, so a wrong type only shows up
         * when someone casts it later.
         */
        public void setCourse_subtitle(Object course_subtitle) {
            this.course_subtitle = course_subtitle;
        }

        public Object getCourse_level() {
            return course_level;
        }

        public void setCourse_level(Object course_level) {
            this.course_level = course_level;
        }

        /**
         * Returns the text unchanged; an absent value comes back as null, not as "0".
         */
        public String getIs_charge() {
            return is_charge;
        }

        public void setIs_charge(String is_charge) {
            this.is_charge = is_charge;
        }

        public Object getCourse_start() {
            return course_start;
        }

        public void setCourse_start(Object course_start) {
            this.course_start = course_start;
        }

        public Object getCourse_end() {
            return course_end;
        }

        public void setCourse_end(Object course_end) {
            this.course_end = course_end;
        }

        /**
         * Hands back the text as stored, so a caller that needs a number must parse it and handle
         * a failed parse.
         */
        public String getCourse_count() {
            return course_count;
        }

        public void setCourse_count(String course_count) {
            this.course_count = course_count;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public Object getNewtype1() {
            return newtype1;
        }

        public void setNewtype1(Object newtype1) {
            this.newtype1 = newtype1;
        }

        public Object getNewtype2() {
            return newtype2;
        }

        public void setNewtype2(Object newtype2) {
            this.newtype2 = newtype2;
        }

        public Object getNewtype3() {
            return newtype3;
        }

        public void setNewtype3(Object newtype3) {
            this.newtype3 = newtype3;
        }

        /**
         * Returns type exactly as stored, without trimming, so a value with stray spaces will not
         * equal the bare digits.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType2() {
            return type2;
        }

        public void setType2(String type2) {
            this.type2 = type2;
        }

        public Object getCourse_sort_id() {
            return course_sort_id;
        }

        public void setCourse_sort_id(Object course_sort_id) {
            this.course_sort_id = course_sort_id;
        }

        public String getCourse_sort_name() {
            return course_sort_name;
        }

        public void setCourse_sort_name(String course_sort_name) {
            this.course_sort_name = course_sort_name;
        }

        public Object getCategory_id() {
            return category_id;
        }

        public void setCategory_id(Object category_id) {
            this.category_id = category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public Object getCourse_type() {
            return course_type;
        }

        public void setCourse_type(Object course_type) {
            this.course_type = course_type;
        }

        public String getStage() {
            return stage;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public Object getLesson() {
            return lesson;
        }

        public void setLesson(Object lesson) {
            this.lesson = lesson;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Object getPurchase_price() {
            return purchase_price;
        }

        public void setPurchase_price(Object purchase_price) {
            this.purchase_price = purchase_price;
        }

        public Object getCourse_price() {
            return course_price;
        }

        public void setCourse_price(Object course_price) {
            this.course_price = course_price;
        }

        public Object getCourse_icon() {
            return course_icon;
        }

        public void setCourse_icon(Object course_icon) {
            this.course_icon = course_icon;
        }

        /**
         * Returns the stored path unchanged; this getter adds no base address.
         */
        public String getCourse_cover() {
            return course_cover;
        }

        public void setCourse_cover(String course_cover) {
            this.course_cover = course_cover;
        }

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
         * Returns text. Sort numerically only after parsing, because as text "10" sorts before
         * "9".
         */
        public String getRead_count() {
            return read_count;
        }

        public void setRead_count(String read_count) {
            this.read_count = read_count;
        }

        public Object getComment_count() {
            return comment_count;
        }

        public void setComment_count(Object comment_count) {
            this.comment_count = comment_count;
        }

        public Object getSynu_id() {
            return synu_id;
        }

        public void setSynu_id(Object synu_id) {
            this.synu_id = synu_id;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        /**
         * Returns the flag text as stored, or null when nothing set it or it was set to null.
         */
        public String getDel_flag() {
            return del_flag;
        }

        public void setDel_flag(String del_flag) {
            this.del_flag = del_flag;
        }

        public String getLive_by() {
            return live_by;
        }

        public void setLive_by(String live_by) {
            this.live_by = live_by;
        }

        public Object getCreate_by() {
            return create_by;
        }

        public void setCreate_by(Object create_by) {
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

        /**
         * Returns the nested object itself, so setters called on it change this entry's user data.
         */
        public UserInfoBean getUser_info() {
            return user_info;
        }

        /**
         * Stores the given object by reference; passing null removes the user data from this
         * entry.
         */
        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        /**
         * Returns the stored list itself, or null if nothing filled it. This class has no setter
         * for it, so callers can read it but not assign it.
         */
        public List<String> getHuodong() {
            return huodong;
        }

        /**
         * Nested user record attached to a course entry. Most fields are text; those typed Object
         * can hold values of any runtime type and need a check before casting.
         */
        public static class UserInfoBean {
            private String id;
            private String openid;
            private String avatar;
            private String nickname;
            /**
             * Untyped, so the value could be a String, a number or null; test it with instanceof
             * before use.
             */
            private Object dl_jb;
            private String zxzx_vip;
            private String vip;
            private String mid;
            private String hehuoren_wxid;
            private String hehuoren_id;
            private String hehuoren_username;
            /**
             * The four credit fields are Strings, so comparing them as text misorders numbers:
             * "10" sorts before "9". Parse them before comparing or adding.
             */
            private String credit1;
            private String credit2;
            private String credit_app;
            private String credit_app_t;
            /**
             * adcode is a String but parent_adcode is Object, so comparing the two needs
             * parent_adcode converted first.
             */
            private String adcode;
            private Object parent_adcode;
            /**
             * out_trade_no and out_trade_no_ok are both Object, and no method here ties one to the
             * other.
             */
            private Object out_trade_no;
            /**
             * Kept as text, so a decimal such as "9.90" keeps its trailing zero. Parse it with
             * BigDecimal to add amounts without binary rounding.
             */
            private String price;
            private Object out_trade_no_ok;
            /**
             * The pay status is text while the two time fields after it are Object, so each needs
             * its own handling.
             */
            private String plus_pay_status;
            private Object plus_pay_time;
            private Object plus_endtime;
            private Object cardcode;
            private Object pay_365_time;
            /**
             * status is text, and no method here checks its value against a set of allowed ones.
             */
            private String status;
            private String phone;
            private String code;
            private String code_phone;
            /**
             * create_time and code_time are raw text with no parsing; their format is whatever the
             * data holds.
             */
            private String create_time;
            private String code_time;
            /**
             * school is untyped, unlike the String fields that follow it, so check its type before
             * use.
             */
            private Object school;
            private String portrait;
            private String qrcode;
            private String realname;
            /**
             * Teacher login name and tags, read by FangfaModule and NewCourseItem callers.
             */
            private String username;
            private List<String> huodong;

            /**
             * Returns the user id as text; ids compare correctly only with equals, not with ==.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public Object getDl_jb() {
                return dl_jb;
            }

            public void setDl_jb(Object dl_jb) {
                this.dl_jb = dl_jb;
            }

            public String getZxzx_vip() {
                return zxzx_vip;
            }

            public void setZxzx_vip(String zxzx_vip) {
                this.zxzx_vip = zxzx_vip;
            }

            public String getVip() {
                return vip;
            }

            public void setVip(String vip) {
                this.vip = vip;
            }

            public String getMid() {
                return mid;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public String getHehuoren_wxid() {
                return hehuoren_wxid;
            }

            public void setHehuoren_wxid(String hehuoren_wxid) {
                this.hehuoren_wxid = hehuoren_wxid;
            }

            public String getHehuoren_id() {
                return hehuoren_id;
            }

            public void setHehuoren_id(String hehuoren_id) {
                this.hehuoren_id = hehuoren_id;
            }

            public String getHehuoren_username() {
                return hehuoren_username;
            }

            public void setHehuoren_username(String hehuoren_username) {
                this.hehuoren_username = hehuoren_username;
            }

            public String getCredit1() {
                return credit1;
            }

            public void setCredit1(String credit1) {
                this.credit1 = credit1;
            }

            public String getCredit2() {
                return credit2;
            }

            public void setCredit2(String credit2) {
                this.credit2 = credit2;
            }

            public String getCredit_app() {
                return credit_app;
            }

            public void setCredit_app(String credit_app) {
                this.credit_app = credit_app;
            }

            public String getCredit_app_t() {
                return credit_app_t;
            }

            public void setCredit_app_t(String credit_app_t) {
                this.credit_app_t = credit_app_t;
            }

            /**
             * Returns the area code text unchanged; any leading zeros survive because no number
             * parsing happens here.
             */
            public String getAdcode() {
                return adcode;
            }

            public void setAdcode(String adcode) {
                this.adcode = adcode;
            }

            public Object getParent_adcode() {
                return parent_adcode;
            }

            public void setParent_adcode(Object parent_adcode) {
                this.parent_adcode = parent_adcode;
            }

            public Object getOut_trade_no() {
                return out_trade_no;
            }

            public void setOut_trade_no(Object out_trade_no) {
                this.out_trade_no = out_trade_no;
            }

            /**
             * Returns the price text exactly as stored, so formatting it for display is up to the
             * caller.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public Object getOut_trade_no_ok() {
                return out_trade_no_ok;
            }

            public void setOut_trade_no_ok(Object out_trade_no_ok) {
                this.out_trade_no_ok = out_trade_no_ok;
            }

            public String getPlus_pay_status() {
                return plus_pay_status;
            }

            public void setPlus_pay_status(String plus_pay_status) {
                this.plus_pay_status = plus_pay_status;
            }

            public Object getPlus_pay_time() {
                return plus_pay_time;
            }

            public void setPlus_pay_time(Object plus_pay_time) {
                this.plus_pay_time = plus_pay_time;
            }

            public Object getPlus_endtime() {
                return plus_endtime;
            }

            public void setPlus_endtime(Object plus_endtime) {
                this.plus_endtime = plus_endtime;
            }

            public Object getCardcode() {
                return cardcode;
            }

            public void setCardcode(Object cardcode) {
                this.cardcode = cardcode;
            }

            public Object getPay_365_time() {
                return pay_365_time;
            }

            public void setPay_365_time(Object pay_365_time) {
                this.pay_365_time = pay_365_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getCode_phone() {
                return code_phone;
            }

            public void setCode_phone(String code_phone) {
                this.code_phone = code_phone;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getCode_time() {
                return code_time;
            }

            public void setCode_time(String code_time) {
                this.code_time = code_time;
            }

            public Object getSchool() {
                return school;
            }

            public void setSchool(Object school) {
                this.school = school;
            }

            public String getPortrait() {
                return portrait;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            /**
             * There is no setter for username, so outside this class the value can be read but not
             * replaced.
             */
            public String getUsername() {
                return username;
            }

            /**
             * Returns the list reference itself. Adding to it changes this record, and a null is
             * passed through unchanged.
             */
            public List<String> getHuodong() {
                return huodong;
            }
        }
    }
}
