/*
 * Four result callbacks for the view: list data and detail data, each arriving either as a success
 * or as a failure.
 */
package com.syrivia.syrivia30.video.IView;

import com.syrivia.syrivia30.video.entity.BLearnListEntity;
import com.syrivia.syrivia30.video.entity.StudyListEntity;

/**
 * Callbacks of LearnListPresenter to LearnFragment.
 */
public interface LearnListInterface {

    void onListDataSuccess(BLearnListEntity data);

    void onListDataFail();

    void onDatailSuccess(StudyListEntity data);

    void onDetailDataFail();
}
