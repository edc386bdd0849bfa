package com.syrivia.syrivia30.video.entity;

/**
 * Answer of do=study&action=type (Api.getXiuBLearList): the subjects (type2) of a grade, on the
 * same route and in the same item shape as StudyListEntity.
 */
public class BLearnListEntity extends StudyListEntity {
}
