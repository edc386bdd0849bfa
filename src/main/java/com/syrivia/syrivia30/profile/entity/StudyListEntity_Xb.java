package com.syrivia.syrivia30.profile.entity;

/**
 * Answer of do=study&action=userstudylist (Api.getStudyList_x, not called yet): a user's study
 * videos, taken to have the xuexilist shape.
 */
public class StudyListEntity_Xb extends XueXiListEntity {
}
