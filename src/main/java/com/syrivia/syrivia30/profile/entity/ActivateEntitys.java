package com.syrivia.syrivia30.profile.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gson model of a reply with errno, message and a data value held as a plain string.
 */
public class ActivateEntitys {

    private int errno;
    private String message;
    /**
     * data is a String, so Gson fails if the reply carries a JSON object here.
     */
    private String data;

    @Override
    public String toString() {
        return "ActivateEntitys{" +
                "errno=" + errno +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    /**
     * Parse the given json {@link String} to the object
     *
     * @param json The json {@link String}
     * @return ActivateEntitys
     */
    public static ActivateEntitys objectFromData(String json) {
        // Malformed JSON throws JsonSyntaxException. Fields missing from the reply keep their
        // defaults: 0 for errno and null for the strings.
        return new Gson().fromJson(json, ActivateEntitys.class);
    }

    /**
     * Parse the given json {@link String} to the object
     *
     * @param json  The json {@link String}
     * @param field The json field
     * @return ActivateEntitys
     */
    public static ActivateEntitys objectFromData(String json, String field) {
        // Takes the named field from the outer object as text, then parses that text with Gson.
        // Returns null if json is not an object or the field is absent. Gson errors on the inner
        // text are not caught.
        try {
            JSONObject jsonObject = new JSONObject(json);
            return new Gson().fromJson(jsonObject.getString(field), ActivateEntitys.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parse the given json {@link String} to the list of object
     *
     * @param json The json {@link String}
     * @return List<ActivateEntitys>
     */
    public static List<ActivateEntitys> arrayActivateEntitysFromData(String json) {
        // The anonymous TypeToken keeps the element type at runtime, so Gson builds
        // ActivateEntitys elements and not maps.
        Type listType = new TypeToken<ArrayList<ActivateEntitys>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    /**
     * Parse the given json {@link String} to the list of object
     *
     * @param json  The json {@link String}
     * @param field The json field
     * @return List<ActivateEntitys>
     */
    public static List<ActivateEntitys> arrayActivateEntitysFromData(String json, String field) {
        // Unlike the single-object version, a JSONException here gives an empty list instead of
        // null.
        try {
            JSONObject jsonObject = new JSONObject(json);
            Type listType = new TypeToken<ArrayList<ActivateEntitys>>() {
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
