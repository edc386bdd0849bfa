/*
 * Shows one school from the values its starter puts in the intent and hosts three tab pages that
 * load their own content. The header reads the name, rating and pictures straight from the extras.
 * The only value passed on to the pages is school_id, copied into a fresh arguments Bundle for
 * each fragment before the pager adapter serves the fragments from a fixed array.
 */
package com.syrivia.syrivia30.haoxiao;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;

/**
 * 学校详情 (tabbed): name, rating and picture from the extras, above three tabs (introduction,
 * courses, teachers) whose fragments each load their part by the "school_id" argument.
 */
public class HaoxiaoDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haoxiao_detail);
        Toolbar toolbar = findViewById(R.id.haoxiao_detail_toolbar);
        mImmersionBar.titleBar(toolbar).statusBarDarkFont(true).init();

        // Any extra may be absent and read as null; schoolId is passed on as it is, so a missing
        // id reaches every page as null.
        String schoolId = getIntent().getStringExtra("school_id");
        String schoolName = getIntent().getStringExtra("school_name");
        String schoolRating = getIntent().getStringExtra("school_rating");
        String schoolImg = getIntent().getStringExtra("school_img");
        String schoolBack = getIntent().getStringExtra("school_back");

        ((TextView) findViewById(R.id.haoxiao_detail_name)).setText(schoolName);
        // An empty or missing rating leaves the rating view untouched instead of formatting the
        // rating string with nothing.
        if (!TextUtils.isEmpty(schoolRating)) {
            ((TextView) findViewById(R.id.haoxiao_detail_rating))
                    .setText(String.format(getResources().getString(R.string.rating), schoolRating));
        }
        // The background picture, else the logo.
        Glide.with(this).load(TextUtils.isEmpty(schoolBack) ? schoolImg : schoolBack)
                .into((ImageView) findViewById(R.id.haoxiao_detail_img));
        findViewById(R.id.haoxiao_detail_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The fragments are built once and getItem returns them from this array;
        // FragmentPagerAdapter calls getItem only for a position it has no fragment for yet.
        final Fragment[] pages = {new SchoolIntroFragment(), new SchoolModuleFragment(), new SchoolTeacherFragment()};
        final String[] titles = {getString(R.string.school_tab_intro), getString(R.string.school_tab_module),
                getString(R.string.school_tab_teacher)};
        for (Fragment page : pages) {
            Bundle args = new Bundle();
            args.putString("school_id", schoolId);
            page.setArguments(args);
        }
        ViewPager pager = findViewById(R.id.haoxiao_detail_pager);
        // The limit equals the page count, so all three pages stay alive and each fragment loads
        // once instead of being destroyed when the user switches tabs.
        pager.setOffscreenPageLimit(pages.length);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return pages[i];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // titles and pages share indexes, so the tab at position 1 takes the course title
                // and shows SchoolModuleFragment.
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.haoxiao_detail_tabs)).setupWithViewPager(pager);
    }
}
