package com.syrivia.syrivia30;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syrivia.syrivia30.adapter.HomeNewAdapter;
import com.syrivia.syrivia30.adapter.profile.PageAdapter;
import com.syrivia.syrivia30.fragments.XiubaNewFragment;
import com.syrivia.syrivia30.profile.ProfileActivity;
import com.syrivia.syrivia30.recyclerviewBeans.HomeNewXiubaItem;
import com.syrivia.syrivia30.video.autolinktextview.CommentDialog;
import com.syrivia.syrivia30.video.play.TCVodPlayerActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Scanner;
import java.util.concurrent.ConcurrentLinkedQueue;

import static com.syrivia.syrivia30.ServerRule.text;
import static com.syrivia.syrivia30.ServerRule.click;
import static com.syrivia.syrivia30.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Short videos: the 修吧 tab, the player, likes, comments, follows, profiles, study videos, share. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private XiubaNewFragment xiuba;
    private ActivityController<TCVodPlayerActivity> playerScreen;

    /** The texts of the shown text views under the view, each followed by "|". */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        find(view, "", all);
        return all.toString();
    }

    /** The shown text view with this text (collecting all texts on the way). */
    private static View find(View view, String text, StringBuilder all) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        View found = null;
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('|');
            found = text.equals(((TextView) view).getText().toString()) ? view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = find(((ViewGroup) view).getChildAt(i), text, all);
            found = found == null ? child : found;
        }
        return found;
    }

    private static void tap(View root, String text) {
        View view = find(root, text, new StringBuilder());
        assertTrue(text, view != null);
        click(view);
    }

    /** What the server answers to this request (a=wxapp route), as the app would read it. */
    private String ask(String query) throws Exception {
        try (Scanner in = new Scanner(new URL(rule.server.url() + "/app/index.php?a=wxapp&" + query).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** The program's start on the 修吧 tab, with district 110101 picked. */
    private View xiubaTab(String userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("XUE_GE_Preferences", 0).edit()
                .putString("adCode", "110101").apply();
        return xiuba(rule.startOnTab(userId, 1));
    }

    /** The 修吧 tab of this main screen. */
    private View xiuba(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof XiubaNewFragment) {
                xiuba = (XiubaNewFragment) fragment;
            }
        }
        return xiuba.getView();
    }

    /**
     * Taps the tab of this page of the 修吧 tab; returns the page, which the pager finds by its tag
     * (on a re-created screen it is the restored page, not the adapter's new one).
     */
    private View page(String title) throws Exception {
        TabLayout tabs = xiuba.getView().findViewById(R.id.xiuba_page_tabs);
        for (int i = 1; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                click(((ViewGroup) tabs.getChildAt(0)).getChildAt(i));
                String tag = "android:switcher:" + R.id.xiuba_pages + ":" + (i - 1);
                Fragment[] page = new Fragment[1];
                waitFor(() -> (page[0] = xiuba.getChildFragmentManager().findFragmentByTag(tag)) != null
                        && page[0].getView() != null);
                return page[0].getView();
            }
        }
        throw new AssertionError(title);
    }

    /** From the start: taps this video of the hot grid, or of the 附近 list; the player it opened. */
    private ViewPager play(String userId, boolean local, int position) throws Exception {
        View tab = xiubaTab(userId);
        RecyclerView list = tab.findViewById(local ? R.id.xiuba_recyclerView : R.id.top_hot_recyclerview);
        waitFor(() -> list.getChildCount() > position);
        if (local) {
            click(tab.findViewById(R.id.xiuba_location_filter));
            waitFor(() -> texts(list).contains("每日一句英语"));
        }
        click(list.findViewHolderForAdapterPosition(position).itemView);
        return player(ServerRule.nextStarted());
    }

    private ViewPager player(Intent intent) throws Exception {
        assertEquals(TCVodPlayerActivity.class.getName(), intent.getComponent().getClassName());
        playerScreen = Robolectric.buildActivity(TCVodPlayerActivity.class, intent).setup();
        ViewPager pager = playerScreen.get().findViewById(R.id.vertical_view_pager);
        waitFor(() -> current(pager) != null);
        return pager;
    }

    /** The comment sheet open on this screen. */
    private static CommentDialog sheet(View screen) {
        CommentDialog dialog = null;
        for (Fragment fragment : ((FragmentActivity) screen.getContext()).getSupportFragmentManager().getFragments()) {
            dialog = fragment instanceof CommentDialog ? (CommentDialog) fragment : dialog;
        }
        return dialog;
    }

    /** The page of a vertical player that is on screen (pages carry their position as id). */
    private static View current(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getId() == pager.getCurrentItem()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    // J41, J42: hot grid (E23), recommended (E22a) and local (E22b) lists; a tap plays that video.
    @Test
    public void xiubaTabListsHotRecommendedAndLocalVideosAndPlaysTheTappedOne() throws Exception {
        View tab = xiubaTab("1001");
        RecyclerView hot = tab.findViewById(R.id.top_hot_recyclerview);
        RecyclerView list = tab.findViewById(R.id.xiuba_recyclerView);
        waitFor(() -> hot.getChildCount() == 2 && list.getChildCount() > 0);
        assertTrue(texts(hot), texts(hot).startsWith("我的第一次魔方还原|"));
        assertTrue(texts(hot).contains("一分钟讲清鸡兔同笼|"));
        assertFalse(texts(list).contains("还在审核的视频"));

        click(tab.findViewById(R.id.xiuba_location_filter));
        waitFor(() -> texts(list).contains("每日一句英语"));
        assertEquals(5, list.getAdapter().getItemCount());
        assertFalse(texts(list).contains("一起读《春晓》"));

        click(list.findViewHolderForAdapterPosition(1).itemView);
        Intent intent = ServerRule.nextStarted();
        assertEquals(21, intent.getIntExtra("where", 0));
        ViewPager pager = player(intent);
        // The tapped video with its author, title and likes; its neighbours are ready below and above.
        assertTrue(texts(current(pager)), texts(current(pager)).contains("♥|1|评论|分享|@王老师|英语绕口令|"));
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(3, pager.getChildCount());

        // 本地 again, and 推荐 after it, go on showing videos
        click(tab.findViewById(R.id.xiuba_location_filter));
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        click(tab.findViewById(R.id.xiuba_tuijian_filter));
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    // J41: at the end of the 本地 list the next videos of the same district (E22b) follow.
    @Test
    public void localListLoadsMoreVideosOfTheDistrict() throws Exception {
        View tab = xiubaTab("1001");
        RecyclerView list = tab.findViewById(R.id.xiuba_recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        click(tab.findViewById(R.id.xiuba_location_filter));
        waitFor(() -> texts(list).contains("每日一句英语"));
        list.scrollToPosition(4);
        waitFor(() -> list.getAdapter().getItemCount() > 5);
        List<String> titles = new ArrayList<>();
        for (HomeNewXiubaItem item : ((HomeNewAdapter) list.getAdapter()).getData()) {
            titles.add(item.getXiubaTitle());
        }
        assertEquals(titles.subList(0, 5), titles.subList(5, 10));
        assertEquals(10, titles.size());
    }

    // J42: the 推荐 page plays the paged feed (E22c) full-screen and loads page 2 near the end.
    @Test
    public void recommendedPagePlaysTheFeedAndLoadsMore() throws Exception {
        xiubaTab("1001");
        View feed = page("推荐");
        ViewPager pager = feed.findViewById(R.id.vertical_view_pager);
        waitFor(() -> pager.getAdapter() != null && current(pager) != null);
        assertEquals(10, pager.getAdapter().getCount());
        assertTrue(texts(current(pager)), texts(current(pager)).contains("@张老师|一起读《春晓》|"));
        waitFor(() -> current(pager).findViewById(R.id.player_iv_cover).getVisibility() == View.GONE);
        pager.setCurrentItem(7);
        waitFor(() -> pager.getAdapter().getCount() == 16);
        waitFor(() -> texts(current(pager)).contains("@乐乐|雪天堆雪人|"));
    }

    // J43: a liked video shows as liked; a tap takes the like back, another gives it again.
    @Test
    public void likeIsToggledOnTheServerAndShownInThePlayer() throws Exception {
        View page = current(play("1001", false, 1));
        TextView heart = page.findViewById(R.id.tv_like);
        String likes = "do=userinfo&action=xihuanlist2&user_id=1001&from_id=1001";
        assertEquals("3", text(page, R.id.tv_likecount));
        assertEquals(Color.parseColor("#FF2D55"), heart.getCurrentTextColor());
        click(heart);
        assertEquals("2", text(page, R.id.tv_likecount));
        assertEquals(Color.WHITE, heart.getCurrentTextColor());
        waitFor(() -> !ask(likes).contains("一分钟讲清鸡兔同笼"));
        click(heart);
        assertEquals("3", text(page, R.id.tv_likecount));
        waitFor(() -> ask(likes).contains("一分钟讲清鸡兔同笼"));
    }

    // J44: the comment sheet lists a video's comments (E41); a comment is posted (E40), a blank one is not.
    @Test
    public void commentsAreListedAndANewOneIsPostedButNotABlankOne() throws Exception {
        View page = current(play("1001", true, 1));
        click(page.findViewById(R.id.tv_comment));
        View sheet = sheet(page).getView();
        waitFor(() -> texts(sheet).contains("乐乐|绕口令好难呀|"));
        assertTrue(texts(sheet).startsWith("1条评论|"));

        click(sheet.findViewById(R.id.tv_add_comment));
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText box = input.getContentView().findViewById(R.id.editers);
        box.setText("   ");
        click(input.getContentView().findViewById(R.id.sure_comm));
        // Taps within a second of the last one are dropped: wait before the next.
        Thread.sleep(1100);
        SystemClock.sleep(1100);
        ShadowLooper.idleMainLooper();
        assertTrue(input.isShowing());
        assertNotEquals("发送失败", ShadowToast.getTextOfLatestToast());

        box.setText("我也来试试");
        click(input.getContentView().findViewById(R.id.sure_comm));
        waitFor(() -> texts(sheet).startsWith("2条评论|"));
        assertFalse(input.isShowing());
        assertTrue(texts(sheet), texts(sheet).contains("小明|我也来试试|"));
        assertTrue(ask("do=video&action=pinglunlist&videoid=512").contains("\"content\":\"我也来试试\""));
    }

    // J44: the open comment sheet comes back with the video's comments when the player is re-created.
    @Test
    public void openCommentSheetComesBackInARecreatedPlayer() throws Exception {
        click(current(play("1001", true, 1)).findViewById(R.id.tv_comment));
        View screen = playerScreen.recreate().get().findViewById(R.id.vertical_view_pager);
        waitFor(() -> sheet(screen) != null && texts(sheet(screen).getView()).contains("乐乐|绕口令好难呀|"));
    }

    // J45, J47: follow the author in the player (E43), unfollow and follow again on the profile (E36).
    @Test
    public void followFromThePlayerAndFromTheProfile() throws Exception {
        String relation = "do=userinfo&action=userinfo&user_id=1002&from_id=1007";
        View page = current(play("1007", true, 1));
        View follow = page.findViewById(R.id.tv_focus);
        assertEquals(View.VISIBLE, follow.getVisibility());
        click(follow);
        waitFor(() -> ask(relation).contains("\"from_guanzhu\":true"));
        assertEquals(View.GONE, follow.getVisibility());

        click(page.findViewById(R.id.iv_head));
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, ServerRule.nextStarted()).setup().get();
        View header = profile.findViewById(android.R.id.content);
        TextView button = profile.findViewById(R.id.btnAddFollow);
        waitFor(() -> "已关注".equals(button.getText().toString()));
        assertEquals("王老师", text(header, R.id.tv_nickname));
        // 王老师 records study videos: her 作品 tab lists them (E35) with their read counts.
        RecyclerView works = profile.findViewById(R.id.publishRec);
        waitFor(() -> texts(works).equals("106|83|60|"));
        click(button);
        waitFor(() -> "+关注".equals(button.getText().toString()));
        assertTrue(ask(relation).contains("\"from_guanzhu\":false"));
        click(button);
        waitFor(() -> "已关注".equals(button.getText().toString()));
        assertTrue(ask(relation).contains("\"from_guanzhu\":true"));

        // Back on the 修吧 tab the 动态 page plays the followed users' videos (E37).
        profile.finish();
        ViewPager followed = page("动态").findViewById(R.id.vertical_view_pager);
        waitFor(() -> current(followed) != null);
        assertTrue(texts(current(followed)).contains("@王老师|每日一句英语|"));
        waitFor(() -> current(followed).findViewById(R.id.player_iv_cover).getVisibility() == View.GONE);
    }

    // J46: the 关注列表 page lists the followed users' videos (E37); a tap plays them.
    @Test
    public void followedUsersVideosAreListedAndPlayed() throws Exception {
        xiubaTab("1001");
        View grid = page("关注列表");
        RecyclerView list = grid.findViewById(R.id.main_rv_video_list);
        waitFor(() -> list.getAdapter().getItemCount() == 8 && list.getChildCount() > 0);
        assertTrue(texts(list), texts(list).startsWith("每日一句英语|"));
        // the likes it got, not whether this viewer liked it
        assertTrue(texts(list), texts(list).contains("|我学会了新舞蹈|获赞 2|"));
        click(list.getChildAt(0));
        Intent intent = ServerRule.nextStarted();
        assertEquals(20, intent.getIntExtra("where", 0));
        assertTrue(texts(current(player(intent))).contains("@王老师|每日一句英语|"));
        // The 关注 page plays them full-screen.
        ViewPager followed = page("关注").findViewById(R.id.vertical_view_pager);
        waitFor(() -> current(followed) != null);
        assertEquals(8, followed.getAdapter().getCount());
        assertTrue(texts(current(followed)).contains("@王老师|每日一句英语|"));
        // It waited, hidden, and starts playing now that it is shown.
        waitFor(() -> current(followed).findViewById(R.id.player_iv_cover).getVisibility() == View.GONE);
        // Back on pages two steps away, each still shows its list.
        assertEquals(grid, page("关注列表"));
        ViewPager recommended = page("推荐").findViewById(R.id.vertical_view_pager);
        waitFor(() -> recommended.getAdapter() != null && current(recommended) != null);
    }

    // J47: my profile from the me page: header, follow hidden, my likes (E32) opened, one played.
    @Test
    public void myProfileShowsTheHeaderAndMyLikes() throws Exception {
        MainActivity main = rule.startOnTab("1001", 4);
        click(main.findViewById(R.id.btnXiuba));
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, ServerRule.nextStarted()).setup().get();
        View header = profile.findViewById(android.R.id.content);
        waitFor(() -> "ID:800101".equals(text(header, R.id.tvId)));
        assertEquals("小明", text(header, R.id.tv_nickname));
        assertEquals("爱学习的三年级学生", text(header, R.id.tvProfileDescription));
        assertEquals("3", text(header, R.id.tvFollow));
        assertEquals("2", text(header, R.id.tvFans));
        assertEquals(View.GONE, profile.findViewById(R.id.btnAddFollow).getVisibility());
        ViewPager tabs = profile.findViewById(R.id.view_pager);
        assertEquals(1, tabs.getCurrentItem());
        RecyclerView likes = ((PageAdapter) tabs.getAdapter()).getItem(1).getView().findViewById(R.id.likeRec);
        waitFor(() -> likes.getAdapter().getItemCount() == 5 && likes.getChildCount() > 0);
        // each liked video's like count
        assertEquals("1|2|1|2|3|", texts(likes));
        click(likes.getChildAt(0).findViewById(R.id.ivVideoCover));
        Intent intent = ServerRule.nextStarted();
        assertEquals(19, intent.getIntExtra("where", 0));
        assertTrue(texts(current(player(intent))).contains("@小红|二年级数学：乘法口诀|"));
    }

    // J47: a re-created profile keeps its user's likes (E32).
    @Test
    public void recreatedProfileKeepsTheUsersLikes() throws Exception {
        MainActivity main = rule.startOnTab("1001", 4);
        click(main.findViewById(R.id.btnXiuba));
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class, ServerRule.nextStarted()).setup();
        waitFor(() -> profile.get().findViewById(R.id.likeRec) != null);
        RecyclerView likes = profile.recreate().get().findViewById(R.id.likeRec);
        waitFor(() -> likes.getAdapter().getItemCount() == 5);
    }

    // J48: 学霸: a grade's subjects (E24), a subject's learners (E25), a learner's videos (E35).
    @Test
    @Config(qualifiers = "h1000dp")
    public void studyPageFindsLearnersByGradeAndSubjectAndPlaysTheirVideos() throws Exception {
        xiubaTab("1001");
        View learn = page("学霸");
        waitFor(() -> texts(learn).contains("科目|语文|兴趣|"));
        tap(learn, "初一");
        waitFor(() -> "此项暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        tap(learn, "二年级");
        waitFor(() -> texts(learn).contains("科目|语文|美术|数学|兴趣|"));
        tap(learn, "数学");
        RecyclerView learners = learn.findViewById(R.id.learn_list_recyc);
        waitFor(() -> learners.getChildCount() > 0);
        assertEquals(1, learners.getAdapter().getItemCount());
        assertTrue(texts(learners), texts(learners).contains("小红|"));
        click(learners.getChildAt(0).findViewById(R.id.learn_video_img));
        ViewPager pager = player(ServerRule.nextStarted());
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(texts(current(pager)).contains("@小红|二年级语文：背《咏柳》|"));
    }

    // J48: with the server gone before the 学霸 page asked for its subjects (E24), a grade can still be picked.
    @Test
    @Config(qualifiers = "h1000dp")
    public void studyPageTakesAGradeWhenTheSubjectsFailedToLoad() throws Exception {
        View tab = xiubaTab("1001");
        RecyclerView hot = tab.findViewById(R.id.top_hot_recyclerview);
        waitFor(() -> hot.getChildCount() == 2);
        rule.server.stop();
        View learn = page("学霸");
        waitFor(() -> texts(learn).contains("兴趣|"));
        tap(learn, "二年级");
        TextView grade = (TextView) find(learn, "二年级", new StringBuilder());
        assertEquals(Color.parseColor("#BF360C"), grade.getCurrentTextColor());
        assertFalse(texts(learn).contains("科目|"));
    }

    // The 学习 page lists my study videos (E35); a tap plays the tapped one.
    @Test
    public void myStudyPagePlaysTheTappedStudyVideo() throws Exception {
        xiubaTab("1006");
        RecyclerView list = page("学习").findViewById(R.id.studyingRec);
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 1);
        assertTrue(texts(list), texts(list).startsWith("二年级语文：背《咏柳》|"));
        click(list.getChildAt(1).findViewById(R.id.ivProfileModulePic));
        assertTrue(texts(current(player(ServerRule.nextStarted()))).contains("@小红|二年级美术：画树叶|"));
    }

    // A re-created main screen keeps the 关注 page on the followed users' videos (E37), the 学习 page on mine (E35).
    @Test
    public void recreatedXiubaTabKeepsTheFollowedAndStudyLists() throws Exception {
        ActivityController<MainActivity> controller = rule.start("1006", 1);
        xiuba(controller.get());
        page("关注");
        MainActivity main = controller.recreate().get();
        ServerRule.selectTab(main, 1);
        xiuba(main);
        ViewPager followed = page("关注").findViewById(R.id.vertical_view_pager);
        waitFor(() -> followed.getAdapter() != null && current(followed) != null);
        assertEquals(2, followed.getAdapter().getCount());
        RecyclerView study = page("学习").findViewById(R.id.studyingRec);
        waitFor(() -> study.getAdapter().getItemCount() == 3);
    }

    // Leaving the app before the 学习 page's list (E35) came back drops the answer.
    @Test
    public void leavingBeforeTheStudyListCameBackDropsIt() throws Exception {
        // The answers wait here until the app is left; what their handlers throw goes to crashes
        // (on a phone it ends the app).
        Queue<Runnable> answers = new ConcurrentLinkedQueue<>();
        List<Throwable> crashes = new ArrayList<>();
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.from(answers::add));
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            ActivityController<MainActivity> main = rule.start("1006", 1);
            xiuba(main.get());
            page("学习");
            main.pause().stop().destroy();
            Thread.sleep(500);
            while (!answers.isEmpty()) {
                answers.poll().run();
            }
        } finally {
            RxAndroidPlugins.reset();
            RxJavaPlugins.reset();
        }
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    // J51: share sends the app's page with the user's id through the ShareSDK stand-in.
    @Test
    public void shareSendsTheAppLinkWithTheUser() throws Exception {
        View page = current(play("1001", false, 0));
        click(page.findViewById(R.id.tv_share));
        Intent send = ServerRule.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("示例课堂", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("示例课堂平台\nhttp://app.example/app/index.php?i=2&c=entry&m=syrivia&do=fenxiang&user_id=1001",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
