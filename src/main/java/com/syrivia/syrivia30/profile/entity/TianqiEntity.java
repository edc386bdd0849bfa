/*
 * Mirrors the weather answer as a list of results, each with a now block. A reader reaches the
 * temperature through getResults(), then one entry's getNow(), then getTemperature().
 */
package com.syrivia.syrivia30.profile.entity;

import java.util.List;

/**
 * Answer of the weather API's now.json (Api.getTianqi): current weather of a city.
 */
public class TianqiEntity {

    /**
     * results is null when the key is absent. An empty list has no entry to read.
     */
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {

        private NowBean now;

        public NowBean getNow() {
            return now;
        }

        public static class NowBean {

            private String text;
            private String temperature;

            public String getText() {
                return text;
            }

            public String getTemperature() {
                return temperature;
            }
        }
    }
}
