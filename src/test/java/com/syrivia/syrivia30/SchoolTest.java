/*
 * Drives the school screens under Robolectric against the server that ServerRule starts for each
 * test, and checks what their lists, tabs and detail pages show and which screens or dialers they
 * start. The helpers read a view tree's texts joined by "|", wait for RecyclerView rows to be laid
 * out, and take started intents from the application shadow to build the activity they name.
 * Requests finish on other threads and answers can come in any order, so every check on loaded
 * content goes through ServerRule.waitFor. Started intents are taken oldest first, so each tap
 * that opens a screen is read by nextStarted or open before the next such tap.
 */
package com.syrivia.syrivia30;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrivia.syrivia30.fragments.NewSchoolFragment;
import com.syrivia.syrivia30.haoxiao.HaoxiaoActivity;
import com.syrivia.syrivia30.haoxiao.HaoxiaoDetailActivity;
import com.syrivia.syrivia30.haoxiao.MapActivity;
import com.syrivia.syrivia30.haoxiao.NewHaoxiaoDetailActivity;
import com.syrivia.syrivia30.haoxiao.SchoolActivity;
import com.syrivia.syrivia30.haoxiao.SchoolIntroFragment;
import com.syrivia.syrivia30.haoxiao.SchoolModuleFragment;
import com.syrivia.syrivia30.haoxiao.SchoolTeacherFragment;
import com.syrivia.syrivia30.net.NewH5;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

    /**
     * Before each test the rule points ARouter's stored context at this test's application and
     * starts a new server on a free port. After the test it clears the server setting and stops
     * the server.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /** ARouter keeps the Application of its first start: routes must start from this test's. */

    /** Every text shown in the view and its children, joined by "|". */
    private static String texts(View view) {
        // A TextView ends the descent and gives its text with a trailing "|", so "A" gives "A|".
        // Visibility is not checked, so hidden views count too.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        // A view that is neither a TextView nor a ViewGroup gives "". A group gives its children's
        // texts in child order, for example "A|B|".
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The row at the position, once it is laid out. */
    private static View row(RecyclerView list, int position) throws Exception {
        // findViewHolderForAdapterPosition stays null until layout has made that row, so the wait
        // keeps idling the main looper until it has.
        ServerRule.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first text of each row, in order. */
    private static String names(RecyclerView list) throws Exception {
        // The item count is read once, so rows added after this line are not named. Each name is
        // the text before the first "|". A row with no text gives "", and one whose first TextView
        // is empty also gives "", because "|x|" splits to "", "x".
        String[] names = new String[list.getAdapter().getItemCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = texts(row(list, i)).split("\\|")[0];
        }
        return String.join(",", names);
    }

    /**
     * Fails if the oldest started screen is not the expected class. It then builds that class from
     * the app's own intent, so the extras the app put in reach the screen, and setup brings it to
     * resumed with its views in place.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        Intent next = ServerRule.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static View schoolsTab(MainActivity main) {
        // Searches only the fragments attached to the main screen's manager, so the tab must
        // already have been selected.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewSchoolFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no schools tab");
    }

    // J37: the tab shows the area's recommended, hot and all schools; a category tab reloads the list.
    @Test
    public void schoolsTabListsTheAreasSchoolsByCategory() throws Exception {
        // This is the same preferences file that ServerRule.preferences returns. It is applied
        // before the start so the tab reads area "510104" on its first load.
        RuntimeEnvironment.getApplication().getSharedPreferences("XUE_GE_Preferences", 0).edit()
                .putString("adCode", "510104").apply();
        // Position 2 becomes the fourth child of main_tabs, because selectTab steps over the
        // publish button.
        View tab = schoolsTab(rule.startOnTab("1001", 2));
        RecyclerView list = tab.findViewById(R.id.xiuba_recyclerView);
        RecyclerView tabs = tab.findViewById(R.id.ns_hortab_list);
        // The list's 4 schools and the strip's 8 categories are awaited together, since they come
        // from separate answers.
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 4 && tabs.getAdapter().getItemCount() == 8);
        assertEquals("锦江彩虹美术学校,锦江启智英语,锦江童星舞蹈,锦江口才训练营", names(list));
        // the hot list and the banner come with two more answers, in any order
        ServerRule.waitFor(() -> "锦江彩虹美术学校".equals(names(tab.findViewById(R.id.ns_school_list))));
        ServerRule.waitFor(() -> texts(tab.findViewById(R.id.school_top_banner))
                .contains("锦江彩虹美术学校|民办|创意美术|素描|锦江启智英语|民办|剑桥英语|分级阅读|"));

        // Checking that row 2 is 舞蹈 before tapping it ties the filtered count of 1 below to that
        // category.
        assertEquals("舞蹈", texts(row(tabs, 2)).split("\\|")[0]);
        ServerRule.click(row(tabs, 2));
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("锦江童星舞蹈", names(list));

        ServerRule.click(row(list, 0));
        // A school row opens a web page whose address, in the "content" extra, ends with this
        // school's id.
        Intent next = ServerRule.nextStarted();
        assertEquals(NewH5.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("content").endsWith("details?school_id=7"));
    }

    // J37: with no area saved, the list pages through every school by 10 until a page comes back
    // empty; after a category, 人气 pages again.
    @Test
    public void schoolsTabPagesThroughAllSchools() throws Exception {
        // Nothing stores adCode in this test, so the tab loads with no area.
        View tab = schoolsTab(rule.startOnTab("1001", 2));
        RecyclerView list = tab.findViewById(R.id.xiuba_recyclerView);
        RecyclerView tabs = tab.findViewById(R.id.ns_hortab_list);
        // 13 schools come from a page of 10, then a page of 3, then an empty page that stops the
        // paging.
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertTrue(names(list).endsWith("朝阳墨香书法学堂,武侯小学士托管,锦江口才训练营"));
        ServerRule.click(row(tabs, 2));
        // the category's list and its empty next page
        long end = System.currentTimeMillis() + 500;
        // The 500 ms floor keeps waiting after the count first reaches 2, so the empty next page
        // has also come back before the next tap.
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 2 && System.currentTimeMillis() > end);
        // Tab 0 reloads from the first page, so the list returns to all 13 schools.
        ServerRule.click(row(tabs, 0));
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 13);
    }

    private SchoolActivity directory() {
        // As the "me" page's 好校 entry opens it: no area, so every school.
        ARouter.getInstance().build("/syrivia/haoxiao/SchoolActivity").navigation();
        return open(SchoolActivity.class);
    }

    // J38: recommended first, paged by 10; 人气 restarts by views.
    @Test
    public void directoryPagesRecommendedAndPopularSchools() throws Exception {
        SchoolActivity school = directory();
        RecyclerView list = school.findViewById(R.id.hotSchoolRecyclerView);
        // The first page holds 10 schools, and autoLoadMore asks for the next page, which brings
        // the total to 13.
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("锦江彩虹美术学校", texts(row(list, 0)).split("\\|")[0]);
        ((SmartRefreshLayout) school.findViewById(R.id.smartRL)).autoLoadMore();
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertTrue(names(list).endsWith("锦江童星舞蹈,天河小画家美术,锦江口才训练营"));

        // viewFilter switches the order to views and restarts from the first page, so the count
        // drops back to 10.
        ServerRule.click(school.findViewById(R.id.viewFilter));
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(names(list).startsWith("东城小天鹅舞蹈学校,锦江彩虹美术学校,天河少儿英语中心"));
    }

    // J38: a category of the grid lists its schools; a row dials or opens the school (J39).
    @Test
    public void directoryCategoryDialsAndOpensASchool() throws Exception {
        SchoolActivity school = directory();
        GridView grid = school.findViewById(R.id.gridView);
        // The wait is for 10 laid-out cells, not for the adapter's count, so that getChildAt(9)
        // returns the tenth cell.
        ServerRule.waitFor(() -> grid.getChildCount() == 10);
        // A tap on a grid cell reaches the grid as an item click.
        grid.performItemClick(grid.getChildAt(9), 9, 9);
        HaoxiaoActivity english = open(HaoxiaoActivity.class);
        assertEquals("英语培训", ((TextView) english.findViewById(R.id.fenlei_title)).getText().toString());
        RecyclerView list = english.findViewById(R.id.school_rv);
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("天河少儿英语中心,东城启明英语学校,锦江启智英语", names(list));

        // A dial intent is expected here rather than a call intent, and it is read before the row
        // tap below starts its own screen.
        ServerRule.click(row(list, 2).findViewById(R.id.btn_phoneCall));
        Intent dial = ServerRule.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:028-86001006", dial.getDataString());

        ServerRule.click(row(list, 2));
        Intent detail = ServerRule.nextStarted();
        // The id arrives as the string "6", and the honours arrive as a string list under
        // "school_rongyu".
        assertEquals("6", detail.getStringExtra("school_id"));
        assertEquals(Arrays.asList("区级优秀培训机构"), detail.getStringArrayListExtra("school_rongyu"));
    }

    // J39: a school's page shows the tags it was given, its courses and teachers; dial and map.
    @Test
    public void schoolPageShowsCoursesAndTeachersAndOpensDialerAndMap() throws Exception {
        RecyclerView list = directory().findViewById(R.id.hotSchoolRecyclerView);
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 10);
        ServerRule.click(row(list, 0));
        NewHaoxiaoDetailActivity detail = open(NewHaoxiaoDetailActivity.class);
        RecyclerView courses = detail.findViewById(R.id.detailModuleRecyclerView);
        RecyclerView teachers = detail.findViewById(R.id.detailTeacherRecyclerView);
        ServerRule.waitFor(() -> courses.getAdapter().getItemCount() == 2 && teachers.getAdapter().getItemCount() == 2);
        assertEquals("创意美术体验课,素描基础班", names(courses));
        assertEquals("吴彩,郑墨", names(teachers));
        // The name and the rating are joined so that one assert checks both. The rating shows with
        // the suffix 分, as in "9.0分".
        assertEquals("锦江彩虹美术学校|9.0分|", texts(detail.findViewById(R.id.tv_nickname)) + texts(detail.findViewById(R.id.tv_school_rating)));
        assertEquals("创意美术,素描,国画", names(detail.findViewById(R.id.school_detail_tag_recyclerview)));
        assertEquals("市级示范学校", names(detail.findViewById(R.id.school_detail_reward_recyclerview)));

        ServerRule.click(detail.findViewById(R.id.ivDetailPhoneCall));
        assertEquals("tel:028-86001005", ServerRule.nextStarted().getDataString());
        ServerRule.click(detail.findViewById(R.id.location_button));
        MapActivity map = open(MapActivity.class);
        // The comma between the coordinates is a full-width one, exactly as the screen writes it.
        assertEquals("成都市锦江区春熙路东段20号|经度 104.095，纬度 30.67|",
                texts(map.findViewById(R.id.map_location)) + texts(map.findViewById(R.id.map_coordinates)));
    }

    /**
     * isInstance also matches subclasses of the page class. The search throws if no such fragment
     * is attached.
     */
    private static View page(HaoxiaoDetailActivity detail, Class<? extends Fragment> page) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + page);
    }

    private static HaoxiaoDetailActivity tabbedPage(String id) {
        // The header is checked below before any wait, so the name and the rating "8.6" must come
        // from these extras.
        ARouter.getInstance().build("/syrivia/haoxiao/HaoxiaoDetailActivity").withString("school_id", id)
                .withString("school_name", "东城启明英语学校").withString("school_rating", "8.6").navigation();
        return open(HaoxiaoDetailActivity.class);
    }

    // J40: the tabbed school page, through its route: intro, courses and teachers; dial and map.
    @Test
    public void tabbedSchoolPageShowsIntroCoursesAndTeachers() throws Exception {
        HaoxiaoDetailActivity detail = tabbedPage("1");
        // The tab titles are read from the tab strip itself: 学校简介, 课程 and 师资.
        assertEquals("东城启明英语学校|8.6分|学校简介|课程|师资|", texts(detail.findViewById(R.id.haoxiao_detail_name))
                + texts(detail.findViewById(R.id.haoxiao_detail_rating)) + texts(detail.findViewById(R.id.haoxiao_detail_tabs)));
        View intro = page(detail, SchoolIntroFragment.class);
        ServerRule.waitFor(() -> texts(intro).contains("小班英语教学，外教口语课。|北京市东城区东四北大街18号|"));
        // Both pages use the id intro_module_rv, so each list is looked up under its own
        // fragment's view to keep them apart.
        RecyclerView courses = page(detail, SchoolModuleFragment.class).findViewById(R.id.intro_module_rv);
        RecyclerView teachers = page(detail, SchoolTeacherFragment.class).findViewById(R.id.intro_module_rv);
        ServerRule.waitFor(() -> courses.getAdapter().getItemCount() == 2 && teachers.getAdapter().getItemCount() == 2);
        assertEquals("英语试听体验课,暑期英语强化班", names(courses));
        assertEquals("Emily,周晓", names(teachers));

        ServerRule.click(intro.findViewById(R.id.intro_call));
        assertEquals("tel:010-64001001", ServerRule.nextStarted().getDataString());
        ServerRule.click(intro.findViewById(R.id.intro_location));
        // The longitude arrives as the string "116.4230", with its trailing zero kept.
        assertEquals("116.4230", open(MapActivity.class).getIntent().getStringExtra("longitude"));
    }

    // A school without teachers shows the hint; one the server no longer has fails on both pages.
    @Test
    public void schoolPagesShowHintsAndFailures() throws Exception {
        ArrayList<String> none = new ArrayList<>();
        ARouter.getInstance().build("/syrivia/haoxiao/NewHaoxiaoDetailActivity").withString("school_id", "7")
                .withString("school_rating", "8.3").withStringArrayList("school_huodong", none)
                .withStringArrayList("school_rongyu", none).navigation();
        NewHaoxiaoDetailActivity detail = open(NewHaoxiaoDetailActivity.class);
        // the courses and the teachers answer in either order
        ServerRule.waitFor(() -> detail.findViewById(R.id.teacherhint).getVisibility() == View.VISIBLE
                && detail.findViewById(R.id.kechenghint).getVisibility() == View.GONE);

        ARouter.getInstance().build("/syrivia/haoxiao/NewHaoxiaoDetailActivity").withString("school_id", "99")
                .withString("school_rating", "8").withStringArrayList("school_huodong", none)
                .withStringArrayList("school_rongyu", none).navigation();
        open(NewHaoxiaoDetailActivity.class);
        // The toast count is cumulative within the test. The unknown school 99 gives 2 toasts
        // here, and the tabbed page adds 3 more, making 5.
        ServerRule.waitFor(() -> ShadowToast.shownToastCount() == 2);
        tabbedPage("99");
        ServerRule.waitFor(() -> ShadowToast.shownToastCount() == 5);
        assertEquals("读取失败...", ShadowToast.getTextOfLatestToast());
    }
}
