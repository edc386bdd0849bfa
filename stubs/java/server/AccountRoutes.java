package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import server.ReplacementServer.Answer;
import server.ReplacementServer.Part;
import server.ReplacementServer.Request;

/**
 * Part of the replacement server (stand-in for the app's own server): the account area. Sign-in by
 * SMS code (E01, E02), profiles (E31) and their edits (E28), activation cards (E19), course history
 * (E29), the version check (E38) and uploads (E44).
 */
final class AccountRoutes {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    private static final long CODE_INTERVAL_MS = 60 * 1000;
    private static final Pattern VIDEO_FILE = Pattern.compile("(?i).*\\.(mp4|mov|3gp|m4v|avi|mkv)$");

    private final ReplacementServer server;
    private final Random random = new SecureRandom();
    /** phone -> {code, sent at} */
    private final Map<String, long[]> codes = new HashMap<>();

    AccountRoutes(ReplacementServer server) {
        this.server = server;
        server.route("app_user/code", this::sendCode);
        server.route("app_user/login", this::login);
        server.route("userinfo/userinfo", this::userInfo);
        server.route("userinfo/edituser", this::editUser);
        server.route("app_api/vip365", this::activate);
        server.route("app_api/browse_list", this::history);
        server.route("update/", r -> server.ok("", server.data.getAsJsonObject("app_version").deepCopy()));
        server.route("video/upload", this::upload);
    }

    String sentCode(String phone) {
        long[] sent = codes.get(phone);
        return sent == null ? null : String.valueOf(sent[0]);
    }

    // E01: a fresh code for the phone, printed on the console as the SMS gateway's stand-in.
    private Answer sendCode(Request request) {
        String phone = request.params.getOrDefault("phone", "");
        if (!PHONE.matcher(phone).matches()) {
            return server.error(400, "手机号格式不正确");
        }
        long now = System.currentTimeMillis();
        long[] last = codes.get(phone);
        if (last != null && now - last[1] < CODE_INTERVAL_MS) {
            return server.error(429, "发送太频繁");
        }
        long code = 100000 + random.nextInt(900000);
        codes.put(phone, new long[]{code, now});
        System.out.println("SMS code for " + phone + ": " + code);
        return server.ok("验证码已发送", new JsonObject());
    }

    // E02: the code sent to the phone logs its user in; the first login creates the user.
    private Answer login(Request request) {
        String phone = request.params.getOrDefault("phone", "");
        long[] sent = codes.get(phone);
        if (sent == null || System.currentTimeMillis() - sent[1] > CODE_LIFETIME_MS
                || !String.valueOf(sent[0]).equals(request.params.get("phonecode"))) {
            return server.error(401, "验证码错误");
        }
        codes.remove(phone);
        JsonObject user = server.find("users", "phone", phone);
        if (user == null) {
            String id = server.nextId("user");
            user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("uid", String.valueOf(800000 + Integer.parseInt(id)));
            user.addProperty("phone", phone);
            user.addProperty("nickname", "");
            user.addProperty("avatar", "");
            user.addProperty("content", "");
            user.addProperty("svip", 0);
            user.addProperty("plus_endtime", "");
            user.addProperty("tongbu_user", "1");
            user.addProperty("type", 0);
            server.table("users").add(user);
        }
        return server.ok("登录成功", profile(user, null));
    }

    // E31: a user's profile; with from_id, as that viewer sees it.
    private Answer userInfo(Request request) {
        JsonObject user = server.user(request.params.getOrDefault("user_id", ""));
        String viewer = request.params.get("from_id");
        if (user == null) {
            // The profile screen reads data without looking at errno.
            return viewer == null ? server.refused(1, "用户不存在", new JsonObject()) : server.error(404, "用户不存在");
        }
        return server.ok("", profile(user, viewer));
    }

    private JsonObject profile(JsonObject user, String viewer) {
        JsonObject profile = user.deepCopy();
        profile.remove("phone");
        String id = user.get("id").getAsString();
        int following = server.count("follows", follow -> ReplacementServer.str(follow, "user_id").equals(id));
        int fans = server.count("follows", follow -> ReplacementServer.str(follow, "to_id").equals(id));
        profile.addProperty("guanzhucount", String.valueOf(following));
        profile.addProperty("fanscount", String.valueOf(fans));
        profile.addProperty("from_guanzhu", server.follows(viewer, id));
        int members = server.count("users", each -> each.get("svip").getAsInt() != 0);
        profile.addProperty("user_total", String.valueOf(members));
        return profile;
    }

    // E28: changes the fields given (nickname 1-8 characters, content up to 100, avatar a URL).
    // The nickname/avatar path (avatar present) learns of refusals by HTTP status, the others by errno -1.
    private Answer editUser(Request request) {
        boolean byStatus = request.params.containsKey("avatar");
        JsonObject user = server.user(request.get("user_id"));
        String nickname = request.params.get("nickname");
        String content = request.params.get("content");
        String avatar = request.params.get("avatar");
        String problem = null;
        if (user == null) {
            problem = "用户不存在";
        } else if (nickname != null && nickname.trim().isEmpty()) {
            problem = "昵称不能为空";
        } else if (nickname != null && nickname.trim().length() > 8) {
            problem = "昵称不能超过8个字";
        } else if (content != null && content.trim().length() > 100) {
            problem = "简介不能超过100个字";
        } else if (avatar != null && !avatar.matches("https?://\\S+")) {
            problem = "头像地址不正确";
        } else if (nickname == null && content == null && avatar == null) {
            problem = "没有要修改的内容";
        }
        if (problem != null) {
            return byStatus ? server.error(400, problem) : server.refused(-1, problem);
        }
        if (nickname != null) {
            user.addProperty("nickname", nickname.trim());
        }
        if (content != null) {
            user.addProperty("content", content.trim());
        }
        if (avatar != null) {
            user.addProperty("avatar", avatar);
            user.addProperty("portrait", avatar);
        }
        return server.ok("修改成功", new JsonPrimitive(""));
    }

    // E19: an activation card grants membership. The shipped cards are all used already.
    private Answer activate(Request request) {
        JsonObject user = server.user(request.get("user_id"));
        if (user == null) {
            return server.refused(3, "请先登录");
        }
        JsonObject card = server.find("cards", "code", request.get("cardcode").trim());
        if (card == null) {
            return server.refused(1, "激活码无效");
        }
        if (!ReplacementServer.str(card, "used_by").isEmpty()) {
            return server.refused(2, "激活码已被使用");
        }
        return membership(card, user);
    }

    // A membership card: 365 days of membership from today, or from the end of the running one. A
    // user without a level becomes a 365-day member (svip 6); other levels keep theirs.
    private Answer membership(JsonObject card, JsonObject user) {
        card.addProperty("used_by", ReplacementServer.str(user, "id"));
        card.addProperty("used_at", ReplacementServer.now());
        String today = ReplacementServer.now().substring(0, 10);
        String end = ReplacementServer.str(user, "plus_endtime");
        LocalDate from = LocalDate.parse(end.compareTo(today) > 0 ? end.substring(0, 10) : today);
        String until = from.plusDays(365).toString();
        user.addProperty("plus_endtime", until);
        if (user.get("svip").getAsInt() == 0) {
            user.addProperty("svip", 6);
        }
        return server.ok("激活成功，会员有效期至" + until, new JsonPrimitive(until));
    }

    // E29: the courses whose lessons the user opened (E30), most recent first.
    private Answer history(Request request) {
        String userId = request.get("user_id");
        if (server.user(userId) == null) {
            return server.refused(1, "请先登录", new JsonArray());
        }
        List<JsonObject> seen = server.rows("browse_history", entry -> ReplacementServer.str(entry, "user_id").equals(userId));
        Collections.reverse(seen);
        seen.sort((a, b) -> ReplacementServer.str(b, "at").compareTo(ReplacementServer.str(a, "at")));
        List<JsonObject> courses = new ArrayList<>();
        for (JsonObject entry : seen) {
            JsonObject course = server.find("courses", "id", ReplacementServer.str(entry, "course_id"));
            if (course != null) {
                courses.add(server.courses.course(course));
            }
        }
        return server.ok("", ReplacementServer.array(ReplacementServer.page(courses, request)));
    }

    // E44: stores every file part and answers their URLs; a video also becomes the user's short
    // video, pending review. Fields: title, content, user_id, files (the file), cover (an image).
    private Answer upload(Request request) {
        JsonObject user = server.user(request.get("user_id"));
        if (user == null) {
            return server.refused(1, "请先登录", new JsonArray());
        }
        Part main = request.files.get("files");
        for (Part part : request.files.values()) {
            if (main == null && !part.name.equals("cover")) {
                main = part;
            }
        }
        if (main == null || main.bytes.length == 0) {
            return server.refused(2, "没有收到文件", new JsonArray());
        }
        JsonArray stored = new JsonArray();
        JsonObject file = store(main);
        stored.add(file);
        boolean video = main.type.startsWith("video/") || VIDEO_FILE.matcher(main.filename).matches();
        if (!video) {
            return server.ok("上传成功", stored);
        }
        Part coverPart = request.files.get("cover");
        JsonObject cover = coverPart == null || coverPart.bytes.length == 0 ? null : store(coverPart);
        int width = 720;
        int height = 1280;
        if (cover != null) {
            stored.add(cover);
            BufferedImage image = null;
            try {
                image = ImageIO.read(new ByteArrayInputStream(coverPart.bytes));
            } catch (IOException | RuntimeException e) {
                // A cover that can't be read keeps the usual portrait size.
            }
            if (image != null) {
                width = image.getWidth();
                height = image.getHeight();
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", server.nextId("video"));
        row.addProperty("user_id", ReplacementServer.str(user, "id"));
        row.addProperty("kind", "xiuba");
        row.addProperty("title", request.get("title"));
        row.addProperty("content", request.get("content"));
        row.addProperty("adcode", request.params.containsKey("adcode") ? request.get("adcode") : ReplacementServer.str(user, "adcode"));
        row.addProperty("grade", "");
        row.addProperty("subject", "");
        row.addProperty("width", width);
        row.addProperty("height", height);
        row.addProperty("status", "pending");
        row.addProperty("create_date", ReplacementServer.now());
        row.addProperty("read_count", "0");
        row.addProperty("record_url", ReplacementServer.str(file, "record_url"));
        row.addProperty("url", "");
        if (cover != null) {
            row.addProperty("cover", ReplacementServer.str(cover, "record_url"));
        }
        server.table("videos").add(row);
        return server.ok("上传完成，审核中...", stored);
    }

    private JsonObject store(Part part) {
        String id = server.nextId("upload");
        int dot = part.filename.lastIndexOf('.');
        String ext = dot < 0 ? "bin" : part.filename.substring(dot + 1).toLowerCase();
        String type = part.type.equals("application/octet-stream") ? WebPages.typeOf(ext) : part.type;
        server.files.put(id + "." + ext, new Part(part.name, part.filename, type, part.bytes));
        JsonObject file = new JsonObject();
        file.addProperty("id", id);
        file.addProperty("record_url", "http://oss.example/uploads/" + id + "." + ext);
        return file;
    }
}
