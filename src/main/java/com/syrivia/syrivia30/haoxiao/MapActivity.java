package com.syrivia.syrivia30.haoxiao;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;

/**
 * 学校位置: the address and coordinates its callers pass ("school_location", "latitude",
 * "longitude", all text). A map is an outside host, so a plain block stands in its place.
 */
public class MapActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        Toolbar toolbar = findViewById(R.id.map_toolbar);
        mImmersionBar.titleBar(toolbar).statusBarDarkFont(true).init();
        findViewById(R.id.map_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        String location = getIntent().getStringExtra("school_location");
        Double latitude = parse(getIntent().getStringExtra("latitude"));
        Double longitude = parse(getIntent().getStringExtra("longitude"));
        String unknown = getString(R.string.map_unknown);

        ((TextView) findViewById(R.id.map_location)).setText(location == null ? unknown : location);
        ((TextView) findViewById(R.id.map_coordinates)).setText(getString(R.string.map_coordinates,
                longitude == null ? unknown : String.valueOf(longitude),
                latitude == null ? unknown : String.valueOf(latitude)));
    }

    /**
     * The number in the text, or null when there is none.
     */
    private static Double parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
