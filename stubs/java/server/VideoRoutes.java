package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import server.ReplacementServer.Answer;
import server.ReplacementServer.Request;

import static server.ReplacementServer.array;
import static server.ReplacementServer.num;
import static server.ReplacementServer.page;
import static server.ReplacementServer.str;

/**
 * Part of the replacement server (stand-in for the app's own server): short videos ("xiuba") and
 * study videos, which share one table (data.videos, kind xiuba|study) so that likes and comments
 * take the same ids. Feeds (E22, E23, E37), study lists (E24-E27, E33, E35), a user's videos and
 * likes (E32, E34), likes (E39), comments (E40, E41) and follows (E36, E42, E43). Only published
 * videos are listed, except to their owner.
 */
final class VideoRoutes {

    static final String SNAPSHOT = "?x-oss-process=video/snapshot,t_0,m_fast,w_800";
    private static final Comparator<JsonObject> NEWEST = HomeRoutes.NEWEST;

    private final ReplacementServer server;
    /** user_id|adcode -> how far that feed has been served (E22 a/b send no page). */
    private final Map<String, Integer> cursors = new HashMap<>();

    VideoRoutes(ReplacementServer server) {
        this.server = server;
        server.route("video/xvideolist", this::feed);
        server.route("app_api/xiuba_top", this::top);
        server.route("study/type", this::subjects);
        server.route("study/studylist", this::learners);
        server.route("study/userstudylist", r -> studyList(r.get("user_id"), "", r));
        server.route("study/studyuser", this::learner);
        server.route("userinfo/xihuanlist2", this::liked);
        server.route("userinfo/userxuexilist", r -> studyList(r.get("from_id"), "", r));
        server.route("userinfo/zuopinlist", this::works);
        server.route("userinfo/xuexilist", r -> studyList(r.get("from_id"), r.get("user_id"), r));
        server.route("userinfo/quxiaoguanzhu", this::unfollow);
        server.route("userinfo/guanzhuvideolist", this::followedVideos);
        server.route("video/aixin", this::like);
        server.route("video/pinglun", this::comment);
        server.route("video/pinglunlist", this::comments);
        server.route("video/guanzhulist", this::following);
        server.route("video/guanzhu", this::follow);
    }

    // ---- records

    private List<JsonObject> videos(Predicate<JsonObject> filter) {
        List<JsonObject> found = server.rows("videos", filter);
        found.sort(NEWEST);
        return found;
    }

    private static boolean published(JsonObject video) {
        return "published".equals(str(video, "status"));
    }

    private static boolean xiuba(JsonObject video) {
        return "xiuba".equals(str(video, "kind"));
    }

    private int likes(String videoId) {
        return server.count("likes", like -> str(like, "video_id").equals(videoId));
    }

    private int likeIndex(String userId, String videoId) {
        JsonArray likes = server.table("likes");
        for (int i = 0; i < likes.size(); i++) {
            JsonObject like = likes.get(i).getAsJsonObject();
            if (str(like, "user_id").equals(userId) && str(like, "video_id").equals(videoId)) {
                return i;
            }
        }
        return -1;
    }

    private int commentCount(String videoId) {
        return server.count("comments", comment -> str(comment, "video_id").equals(videoId));
    }

    private JsonObject userInfo(String id) {
        JsonObject user = server.user(id);
        String name = ReplacementServer.displayName(user);
        JsonObject info = new JsonObject();
        info.addProperty("id", id);
        info.addProperty("avatar", str(user, "avatar"));
        info.addProperty("nickname", name);
        info.addProperty("realname", name);
        return info;
    }

    private static String cover(JsonObject video) {
        String cover = str(video, "cover");
        return cover.isEmpty() ? str(video, "record_url") + SNAPSHOT : cover;
    }

    /** A video as the feeds and players read it; dianzan/guanzhu are the viewer's like and follow. */
    private JsonObject video(JsonObject row, String viewer) {
        String id = str(row, "id");
        JsonObject video = new JsonObject();
        video.addProperty("id", id);
        video.addProperty("user_id", str(row, "user_id"));
        video.addProperty("live_title", str(row, "title"));
        video.addProperty("content", str(row, "content"));
        video.addProperty("url", str(row, "url"));
        video.addProperty("record_url", str(row, "record_url"));
        video.addProperty("image_url", cover(row));
        JsonObject size = new JsonObject();
        size.addProperty("0", (int) num(row, "width"));
        size.addProperty("1", (int) num(row, "height"));
        video.add("video_info", size);
        video.addProperty("create_date", str(row, "create_date"));
        video.addProperty("praise_count", String.valueOf(likes(id)));
        video.addProperty("comment_count", String.valueOf(commentCount(id)));
        video.addProperty("read_count", str(row, "read_count"));
        video.addProperty("dianzan", likeIndex(viewer, id) >= 0 ? 1 : 0);
        video.addProperty("guanzhu", server.follows(viewer, str(row, "user_id")) ? 1 : 0);
        video.addProperty("adcode", str(row, "adcode"));
        video.addProperty("status", str(row, "status"));
        video.add("user_info", userInfo(str(row, "user_id")));
        return video;
    }

    /** A study video as the study lists read it; dianzan is its like count here. */
    private JsonObject study(JsonObject row, String viewer) {
        String id = str(row, "id");
        JsonObject video = new JsonObject();
        video.addProperty("id", id);
        video.addProperty("title", str(row, "title"));
        video.addProperty("content", str(row, "content"));
        video.addProperty("img", cover(row));
        video.addProperty("videourl", str(row, "record_url"));
        video.addProperty("create_time", str(row, "create_date"));
        video.addProperty("dianzan", String.valueOf(likes(id)));
        video.addProperty("read_count", str(row, "read_count"));
        video.addProperty("guanzhu", server.follows(viewer, str(row, "user_id")) ? 1 : 0);
        video.addProperty("type", str(row, "grade"));
        video.addProperty("type2", str(row, "subject"));
        video.add("user_info", userInfo(str(row, "user_id")));
        return video;
    }

    private Answer videoList(List<JsonObject> rows, String viewer, Request request) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : page(rows, request)) {
            list.add(video(row, viewer));
        }
        return server.ok("ok", array(list));
    }

    // ---- feeds

    // E22: with page (the players' xUtils call) newest first; without (a: recommended, b: adcode)
    // the next num videos this user has not been served yet, going on from the start when they
    // are used up; errno 1 only when no video passes the filter.
    private Answer feed(Request request) {
        String viewer = request.get("user_id");
        String adcode = request.filter("adcode");
        List<JsonObject> all = videos(row -> xiuba(row) && published(row)
                && (adcode == null || adcode.equals(str(row, "adcode"))));
        if (request.params.containsKey("page")) {
            return videoList(all, viewer, request);
        }
        String key = viewer + "|" + (adcode == null ? "" : adcode);
        if (all.isEmpty()) {
            return server.refused(1, "没有更多了", new JsonArray());
        }
        int from = cursors.getOrDefault(key, 0) % all.size();
        int count = Math.min(all.size(), Math.max(1, request.number("num", 10)));
        cursors.put(key, (from + count) % all.size());
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(video(all.get((from + i) % all.size()), viewer));
        }
        return server.ok("ok", array(list));
    }

    // E23: the most liked short videos (num of them).
    private Answer top(Request request) {
        List<JsonObject> all = videos(row -> xiuba(row) && published(row));
        all.sort(Comparator.comparingInt((JsonObject row) -> -likes(str(row, "id"))).thenComparing(NEWEST));
        return videoList(all, request.get("user_id"), request);
    }

    // E37: short videos of the users that user_id follows, newest first.
    private Answer followedVideos(Request request) {
        String viewer = request.get("user_id");
        if (server.user(viewer) == null) {
            return server.refused(1, "请先登录", new JsonArray());
        }
        return videoList(videos(row -> xiuba(row) && published(row) && server.follows(viewer, str(row, "user_id"))),
                viewer, request);
    }

    // E34: the owner's (from_id) short videos; the owner also sees the pending ones.
    private Answer works(Request request) {
        String viewer = request.get("user_id");
        String owner = request.get("from_id");
        if (server.user(owner) == null) {
            return server.refused(1, "用户不存在", new JsonArray());
        }
        return videoList(videos(row -> xiuba(row) && str(row, "user_id").equals(owner)
                && (published(row) || owner.equals(viewer))), viewer, request);
    }

    // E32: the videos the owner (from_id) liked, latest like first.
    private Answer liked(Request request) {
        String viewer = request.get("user_id");
        String owner = request.get("from_id");
        if (server.user(owner) == null) {
            return server.refused(1, "用户不存在", new JsonArray());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject like : server.rows("likes")) {
            JsonObject video = server.video(str(like, "video_id"));
            if (str(like, "user_id").equals(owner) && video != null && published(video)) {
                rows.add(video);
            }
        }
        Collections.reverse(rows);
        return videoList(rows, viewer, request);
    }

    // ---- study videos

    // E26, E33, E35: the owner's study videos, newest first; the owner also sees the pending ones.
    private Answer studyList(String owner, String viewer, Request request) {
        if (server.user(owner) == null) {
            return server.refused(1, "用户不存在", new JsonArray());
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : page(videos(row -> !xiuba(row) && str(row, "user_id").equals(owner)
                && (published(row) || owner.equals(viewer))), request)) {
            list.add(study(row, viewer));
        }
        return server.ok("", array(list));
    }

    // E24: the subjects that have study videos for a grade (or interest).
    private Answer subjects(Request request) {
        String grade = request.get("type");
        JsonArray subjects = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject row : videos(row -> !xiuba(row) && published(row) && grade.equals(str(row, "grade")))) {
            if (!seen.contains(str(row, "subject"))) {
                seen.add(str(row, "subject"));
                JsonObject subject = new JsonObject();
                subject.addProperty("type2", str(row, "subject"));
                subjects.add(subject);
            }
        }
        return server.ok("", subjects);
    }

    // E25: the learners with study videos for a grade and subject (type2 "0" = any), latest first.
    private Answer learners(Request request) {
        String grade = request.get("type");
        String subject = request.get("type2");
        Map<String, JsonObject> learners = new LinkedHashMap<>();
        for (JsonObject row : videos(row -> !xiuba(row) && published(row) && grade.equals(str(row, "grade"))
                && (subject.isEmpty() || subject.equals("0") || subject.equals(str(row, "subject"))))) {
            String userId = str(row, "user_id");
            JsonObject learner = learners.get(userId);
            if (learner == null) {
                JsonObject user = server.user(userId);
                learner = new JsonObject();
                learner.addProperty("id", userId);
                learner.addProperty("nickname", str(user, "nickname"));
                learner.addProperty("img", cover(row));
                learner.add("img_info", imageInfo(row));
                learner.addProperty("type", grade);
                learner.addProperty("type2", str(row, "subject"));
                learner.addProperty("read_count", 0);
                learner.addProperty("content", str(user, "content"));
                learners.put(userId, learner);
            }
            learner.addProperty("read_count", learner.get("read_count").getAsInt() + (int) num(row, "read_count"));
        }
        return server.ok("", array(page(new ArrayList<>(learners.values()), request)));
    }

    private static JsonObject imageInfo(JsonObject row) {
        JsonObject info = new JsonObject();
        for (String[] pair : new String[][]{{"ImageWidth", "width"}, {"ImageHeight", "height"}}) {
            JsonObject value = new JsonObject();
            value.addProperty("value", String.valueOf((int) num(row, pair[1])));
            info.add(pair[0], value);
        }
        return info;
    }

    // E27: a learner's header: cover of the latest study video, following and fan counts.
    private Answer learner(Request request) {
        String id = request.get("user_id");
        JsonObject user = server.user(id);
        if (user == null) {
            return server.error(404, "用户不存在");
        }
        List<JsonObject> studies = videos(row -> !xiuba(row) && published(row) && str(row, "user_id").equals(id));
        int following = server.count("follows", follow -> str(follow, "user_id").equals(id));
        int fans = server.count("follows", follow -> str(follow, "to_id").equals(id));
        JsonObject profile = new JsonObject();
        profile.addProperty("user_id", id);
        profile.addProperty("nickname", str(user, "nickname"));
        profile.addProperty("avatar", str(user, "avatar"));
        profile.addProperty("img", studies.isEmpty() ? str(user, "avatar") : cover(studies.get(0)));
        profile.addProperty("content", str(user, "content"));
        profile.addProperty("guanzhu", String.valueOf(following));
        profile.addProperty("read_count", String.valueOf(fans));
        return server.ok("", profile);
    }

    // ---- likes and comments

    // E39: toggles the user's like; errno is the string "0" (the caller compares it as text).
    private Answer like(Request request) {
        String userId = request.get("user_id");
        String videoId = request.get("videoid");
        if (server.user(userId) == null) {
            return server.error(401, "请先登录");
        }
        if (server.video(videoId) == null) {
            return server.error(404, "视频不存在");
        }
        int index = likeIndex(userId, videoId);
        if (index >= 0) {
            server.table("likes").remove(index);
        } else {
            JsonObject like = new JsonObject();
            like.addProperty("user_id", userId);
            like.addProperty("video_id", videoId);
            server.table("likes").add(like);
        }
        JsonObject state = new JsonObject();
        state.addProperty("praise_count", String.valueOf(likes(videoId)));
        state.addProperty("dianzan", index >= 0 ? "0" : "1");
        JsonObject body = new JsonObject();
        body.addProperty("errno", "0");
        body.addProperty("message", "ok");
        body.add("data", state);
        return server.json(200, body);
    }

    // E40: stores a comment (1-200 characters) under the user's current name and avatar.
    private Answer comment(Request request) {
        JsonObject user = server.user(request.get("user_id"));
        String text = request.get("pinglun").trim();
        if (user == null) {
            return server.error(401, "请先登录");
        }
        if (server.video(request.get("videoid")) == null) {
            return server.error(404, "视频不存在");
        }
        if (text.isEmpty() || text.length() > 200) {
            return server.error(400, text.isEmpty() ? "评论不能为空" : "评论不能超过200个字");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", server.nextId("comment"));
        comment.addProperty("video_id", request.get("videoid"));
        comment.addProperty("user_id", str(user, "id"));
        comment.addProperty("nickname", ReplacementServer.displayName(user));
        comment.addProperty("avatar", str(user, "avatar"));
        comment.addProperty("content", text);
        comment.addProperty("create_time", ReplacementServer.now().substring(0, 16));
        server.table("comments").add(comment);
        JsonObject made = new JsonObject();
        made.addProperty("id", str(comment, "id"));
        return server.ok("评论成功", made);
    }

    // E41: the comments of a video, newest first.
    private Answer comments(Request request) {
        String videoId = request.get("videoid");
        if (server.video(videoId) == null) {
            return server.refused(1, "视频不存在", new JsonArray());
        }
        List<JsonObject> found = server.rows("comments", comment -> str(comment, "video_id").equals(videoId));
        found.sort((a, b) -> Double.compare(num(b, "id"), num(a, "id")));
        return server.ok("", array(found));
    }

    // ---- follows: user_id follows from_id

    /** Why user_id may not (un)follow from_id, as an HTTP error; null when it may. */
    private Answer followProblem(Request request) {
        if (server.user(request.get("user_id")) == null) {
            return server.error(401, "请先登录");
        }
        if (server.user(request.get("from_id")) == null) {
            return server.error(404, "用户不存在");
        }
        return null;
    }

    // E43: follow (idempotent; not oneself).
    private Answer follow(Request request) {
        Answer problem = followProblem(request);
        if (problem != null) {
            return problem;
        }
        String me = request.get("user_id");
        String other = request.get("from_id");
        if (me.equals(other)) {
            return server.error(400, "不能关注自己");
        }
        if (!server.follows(me, other)) {
            JsonObject follow = new JsonObject();
            follow.addProperty("user_id", me);
            follow.addProperty("to_id", other);
            server.table("follows").add(follow);
        }
        return server.ok("关注成功", new JsonObject());
    }

    // E36: unfollow (idempotent).
    private Answer unfollow(Request request) {
        Answer problem = followProblem(request);
        if (problem != null) {
            return problem;
        }
        JsonArray follows = server.table("follows");
        for (int i = follows.size() - 1; i >= 0; i--) {
            JsonObject follow = follows.get(i).getAsJsonObject();
            if (str(follow, "user_id").equals(request.get("user_id")) && str(follow, "to_id").equals(request.get("from_id"))) {
                follows.remove(i);
            }
        }
        return server.ok("已取消关注", new JsonObject());
    }

    // E42: the users that user_id follows.
    private Answer following(Request request) {
        String me = request.get("user_id");
        if (server.user(me) == null) {
            return server.refused(1, "请先登录", new JsonArray());
        }
        JsonArray users = new JsonArray();
        for (JsonObject follow : server.rows("follows", follow -> str(follow, "user_id").equals(me))) {
            JsonObject user = server.user(str(follow, "to_id"));
            JsonObject item = new JsonObject();
            item.addProperty("id", str(follow, "to_id"));
            item.addProperty("nickname", str(user, "nickname"));
            item.addProperty("avatar", str(user, "avatar"));
            users.add(item);
        }
        return server.ok("", users);
    }
}
