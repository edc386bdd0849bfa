/*
 * Robolectric tests that drive the account and me screens against a local server run by
 * ServerRule, checking both what the screens show and what the server stored. Most tests open the
 * me tab with meTab, which starts MainActivity on tab 4 as a given user and waits until the
 * nickname from the server replaces the layout's text. tapOpens then clicks a view, checks which
 * screen was started and builds it from that same Intent so its extras apply. Tests change server
 * data or preferences and reopen a screen to see the effect; fetch and download go through the
 * app's own HTTP client.
 */
package com.syrivia.syrivia30;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.syrivia.syrivia30.allActivities.DingdanActivity;
import com.syrivia.syrivia30.allActivities.LingyuanAllActivity;
import com.syrivia.syrivia30.fragments.NewMeFragment;
import com.syrivia.syrivia30.haoke.ModuleDetailActivityNew;
import com.syrivia.syrivia30.haoke.TongbuH5Activity;
import com.syrivia.syrivia30.haoxiao.MapActivity;
import com.syrivia.syrivia30.login.ActivateActivity;
import com.syrivia.syrivia30.login.MainLoginActivity;
import com.syrivia.syrivia30.login.MainRegisterActivity;
import com.syrivia.syrivia30.login.TermsActivity;
import com.syrivia.syrivia30.net.AndroidInterface;
import com.syrivia.syrivia30.net.H5;
import com.syrivia.syrivia30.net.NewH5;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.profile.ProfileDetailEdit;
import com.syrivia.syrivia30.profile.ProfileEditActivity;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelectActivity;
import com.wildma.pictureselector.PictureSelector;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import server.ReplacementServer;

import org.robolectric.shadows.ShadowAlertDialog;

import static com.syrivia.syrivia30.ServerRule.preferences;
import static com.syrivia.syrivia30.ServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account and "Me": sign-up, profile, activation, web pages, push and the JavaScript bridge. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * JUnit creates a new instance of the test class, and so a new rule, for each test method.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /** The me tab's view, from the program's start as this user. */
    private View meTab(String userId) throws Exception {
        MainActivity main = rule.startOnTab(userId, 4);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewMeFragment) {
                // Final so the wait condition can read it.
                final View me = fragment.getView();
                // the layout's placeholder stands there until the server's answer is in
                ServerRule.waitFor(() -> !"昵称".equals(text(me, R.id.user_nickname)));
                return me;
            }
        }
        throw new AssertionError("no me tab");
    }

    /** Taps the view and builds the screen the app opened from it. */
    private static <T extends Activity> T tapOpens(View view, Class<T> screen) {
        ServerRule.click(view);
        Intent next = ServerRule.nextStarted();
        // Fails on a mismatch, so the screen built below always comes from the expected Intent.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup() creates, starts and resumes the screen with that Intent, so its extras are what
        // onCreate reads.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String loaded(Activity screen, int webView) {
        // The URL most recently passed to the WebView's load call.
        return shadowOf((WebView) screen.findViewById(webView)).getLastLoadedUrl();
    }

    /** Fetches a URL as the app's client does and returns its HTTP status and content type. */
    private static String fetch(String url) throws Exception {
        try (Response response = RetrofitHelper.client().newCall(new Request.Builder().url(url).build()).execute()) {
            // Status then type, e.g. 200 followed by the type and any parameters such as a
            // charset, so callers match with startsWith.
            return response.code() + " " + response.header("Content-Type");
        }
    }

    /** The body the server answers to this URL, through the app's HTTP client. */
    private static byte[] download(String url) throws Exception {
        try (Response response = RetrofitHelper.client().newCall(new Request.Builder().url(url).build()).execute()) {
            // Reads the whole body into memory before the response is closed.
            return response.body().bytes();
        }
    }

    /** Hands the screen a picture, cropped as the picture selector it started was asked to. */
    private static void pickPicture(Activity screen) throws Exception {
        Intent picker = ServerRule.nextStarted();
        // Asserts that the screen has just launched the picture selector.
        assertEquals(PictureSelectActivity.class.getName(), picker.getComponent().getClassName());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a short fixed byte sequence as the file the selector returns.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // Delivers RESULT_OK to the screen's result handler with the picture bean under the
        // selector's result key, as the selector would.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(
                PictureSelector.PICTURE_RESULT, new PictureBean(file.getPath(), Uri.fromFile(file), true)));
    }

    /** The activation cards in the server's data. */
    private JsonArray cards() throws Exception {
        // The server keeps its data in a private field, read here by reflection; the returned
        // array is the live one, so edits to its cards change what the server answers.
        Field data = ReplacementServer.class.getDeclaredField("data");
        data.setAccessible(true);
        return ((JsonObject) data.get(rule.server)).getAsJsonArray("cards");
    }

    @Test
    public void agreementAndPrivacyOpenFromTheLoginScreen() throws Exception {
        MainLoginActivity login = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        Spanned hint = (Spanned) ((TextView) login.findViewById(R.id.tvLoginHint)).getText();
        // The hint must hold the two links in this order: agreement first, privacy second.
        ClickableSpan[] links = hint.getSpans(0, hint.length(), ClickableSpan.class);
        String[] pages = {"/xieyi.html", "/yinsi.html"};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(login.findViewById(R.id.tvLoginHint));
            Intent next = ServerRule.nextStarted();
            TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, next).setup().get();
            assertEquals(next.getStringExtra("title"), text(terms, R.id.terms_title));
            // Each link opens TermsActivity, whose title shows the title extra and whose WebView
            // loads the server page; the fetch proves the page is served.
            assertEquals(rule.server.url() + pages[i], loaded(terms, R.id.terms_webview));
            assertTrue(fetch(loaded(terms, R.id.terms_webview)).startsWith("200 text/html"));
        }
    }

    @Test
    public void newUserPicksAvatarAndNickname() throws Exception {
        // User 1003 signs up; an empty nickname is refused locally with an error on the field.
        rule.logIn("1003");
        MainRegisterActivity register = Robolectric.buildActivity(MainRegisterActivity.class).setup().get();
        ServerRule.click(register.findViewById(R.id.btnSubmit));
        assertEquals("昵称不能为空", ((EditText) register.findViewById(R.id.etNickName)).getError().toString());

        ServerRule.click(register.findViewById(R.id.ivRegisterProfile));
        pickPicture(register);
        ((EditText) register.findViewById(R.id.etNickName)).setText("新同学");
        ServerRule.click(register.findViewById(R.id.btnSubmit));
        // The screen closes once the sign-up has gone through; only then are server values
        // checked.
        ServerRule.waitFor(register::isFinishing);

        assertEquals(MainActivity.class.getName(), ServerRule.nextStarted().getComponent().getClassName());
        assertEquals("新同学", rule.server.user("1003").get("nickname").getAsString());
        String avatar = rule.server.user("1003").get("avatar").getAsString();
        // The avatar must be a URL under /uploads/ that serves the picked file as PNG.
        assertTrue(avatar, avatar.contains("/uploads/") && fetch(avatar).startsWith("200 image/png"));
    }

    @Test
    public void signUpWithAPictureKeepsTheNicknameAndTheUploadedAvatar() throws Exception {
        rule.logIn("1003");
        MainRegisterActivity register = Robolectric.buildActivity(MainRegisterActivity.class).setup().get();
        ServerRule.click(register.findViewById(R.id.ivRegisterProfile));
        pickPicture(register);
        ((EditText) register.findViewById(R.id.etNickName)).setText("新同学");
        ServerRule.click(register.findViewById(R.id.btnSubmit));
        ServerRule.waitFor(register::isFinishing);

        // The avatar URL saved locally must match the server's, and the profile screen must read
        // the new nickname.
        assertEquals(rule.server.user("1003").get("avatar").getAsString(), preferences().getString("avatar", ""));
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        assertEquals("新同学", text(edit, R.id.profile_name));
    }

    @Test
    public void logOutReturnsToTheLoginScreen() throws Exception {
        View me = meTab("1001");
        ServerRule.click(me.findViewById(R.id.btnLogout));
        assertEquals(MainLoginActivity.class.getName(), ServerRule.nextStarted().getComponent().getClassName());
        // Default true, so a missing key would fail: logout must write false.
        assertFalse(preferences().getBoolean("isLogin", true));
        assertTrue(((Activity) me.getContext()).isFinishing());
    }

    @Test
    public void mePageShowsTheUser() throws Exception {
        View me = meTab("1001");
        assertEquals("小明", text(me, R.id.user_nickname));
        assertEquals("id: 800101", text(me, R.id.user_id));
        // the banner counts the members: none yet
        assertEquals("已有0位家长为孩子开通启明会员", text(me, R.id.syrivia_vip));
        assertEquals(View.GONE, me.findViewById(R.id.plus_verify).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.btnHehuoren).getVisibility());

        // Changing the server's user and rebuilding the tab shows that the banner count and the
        // badges come from the server on each load.
        rule.server.user("1001").addProperty("tongbu_user", "2");
        rule.server.user("1001").addProperty("svip", 6);
        me = meTab("1001");
        assertEquals("已有1位家长为孩子开通启明会员", text(me, R.id.syrivia_vip));
        assertEquals(View.VISIBLE, me.findViewById(R.id.plus_verify).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.tongbu_verify).getVisibility());

        // A user the server does not know.
        preferences().edit().putString("user_id", "9999").apply();
        Robolectric.buildActivity(MainActivity.class).setup();
        // An unknown user yields this toast instead of a filled tab.
        ServerRule.waitFor(() -> "加载失败...".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void editAvatarNicknameAndDescription() throws Exception {
        View me = meTab("1001");
        ProfileEditActivity edit = tapOpens(me.findViewById(R.id.user_avatar), ProfileEditActivity.class);

        ServerRule.click(edit.findViewById(R.id.ivCamera));
        pickPicture(edit);
        // Waits until the stored avatar no longer holds the file name it started with, i.e. the
        // upload answer has been saved.
        ServerRule.waitFor(() -> !preferences().getString("avatar", "").contains("1001.png"));
        assertEquals(preferences().getString("avatar", ""), rule.server.user("1001").get("avatar").getAsString());

        ProfileDetailEdit name = tapOpens(edit.findViewById(R.id.name_set), ProfileDetailEdit.class);
        // The name editor is pre-filled with the current nickname.
        assertEquals("小明", ((EditText) name.findViewById(R.id.etNameFiled)).getText().toString());
        ((EditText) name.findViewById(R.id.etNameFiled)).setText("小刚");
        ServerRule.click(name.findViewById(R.id.btnSave));
        // Saving updates the editor's row and closes the name screen.
        ServerRule.waitFor(() -> "小刚".equals(text(edit, R.id.profile_name)));
        assertTrue(name.isFinishing());

        ProfileDetailEdit des = tapOpens(edit.findViewById(R.id.des_set), ProfileDetailEdit.class);
        ((EditText) des.findViewById(R.id.etDesFiled)).setText("喜欢数学");
        ServerRule.click(des.findViewById(R.id.btnSave));
        ServerRule.waitFor(() -> "喜欢数学".equals(text(edit, R.id.profile_des)));

        assertEquals("小刚", rule.server.user("1001").get("nickname").getAsString());
        assertEquals("喜欢数学", rule.server.user("1001").get("content").getAsString());
        // Reopening the me tab proves the new nickname is read back from the server.
        assertEquals("小刚", text(meTab("1001"), R.id.user_nickname));
    }

    @Test
    public void profileEditErrorsShowTheirMessage() throws Exception {
        View me = meTab("1001");
        ProfileEditActivity edit = tapOpens(me.findViewById(R.id.btnGengduo), ProfileEditActivity.class);
        ProfileDetailEdit name = tapOpens(edit.findViewById(R.id.name_set), ProfileDetailEdit.class);
        View save = name.findViewById(R.id.btnSave);
        // Save starts disabled, before any text change.
        assertFalse(save.isEnabled());
        ((EditText) name.findViewById(R.id.etNameFiled)).setText("");
        ServerRule.click(save);
        ServerRule.waitFor(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // An empty name keeps the screen open and changes nothing on the server or in the editor.
        assertFalse(name.isFinishing());
        assertEquals("小明", rule.server.user("1001").get("nickname").getAsString());
        assertEquals("小明", text(edit, R.id.profile_name));

        // A picked picture whose file is gone is not uploaded.
        ServerRule.click(edit.findViewById(R.id.ivCamera));
        Intent picker = ServerRule.nextStarted();
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(
                PictureSelector.PICTURE_RESULT, new PictureBean("/nowhere.png", Uri.parse("file:///nowhere.png"), false)));
        ServerRule.waitFor(() -> "当前路径下视频文件不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void activateACardByCode() throws Exception {
        View me = meTab("1001");
        ActivateActivity activate = tapOpens(me.findViewById(R.id.btnJihuo), ActivateActivity.class);
        EditText code = activate.findViewById(R.id.act_edit);
        ServerRule.click(activate.findViewById(R.id.activate_sure));
        // An empty code is rejected at once, without waiting for the server.
        assertEquals("请输入激活码", ShadowToast.getTextOfLatestToast());

        code.setText("NOSUCHCODE");
        ServerRule.click(activate.findViewById(R.id.activate_sure));
        ServerRule.waitFor(() -> "激活码无效".equals(ShadowToast.getTextOfLatestToast()));
        // The server ships no card that is still unused.
        for (JsonElement card : cards()) {
            // Reset before each card so waitFor cannot match the toast left by the previous card.
            ShadowToast.reset();
            code.setText(card.getAsJsonObject().get("code").getAsString());
            ServerRule.click(activate.findViewById(R.id.activate_sure));
            ServerRule.waitFor(() -> "激活码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        }
        // Used codes leave the screen open.
        assertFalse(activate.isFinishing());

        // Each card the server knows, once free (only tests free one), grants membership.
        for (JsonElement card : cards()) {
            // An empty used_by marks the card free in the server's live data.
            card.getAsJsonObject().addProperty("used_by", "");
            // A new activation screen each time, since a success closes the previous one.
            ActivateActivity again = tapOpens(me.findViewById(R.id.btnJihuo), ActivateActivity.class);
            ((EditText) again.findViewById(R.id.act_edit)).setText(card.getAsJsonObject().get("code").getAsString());
            ServerRule.click(again.findViewById(R.id.activate_sure));
            ServerRule.waitFor(again::isFinishing);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("激活成功，会员有效期至"));
        }
        // Once every seeded card has been activated, the user's svip is 6 and the me tab shows the
        // plus badge.
        assertEquals(6, rule.server.user("1001").get("svip").getAsInt());
        assertEquals(View.VISIBLE, meTab("1001").findViewById(R.id.plus_verify).getVisibility());
    }

    @Test
    public void membershipRightsAndQrCodePagesOpenFromMe() throws Exception {
        View me = meTab("1001");
        // The arrays are parallel: button i must open an H5 page titled titles[i] whose URL ends
        // with pages[i]; the first two buttons lead to the same page.
        int[] buttons = {R.id.btntopup, R.id.huiyuan_back, R.id.btnYuyue, R.id.btnErweima};
        String[] titles = {"会员开通", "会员开通", "权益中心", "我的二维码"};
        String[] pages = {"do=appp&uid=1001", "do=appp&uid=1001", "do=shouyi&user_id=1001", "do=fenxiang2&user_id=1001"};
        String qrPage = null;
        for (int i = 0; i < buttons.length; i++) {
            H5 page = tapOpens(me.findViewById(buttons[i]), H5.class);
            assertEquals(titles[i], text(page, R.id.h5_title));
            assertTrue(loaded(page, R.id.h5_webview).startsWith(rule.server.url() + "/app/index.php?"));
            assertTrue(loaded(page, R.id.h5_webview).endsWith(pages[i]));
            assertTrue(fetch(loaded(page, R.id.h5_webview)).startsWith("200 text/html"));
            // Overwritten each pass, so after the loop it holds the last page, the QR-code page.
            qrPage = loaded(page, R.id.h5_webview);
        }
        // 我的二维码 shows a QR code that reads as the user's invite link.
        Matcher img = Pattern.compile("<img src=\"([^\"]+)\"").matcher(new String(download(qrPage), "UTF-8"));
        assertTrue(img.find());
        // The first img in that page is downloaded and decoded by ImageIO, which works here
        // because Robolectric tests run on a desktop JVM.
        BufferedImage code = ImageIO.read(new ByteArrayInputStream(download(img.group(1))));
        int[] pixels = code.getRGB(0, 0, code.getWidth(), code.getHeight(), null, 0, code.getWidth());
        // The pixels go to the QR reader as ARGB ints; binarising lets it find the code's modules.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertTrue(link, link.endsWith("do=fenxiang&user_id=1001"));
    }

    @Test
    public void inviteSharesThePosterImage() throws Exception {
        View me = meTab("1001");
        ServerRule.click(me.findViewById(R.id.btn_yaoqing));
        Intent chooser = ServerRule.nextStarted();
        // The share goes through a chooser, which wraps the send Intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("启明教育", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String poster = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is the poster URL, which must serve an image.
        assertTrue(poster.endsWith("do=fenxiang&user_id=1001"));
        assertTrue(fetch(poster).startsWith("200 image/"));
    }

    @Test
    public void ordersAndFavouritesShowTheirEmptyLists() throws Exception {
        View me = meTab("1001");
        // One screen class serves both lists; the tapped button decides the heading and the empty
        // message.
        DingdanActivity orders = tapOpens(me.findViewById(R.id.btnDingdan), DingdanActivity.class);
        assertEquals("订单", text(orders, R.id.tuijianTag));
        assertEquals("暂无订单信息", text(orders, R.id.tvMessage));
        DingdanActivity favourites = tapOpens(me.findViewById(R.id.btnShoucang), DingdanActivity.class);
        assertEquals("收藏", text(favourites, R.id.tuijianTag));
        assertEquals("暂无收藏信息", text(favourites, R.id.tvMessage));
    }

    @Test
    public void partnerZoneCourseOpenedShowsInMyCourses() throws Exception {
        // Set before the tab loads, since the tab reads the user once when it is built.
        rule.server.user("1001").addProperty("svip", 3);
        View me = meTab("1001");
        LingyuanAllActivity mine = tapOpens(me.findViewById(R.id.btnKecheng), LingyuanAllActivity.class);
        assertEquals("我的课程", text(mine, R.id.tuijianTag));
        // The first load ends with this toast, before any course has been opened.
        ServerRule.waitFor(() -> "没有更多了..".equals(ShadowToast.getTextOfLatestToast()));

        LingyuanAllActivity partner = tapOpens(me.findViewById(R.id.btnHehuoren), LingyuanAllActivity.class);
        assertEquals("合伙人专区", text(partner, R.id.tuijianTag));
        android.support.v7.widget.RecyclerView list = partner.findViewById(R.id.school_rv);
        ServerRule.waitFor(() -> list.getChildCount() > 0);
        ModuleDetailActivityNew course = tapOpens(list.getChildAt(0), ModuleDetailActivityNew.class);
        String courseName = text(course, R.id.module_detail_name);
        android.support.v7.widget.RecyclerView lessons = course.findViewById(R.id.module_detail_recyclerView);
        // More than one item means the lesson list has loaded.
        ServerRule.waitFor(() -> lessons.getAdapter().getItemCount() > 1);

        mine = tapOpens(me.findViewById(R.id.btnKecheng), LingyuanAllActivity.class);
        android.support.v7.widget.RecyclerView history = mine.findViewById(R.id.school_rv);
        // Reopening my courses now lists exactly the one course opened, under the same name.
        ServerRule.waitFor(() -> history.getChildCount() == 1);
        assertTrue(((TextView) history.getChildAt(0).findViewById(R.id.new_haoke_module_name)).getText().toString().equals(courseName));
    }

    @Test
    public void aboutShowsTheVersionAndOpensItsPages() throws Exception {
        View me = meTab("1001");
        AboutActivity about = tapOpens(me.findViewById(R.id.btn_yijianfankui), AboutActivity.class);
        // The screen shows the version name, 1.0 here.
        assertEquals("1.0", text(about, R.id.tv_version));
        int[] rows = {R.id.xieyi, R.id.contact_us, R.id.yinsi};
        String[] titles = {"用户协议", "意见反馈", "用户隐私"};
        for (int i = 0; i < rows.length; i++) {
            H5 page = tapOpens(about.findViewById(rows[i]), H5.class);
            assertEquals(titles[i], text(page, R.id.h5_title));
            assertTrue(fetch(loaded(page, R.id.h5_webview)).startsWith("200 text/html"));
        }
    }

    @Test
    public void startTellsOfANewerVersion() throws Exception {
        // Starting on tab 0 is enough for the update check to raise its dialog.
        rule.startOnTab("1001", 0);
        ServerRule.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("发现新版本", dialog.getTitle().toString());
        assertEquals("1. 新增同步课堂\n2. 修复已知问题", dialog.getMessage().toString());
    }

    @Test
    public void pushNotificationTapOpensTheApp() {
        // a tap on a push notification, as the vendor's receiver gets it
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.vivo.pushclient.action.RECEIVE")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("type", "click"));
        // Runs the queued broadcast so the receiver handles it before the check.
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), ServerRule.nextStarted().getComponent().getClassName());
    }

    @Test
    public void javaScriptBridgeOfTheWebScreens() throws Exception {
        View me = meTab("1001");
        H5 page = tapOpens(me.findViewById(R.id.btntopup), H5.class);
        // The bridge object registered on the WebView under H5.JS_NAME, called directly as page
        // script would call it.
        AndroidInterface bridge = (AndroidInterface) shadowOf((WebView) page.findViewById(R.id.h5_webview))
                .getJavascriptInterface(H5.JS_NAME);

        String user = bridge.userInfo();
        // Checked by substring, so key order and spacing in the JSON do not matter; svip is a
        // number, the ids are strings.
        assertTrue(user, user.contains("\"userid\":\"1001\"") && user.contains("\"nickName\":\"小明\"")
                && user.contains("\"uid\":\"800101\"") && user.contains("\"svip\":0"));

        bridge.addp("{\"url\":\"http://app.example/a.html\",\"title\":\"课程\",\"xy\":\"\"}");
        Intent next = ServerRule.nextStarted();
        assertEquals(H5.class.getName(), next.getComponent().getClassName());
        assertEquals("课程", next.getStringExtra("title"));
        // With no icon in the JSON, the extra is the text null.
        assertEquals("null", next.getStringExtra("icon"));
        bridge.addp("{\"url\":\"http://app.example/b.html\",\"xy\":\"\",\"nav\":\"trans\"}");
        // nav trans routes to NewH5 instead of H5.
        assertEquals(NewH5.class.getName(), ServerRule.nextStarted().getComponent().getClassName());
        bridge.addp("{\"url\":\"http://app.example/c?id=1\",\"xy\":\"x\"}");
        next = ServerRule.nextStarted();
        assertEquals(TongbuH5Activity.class.getName(), next.getComponent().getClassName());
        // A non-empty xy routes to TongbuH5Activity, and user_id is appended after the URL's
        // existing query with &.
        assertEquals("http://app.example/c?id=1&user_id=1001", next.getStringExtra("url"));

        bridge.goMap("{\"longitude\":\"104.06\",\"latitude\":\"30.67\",\"address\":\"锦江区\"}");
        next = ServerRule.nextStarted();
        assertEquals(MapActivity.class.getName(), next.getComponent().getClassName());
        // The map screen gets the address under school_location.
        assertEquals("锦江区", next.getStringExtra("school_location"));

        bridge.fanhui("");
        // fanhui closes the web screen.
        assertTrue(page.isFinishing());
    }
}
