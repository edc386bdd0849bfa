package com.syrivia.syrivia30.profile.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gson model of a version-check reply: errno, message and a nested DataBean holding the version
 * code and its content text.
 */
public class CheckVersionEntity {

    private int errno;
    private String message;
    /**
     * Null when the reply has no data or data is null, so check getData() before use.
     */
    private DataBean data;

    /**
     * Parse the given json {@link String} to the object
     *
     * @param json The json {@link String}
     * @return CheckVersionEntity
     */
    public static CheckVersionEntity objectFromData(String json) {
        // Malformed JSON throws JsonSyntaxException. Absent fields keep their defaults: errno 0,
        // message and data null.
        return new Gson().fromJson(json, CheckVersionEntity.class);
    }

    /**
     * Parse the given json {@link String} to the object
     *
     * @param json  The json {@link String}
     * @param field The json field
     * @return CheckVersionEntity
     */
    public static CheckVersionEntity objectFromData(String json, String field) {
        // Returns null only on JSONException, meaning json is not an object or the field is
        // missing. Gson errors on the extracted text propagate.
        try {
            JSONObject jsonObject = new JSONObject(json);
            return new Gson().fromJson(jsonObject.getString(field), CheckVersionEntity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parse the given json {@link String} to the list of object
     *
     * @param json The json {@link String}
     * @return List<CheckVersionEntity>
     */
    public static List<CheckVersionEntity> arrayCheckVersionEntityFromData(String json) {
        // The anonymous TypeToken captures ArrayList<CheckVersionEntity>, so Gson knows the
        // element type despite erasure.
        Type listType = new TypeToken<ArrayList<CheckVersionEntity>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    /**
     * Parse the given json {@link String} to the list of object
     *
     * @param json  The json {@link String}
     * @param field The json field
     * @return List<CheckVersionEntity>
     */
    public static List<CheckVersionEntity> arrayCheckVersionEntityFromData(String json, String field) {
        // A JSONException gives an empty list here, not null as in objectFromData.
        try {
            JSONObject jsonObject = new JSONObject(json);
            Type listType = new TypeToken<ArrayList<CheckVersionEntity>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(field), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Version-check payload. versionCode is 0 when the field is absent, so a missing code is lower
     * than any positive one.
     */
    public static class DataBean {
        private int versionCode;
        private String content;

        /**
         * Parse the given json {@link String} to the object
         *
         * @param json The json {@link String}
         * @return DataBean
         */
        public static DataBean objectFromData(String json) {
            return new Gson().fromJson(json, DataBean.class);
        }

        /**
         * Parse the given json {@link String} to the object
         *
         * @param json  The json {@link String}
         * @param field The json field
         * @return DataBean
         */
        public static DataBean objectFromData(String json, String field) {
            // Same contract as the outer objectFromData(String, String): null on JSONException.
            try {
                JSONObject jsonObject = new JSONObject(json);
                return new Gson().fromJson(jsonObject.getString(field), DataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Parse the given json {@link String} to the list of object
         *
         * @param json The json {@link String}
         * @return List<DataBean>
         */
        public static List<DataBean> arrayDataBeanFromData(String json) {
            Type listType = new TypeToken<ArrayList<DataBean>>() {
            }.getType();
            return new Gson().fromJson(json, listType);
        }

        /**
         * Parse the given json {@link String} to the list of object
         *
         * @param json  The json {@link String}
         * @param field The json field
         * @return List<DataBean>
         */
        public static List<DataBean> arrayDataBeanFromData(String json, String field) {
            // Empty list on JSONException, as in the outer class.
            try {
                JSONObject jsonObject = new JSONObject(json);
                Type listType = new TypeToken<ArrayList<DataBean>>() {
                }.getType();
                return new Gson().fromJson(jsonObject.getString(field), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
