/*
 * Holds four strings for one lesson row, given once to the constructor in field order. The getters
 * and setters drop the m prefix of the fields and only read or assign. No value is parsed or
 * checked, so the play count, duration and date stay in whatever text form they arrive in.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

public class LessonDetailsItem {
    /*
    * 课程名字 播放次数  时长  上传日期
    * */
    private String mLessonName,mLessonPlayNum,mLessonPlayPeriod,mLessonUploadDate;

    public LessonDetailsItem(String mLessonName, String mLessonPlayNum,
                             String mLessonPlayPeriod, String mLessonUploadDate) {
        this.mLessonName = mLessonName;
        this.mLessonPlayNum = mLessonPlayNum;
        this.mLessonPlayPeriod = mLessonPlayPeriod;
        this.mLessonUploadDate = mLessonUploadDate;
    }

    public String getLessonName() {
        return mLessonName;
    }

    public void setLessonName(String mLessonName) {
        this.mLessonName = mLessonName;
    }

    public String getLessonPlayNum() {
        return mLessonPlayNum;
    }

    public void setLessonPlayNum(String mLessonPlayNum) {
        this.mLessonPlayNum = mLessonPlayNum;
    }

    public String getLessonPlayPeriod() {
        return mLessonPlayPeriod;
    }

    public void setLessonPlayPeriod(String mLessonPlayPeriod) {
        this.mLessonPlayPeriod = mLessonPlayPeriod;
    }

    public String getLessonUploadDate() {
        return mLessonUploadDate;
    }

    public void setLessonUploadDate(String mLessonUploadDate) {
        this.mLessonUploadDate = mLessonUploadDate;
    }
}
