/*
 * Holds one post tile: image, its width and height, title, avatar, user, like count and a like
 * flag. One constructor sets these, and getters and setters read or change them. The fields use
 * capitalised names while the parameters are lower-case, so the constructor assigns without
 * "this." and still reaches the fields.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

/**
 * 秀吧之大家都在秀的Item
 */

public class HomeNewXiubaItem {
    private String XiubaImg;
    /**
     * Width and height are ints taken as given, with no check. Zero or negative values pass
     * through unchanged, and any aspect ratio worked out from them is left to the caller. For
     * example, 300 by 600 means the height is twice the width.
     */
    private int ImgWidth,ImgHeight;
    //标题  头像
    private String XiubaTitle,XiubaAvatar;
    //用户和点赞数量
    private String XiubaUser,XiubaLike;
    //用户是否点赞了呢？
    private int XiubaIsLike;

    /*
    * 秀吧封面图片
    * 高宽
    * 秀吧标题
    * 秀吧头像
    * 秀吧用户
    * 秀吧点赞数量
    * 秀吧是否被点赞了
    * */
    public HomeNewXiubaItem(String xiubaImg, int imgWidth, int imgHeight,
                            String xiubaTitle, String xiubaAvatar,
                            String xiubaUser, String xiubaLike,
                            int xiubaIsLike) {
        XiubaImg = xiubaImg;
        ImgWidth = imgWidth;
        ImgHeight = imgHeight;
        XiubaTitle = xiubaTitle;
        XiubaAvatar = xiubaAvatar;
        XiubaUser = xiubaUser;
        XiubaLike = xiubaLike;
        XiubaIsLike = xiubaIsLike;
    }

    public String getXiubaImg() {
        return XiubaImg;
    }

    public void setXiubaImg(String xiubaImg) {
        XiubaImg = xiubaImg;
    }

    public int getImgWidth() {
        return ImgWidth;
    }

    public void setImgWidth(int imgWidth) {
        ImgWidth = imgWidth;
    }

    public int getImgHeight() {
        return ImgHeight;
    }

    public void setImgHeight(int imgHeight) {
        ImgHeight = imgHeight;
    }

    public String getXiubaTitle() {
        return XiubaTitle;
    }

    public void setXiubaTitle(String xiubaTitle) {
        XiubaTitle = xiubaTitle;
    }

    public String getXiubaAvatar() {
        return XiubaAvatar;
    }

    public void setXiubaAvatar(String xiubaAvatar) {
        XiubaAvatar = xiubaAvatar;
    }

    public String getXiubaUser() {
        return XiubaUser;
    }

    public void setXiubaUser(String xiubaUser) {
        XiubaUser = xiubaUser;
    }

    /**
     * The like count is text, so changing it means parsing the string, adjusting the number and
     * setting it back.
     */
    public String getXiubaLike() {
        return XiubaLike;
    }

    public void setXiubaLike(String xiubaLike) {
        XiubaLike = xiubaLike;
    }

    /**
     * The like flag is a plain int with no fixed set of values in this class. setXiubaIsLike does
     * not touch XiubaLike, so the count text must be updated separately when the flag changes.
     */
    public int getXiubaIsLike() {
        return XiubaIsLike;
    }

    public void setXiubaIsLike(int xiubaIsLike) {
        XiubaIsLike = xiubaIsLike;
    }
}
