package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import server.ReplacementServer.Answer;
import server.ReplacementServer.Request;

import static server.ReplacementServer.array;
import static server.ReplacementServer.num;
import static server.ReplacementServer.page;
import static server.ReplacementServer.str;

/**
 * Part of the replacement server (stand-in for the app's own server): the online courses. Course
 * areas (E05), the Tongbu classroom (E12-E15), teacher courses and search (E16, E17), courses by
 * type (E18, E20) and the lessons of a course (E30).
 */
final class CourseRoutes {

    static final Comparator<JsonObject> POPULAR = (a, b) -> Double.compare(num(b, "read_count"), num(a, "read_count"));

    private final ReplacementServer server;

    CourseRoutes(ReplacementServer server) {
        this.server = server;
        server.route("haoke/newkechenglist", this::area);
        server.route("app_video/mulu", this::tongbuFilters);
        server.route("app_video/kecheng", this::tongbuBooks);
        server.route("app_video/liebiao", this::tongbuLessons);
        server.route("app_video/bofang", this::tongbuVideo);
        server.route("mingshi_live/kechengalllist", this::allCourses);
        server.route("app_api/so", this::search);
        server.route("app_api/newkechenglist", this::byType);
        server.route("app_api/course_type", r -> server.ok("", server.table("course_types").deepCopy()));
        server.route("index_live/teacherkelist", this::lessons);
    }

    /** A course as the course lists send it, with its lesson count and its teacher. */
    JsonObject course(JsonObject row) {
        JsonObject course = row.deepCopy();
        course.addProperty("newtype1", str(row, "newtype"));
        course.addProperty("course_count", String.valueOf(lessonsOf(str(row, "id")).size()));
        course.add("user_info", teacher(str(row, "live_by")));
        return course;
    }

    /** The teacher of a course (a user), with the names and tags the course screens show. */
    JsonObject teacher(String id) {
        JsonObject user = server.user(id);
        JsonObject teacher = new JsonObject();
        teacher.addProperty("id", id);
        for (String key : new String[]{"username", "nickname", "realname", "portrait", "avatar"}) {
            teacher.addProperty(key, str(user, key));
        }
        teacher.add("huodong", user != null && user.has("huodong") ? user.get("huodong").deepCopy() : new JsonArray());
        return teacher;
    }

    List<JsonObject> courses(Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        List<JsonObject> found = server.rows("courses", filter);
        found.sort(order);
        return found;
    }

    List<JsonObject> lessonsOf(String courseId) {
        List<JsonObject> lessons = server.rows("lessons", lesson -> str(lesson, "course_id").equals(courseId));
        lessons.sort(Comparator.comparingDouble(lesson -> num(lesson, "order")));
        return lessons;
    }

    private JsonArray courseList(List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) {
            list.add(course(row));
        }
        return array(list);
    }

    // E05: course areas by newtype (1 partner, 2 method), newtype2 and type (2 tutoring); "undefined" = any.
    private Answer area(Request request) {
        String newtype = request.filter("newtype");
        String newtype2 = request.filter("newtype2");
        String type = request.filter("type");
        List<JsonObject> found = courses(row -> (newtype == null || newtype.equals(str(row, "newtype")))
                && (newtype2 == null || newtype2.equals(str(row, "newtype2")))
                && (type == null || type.equals(str(row, "type"))), POPULAR);
        return server.ok("", courseList(page(found, request)));
    }

    /** A course as the teacher-course list and the search send it. */
    private JsonObject module(JsonObject row) {
        JsonObject module = new JsonObject();
        module.addProperty("course_id", str(row, "id"));
        module.addProperty("live_by", str(row, "live_by"));
        module.addProperty("kecheng_count", String.valueOf(lessonsOf(str(row, "id")).size()));
        JsonObject info = new JsonObject();
        for (String key : new String[]{"course_name", "course_cover", "course_sort_name", "read_count", "category_name"}) {
            info.addProperty(key, str(row, key));
        }
        module.add("typeinfo", info);
        JsonObject user = server.user(str(row, "live_by"));
        JsonObject teacher = new JsonObject();
        teacher.addProperty("realname", str(user, "realname"));
        teacher.addProperty("portrait", str(user, "portrait"));
        module.add("user_info", teacher);
        return module;
    }

    private Answer modules(List<JsonObject> rows, Request request) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : page(rows, request)) {
            list.add(module(row));
        }
        return server.ok("", array(list));
    }

    // E16: every course, newest first.
    private Answer allCourses(Request request) {
        return modules(courses(row -> true, (a, b) -> str(b, "create_date").compareTo(str(a, "create_date"))), request);
    }

    // E17: courses whose name, sort name, description or teacher holds the keyword, most viewed first.
    private Answer search(Request request) {
        String keyword = request.get("keyword").trim();
        return modules(courses(row -> {
            JsonObject teacher = server.user(str(row, "live_by"));
            String text = str(row, "course_name") + "\n" + str(row, "course_sort_name") + "\n" + str(row, "content")
                    + "\n" + str(teacher, "realname") + "\n" + str(teacher, "nickname");
            return text.contains(keyword);
        }, POPULAR), request);
    }

    // E18: type 0 = every course that has a course type, else the courses of type k; most viewed first.
    // Past the last page errno 1, so that the screens keep what they show.
    private Answer byType(Request request) {
        String type = request.get("type");
        List<JsonObject> found = courses(row -> "0".equals(type) ? !str(row, "course_type").isEmpty()
                : type.equals(str(row, "course_type")), POPULAR);
        List<JsonObject> page = page(found, request);
        if (page.isEmpty() && request.number("page", 1) > 1) {
            return server.refused(1, "没有更多了", new JsonArray());
        }
        return server.ok("", courseList(page));
    }

    // E30: the lessons of a course in order; counts the view and, with a user_id, the user's history.
    private Answer lessons(Request request) {
        JsonObject course = server.find("courses", "id", request.get("course_id"));
        String liveBy = request.get("live_by");
        List<JsonObject> lessons = course == null ? new ArrayList<>() : lessonsOf(str(course, "id"));
        if (lessons.isEmpty() || !liveBy.isEmpty() && !liveBy.equals(str(course, "live_by"))) {
            JsonObject none = new JsonObject();
            none.add("list", new JsonArray());
            return server.refused(1, "课程不存在", none);
        }
        course.addProperty("read_count", String.valueOf((long) num(course, "read_count") + 1));
        lessons.get(0).addProperty("read_count", String.valueOf((long) num(lessons.get(0), "read_count") + 1));
        String userId = request.get("user_id");
        if (server.user(userId) != null) {
            JsonArray history = server.table("browse_history");
            for (int i = history.size() - 1; i >= 0; i--) {
                JsonObject entry = history.get(i).getAsJsonObject();
                if (str(entry, "user_id").equals(userId) && str(entry, "course_id").equals(str(course, "id"))) {
                    history.remove(i);
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("user_id", userId);
            entry.addProperty("course_id", str(course, "id"));
            entry.addProperty("at", ReplacementServer.now());
            history.add(entry);
        }
        JsonObject user = server.user(str(course, "live_by"));
        JsonObject teacher = new JsonObject();
        for (String key : new String[]{"realname", "username", "portrait"}) {
            teacher.addProperty(key, str(user, key));
        }
        JsonArray list = new JsonArray();
        for (JsonObject lesson : lessons) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "live_title", "record_url", "read_count", "course_id"}) {
                item.addProperty(key, str(lesson, key));
            }
            item.addProperty("live_by", str(course, "live_by"));
            item.add("user_info", teacher.deepCopy());
            list.add(item);
        }
        JsonObject payload = new JsonObject();
        payload.add("list", list);
        return server.ok("", payload);
    }

    // ---- Tongbu: stages, grades, subjects, versions and books from data.tongbu

    /** A Tongbu member: svip >= 1 and tongbu_user "2". */
    static boolean tongbuMember(JsonObject user) {
        return user != null && num(user, "svip") >= 1 && "2".equals(str(user, "tongbu_user"));
    }

    private JsonObject tongbu() {
        return server.data.getAsJsonObject("tongbu");
    }

    private static JsonObject result(JsonArray items) {
        JsonObject result = new JsonObject();
        result.add("result", items);
        return result;
    }

    private static JsonObject idName(JsonObject row) {
        JsonObject item = new JsonObject();
        item.addProperty("id", row.get("id").getAsInt());
        item.addProperty("name", str(row, "name"));
        return item;
    }

    // E12: the grades and subjects of a stage, and the textbook versions.
    private Answer tongbuFilters(Request request) {
        int stage = request.number("xueduan", 0);
        JsonArray grades = new JsonArray();
        for (JsonElement grade : tongbu().getAsJsonArray("grades")) {
            if (grade.getAsJsonObject().get("stage").getAsInt() == stage) {
                grades.add(idName(grade.getAsJsonObject()));
            }
        }
        JsonArray subjects = new JsonArray();
        for (JsonElement subject : tongbu().getAsJsonArray("subjects")) {
            for (JsonElement each : subject.getAsJsonObject().getAsJsonArray("stages")) {
                if (each.getAsInt() == stage) {
                    subjects.add(idName(subject.getAsJsonObject()));
                }
            }
        }
        JsonArray versions = new JsonArray();
        for (JsonElement version : tongbu().getAsJsonArray("versions")) {
            versions.add(idName(version.getAsJsonObject()));
        }
        JsonObject filters = new JsonObject();
        filters.add("nianji", result(grades));
        filters.add("xueke", result(subjects));
        filters.add("banben", result(versions));
        return server.ok("", filters);
    }

    // E13: the books of a stage for grade, subject and version (0 = any); code 9 = success.
    private Answer tongbuBooks(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement each : tongbu().getAsJsonArray("books")) {
            JsonObject book = each.getAsJsonObject();
            boolean fits = true;
            for (String key : new String[]{"xueduan", "nianji", "xueke", "banben"}) {
                int wanted = request.number(key, 0);
                fits &= wanted == 0 || wanted == book.get(key).getAsInt();
            }
            if (fits) {
                JsonObject item = new JsonObject();
                item.addProperty("id", book.get("id").getAsInt());
                item.addProperty("name", str(book, "name"));
                item.addProperty("info", str(book, "info"));
                item.addProperty("shu_img", str(book, "shu_img"));
                item.addProperty("count", book.getAsJsonArray("lessons").size());
                found.add(item);
            }
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("code", 9);
        payload.add("result", result(array(page(found, request))));
        return server.ok("", payload);
    }

    private JsonObject book(int id) {
        for (JsonElement each : tongbu().getAsJsonArray("books")) {
            if (each.getAsJsonObject().get("id").getAsInt() == id) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    // E14: the lessons of a book, each with its video key "vk_<book>_<n>" and the book's teacher.
    private Answer tongbuLessons(Request request) {
        JsonObject book = book(request.number("mid", 0));
        JsonObject payload = new JsonObject();
        JsonArray lessons = new JsonArray();
        if (book != null) {
            int n = 0;
            for (JsonElement name : book.getAsJsonArray("lessons")) {
                JsonObject lesson = new JsonObject();
                lesson.addProperty("name", name.getAsString());
                lesson.addProperty("vkname", "vk_" + str(book, "id") + "_" + ++n);
                for (String key : new String[]{"teacher_name", "teacher_image", "teacher_content"}) {
                    lesson.addProperty(key, str(book, key));
                }
                lessons.add(lesson);
            }
        }
        payload.addProperty("code", lessons.size() == 0 ? 4 : 9);
        payload.add("result", lessons);
        return server.ok("", payload);
    }

    // E15: a lesson's video. The first lesson of a book is free; the others need a Tongbu member
    // (svip >= 1 and tongbu_user "2"), else code 7.
    private Answer tongbuVideo(Request request) {
        String vkname = request.get("vkname");
        String[] parts = vkname.split("_");
        JsonObject book = null;
        int n = 0;
        if (parts.length == 3 && parts[0].equals("vk")) {
            try {
                book = book(Integer.parseInt(parts[1]));
                n = Integer.parseInt(parts[2]);
            } catch (NumberFormatException e) {
                book = null;
            }
        }
        JsonObject payload = new JsonObject();
        if (book == null || n < 1 || n > book.getAsJsonArray("lessons").size()) {
            payload.addProperty("code", 4);
            return server.ok("没有这节课", payload);
        }
        if (n > 1 && !tongbuMember(server.user(request.get("jgcode")))) {
            payload.addProperty("code", 7);
            return server.ok("请开通同步课堂会员观看", payload);
        }
        JsonObject result = new JsonObject();
        result.addProperty("biaozhun", "http://oss.example/media/" + vkname + ".mp4");
        payload.addProperty("code", 9);
        payload.add("result", result);
        return server.ok("", payload);
    }
}
