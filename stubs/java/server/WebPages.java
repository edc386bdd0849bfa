package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import server.ReplacementServer.Answer;
import server.ReplacementServer.Part;
import server.ReplacementServer.Request;

import static server.ReplacementServer.num;
import static server.ReplacementServer.str;

/**
 * Part of the replacement server (stand-in for the app's own server and its file host): the web
 * pages that the app opens in WebViews, as small plain HTML pages made from the data (agreement,
 * privacy, feedback form, membership, rights, QR, invite, Tongbu, and the course/school/teacher
 * pages under /new_app/h5/), and the files: uploads as stored, a stand-in body for the videos under
 * /media/ (the data ships no real video), their snapshot frames, and a plain-coloured image for any
 * other image path. Membership can't be bought here: that page grants nothing.
 */
final class WebPages {

    private static final String HTML = "text/html; charset=utf-8";
    private static final String[] LEVELS = {"普通用户", "PLUS会员", "省代", "合伙人", "县代", "市代", "365会员"};
    private static final Pattern WIDTH = Pattern.compile("w_(\\d+)");
    private static final Pattern QR_CODE = Pattern.compile("/images/qrcode/(.+)\\.png");

    private final ReplacementServer server;
    /** Generated images by their key, so that each is drawn once. */
    private final Map<String, byte[]> drawn = new HashMap<>();

    WebPages(ReplacementServer server) {
        this.server = server;
        server.path("/xieyi.html", r -> document("xieyi"));
        server.path("/yinsi.html", r -> document("yinsi"));
        server.page("jubao", this::feedback);
        server.page("appp", this::membership);
        server.page("shouyi", this::rights);
        server.page("fenxiang2", this::qrCode);
        server.page("fenxiang", this::invite);
        server.page("tongbu_index", this::tongbu);
        server.path("/new_app/h5/", this::h5);
        server.path("/uploads/", this::upload);
        server.path("/media/", this::media);
        server.path("/images/qrcode/", this::qrImage);
        server.path("/", this::image);
    }

    // ---- HTML

    static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Answer html(int status, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
        return new Answer(status, HTML, page.getBytes(StandardCharsets.UTF_8));
    }

    private static String row(String label, String value) {
        return "<p>" + esc(label) + "：" + esc(value) + "</p>";
    }

    private JsonObject userOf(Request request) {
        String id = request.get("uid").isEmpty() ? request.get("user_id") : request.get("uid");
        return server.user(id);
    }

    private Answer document(String name) {
        JsonObject document = server.data.getAsJsonObject("documents").getAsJsonObject(name);
        StringBuilder body = new StringBuilder();
        for (JsonElement paragraph : document.getAsJsonArray("paragraphs")) {
            body.append("<p>").append(esc(paragraph.getAsString())).append("</p>");
        }
        return html(200, str(document, "title"), body.toString());
    }

    // W-jubao: the feedback form; its POST is stored in data.feedback.
    private Answer feedback(Request request) {
        String type = request.get("type").isEmpty() ? "意见反馈" : request.get("type");
        JsonObject user = userOf(request);
        String note = "";
        if (request.method.equals("POST")) {
            String content = request.get("content").trim();
            if (!content.isEmpty() && content.length() <= 500) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", server.nextId("feedback"));
                entry.addProperty("type", type);
                entry.addProperty("vid", request.get("vid"));
                entry.addProperty("user_id", str(user, "id"));
                entry.addProperty("content", content);
                entry.addProperty("contact", request.get("contact").trim());
                entry.addProperty("create_time", ReplacementServer.now());
                server.table("feedback").add(entry);
                return html(200, type, "<p>已收到你的反馈，谢谢！</p>");
            }
            note = "<p>" + (content.isEmpty() ? "请填写反馈内容" : "反馈内容不能超过500个字") + "</p>";
        }
        String form = note + "<form method=\"post\">"
                + "<p><textarea name=\"content\" rows=\"6\" placeholder=\"请写下你的意见或建议\">" + esc(request.get("content")) + "</textarea></p>"
                + "<p><input name=\"contact\" placeholder=\"手机号或微信（选填）\" value=\"" + esc(request.get("contact")) + "\"></p>"
                + "<p><button type=\"submit\">提交</button></p></form>";
        return html(note.isEmpty() ? 200 : 400, type, form);
    }

    // W-appp: membership can't be bought on this server; the page says so and grants nothing.
    private Answer membership(Request request) {
        JsonObject user = userOf(request);
        String body = (user == null ? "" : row("当前身份", level(user)))
                + "<p>会员购买在这里暂不可用，本页面不会开通任何会员。</p>";
        return html(200, "会员开通", body);
    }

    private static String level(JsonObject user) {
        int svip = (int) num(user, "svip");
        String name = svip >= 0 && svip < LEVELS.length ? LEVELS[svip] : "普通用户";
        return str(user, "plus_endtime").isEmpty() ? name : name + "（到期 " + str(user, "plus_endtime") + "）";
    }

    // W-shouyi: the user's rights and earnings.
    private Answer rights(Request request) {
        JsonObject user = userOf(request);
        if (user == null) {
            return html(404, "权益中心", "<p>请先登录</p>");
        }
        int fans = server.count("follows", follow -> str(follow, "to_id").equals(str(user, "id")));
        String body = row("昵称", str(user, "nickname")) + row("ID", str(user, "uid")) + row("会员等级", level(user))
                + row("积分", str(user, "credit1").isEmpty() ? "0" : str(user, "credit1"))
                + row("余额", (str(user, "credit2").isEmpty() ? "0.00" : str(user, "credit2")) + " 元")
                + row("粉丝", String.valueOf(fans));
        return html(200, "权益中心", body);
    }

    private static String inviteLink(JsonObject user) {
        return "http://share.example/app/index.php?i=2&c=entry&m=syrivia&do=fenxiang&user_id=" + str(user, "id");
    }

    // W-fenxiang2: the user's promotion QR code (its image encodes the invite link) and link.
    private Answer qrCode(Request request) {
        JsonObject user = userOf(request);
        if (user == null) {
            return html(404, "我的二维码", "<p>请先登录</p>");
        }
        String body = "<p><img src=\"http://oss.example/images/qrcode/" + esc(str(user, "uid")) + ".png\" alt=\"二维码\"></p>"
                + row("我的ID", str(user, "uid")) + row("邀请链接", inviteLink(user));
        return html(200, "我的二维码", body);
    }

    // W-fenxiang: the invite poster as an image (for image loaders), or the landing page for browsers.
    private Answer invite(Request request) {
        JsonObject user = userOf(request);
        String accept = request.headers.getFirst("Accept");
        if (request.get("img").equals("1") || accept == null || !accept.contains("text/html")) {
            return drawn("poster-" + str(user, "id"), "png", 600, 900);
        }
        if (user == null) {
            return html(404, "邀请", "<p>邀请链接已失效</p>");
        }
        String body = "<p>" + esc(ReplacementServer.displayName(user)) + " 邀请你一起来学习。</p><p><img src=\"" + esc(inviteLink(user) + "&img=1") + "\" alt=\"海报\"></p>";
        return html(200, "邀请好友", body);
    }

    // W-tongbu: the Tongbu books by stage, with the user's Tongbu membership.
    private Answer tongbu(Request request) {
        JsonObject user = userOf(request);
        JsonObject tongbu = server.data.getAsJsonObject("tongbu");
        StringBuilder body = new StringBuilder();
        if (user != null) {
            body.append(row(str(user, "nickname"), CourseRoutes.tongbuMember(user) ? "同步课堂会员" : "未开通同步课堂会员，每本书第一课免费"));
        }
        for (JsonElement stage : tongbu.getAsJsonArray("stages")) {
            body.append("<h2>").append(esc(str(stage.getAsJsonObject(), "name"))).append("</h2><ul>");
            for (JsonElement each : tongbu.getAsJsonArray("books")) {
                JsonObject book = each.getAsJsonObject();
                if (book.get("xueduan").getAsInt() == stage.getAsJsonObject().get("id").getAsInt()) {
                    body.append("<li>").append(esc(str(book, "name"))).append("（")
                            .append(book.getAsJsonArray("lessons").size()).append("课）</li>");
                }
            }
            body.append("</ul>");
        }
        return html(200, "同步课堂", body.toString());
    }

    // W-hua7, W-details, W-kecheng: the app opens /new_app/h5/#/pages/index/<page>?<query>; the
    // fragment never reaches a server, so the bare page turns it into a path and the server renders it.
    private Answer h5(Request request) {
        switch (request.path) {
            case "/new_app/h5/pages/index/hua7":
                return offlineCourse(request.get("id"));
            case "/new_app/h5/pages/index/details":
                return school(request.get("school_id"));
            case "/new_app/h5/pages/index/kecheng":
                return teacher(request.get("teacher_id"));
            case "/new_app/h5/":
            case "/new_app/h5/index.html":
                return html(200, "加载中", "<script>var h = location.hash.replace(/^#\\//, '');"
                        + "if (h) location.replace('/new_app/h5/' + h);</script>");
            default:
                return html(404, "页面不存在", "<p>页面不存在</p>");
        }
    }

    private Answer offlineCourse(String id) {
        JsonObject row = server.find("offline_courses", "id", id);
        if (row == null) {
            return html(404, "课程详情", "<p>课程不存在</p>");
        }
        JsonObject course = server.schools.offlineCourse(row);
        int left = (int) num(course, "lessen_orr") - (int) num(course, "lessen_ori");
        String price = str(course, "purchase_price").isEmpty() ? str(course, "course_price") : str(course, "purchase_price");
        String body = "<p><img src=\"" + esc(str(course, "course_cover")) + "\" alt=\"封面\"></p>"
                + "<h2>" + esc(str(course, "course_name")) + "</h2>" + row("简介", str(course, "content"))
                + row("机构", str(course, "base_name")) + row("上课时间", String.join("、", strings(course, "less_time")))
                + row("课时", str(course, "course_count")) + row("价格", "0".equals(price) ? "免费" : price + " 元")
                + row("剩余名额", String.valueOf(Math.max(0, left)));
        return html(200, "课程详情", body);
    }

    private Answer school(String id) {
        JsonObject row = server.find("schools", "id", id);
        if (row == null) {
            return html(404, "学校详情", "<p>学校不存在</p>");
        }
        StringBuilder body = new StringBuilder("<p><img src=\"" + esc(str(row, "img_url")) + "\" alt=\"学校\"></p>");
        body.append("<h2>").append(esc(str(row, "synu_name"))).append("</h2>").append(row("简介", str(row, "synu_info")))
                .append(row("地址", str(row, "ad_address"))).append(row("电话", str(row, "synu_tel1")))
                .append(row("评分", str(row, "synu_score"))).append(row("特色", String.join("、", strings(row, "huodong"))));
        body.append("<h3>课程</h3><ul>");
        for (JsonObject course : server.schools.coursesOf(id)) {
            body.append("<li>").append(esc(str(course, "course_name"))).append("</li>");
        }
        body.append("</ul><h3>师资</h3><ul>");
        for (JsonObject teacher : server.schools.teachersOf(id)) {
            body.append("<li>").append(esc(str(teacher, "teacher_name") + "：" + str(teacher, "introduce"))).append("</li>");
        }
        return html(200, "学校详情", body.append("</ul>").toString());
    }

    private Answer teacher(String id) {
        JsonObject user = server.user(id);
        if (user == null) {
            return html(404, "老师主页", "<p>没有找到这位老师</p>");
        }
        StringBuilder body = new StringBuilder("<p><img src=\"" + esc(str(user, "portrait")) + "\" alt=\"头像\"></p>");
        body.append("<h2>").append(esc(str(user, "realname").isEmpty() ? str(user, "nickname") : str(user, "realname")))
                .append("</h2>").append(row("介绍", str(user, "content"))).append("<h3>课程</h3><ul>");
        for (JsonObject course : server.courses.courses(row -> str(row, "live_by").equals(id), CourseRoutes.POPULAR)) {
            body.append("<li>").append(esc(str(course, "course_name"))).append("</li>");
        }
        return html(200, "老师主页", body.append("</ul>").toString());
    }

    private static String[] strings(JsonObject row, String key) {
        if (!row.has(key) || !row.get(key).isJsonArray()) {
            return new String[0];
        }
        String[] items = new String[row.getAsJsonArray(key).size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = row.getAsJsonArray(key).get(i).getAsString();
        }
        return items;
    }

    // ---- files

    static String typeOf(String ext) {
        switch (ext.toLowerCase()) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "mp4": case "m4v": return "video/mp4";
            case "mov": return "video/quicktime";
            case "3gp": return "video/3gpp";
            default: return "application/octet-stream";
        }
    }

    private static boolean snapshot(Request request) {
        return request.get("x-oss-process").startsWith("video/snapshot");
    }

    /** A snapshot frame of a video: its stored cover, else a plain frame of the video's shape. */
    private Answer frame(Request request, String url) {
        JsonObject video = server.find("videos", "record_url", url);
        String cover = str(video, "cover");
        Part stored = cover.startsWith("http://oss.example/uploads/") ? server.files.get(cover.substring(27)) : null;
        if (stored != null) {
            return new Answer(200, stored.type, stored.bytes);
        }
        Matcher width = WIDTH.matcher(request.get("x-oss-process"));
        int w = width.find() ? Math.min(800, Math.max(16, Integer.parseInt(width.group(1)))) : 720;
        double ratio = video == null || num(video, "width") <= 0 ? 16 / 9.0 : num(video, "height") / num(video, "width");
        return drawn(url, "jpg", w, (int) Math.round(w * ratio));
    }

    private Answer upload(Request request) {
        Part file = server.files.get(request.path.substring("/uploads/".length()));
        if (file == null) {
            return server.error(404, "no such file");
        }
        if (snapshot(request) && file.type.startsWith("video/")) {
            return frame(request, "http://oss.example" + request.path);
        }
        return new Answer(200, file.type, file.bytes);
    }

    // The data's videos: a stand-in body (a bare MP4 header naming the video), or a snapshot frame.
    private Answer media(Request request) {
        if (snapshot(request)) {
            return frame(request, "http://oss.example" + request.path);
        }
        byte[] name = request.path.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'}, 0, 24);
        int size = 8 + name.length;
        out.write(new byte[]{(byte) (size >>> 24), (byte) (size >>> 16), (byte) (size >>> 8), (byte) size, 'f', 'r', 'e', 'e'}, 0, 8);
        out.write(name, 0, name.length);
        return new Answer(200, "video/mp4", out.toByteArray());
    }

    // /images/qrcode/<uid>.png: a QR code of the user's invite link, black on white.
    private Answer qrImage(Request request) throws IOException {
        Matcher uid = QR_CODE.matcher(request.path);
        JsonObject user = uid.matches() ? server.find("users", "uid", uid.group(1)) : null;
        if (user == null) {
            return server.error(404, "no such file");
        }
        BitMatrix code;
        try {
            code = new QRCodeWriter().encode(inviteLink(user), BarcodeFormat.QR_CODE, 200, 200);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        BufferedImage image = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        return new Answer(200, "image/png", encode(image, "png"));
    }

    // Any other image path (avatars, covers, logos, banners): a plain image in a colour of its own.
    private Answer image(Request request) {
        String path = request.path.toLowerCase();
        int dot = path.lastIndexOf('.');
        String ext = dot < 0 ? "" : path.substring(dot + 1);
        if (!typeOf(ext).startsWith("image/")) {
            return server.error(404, "no such file");
        }
        boolean square = path.matches(".*/(avatar|teacher|qrcode|default)/.*") || path.contains("/logo");
        return drawn(request.path, ext.startsWith("jp") ? "jpg" : "png", square ? 200 : 480, square ? 200 : 270);
    }

    private Answer drawn(String key, String format, int width, int height) {
        String id = key + "|" + format + "|" + width + "x" + height;
        byte[] bytes = drawn.get(id);
        if (bytes == null) {
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((key.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    image.setRGB(x, y, rgb);
                }
            }
            bytes = encode(image, format);
            drawn.put(id, bytes);
        }
        return new Answer(200, format.equals("jpg") ? "image/jpeg" : "image/png", bytes);
    }

    private static byte[] encode(BufferedImage image, String format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, format, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
