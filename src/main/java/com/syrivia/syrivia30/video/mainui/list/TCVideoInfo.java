/*
 * Carries one video's display and playback data between the list and player screens: author, ids,
 * two play URLs, cover and avatar images, title, counts, and the viewer's like and follow state.
 * Fields are public and also have getters and setters over the same fields, so both styles of
 * access see one value. Being Serializable, a whole instance can be placed in an Intent or Bundle.
 * No serialVersionUID is declared, so adding, removing or renaming a field changes the computed
 * serialized id.
 */
package com.syrivia.syrivia30.video.mainui.list;

import java.io.Serializable;

/**
 * One video as the players show it, filled from the list beans (XiubaItem, PlayListEntity,
 * ZuoPinEntity, XueXiListEntity) and read by ControllerView, CommentDialog and PopupUtilsEdit.
 */
public class TCVideoInfo implements Serializable {

    /**
     * Author id and video id.
     */
    public String userid;
    public String fileid;
    /**
     * Play URLs: the stream (may be empty) and the video file.
     */
    public String hlsPlayUrl;
    /**
     * FollowRecordDownloader downloads from this field, not from hlsPlayUrl.
     */
    public String playurl;
    /**
     * 1 = reviewed and playable.
     */
    public int review_status;
    public String frontcover;
    public String headpic;
    public String nickname;
    public String title;
    public String createTime;
    /**
     * An int, while PlayListEntity carries the like total as text, so filling from it needs a
     * number conversion.
     */
    public int likeCount;
    public int viewerCount;
    /**
     * 0 = the viewer does not follow the author.
     */
    public int guanzhu;
    /**
     * Primitive and false until set; its accessors are named getIsLike and setIsLike.
     */
    public boolean isLike;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getHlsPlayUrl() {
        return hlsPlayUrl;
    }

    public void setHlsPlayUrl(String hlsPlayUrl) {
        this.hlsPlayUrl = hlsPlayUrl;
    }

    public String getPlayurl() {
        return playurl;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    public int getReview_status() {
        return review_status;
    }

    public void setReview_status(int review_status) {
        this.review_status = review_status;
    }

    public String getFrontcover() {
        return frontcover;
    }

    public void setFrontcover(String frontcover) {
        this.frontcover = frontcover;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getViewerCount() {
        return viewerCount;
    }

    public void setViewerCount(int viewerCount) {
        this.viewerCount = viewerCount;
    }

    public int getGuanzhu() {
        return guanzhu;
    }

    public void setGuanzhu(int guanzhu) {
        this.guanzhu = guanzhu;
    }

    public boolean getIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }
}
