package com.syrivia.syrivia30.haoxiao;

/**
 * Contract of the school list (HaoxiaoListPresenter -> SchoolActivity).
 */
public interface HaoxiaoListContract {
    /**
     * Called on the main thread with each page of schools.
     */
    interface HaoxiaoListView {
        void getHaoxiaoListData(NewHaoxiaoList bean);
    }

    interface HaoxiaoListIPresenter {
        void requestHaoxiaoList(int page, String adcode);
    }
}
