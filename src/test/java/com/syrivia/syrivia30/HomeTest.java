/*
 * Drives the program's main screen under Robolectric against the server held by ServerRule. It
 * checks what the home tab's feed, its see-all lists, the city picker, the tab set after
 * recreation and the route-built old home page show, and which screens their taps start. Each test
 * starts from rule.startOnTab or a logged-in MainActivity, waits with ServerRule.waitFor until the
 * server's answers reach the views, then taps and reads the started Intent. Robolectric only
 * records a started Intent, so open and scan build the next screen from it themselves.
 */
package com.syrivia.syrivia30;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrivia.syrivia30.adapter.apiBeans.XiubaItem;
import com.syrivia.syrivia30.allActivities.LingyuanAllActivity;
import com.syrivia.syrivia30.fragments.HomeNewFragment;
import com.syrivia.syrivia30.fragments.RecommendFragment;
import com.syrivia.syrivia30.fragments.XiubaNewFragment;
import com.syrivia.syrivia30.haoke.HaokeActivity;
import com.syrivia.syrivia30.haoke.ModuleDetailActivityNew;
import com.syrivia.syrivia30.haoxiao.NewHaoxiaoDetailActivity;
import com.syrivia.syrivia30.haoxiao.SchoolActivity;
import com.syrivia.syrivia30.net.H5;
import com.syrivia.syrivia30.net.NewH5;
import com.syrivia.syrivia30.toutiao.ToutiaoActivity;
import com.syrivia.syrivia30.video.play.TCVodPlayerActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.syrivia.syrivia30.ServerRule.preferences;
import static com.syrivia.syrivia30.ServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * JUnit makes a new test instance per method, so each test gets its own ServerRule and server
     * data to edit before start and inspect afterwards.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Returns the first fragment of this type. Each top-level fragment is checked before that
     * fragment's direct children, and deeper levels are not searched. With no match, the
     * AssertionError carries the type's simple name, so a failure names the page it could not
     * find.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // the home tab's 推荐 and VIP pages are its own child fragments
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(page)) {
                    return type.cast(page);
                }
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** The texts of the view with this id in the rows the list has laid out, in order. */
    private static List<String> rows(RecyclerView list, int id) {
        // Runs pending main-looper work first, so that adapter updates posted after the server's
        // answers are laid out before the children are read.
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        // Only attached child views are visited, so rows scrolled out of view are missing and
        // index 0 is the first row on screen. A row without this id is skipped, so the result can
        // be shorter than getChildCount().
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** The home tab's 推荐 page, once the server's sections (E03) are in its header. */
    private View feed(MainActivity main) throws Exception {
        // The view is read once and captured by the lambda below, so the fragment must already
        // have created it when feed is called.
        final View feed = fragment(main, RecommendFragment.class).getView();
        // the layout's own placeholder stands there until the server's answer is in
        ServerRule.waitFor(() -> feed.findViewById(R.id.online_1_name) != null
                && !text(feed, R.id.online_1_name).isEmpty() && !"课程名称".equals(text(feed, R.id.online_1_name)));
        return feed;
    }

    /** Opens the screen the tap started, as the system would. */
    private static <T extends Activity> T open(Class<T> type, View tap) throws Exception {
        // The tap alone only records the Intent. The target class is asserted before the screen is
        // built with that same Intent, so the new activity sees the extras the tap put in.
        ServerRule.click(tap);
        Intent intent = ServerRule.awaitStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views and any work
        // begun in those steps exist on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * more true triggers the layout's load-more, false its refresh.
     */
    private static void pull(SmartRefreshLayout layout, boolean more) {
        if (more) {
            layout.autoLoadMore();
        } else {
            layout.autoRefresh();
        }
        // Advances the main looper's clock by three seconds, so work the layout posts with a delay
        // runs before the caller waits on the lists.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    /**
     * The program's start on the home tab, once the feed and the 修吧 tab have their first batch
     * of short videos (E22a): with 26 published, each gets 10 and 6 are left.
     */
    private MainActivity startWithTheVideosLoaded() throws Exception {
        // Each of these ten ids is given kind xiuba and status published on the server's copy
        // before the screen starts, so the first loads already see them.
        for (String id : Arrays.asList("517", "701", "702", "703", "704", "705", "706", "707", "708", "709")) {
            rule.server.video(id).addProperty("kind", "xiuba");
            rule.server.video(id).addProperty("status", "published");
        }
        MainActivity main = rule.startOnTab("1001", 0);
        final RecyclerView grid = feed(main).findViewById(R.id.xiubaRecyclerView);
        final RecyclerView xiuba = fragment(main, XiubaNewFragment.class).getView().findViewById(R.id.xiuba_recyclerView);
        // The grid's first row is the header with the sections.
        ServerRule.waitFor(() -> grid.getAdapter().getItemCount() == 11 && xiuba.getAdapter().getItemCount() == 10);
        return main;
    }

    @Test
    public void feedShowsTheServerSectionsAndPagesTheVideoGrid() throws Exception {
        View feed = feed(startWithTheVideosLoaded());
        assertEquals("小学英语自然拼读", text(feed, R.id.online_1_name));
        assertEquals("唐诗三百首精讲", text(feed, R.id.online_2_name));
        assertEquals("单词速记30天", text(feed, R.id.online_3_name));
        assertEquals("锦江彩虹美术学校", text(feed, R.id.haoxiao_1_name));
        assertEquals("小主持人体验课", text(feed, R.id.lingyuan_1_name));
        assertEquals("仅剩11个名额", text(feed, R.id.lingyuan_1_left));
        assertEquals("1.4km", text(feed, R.id.lingyuan_1_distance));
        // remen_recyclerView is a separate list inside the header; the 10 is its adapter item
        // count, not the rows on screen.
        RecyclerView hot = feed.findViewById(R.id.remen_recyclerView);
        assertEquals("中国舞体验课", rows(hot, R.id.hot_module_name).get(0));
        assertEquals(10, hot.getAdapter().getItemCount());

        // The first online card's tap must carry the course id, tutor id and tag list as extras;
        // the tags are compared in order.
        ServerRule.click(feed.findViewById(R.id.online_1));
        Intent course = ServerRule.awaitStarted();
        assertEquals(ModuleDetailActivityNew.class.getName(), course.getComponent().getClassName());
        assertEquals("16", course.getStringExtra("course_id"));
        assertEquals("1002", course.getStringExtra("tutor_id"));
        assertEquals(Arrays.asList("名师", "英语", "热门"), course.getStringArrayListExtra("module_tag"));

        // Scrolling to the end loads more; past the last video the feed goes on from the start.
        final RecyclerView grid = feed.findViewById(R.id.xiubaRecyclerView);
        // Scrolling to the last adapter position triggers the next load: 11 + 10 = 21, then from
        // position 20 again 21 + 10 = 31.
        grid.scrollToPosition(10);
        ServerRule.waitFor(() -> grid.getAdapter().getItemCount() == 21);
        grid.scrollToPosition(20);
        ServerRule.waitFor(() -> grid.getAdapter().getItemCount() == 31);

        // The last attached child is the bottom-most cell on screen. Its title is read before the
        // tap, so it can be matched against the list the player receives.
        View cell = grid.getChildAt(grid.getChildCount() - 1);
        String title = text(cell, R.id.xiuba_video_name);
        ServerRule.click(cell);
        Intent player = ServerRule.awaitStarted();
        assertEquals(TCVodPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The where extra must be 21, and txlive_info_position must index the tapped cell's title
        // within txlive_info_list.
        assertEquals(21, player.getIntExtra("where", 0));
        ArrayList<XiubaItem.DataBean> videos = player.getParcelableArrayListExtra("txlive_info_list");
        assertEquals(title, videos.get(player.getIntExtra("txlive_info_position", -1)).getLive_title());
    }

    @Test
    public void pullToRefreshReloadsBothListsWithoutDoublingTheSections() throws Exception {
        final View feed = feed(startWithTheVideosLoaded());
        // false: a refresh, not a load-more.
        pull((SmartRefreshLayout) feed.findViewById(R.id.smartRL), false);
        // The grid starts over with the server's next batch: the 6 left and 4 from the start.
        final RecyclerView grid = feed.findViewById(R.id.xiubaRecyclerView);
        ServerRule.waitFor(() -> grid.getAdapter().getItemCount() == 11);
        final RecyclerView hot = feed.findViewById(R.id.remen_recyclerView);
        // The hot list must come back with exactly 10 items and not 20, since sections added again
        // on refresh would double it.
        ServerRule.waitFor(() -> hot.getAdapter().getItemCount() == 10);
        // The first card's tags are read again after the refresh; the same three in order show
        // that they were not appended twice.
        ServerRule.click(feed.findViewById(R.id.online_1));
        assertEquals(Arrays.asList("名师", "英语", "热门"), ServerRule.awaitStarted().getStringArrayListExtra("module_tag"));
    }

    @Test
    public void courseTypeButtonsOpenTheCoursesOfThatType() throws Exception {
        // The button's list must show the tag 英语 in its title view and three rows in this order.
        View feed = feed(rule.startOnTab("1001", 0));
        LingyuanAllActivity list = open(LingyuanAllActivity.class, feed.findViewById(R.id.btnJingdian));
        final RecyclerView rows = list.findViewById(R.id.school_rv);
        ServerRule.waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("英语", text(list.getWindow().getDecorView(), R.id.tuijianTag));
        assertEquals(Arrays.asList("小学英语自然拼读", "单词速记30天", "英语口语家教"), rows(rows, R.id.new_haoke_module_name));
        // Child 1 is the second row on screen, 单词速记30天, whose course id is expected to be 13.
        ServerRule.click(rows.getChildAt(1));
        Intent course = ServerRule.awaitStarted();
        assertEquals(ModuleDetailActivityNew.class.getName(), course.getComponent().getClassName());
        assertEquals("13", course.getStringExtra("course_id"));
    }

    @Test
    public void courseAndSchoolCardsOpenTheirWebPages() throws Exception {
        View feed = feed(rule.startOnTab("1001", 0));
        // The lingyuan card and the hot row both lead to the hua7 page with different ids (56 and
        // 43). The school card opens NewH5 on the details page, with the URL built from the
        // server's own url().
        H5 course = open(H5.class, feed.findViewById(R.id.lingyuan_1));
        assertEquals(rule.server.url() + "/new_app/h5/#/pages/index/hua7?id=56",
                shadowOf((WebView) course.findViewById(R.id.h5_webview)).getLastLoadedUrl());
        RecyclerView hot = feed.findViewById(R.id.remen_recyclerView);
        // The result is unused; the call runs the looper, so the hot list's rows are laid out
        // before child 0 is tapped.
        rows(hot, R.id.hot_module_name);
        ServerRule.click(hot.getChildAt(0).findViewById(R.id.hot_module));
        assertTrue(ServerRule.awaitStarted().getStringExtra("content").endsWith("hua7?id=43"));
        NewH5 school = open(NewH5.class, feed.findViewById(R.id.haoxiao_1));
        assertEquals(rule.server.url() + "/new_app/h5/#/pages/index/details?school_id=5",
                shadowOf((WebView) school.findViewById(R.id.h5_webview)).getLastLoadedUrl());
    }

    @Test
    public void seeAllListsPageThroughTheServerLists() throws Exception {
        View feed = feed(rule.startOnTab("1001", 0));
        // All three see-all buttons open LingyuanAllActivity with the same school_rv list; the
        // title tag and the row views differ per button.
        LingyuanAllActivity hot = open(LingyuanAllActivity.class, feed.findViewById(R.id.btnRemenAll));
        final RecyclerView hotRows = hot.findViewById(R.id.school_rv);
        ServerRule.waitFor(() -> hotRows.getAdapter().getItemCount() == 10);
        assertEquals("热门课程", text(hot.getWindow().getDecorView(), R.id.tuijianTag));
        assertEquals("中国舞体验课", rows(hotRows, R.id.lingyuan_name).get(0));
        // The first load-more adds the next page: 10 + 6 = 16. The second finds nothing more, so
        // the failure toast appears and the count must stay at 16, keeping the rows already shown.
        pull((SmartRefreshLayout) hot.findViewById(R.id.smartRL), true);
        ServerRule.waitFor(() -> hotRows.getAdapter().getItemCount() == 16);
        pull((SmartRefreshLayout) hot.findViewById(R.id.smartRL), true);
        ServerRule.waitFor(() -> "读取失败...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(16, hotRows.getAdapter().getItemCount());

        LingyuanAllActivity schools = open(LingyuanAllActivity.class, feed.findViewById(R.id.btnHaoxiaoAll));
        final RecyclerView schoolRows = schools.findViewById(R.id.school_rv);
        ServerRule.waitFor(() -> schoolRows.getAdapter().getItemCount() == 10);
        assertEquals("锦江彩虹美术学校", rows(schoolRows, R.id.haoxiao_name).get(0));
        // A school row's tap carries a content extra ending in the same details route the home
        // card opens.
        ServerRule.click(schoolRows.getChildAt(0));
        assertTrue(ServerRule.awaitStarted().getStringExtra("content").endsWith("details?school_id=5"));

        LingyuanAllActivity free = open(LingyuanAllActivity.class, feed.findViewById(R.id.btnLingyuanAll));
        final RecyclerView freeRows = free.findViewById(R.id.school_rv);
        // The lingyuan list has 7 rows, and its first row's left text equals the home card's.
        ServerRule.waitFor(() -> freeRows.getAdapter().getItemCount() == 7);
        assertEquals("仅剩11个名额", rows(freeRows, R.id.lingyuan_left).get(0));
    }

    /** Taps the item with this name in the city picker's open list (not the version notice). */
    private static void pick(String name) {
        // Dialogs are scanned newest first, so each call taps the list the previous pick opened.
        // Robolectric's shown list also keeps dismissed dialogs, hence the isShowing check.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i) instanceof AlertDialog
                    && shadowOf((AlertDialog) shown.get(i)).getItems() != null) {
                ShadowAlertDialog dialog = shadowOf((AlertDialog) shown.get(i));
                // The item is chosen by its label's position in the dialog's items.
                dialog.clickOnItem(Arrays.asList(dialog.getItems()).indexOf(name));
                // Idling lets the click's handling open the next level's list before the next pick
                // looks for it.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no list open");
    }

    @Test
    public void pickingADistrictSavesItReloadsTheFeedAndShowsItsWeather() throws Exception {
        // Replaces school 12's huodong with a one-element array before start; JsonObject.add
        // overwrites an existing member.
        JsonArray oneTag = new JsonArray();
        oneTag.add("钢琴启蒙");
        rule.server.school("12").add("huodong", oneTag);
        MainActivity main = rule.startOnTab("1001", 0);
        final View feed = feed(main);
        View home = fragment(main, HomeNewFragment.class).getView();
        // one school and no zero-yuan course, then two schools and one, then two of each
        ServerRule.click(home.findViewById(R.id.btnChangeLocation));
        // Each change takes three picks, one per nested list that btnChangeLocation opens in turn.
        pick("浙江省");
        pick("杭州市");
        pick("西湖区");
        // Waiting on the first school's name shows that the feed has reloaded for the district
        // before its other views are checked.
        ServerRule.waitFor(() -> "西湖少儿钢琴学校".equals(text(feed, R.id.haoxiao_1_name)));
        assertEquals(View.GONE, feed.findViewById(R.id.tag2).getVisibility());
        ServerRule.click(home.findViewById(R.id.btnChangeLocation));
        // 北京市 is picked twice because it stands at both the first and second level of the picker.
        pick("北京市");
        pick("北京市");
        pick("朝阳区");
        ServerRule.waitFor(() -> text(feed, R.id.haoxiao_1_name).startsWith("朝阳"));
        assertEquals(View.VISIBLE, feed.findViewById(R.id.haoxiao_2).getVisibility());
        ServerRule.click(home.findViewById(R.id.btnChangeLocation));
        pick("北京市");
        pick("北京市");
        pick("东城区");
        // These are read right after the last pick, without waiting, so the district must be
        // stored and shown within the click's own handling.
        assertEquals("东城区", preferences().getString("city", ""));
        assertEquals("110101", preferences().getString("adCode", ""));
        assertEquals("东城区", text(home, R.id.home_location));
        ServerRule.waitFor(() -> "东城启明英语学校".equals(text(feed, R.id.haoxiao_1_name)));
        assertEquals("东城小天鹅舞蹈学校", text(feed, R.id.haoxiao_2_name));
        assertEquals(View.VISIBLE, feed.findViewById(R.id.tag2).getVisibility());
        assertEquals(View.VISIBLE, feed.findViewById(R.id.tag3).getVisibility());
        // The first school card has three tags in this order. With two schools the third card
        // stays GONE, the second lingyuan card is shown, and the hot list is cut to 3.
        assertEquals(Arrays.asList("试听课", "暑期班", "小班教学"),
                Arrays.asList(text(feed, R.id.tag1), text(feed, R.id.tag2), text(feed, R.id.tag3)));
        assertEquals(View.GONE, feed.findViewById(R.id.haoxiao_3).getVisibility());
        assertEquals(View.VISIBLE, feed.findViewById(R.id.lingyuan_2).getVisibility());
        assertEquals(3, ((RecyclerView) feed.findViewById(R.id.remen_recyclerView)).getAdapter().getItemCount());
        // The weather text arrives separately and is waited for last.
        ServerRule.waitFor(() -> "晴 22℃".equals(text(home, R.id.home_weather)));
    }

    @Test
    public void theSavedDistrictAndItsWeatherReachEveryTabAtStart() throws Exception {
        // The district is saved before the main screen is built, so the start reads it instead of
        // a pick.
        preferences().edit().putString("city", "东城区").putString("adCode", "110101").apply();
        MainActivity main = rule.startOnTab("1001", 0);
        View feed = feed(main);
        assertEquals("东城启明英语学校", text(feed, R.id.haoxiao_1_name));
        int tabs = 0;
        // Only top-level fragments are counted, and those without a view or without home_weather
        // are skipped. The count is therefore the number of tabs carrying the place header.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            final View view = tab.getView();
            if (view != null && view.findViewById(R.id.home_weather) != null) {
                ServerRule.waitFor(() -> "晴 22℃".equals(text(view, R.id.home_weather)));
                // The tab's simple name is the assertion message, so a failure names the tab.
                assertEquals(tab.getClass().getSimpleName(), "东城区", text(view, R.id.home_location));
                tabs++;
            }
        }
        // 首页, 修吧, 好校 and 好课 show the place and its weather.
        assertEquals(4, tabs);
    }

    @Test
    public void aRecreatedMainScreenHasOneSetOfTabsWithOnlyTheCurrentOneShown() throws Exception {
        rule.logIn("1001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for the feed first makes the recreate happen after the tabs and their loads
        // exist, which is the state the framework saves and restores.
        feed(controller.get());
        // recreate() destroys the activity and builds a new one from its saved state, the path a
        // configuration change takes.
        MainActivity main = controller.recreate().get();
        List<String> tabs = new ArrayList<>();
        List<String> shown = new ArrayList<>();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // Only fragments in main_container count as tabs; the home tab's child fragments live
            // in its child manager and are not in this list.
            if (tab.getId() == R.id.main_container) {
                tabs.add(tab.getClass().getSimpleName());
                if (tab.isVisible()) {
                    shown.add(tab.getClass().getSimpleName());
                }
            }
        }
        // Five names in this order means each tab appears once; a second set added on recreation
        // would lengthen the list.
        assertEquals(Arrays.asList("HomeNewFragment", "XiubaNewFragment", "NewSchoolFragment", "HaokeNewFragment",
                "NewMeFragment"), tabs);
        assertEquals(Arrays.asList("HomeNewFragment"), shown);
        feed(main);
        // Child 1 of main_tabs must show XiubaNewFragment and hide the home tab.
        ServerRule.click(((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(1));
        assertTrue(fragment(main, XiubaNewFragment.class).isVisible());
        assertTrue(fragment(main, HomeNewFragment.class).isHidden());
    }

    /** The old home page as its route gives it, shown in the program's main screen. */
    private static View oldHome(MainActivity main) throws Exception {
        // navigation() without a context returns the route's fragment, which the code then places
        // into the main container itself.
        Fragment old = (Fragment) ARouter.getInstance().build("/syrivia/fragments/HomeFragment").navigation();
        // commitNow runs the transaction at once, so getView() is non-null on the next line.
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_container, old).commitNow();
        final RecyclerView schools = old.getView().findViewById(R.id.schoolRecyclerView);
        // At least one school must be in before the caller asserts exact counts.
        ServerRule.waitFor(() -> schools.getAdapter().getItemCount() > 0);
        return old.getView();
    }

    @Test
    public void oldHomePageShowsSchoolsAndHeadlinesAndOpensItsTiles() throws Exception {
        MainActivity main = rule.startOnTab("1001", 0);
        View home = oldHome(main);
        RecyclerView schools = home.findViewById(R.id.schoolRecyclerView);
        // 10 schools and 5 headline entries; child 0 of MarqueeView1 and of MarqueeView2 holds the
        // first entry's title and text.
        assertEquals(10, schools.getAdapter().getItemCount());
        assertEquals("锦江彩虹美术学校", rows(schools, R.id.tvSchoolname).get(0));
        ServerRule.waitFor(() -> ((ViewGroup) home.findViewById(R.id.MarqueeView1)).getChildCount() == 5);
        assertEquals("校外培训收费新规", ((TextView) ((ViewGroup) home.findViewById(R.id.MarqueeView1)).getChildAt(0)).getText());
        assertEquals("预收费不得超过三个月。", ((TextView) ((ViewGroup) home.findViewById(R.id.MarqueeView2)).getChildAt(0)).getText());

        // Each tile tap is followed by its own awaitStarted before the next tap, so every started
        // screen is checked in order.
        ServerRule.click(schools.getChildAt(0).findViewById(R.id.itemSchool));
        Intent school = ServerRule.awaitStarted();
        assertEquals(NewHaoxiaoDetailActivity.class.getName(), school.getComponent().getClassName());
        assertEquals("5", school.getStringExtra("school_id"));
        ServerRule.click(home.findViewById(R.id.moduleImageView));
        assertEquals(HaokeActivity.class.getName(), ServerRule.awaitStarted().getComponent().getClassName());
        ServerRule.click(home.findViewById(R.id.schoolImageView));
        assertEquals(SchoolActivity.class.getName(), ServerRule.awaitStarted().getComponent().getClassName());
        ServerRule.click(home.findViewById(R.id.fl_toutiao));
        assertEquals(ToutiaoActivity.class.getName(), ServerRule.awaitStarted().getComponent().getClassName());

        // The xiuba tile starts no activity. It switches the main screen to tab 1, which is
        // checked through the tab bar's selected state and the fragment's visibility.
        ServerRule.click(home.findViewById(R.id.xiubaImageView));
        assertTrue(((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(1).isSelected());
        assertTrue(fragment(main, XiubaNewFragment.class).isVisible());
    }

    /**
     * Depth-first, with the root before its children and children in index order, so it finds the
     * first such view in layout order; returns null when there is none.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        // The instanceof test in the loop condition ends the loop at once on a leaf view.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps scan on the old home page, types the code into the scanner and returns its answer. */
    private static String scan(MainActivity main, View home, String code) throws Exception {
        // The scanner is built from the started Intent and fed the code through its first EditText
        // and first Button.
        ServerRule.click(home.findViewById(R.id.scanImageView));
        Intent intent = ServerRule.awaitStarted();
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        View screen = scanner.getWindow().getDecorView();
        first(screen, EditText.class).setText(code);
        ServerRule.click(first(screen, Button.class));
        // receiveResult hands the scanner's result code and Intent to main as the reply to the
        // same request Intent, which is how main gets the code.
        shadowOf(main).receiveResult(intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The answer is read from the latest toast main shows.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void scanShowsTheCodeReadOrThatItFailed() throws Exception {
        MainActivity main = rule.startOnTab("1001", 0);
        View home = oldHome(main);
        // A read code comes back with a prefix in the toast, while an empty code counts as a
        // failed read.
        assertEquals("解析结果:SYRIVIA-2024", scan(main, home, "SYRIVIA-2024"));
        assertEquals("解析失败", scan(main, home, ""));
    }
}
