package com.syrivia.syrivia30.haoxiao.bean;

import com.syrivia.syrivia30.haoxiao.NewHaoxiaoList;
import com.syrivia.syrivia30.recyclerviewBeans.HaoxiaoItem;

import java.util.List;

/**
 * A school row of NewHaoxiaoRecyclerViewAdapter: a HaoxiaoItem plus distance and courses.
 */
public class NewHaoxiaoBean extends HaoxiaoItem {

    private String schoolDistance;
    private List<NewHaoxiaoList.DataBean.CourseListBean> schoolCourseList;

    /**
     * Arguments in the order SchoolActivity and HaoxiaoActivity pass them: logo_url, synu_name,
     * synu_score, ad_address, distance, course_list, id, img_url, synu_tel1, synu_property,
     * latitude, longitude, huodong, rongyu.
     */
    public NewHaoxiaoBean(String schoolCover, String schoolName, String schoolRating,
                          String schoolLocation, String schoolDistance,
                          List<NewHaoxiaoList.DataBean.CourseListBean> schoolCourseList,
                          String schoolId, String schoolBack, String schoolPhone,
                          String schoolContent, String schoolLatitude, String schoolLongitude,
                          List<String> huodongList, List<String> rongyuList) {
        super(schoolCover, schoolName, schoolRating, schoolLocation, schoolId, schoolBack,
                schoolPhone, schoolContent, schoolLatitude, schoolLongitude, null, huodongList,
                rongyuList);
        this.schoolDistance = schoolDistance;
        this.schoolCourseList = schoolCourseList;
    }

    public String getSchoolDistance() {
        return schoolDistance;
    }

    public List<NewHaoxiaoList.DataBean.CourseListBean> getSchoolCourseList() {
        return schoolCourseList;
    }
}
