/*
 * Walks the publish flows from the main screen: the ＋发布 popup, recording, the publisher's upload
 * and its stored result on the server, the player's follow shot, and two routes. openPublishPopup
 * and record chain the screens in order, building each next activity from the Intent the previous
 * one started. withText finds views by the text they show. An upload is checked through the
 * server's stored video records and through the local file's removal.
 */
package com.syrivia.syrivia30;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.syrivia.syrivia30.living.LivingRoomActivity;
import com.syrivia.syrivia30.video.play.TCVodPlayerActivity;
import com.syrivia.syrivia30.video.videopublish.TCVideoPublisherActivity;
import com.syrivia.syrivia30.video.videorecord.TCVideoRecordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /** ARouter keeps the Application of its first start: route from this test's. */

    private static PopupWindow openPublishPopup(MainActivity main) {
        ServerRule.click(main.findViewById(R.id.main_publish));
        // The popup is taken from the application's shadow as the latest PopupWindow shown, so it
        // must be the one this tap opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    /** ＋发布 → 拍视频 → types the texts, records and stops: the recording handed to the publisher. */
    private static Intent record(MainActivity main, String title, String content) {
        PopupWindow popup = openPublishPopup(main);
        // Choosing an item closes the popup and starts the recorder, which is then built from that
        // Intent.
        ServerRule.click(popup.getContentView().findViewById(R.id.item_popu_video));
        assertFalse(popup.isShowing());
        TCVideoRecordActivity recorder = Robolectric.buildActivity(TCVideoRecordActivity.class,
                ServerRule.nextStarted()).setup().get();
        ((EditText) recorder.findViewById(R.id.et_title)).setText(title);
        ((EditText) recorder.findViewById(R.id.et_content)).setText(content);
        // Two taps on the record button: after the second, the recorder must finish and hand the
        // file to the publisher.
        ServerRule.click(recorder.findViewById(R.id.btn_record));
        ServerRule.click(recorder.findViewById(R.id.btn_record));
        assertTrue(recorder.isFinishing());
        Intent recorded = ServerRule.nextStarted();
        assertEquals(TCVideoPublisherActivity.class.getName(), recorded.getComponent().getClassName());
        return recorded;
    }

    /** The view of the tree that shows this text, or null. */
    private static View withText(View view, String text) {
        // Exact match on the whole text; the search is depth-first in child order and returns the
        // first hit.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** J49: ＋发布 → 开直播 says no; 拍视频 → record → publish → the server stores it → back to MainActivity. */
    @Test
    public void recordedVideoIsUploadedForReview() throws Exception {
        MainActivity main = rule.startOnTab("1001", 0);
        PopupWindow popup = openPublishPopup(main);
        // Live is refused with a toast and closes the popup, before the video path is tried.
        ServerRule.click(popup.getContentView().findViewById(R.id.item_popu_living));
        assertEquals("暂无直播权限", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());

        Intent recorded = record(main, "我的第一个视频", "课堂随手拍");
        // The recorded file must exist before the publisher starts, since its removal after upload
        // is asserted below.
        File video = new File(recorded.getStringExtra("key_video_editer_path"));
        assertTrue(video.isFile());
        // Setup alone starts the upload; the code then waits for the finished dialog.
        Robolectric.buildActivity(TCVideoPublisherActivity.class, recorded).setup();
        // the start's version notice is an AlertDialog too: wait for the publisher's own
        ServerRule.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "上传完成".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("上传完成，审核中...", shadowOf(dialog).getMessage().toString());
        // Scans server ids 500 to 999 for the record with this title; findFirst().get() throws
        // when none matches, failing the test.
        JsonObject stored = IntStream.range(500, 1000).mapToObj(i -> rule.server.video("" + i))
                .filter(v -> v != null && "我的第一个视频".equals(v.get("title").getAsString())).findFirst().get();
        assertEquals("1001", stored.get("user_id").getAsString());
        assertEquals("课堂随手拍", stored.get("content").getAsString());
        assertEquals("pending", stored.get("status").getAsString());
        assertTrue(stored.has("cover"));
        // The local recording is deleted once uploaded.
        assertFalse(video.exists());

        // The dialog's positive button returns to MainActivity.
        ServerRule.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(MainActivity.class.getName(), ServerRule.nextStarted().getComponent().getClassName());
    }

    /** An upload the server refuses shows its message and no dialog; 取消 closes the publisher only. */
    @Test
    public void refusedUploadShowsTheServersMessage() throws Exception {
        MainActivity main = rule.startOnTab("1001", 0);
        // An empty user_id, written after start, leaves the upload without a user, and the
        // publisher must then show 请先登录.
        RuntimeEnvironment.getApplication().getSharedPreferences("XUE_GE_Preferences", 0).edit()
                .putString("user_id", "").apply();
        TCVideoPublisherActivity publisher = Robolectric.buildActivity(TCVideoPublisherActivity.class,
                record(main, "没登录的视频", "")).setup().get();
        View screen = publisher.findViewById(R.id.video_publish_layout);
        ServerRule.waitFor(() -> withText(screen, "请先登录") != null);
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        // The latest AlertDialog may be null or another dialog such as the start's notice; only a
        // 上传完成 one fails this.
        assertTrue(latest == null || !"上传完成".equals(shadowOf(latest).getTitle().toString()));
        ServerRule.click(withText(screen, "取消"));
        assertTrue(publisher.isFinishing());
        // 取消 must finish the publisher without starting another screen.
        assertNull(ServerRule.nextStarted());
    }

    /** J50: 合拍 in the player downloads the video and opens the recorder with it. */
    @Test
    public void followShotDownloadsTheVideoIntoTheRecorder() throws Exception {
        // Tab 1's hot list; its first item opens the player.
        MainActivity main = rule.startOnTab("1001", 1);
        RecyclerView hot = main.findViewById(R.id.top_hot_recyclerview);
        ServerRule.waitFor(() -> hot.getChildCount() > 0);
        ServerRule.click(hot.findViewHolderForAdapterPosition(0).itemView);
        TCVodPlayerActivity player = Robolectric.buildActivity(TCVodPlayerActivity.class,
                ServerRule.nextStarted()).setup().get();
        ViewPager pager = player.findViewById(R.id.vertical_view_pager);
        // Waits for the pager's first page before tapping follow shot.
        ServerRule.waitFor(() -> pager.getChildCount() > 0);
        ServerRule.click(player.findViewById(R.id.imgBtn_follow_shot));
        Intent next = ServerRule.awaitStarted();
        assertEquals(TCVideoRecordActivity.class.getName(), next.getComponent().getClassName());
        File video = new File(next.getStringExtra(TCVideoRecordActivity.KEY_FOLLOW_VIDEO_PATH));
        // The follow file is read as UTF-8 text, and its content must end with the source video's
        // media path on the server.
        assertTrue(new String(Files.readAllBytes(video.toPath()), "UTF-8").endsWith("/media/v501.mp4"));
        TCVideoRecordActivity recorder = Robolectric.buildActivity(TCVideoRecordActivity.class, next).setup().get();
        // The recorder must label the follow shot with the file name follow_501.mp4.
        assertEquals("合拍：follow_501.mp4", ((TextView) recorder.findViewById(R.id.tv_follow)).getText().toString());
    }

    /** The recorder's route (ARoute.RECORDER_ACTIVITY) opens the recorder. */
    @Test
    public void recorderRouteOpensTheRecorder() throws Exception {
        MainActivity main = rule.startOnTab("1001", 0);
        // navigation(main) starts the route's activity from main, so the Intent is recorded as
        // main's.
        ARouter.getInstance().build(ARoute.RECORDER_ACTIVITY).navigation(main);
        assertEquals(TCVideoRecordActivity.class.getName(), ServerRule.awaitStarted().getComponent().getClassName());
    }

    /** J52: the 直播 tile of the old home page (opened through its route) opens the live room. */
    @Test
    public void liveTileOfTheOldHomeOpensTheLiveRoom() throws Exception {
        MainActivity main = rule.startOnTab("1001", 0);
        // The fragment goes into android.R.id.content rather than main_container, and commitNow
        // makes getView() available at once.
        Fragment home = (Fragment) ARouter.getInstance().build(ARoute.HOME_FRAGMENT).navigation();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        ServerRule.click(home.getView().findViewById(R.id.liveImageView));
        Intent next = ServerRule.awaitStarted();
        assertEquals(LivingRoomActivity.class.getName(), next.getComponent().getClassName());
        LivingRoomActivity room = Robolectric.buildActivity(LivingRoomActivity.class, next).setup().get();
        // The room is checked only by showing its title text somewhere in its window.
        assertTrue(withText(room.getWindow().getDecorView(), "直播间") != null);
        ServerRule.click(room.findViewById(R.id.living_back));
        assertTrue(room.isFinishing());
    }
}
