/*
 * Static factories that build and configure view animations: scale and rotation around the view's
 * own centre, translation, and alpha fade. Each call returns a new animation that has not started,
 * and the caller must start it on a view. Scale, translation and alpha take a start offset that
 * delays them. Only scale and translation set a decelerate interpolator; rotate and alpha keep the
 * default.
 */
package com.syrivia.syrivia30.video.autolinktextview;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimUtils {

    /**
     * 缩放动画
     */
    public static ScaleAnimation scaleAnim(long durationMills
            , float startValue, float endValue, long startOffsetMills) {

        // 缩放动画
        ScaleAnimation scaleAnim = new ScaleAnimation(
                // 四个参数分别是动画在x方向开始缩放系数、结束缩放系数
                // 以及在y方向开始缩放系数、结束缩放系数
                startValue, endValue, startValue, endValue
                // 四个参数分别是缩放中心点参照类型、中心点x坐标系数
                // 以及缩放中心点参照类型、中心点y坐标系数
                // 即该中心点为缩放后不会移动的点
                , Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        // 动画延迟开始
        scaleAnim.setStartOffset(startOffsetMills);
        // The decelerate interpolator makes the size change fast at first and slow near endValue,
        // for example a quick jump from 0.0 that eases into 1.0.
        scaleAnim.setInterpolator(new DecelerateInterpolator());
        scaleAnim.setDuration(durationMills);

        return scaleAnim;
    }



    /**
     * 旋转动画
     */
    public static RotateAnimation rotateAnim(long durationMills, int startDegree, float endDegree) {

        // 旋转动画
        RotateAnimation rotateAnim = new RotateAnimation(
                startDegree, endDegree
                // 四个参数分别是旋转中心点参照类型、中心点x坐标系数
                // 以及旋转中心点参照类型、中心点y坐标系数
                , Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        // Only the duration is set here, so rotation starts at once with the default interpolator;
        // an int startDegree is widened to float for the constructor.
        rotateAnim.setDuration(durationMills);
        return rotateAnim;
    }

    /**
     * 位移动画
     */
    public static TranslateAnimation translationAnim(long duration
            , float fromXDelta, float toXDelta, float fromYDelta
            , float toYDelta, long startOffsetMills) {
        // This four-argument constructor takes absolute pixel offsets from the view's own
        // position, so fromYDelta 0 and toYDelta -100 move the view 100 px up.
        TranslateAnimation translationAnim = new TranslateAnimation(
                // 四个参数分别是x方向的开始位置和结束位置
                // 以及y方向的开始位置和结束位置
                fromXDelta, toXDelta
                , fromYDelta, toYDelta);
        translationAnim.setDuration(duration);
        translationAnim.setInterpolator(new DecelerateInterpolator());
        translationAnim.setStartOffset(startOffsetMills);
        return translationAnim;

    }


    /**
     * 透明度动画
     */
    public static AlphaAnimation alphaAnim(float fromAlpha, float toAlpha
            , long durationMills, long startOffsetMills) {
        // 透明度动画
        AlphaAnimation alphaAnim = new AlphaAnimation(
                fromAlpha, toAlpha);
        // Alpha 0 is fully transparent and 1 fully opaque, so fromAlpha 1 and toAlpha 0 fade the
        // view out over durationMills once the offset has passed.
        alphaAnim.setDuration(durationMills);
        alphaAnim.setStartOffset(startOffsetMills);
        return alphaAnim;
    }
}
