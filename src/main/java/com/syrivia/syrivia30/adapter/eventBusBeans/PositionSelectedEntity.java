package com.syrivia.syrivia30.adapter.eventBusBeans;

/**
 * Event from MultipleHaokeAdapter: the course-type tab at this position was selected.
 */
public class PositionSelectedEntity {

    private int position;

    public PositionSelectedEntity(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
