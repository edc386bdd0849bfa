/*
 * Robolectric tests that drive the app's course screens against a fake server held by ServerRule,
 * and check what each screen shows and opens. Each test logs a user in, opens a screen by tab,
 * route or tap, and then waits for lists to reach exact row counts, because the answers arrive off
 * the main thread. The next screen is never started for real: next() takes the Intent the app
 * fired and builds that activity from it. Some tests change the server's user record partway
 * through, so the order of those changes against logIn and resume decides what the app sees.
 */
package com.syrivia.syrivia30;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrivia.syrivia30.adapter.HomeRecycleViewZeroAdapter;
import com.syrivia.syrivia30.fragments.xiubaFragments.HaokeNewFragment;
import com.syrivia.syrivia30.haoke.FangfaKetangActivity;
import com.syrivia.syrivia30.haoke.HaokeActivity;
import com.syrivia.syrivia30.haoke.HehuorenActivity;
import com.syrivia.syrivia30.haoke.JiajiaoActivity;
import com.syrivia.syrivia30.haoke.ModuleDetailActivity;
import com.syrivia.syrivia30.haoke.ModuleDetailActivityNew;
import com.syrivia.syrivia30.haoke.NewModuleDetailActivity;
import com.syrivia.syrivia30.haoke.OfflineModuleDetailActivity;
import com.syrivia.syrivia30.haoke.TongbuDetailsActivity;
import com.syrivia.syrivia30.haoke.TongbuH5Activity;
import com.syrivia.syrivia30.haoke.TongbuKetangActivity;
import com.syrivia.syrivia30.haoke.tongbu.presenter.TongbuPresenter;
import com.syrivia.syrivia30.net.AndroidInterface;
import com.syrivia.syrivia30.toutiao.ToutiaoActivity;
import com.syrivia.syrivia30.toutiao.ToutiaoDetailActivity;
import com.syrivia.syrivia30.utils.TryToSeeVideo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import static com.syrivia.syrivia30.ServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The courses: the courses tab, course details and lessons, the course areas, Tongbu, search, headlines. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CourseTest {

    /**
     * Prefix shared by every media address the fake server hands out, so asserts compare it plus a
     * file name against what a player or Intent holds.
     */
    private static final String MEDIA = "http://oss.example/media/";

    /**
     * Tests use it to log in, start on a tab and edit the server's user record between steps; it
     * also exposes the server's base address.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /** ARouter keeps the Application of its first start: route from this test's. */

    private static View coursesTab(MainActivity main) {
        // Searches the fragments attached to MainActivity, so the courses tab must already be
        // added by startOnTab.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HaokeNewFragment) {
                return f.getView();
            }
        }
        // Fails with a plain message instead of a NullPointerException further on when the tab is
        // missing.
        throw new AssertionError("no courses tab");
    }

    /** The next screen the app opens, which must be of this type, built from its Intent. */
    private static <T extends Activity> ActivityController<T> next(Class<T> type) throws Exception {
        // The Intent the app fired for its next screen; it is checked here before any activity
        // exists.
        Intent intent = ServerRule.awaitStarted();
        // Compares class names, so tapping something that opens the wrong screen fails here
        // instead of in a later lookup.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its first requests are
        // already sent when this returns.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Lets every answer still on its way land: this screen's requests can cross. */
    private static void settle() throws Exception {
        // A fixed half second: crossing answers leave no single state to wait on, so waitFor is
        // given a condition that turns true only when the time is up.
        long end = System.currentTimeMillis() + 500;
        ServerRule.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The list once it holds this many rows. */
    private static RecyclerView list(View root, int id, int count) throws Exception {
        // The view is looked up once; the adapter may be set later, which is why the wait checks
        // it for null.
        RecyclerView list = root.findViewById(id);
        // The count must match exactly and includes header rows, so on the courses tab 12 means
        // the header, the type row and 10 courses.
        ServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** The row at this adapter position, scrolled into view. */
    private static View row(RecyclerView list, int position) throws Exception {
        // RecyclerView binds holders only for laid-out positions, so the row is scrolled to first
        // and then polled for until it is bound.
        list.scrollToPosition(position);
        ServerRule.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row that FastClickCheck guards: a tap within a second of the last one is dropped. */
    private static void tapCourse(View row) throws Exception {
        // Just over the one-second window, so a second course tap in the same test is not dropped
        // as a double tap.
        Thread.sleep(1100);
        ServerRule.click(row.findViewById(R.id.haoke_module_item));
    }

    private static void loadMore(SmartRefreshLayout refresh) {
        // autoLoadMore only starts the load after the layout's animation, which is why the main
        // looper is then run forward two seconds.
        refresh.autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /**
     * Only the latest toast, which may come from an earlier step; tests whose toast comes after a
     * server answer wait for the exact text instead.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The address handed to the screen's JiaoZi player. */
    private static Object playing(Activity screen, int player) {
        // The player view is cast to TryToSeeVideo to read its current address; the result is
        // compared as an Object with a String.
        return ((TryToSeeVideo) screen.findViewById(player)).jzDataSource.getCurrentUrl();
    }

    /** The old course home, as its route opens it. */
    private HaokeActivity haokeHome() throws Exception {
        // Logs in before routing, since the home's first request is made in setup().
        rule.logIn("1001");
        ARouter.getInstance().build("/syrivia/haoke/HaokeActivity").navigation();
        HaokeActivity home = next(HaokeActivity.class).get();
        // The home counts as ready only once its 10 courses are listed.
        list(home.getWindow().getDecorView(), R.id.moduleRecylerView, 10);
        return home;
    }

    @Test
    public void coursesTabShowsTheTypesAndPagesTheChosenOne() throws Exception {
        // Starts MainActivity on tab 3, the one that holds the courses fragment.
        View tab = coursesTab(rule.startOnTab("1001", 3));
        // the live header, the type row and the 10 most watched courses
        RecyclerView courses = list(tab, R.id.haoke_recyclerview, 12);
        // The type filters are a nested list inside row 1 of the outer list.
        RecyclerView types = row(courses, 1).findViewById(R.id.haoke_filter);
        assertEquals("人气", text(row(types, 0), R.id.filter_name));
        assertEquals("古诗词", text(row(types, 2), R.id.filter_name));
        assertEquals("小学英语自然拼读", text(row(courses, 2), R.id.new_haoke_module_name));

        SmartRefreshLayout refresh = tab.findViewById(R.id.smartRL);
        // One more page takes the list from 12 rows to 16, which shows that 4 courses came back.
        loadMore(refresh);
        list(tab, R.id.haoke_recyclerview, 16);
        // past the last page the list stays as it is
        loadMore(refresh);
        // There is no change to wait for, so a pause and a looper idle let any late answer land
        // before the count is checked.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(16, courses.getAdapter().getItemCount());

        // Choosing the type at index 2 replaces the list: 4 rows are the two header rows and two
        // courses.
        ServerRule.click(row(types, 2).findViewById(R.id.haoke_new_filter));
        list(tab, R.id.haoke_recyclerview, 4);
        assertEquals("唐诗三百首精讲", text(row(courses, 2), R.id.new_haoke_module_name));
        assertEquals("古诗词里的四季", text(row(courses, 3), R.id.new_haoke_module_name));
    }

    @Test
    public void courseOpensWithLessonZeroPlayingAndTheRestForMembers() throws Exception {
        View tab = coursesTab(rule.startOnTab("1001", 3));
        // Row 2 is the first course, after the header and the type row.
        ServerRule.click(row(list(tab, R.id.haoke_recyclerview, 12), 2));
        ActivityController<ModuleDetailActivityNew> controller = next(ModuleDetailActivityNew.class);
        ModuleDetailActivityNew detail = controller.get();
        View screen = detail.getWindow().getDecorView();
        // 4 rows: a header and the three lessons that the total above counts.
        RecyclerView lessons = list(screen, R.id.module_detail_recyclerView, 4);
        assertEquals("共3讲", text(screen, R.id.total_module));
        assertEquals("王芳", text(screen, R.id.module_tutor_name));
        assertEquals("第2讲 辅音组合", text(row(lessons, 2), R.id.tvLessonName));
        // Lesson zero plays at once, before anything is tapped.
        assertEquals(MEDIA + "lesson_1601.mp4", playing(detail, R.id.video_plaer));

        // A non-member tapping a locked lesson gets a toast and a membership page for this uid,
        // and the player stays on lesson zero.
        ServerRule.click(row(lessons, 2));
        assertEquals("您还不是会员，请前往开通", toast());
        assertTrue(ServerRule.nextStarted().getStringExtra("content").endsWith("do=appp&uid=1001"));
        assertEquals(MEDIA + "lesson_1601.mp4", playing(detail, R.id.video_plaer));

        // Membership changes only on the server; the pause and resume that follow are what make
        // the screen ask again, and the lock disappearing shows it did.
        rule.server.user("1001").addProperty("svip", 1);
        controller.pause().resume();
        ServerRule.waitFor(() -> row(lessons, 2).findViewById(R.id.btnLessonLock).getVisibility() != View.VISIBLE);
        ServerRule.click(row(lessons, 2));
        assertEquals(MEDIA + "lesson_1602.mp4", playing(detail, R.id.video_plaer));
        // Going back to row 1 switches the player back, so each tap swaps the address.
        ServerRule.click(row(lessons, 1));
        assertEquals(MEDIA + "lesson_1601.mp4", playing(detail, R.id.video_plaer));
    }

    @Test
    public void newCourseDetailReplaysTheFirstLessonAndLinksItsOwnTutor() throws Exception {
        // Membership is set before the screen opens, so every lesson is playable from the first
        // answer.
        rule.logIn("1001");
        rule.server.user("1001").addProperty("svip", 1);
        // The route carries the course, tutor and lesson count; the tag lists are passed empty.
        ARouter.getInstance().build("/syrivia/haoke/NewModuleDetailActivity")
                .withString("course_id", "16").withString("tutor_id", "1002").withString("class_count", "3")
                .withStringArrayList("module_tag", new ArrayList<>()).withStringArrayList("tutor_tag", new ArrayList<>())
                .navigation();
        NewModuleDetailActivity detail = next(NewModuleDetailActivity.class).get();
        RecyclerView lessons = list(detail.getWindow().getDecorView(), R.id.mulu_recyclerview, 4);
        ServerRule.click(row(lessons, 2));
        assertEquals(MEDIA + "lesson_1602.mp4", playing(detail, R.id.video_plaer));
        ServerRule.click(row(lessons, 1));
        assertEquals(MEDIA + "lesson_1601.mp4", playing(detail, R.id.video_plaer));

        // The tutor link must open the page of the tutor_id passed in the route, 1002 here, not of
        // the logged-in user.
        assertEquals("王芳", text(detail, R.id.module_tutor_name));
        ServerRule.click(detail.findViewById(R.id.tutor_link));
        String page = ServerRule.awaitStarted().getStringExtra("content");
        assertTrue(page, page.endsWith("kecheng?teacher_id=1002"));
    }

    @Test
    public void courseDetailTellsWhenTheServerDoesNotKnowTheUser() throws Exception {
        View tab = coursesTab(rule.startOnTab("1001", 3));
        // The stored user id is swapped after start for one the server does not know, so the
        // detail's membership request fails.
        RuntimeEnvironment.getApplication().getSharedPreferences("XUE_GE_Preferences", 0).edit()
                .putString("user_id", "9999").apply();
        ServerRule.click(row(list(tab, R.id.haoke_recyclerview, 12), 2));
        ModuleDetailActivityNew detail = next(ModuleDetailActivityNew.class).get();
        // The toast comes after a server answer, so it is waited for.
        ServerRule.waitFor(() -> "加载失败...".equals(toast()));
        // only the header: no lessons without the membership answer
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.module_detail_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void oldCourseHomeOpensTheOldDetailWithItsLessons() throws Exception {
        HaokeActivity home = haokeHome();
        RecyclerView courses = home.findViewById(R.id.moduleRecylerView);
        assertEquals("家长课堂：习惯养成", text(row(courses, 0), R.id.tvHaokeModuleName));
        tapCourse(row(courses, 0));
        ModuleDetailActivity detail = next(ModuleDetailActivity.class).get();
        View screen = detail.getWindow().getDecorView();
        // 3 rows are this course's lessons; the old detail puts no header row in this list.
        RecyclerView lessons = list(screen, R.id.lessonRecyclerView, 3);
        assertEquals("家长课堂：习惯养成", text(screen, R.id.tvModuleDetailsName));
        assertEquals(MEDIA + "lesson_2601.mp4", playing(detail, R.id.video_player));
        // Every dialog shown so far must be closed once the lessons are in, which covers the
        // loading dialog.
        for (Dialog loading : ShadowDialog.getShownDialogs()) {
            assertFalse(loading.isShowing());
        }

        // Tapping the lesson in row 1 without Plus membership gives a toast and leaves the player
        // on the first lesson.
        ServerRule.click(row(lessons, 1).findViewById(R.id.item_haoke));
        assertEquals("您还不是Plus会员，请前往开通", toast());
        assertEquals(MEDIA + "lesson_2601.mp4", playing(detail, R.id.video_player));
    }

    @Test
    public void courseAreasFilterTheirCoursesAndThePartnerAreaNeedsAPartner() throws Exception {
        HaokeActivity home = haokeHome();
        ServerRule.click(home.findViewById(R.id.fangfaImageView));
        FangfaKetangActivity fangfa = next(FangfaKetangActivity.class).get();
        View screen = fangfa.getWindow().getDecorView();
        // 5 courses before filtering; the filter at index 3 leaves 1.
        RecyclerView courses = list(screen, R.id.tongbuRl_module, 5);
        ServerRule.click(row(fangfa.findViewById(R.id.rl_all_grade), 3).findViewById(R.id.item_fangfa_filter));
        list(screen, R.id.tongbuRl_module, 1);
        assertEquals("古诗词里的四季", text(row(courses, 0), R.id.tvHaokeModuleName));
        tapCourse(row(courses, 0));
        // The old detail gets its first lesson's address through the Intent's first_url extra.
        assertEquals(MEDIA + "lesson_1401.mp4", next(ModuleDetailActivity.class).get().getIntent().getStringExtra("first_url"));

        ServerRule.click(home.findViewById(R.id.jiajiaoImageView));
        JiajiaoActivity jiajiao = next(JiajiaoActivity.class).get();
        courses = list(jiajiao.getWindow().getDecorView(), R.id.tongbuRl_module, 4);
        assertEquals("初中数学家教精讲", text(row(courses, 0), R.id.tvHaokeModuleName));

        ServerRule.click(home.findViewById(R.id.hehuorenImageView));
        assertEquals("您暂无权查看合伙人专区", toast());
        // A refused area opens nothing, so no Intent is waiting.
        assertNull(ServerRule.nextStarted());
        // The app checks the partner level from its own copy of the user, so after the server
        // change it logs in again to refresh that copy.
        rule.server.user("1001").addProperty("svip", 3);
        rule.logIn("1001");
        ServerRule.click(home.findViewById(R.id.hehuorenImageView));
        HehuorenActivity partner = next(HehuorenActivity.class).get();
        screen = partner.getWindow().getDecorView();
        // 2 partner courses; the filter at index 2 leaves 1.
        courses = list(screen, R.id.tongbuRl_module, 2);
        ServerRule.click(row(partner.findViewById(R.id.rl_all_grade), 2).findViewById(R.id.item_fangfa_filter));
        list(screen, R.id.tongbuRl_module, 1);
        assertEquals("合伙人运营课", text(row(courses, 0), R.id.tvHaokeModuleName));
    }

    @Test
    public void tongbuWebPageOpensWithTheUsersAddress() throws Exception {
        HaokeActivity home = haokeHome();
        ServerRule.click(home.findViewById(R.id.tongbuImageView));
        TongbuH5Activity page = next(TongbuH5Activity.class).get();
        String loaded = shadowOf((WebView) page.findViewById(R.id.h5_webview)).getLastLoadedUrl();
        // The first page is built from the server's address plus the user's uid.
        assertEquals(rule.server.url() + "/app/index.php?i=2&c=entry&m=syrivia&do=tongbu_index&uid=1001", loaded);

        // a page asks for it through the bridge, with its address under "url"
        new AndroidInterface((WebView) page.findViewById(R.id.h5_webview), page)
                .addp("{\"url\":\"http://app.example/app/index.php?do=tongbu_index\",\"xy\":\"x\"}");
        // The page's own host is replaced by the server's and user_id is appended, as the assert
        // below shows.
        page = next(TongbuH5Activity.class).get();
        loaded = shadowOf((WebView) page.findViewById(R.id.h5_webview)).getLastLoadedUrl();
        assertEquals(rule.server.url() + "/app/index.php?do=tongbu_index&user_id=1001", loaded);
    }

    @Test
    public void tongbuClassroomFiltersBooksAndPlaysLessonsForTongbuMembers() throws Exception {
        rule.logIn("1001");
        ARouter.getInstance().build("/syrivia/haoke/TongbuKetangActivity").navigation();
        TongbuKetangActivity classroom = next(TongbuKetangActivity.class).get();
        View screen = classroom.getWindow().getDecorView();
        // 7 grades is the primary stage's set of filters.
        RecyclerView grades = list(screen, R.id.rl_all_grade, 7);
        settle();
        // the filters and the books are asked for together: the books stay whichever lands last
        RecyclerView books = list(screen, R.id.tongbuRl_module, 10);
        // Asks for page 1 again through the presenter, so the last answer to land is a known one
        // and the list ends at 10 books.
        new TongbuPresenter(classroom).requestTongbu(1, "1001");
        settle();
        list(screen, R.id.tongbuRl_module, 10);
        assertEquals("二年级", text(row(grades, 2), R.id.tvTongbuFilter));
        // Picking a grade leaves 2 books; settle lets any crossing answer land before the first
        // book is read.
        ServerRule.click(row(grades, 2).findViewById(R.id.tvTongbuFilter));
        list(screen, R.id.tongbuRl_module, 2);
        settle();
        assertEquals("二年级语文上册（人教版）", text(row(books, 0), R.id.tvHaokeModuleName));

        // The secondary stage has 4 grades and loads its own books.
        ServerRule.click(classroom.findViewById(R.id.secondary_filt));
        list(screen, R.id.rl_all_grade, 4);
        settle();
        assertEquals("初一", text(row(grades, 1), R.id.tvTongbuFilter));
        list(screen, R.id.tongbuRl_module, 2);
        assertEquals("初一数学上册（人教版）", text(row(books, 0), R.id.tvHaokeModuleName));
        // Back on the primary stage, with its 7 grades, before a book is tapped.
        ServerRule.click(classroom.findViewById(R.id.primary_filt));
        list(screen, R.id.rl_all_grade, 7);
        settle();
        tapCourse(row(list(screen, R.id.tongbuRl_module, 10), 0));
        // The Intent is kept so the details screen can be built from it twice below.
        Intent lessonsIntent = ServerRule.awaitStarted();
        assertEquals(MEDIA + "vk_101_1.mp4", lessonsIntent.getStringExtra("videoUrl"));

        TongbuDetailsActivity lessons = Robolectric.buildActivity(TongbuDetailsActivity.class, lessonsIntent).setup().get();
        RecyclerView list = list(lessons.getWindow().getDecorView(), R.id.lessonRecyclerView, 3);
        assertEquals(MEDIA + "vk_101_1.mp4", ((JCVideoPlayer) lessons.findViewById(R.id.video_player)).url);
        ServerRule.click(row(list, 1).findViewById(R.id.tvLessonName));
        // Neither membership is held, so the app refuses before asking the server.
        assertEquals("请同时开通平台会员以及同步课堂vip进行观看", toast());

        // the app and the server both check: a member in the app alone gets nothing
        rule.server.user("1001").addProperty("svip", 1);
        // The server reports the Tongbu membership at login, so the app's copy holds value 2 while
        // the server then goes back to 1.
        rule.server.user("1001").addProperty("tongbu_user", "2");
        rule.logIn("1001");
        rule.server.user("1001").addProperty("tongbu_user", "1");
        // A fresh details screen built from the same Intent, now with the member user in the app.
        lessons = Robolectric.buildActivity(TongbuDetailsActivity.class, lessonsIntent).setup().get();
        list = list(lessons.getWindow().getDecorView(), R.id.lessonRecyclerView, 3);
        ServerRule.click(row(list, 1).findViewById(R.id.tvLessonName));
        // The refusal now comes from the server's answer, so it is waited for.
        ServerRule.waitFor(() -> "请开通同步课堂会员观看".equals(toast()));
        // With the server agreeing, the same tap plays lesson 2.
        rule.server.user("1001").addProperty("tongbu_user", "2");
        ServerRule.click(row(list, 1).findViewById(R.id.tvLessonName));
        JCVideoPlayer player = lessons.findViewById(R.id.video_player);
        ServerRule.waitFor(() -> (MEDIA + "vk_101_2.mp4").equals(player.url));
    }

    @Test
    public void tongbuClassroomLoadsMoreOfThePrimaryStageBeforeAnyStageIsTapped() throws Exception {
        rule.logIn("1001");
        ARouter.getInstance().build("/syrivia/haoke/TongbuKetangActivity").navigation();
        TongbuKetangActivity classroom = next(TongbuKetangActivity.class).get();
        View screen = classroom.getWindow().getDecorView();
        list(screen, R.id.rl_all_grade, 7);
        settle();
        RecyclerView books = list(screen, R.id.tongbuRl_module, 10);
        // No stage tapped yet, so the next page is of the primary stage.
        loadMore(classroom.findViewById(R.id.srl_tongbu));
        ServerRule.waitFor(() -> books.getAdapter().getItemCount() > 10);
        // Exactly one more book arrives, the one in row 10.
        assertEquals(11, books.getAdapter().getItemCount());
        assertEquals("六年级英语上册（人教版）", text(row(books, 10), R.id.tvHaokeModuleName));
    }

    @Test
    public void searchFromTheCoursesTabFindsCoursesAndOpensOne() throws Exception {
        View tab = coursesTab(rule.startOnTab("1001", 3));
        EditText bar = tab.findViewById(R.id.search_bar);
        // A search action on the keyboard starts the search and clears the bar.
        bar.setText("古诗");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("", bar.getText().toString());
        ActivityController<SearchActivity> search = next(SearchActivity.class);
        assertEquals("古诗", search.getIntent().getStringExtra("search"));
        // 2 courses match; no header row in this list.
        RecyclerView found = list(search.get().getWindow().getDecorView(), R.id.school_rv, 2);
        assertEquals("唐诗三百首精讲", text(row(found, 0), R.id.tvHaokeModuleName));
        assertEquals("古诗词里的四季", text(row(found, 1), R.id.tvHaokeModuleName));
        ServerRule.click(row(found, 0).findViewById(R.id.haoke_module_item));
        // The first result's detail gets its first lesson's address in first_url.
        assertEquals(MEDIA + "lesson_1701.mp4", next(ModuleDetailActivity.class).getIntent().getStringExtra("first_url"));
    }

    @Test
    public void headlinesTickerListAndArticle() throws Exception {
        HaokeActivity home = haokeHome();
        ServerRule.click(home.findViewById(R.id.fangfaImageView));
        FangfaKetangActivity fangfa = next(FangfaKetangActivity.class).get();
        ViewGroup ticker = fangfa.findViewById(R.id.MarqueeView1);
        // The ticker is filled once its 5 headline views are added.
        ServerRule.waitFor(() -> ticker.getChildCount() == 5);
        assertEquals("校外培训收费新规", ((TextView) ticker.getChildAt(0)).getText().toString());
        // Tapping the second headline opens the full headline list.
        ServerRule.click(ticker.getChildAt(1));

        ToutiaoActivity news = next(ToutiaoActivity.class).get();
        View screen = news.getWindow().getDecorView();
        RecyclerView list = list(screen, R.id.toutiao_recyclerView, 10);
        assertEquals("校外培训收费新规", text(row(list, 0), R.id.tv_toutiao_title));
        // 1717372800 s, in whatever time zone the device has
        assertTrue(text(row(list, 0), R.id.tv_toutiao_time).matches("2024年06月0[23]日"));
        // One more page takes the list from 10 to 12.
        loadMore(news.findViewById(R.id.smart));
        list(screen, R.id.toutiao_recyclerView, 12);

        // Row 11 is the last one loaded, so the article comes from the second page.
        ServerRule.click(row(list, 11).findViewById(R.id.toutiao_item));
        ToutiaoDetailActivity article = next(ToutiaoDetailActivity.class).get();
        // The article is HTML loaded as data, not as an address.
        String shown = shadowOf((WebView) article.findViewById(R.id.toutiao_detail_webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.startsWith("<p>提醒家长关注孩子假期安全。</p>"));
    }

    @Test
    public void offlineCourseDetailShowsItsTimeSlots() throws Exception {
        // A bare activity only to host the adapter; no real list is needed.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView.Adapter<?> adapter = new HomeRecycleViewZeroAdapter(host, new ArrayList<>());
        // Builds a type 0 row with an empty list and taps it, which opens the offline course
        // detail.
        ServerRule.click(adapter.onCreateViewHolder(new FrameLayout(host), 0).itemView);
        OfflineModuleDetailActivity detail = next(OfflineModuleDetailActivity.class).get();
        // 8 slots; the first and the last are checked.
        RecyclerView slots = list(detail.getWindow().getDecorView(), R.id.rvTimeSelect, 8);
        assertEquals("周一18:00-19:00", text(row(slots, 0), R.id.tvTimeSelection));
        assertEquals("周日18:00-19:00", text(row(slots, 7), R.id.tvTimeSelection));
    }

    /** Closing the 家教 area before its courses came back drops the answer. */
    @Test
    public void closingTheTutorAreaBeforeItsCoursesCameBackDropsThem() throws Exception {
        HaokeActivity home = haokeHome();
        ServerRule.click(home.findViewById(R.id.jiajiaoImageView));
        // Only created, not resumed, so the request is sent but the answer has not yet been
        // handled.
        ActivityController<JiajiaoActivity> jiajiao = Robolectric.buildActivity(JiajiaoActivity.class,
                ServerRule.awaitStarted()).create();
        // Destroyed before the answer; settle then gives it time to land.
        jiajiao.destroy();
        settle();
        // The list stays empty, so the late answer was dropped.
        assertEquals(0, ((RecyclerView) jiajiao.get().findViewById(R.id.tongbuRl_module)).getAdapter().getItemCount());
    }
}
