/*
 * Holds one list row as the activity builds it from a server record: title, summary, image list,
 * formatted date, view count and full content, each readable and replaceable through accessors.
 */
package com.syrivia.syrivia30.toutiao;

import java.util.List;

public class ToutiaoItem {

    private String mToutiaoTitle;
    private String mToutiaoContent;
    private List<String> mToutiaoPicList;
    private String mToutiaoTime;
    private String mToutiaoView;
    private String mContent;

    /**
     * Five of the six parameters are Strings taken by position, so swapping two of them still
     * compiles but puts data in the wrong field.
     */
    public ToutiaoItem(String mToutiaoTitle, String mToutiaoContent, List<String> mToutiaoPicList, String mToutiaoTime, String mToutiaoView, String mContent) {
        this.mToutiaoTitle = mToutiaoTitle;
        this.mToutiaoContent = mToutiaoContent;
        // The list is stored as given, so later changes to the caller's list show through this
        // item.
        this.mToutiaoPicList = mToutiaoPicList;
        this.mToutiaoTime = mToutiaoTime;
        // Kept as text; the adapter passes it to formatBigNum for display.
        this.mToutiaoView = mToutiaoView;
        this.mContent = mContent;
    }

    public String getmToutiaoTitle() {
        return mToutiaoTitle;
    }

    public void setmToutiaoTitle(String mToutiaoTitle) {
        this.mToutiaoTitle = mToutiaoTitle;
    }

    public String getmToutiaoContent() {
        return mToutiaoContent;
    }

    public void setmToutiaoContent(String mToutiaoContent) {
        this.mToutiaoContent = mToutiaoContent;
    }

    public List<String> getmToutiaoPicList() {
        return mToutiaoPicList;
    }

    public void setmToutiaoPicList(List<String> mToutiaoPicList) {
        this.mToutiaoPicList = mToutiaoPicList;
    }

    public String getmToutiaoTime() {
        return mToutiaoTime;
    }

    public void setmToutiaoTime(String mToutiaoTime) {
        this.mToutiaoTime = mToutiaoTime;
    }

    public String getmToutiaoView() {
        return mToutiaoView;
    }

    public void setmToutiaoView(String mToutiaoView) {
        this.mToutiaoView = mToutiaoView;
    }

    public String getmContent() {
        return mContent;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }
}
