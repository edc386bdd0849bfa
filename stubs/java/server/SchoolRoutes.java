package server;

import com.google.gson.JsonArray;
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
 * Part of the replacement server (stand-in for the app's own server): schools. School lists (E06,
 * E10, E11), a school (E07), its courses (E08) and its teachers (E09). A school's courses are the
 * offline courses of data.offline_courses whose synu_id is the school.
 */
final class SchoolRoutes {

    static final Comparator<JsonObject> BY_VIEWS = (a, b) -> Double.compare(num(b, "views_num"), num(a, "views_num"));
    static final Comparator<JsonObject> RECOMMENDED =
            Comparator.<JsonObject>comparingDouble(s -> -num(s, "tuijian")).thenComparing(BY_VIEWS);

    private final ReplacementServer server;

    SchoolRoutes(ReplacementServer server) {
        this.server = server;
        server.route("school/mingxiaolist", this::list);
        server.route("school/mingxiaoinfo", this::detail);
        server.route("school/courselist", this::courses);
        server.route("school/schoolteacherlist", this::teachers);
        server.route("app_class/base_details", this::tab);
        server.route("app_class/base_class", r -> server.ok("", server.table("school_classes").deepCopy()));
    }

    /** The schools of an area (adcode null or "" = all) that pass the filter, in the given order. */
    List<JsonObject> schools(String adcode, Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        List<JsonObject> found = server.rows("schools",
                row -> (adcode == null || adcode.isEmpty() || adcode.equals(str(row, "adcode"))) && filter.test(row));
        found.sort(order);
        return found;
    }

    /** A school as the lists send it: the record, its courses and its tags paired with their images. */
    JsonObject school(JsonObject row) {
        JsonObject school = row.deepCopy();
        JsonArray courses = new JsonArray();
        for (JsonObject course : coursesOf(str(row, "id"))) {
            courses.add(schoolCourse(course));
        }
        school.add("course_list", courses);
        JsonArray labels = new JsonArray();
        JsonArray tags = row.getAsJsonArray("huodong");
        JsonArray images = row.getAsJsonArray("huodong_img");
        for (int i = 0; i < tags.size(); i++) {
            JsonObject label = new JsonObject();
            label.add("huodong", tags.get(i));
            label.addProperty("huodong_img", i < images.size() ? images.get(i).getAsString() : "");
            labels.add(label);
        }
        school.add("laber", labels);
        return school;
    }

    List<JsonObject> coursesOf(String schoolId) {
        return server.rows("offline_courses", course -> str(course, "synu_id").equals(schoolId));
    }

    List<JsonObject> teachersOf(String schoolId) {
        return server.rows("school_teachers", teacher -> str(teacher, "school_id").equals(schoolId));
    }

    private static JsonObject schoolCourse(JsonObject row) {
        JsonObject course = new JsonObject();
        for (String key : new String[]{"id", "course_cover", "course_name", "content", "course_count", "course_price",
                "purchase_price", "sale_count"}) {
            course.addProperty(key, str(row, key));
        }
        return course;
    }

    /** An offline course as the zero-yuan and hot lists send it, with its school's name and area. */
    JsonObject offlineCourse(JsonObject row) {
        JsonObject course = row.deepCopy();
        JsonObject school = server.find("schools", "id", str(row, "synu_id"));
        course.addProperty("base_name", str(school, "synu_name"));
        course.addProperty("class_id", str(school, "class_id"));
        course.addProperty("adcode", str(school, "adcode"));
        course.addProperty("course_icon", str(row, "course_cover"));
        course.addProperty("record_url", "");
        course.addProperty("less_img", "");
        course.addProperty("del_flag", "0");
        return course;
    }

    private JsonArray schoolList(List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) {
            list.add(school(row));
        }
        return array(list);
    }

    // E06: schools of the area; type = category 1-15; renqi=1 by views, else recommended first.
    private Answer list(Request request) {
        String category = request.filter("type");
        Comparator<JsonObject> order = "1".equals(request.get("renqi")) ? BY_VIEWS : RECOMMENDED;
        List<JsonObject> found = schools(request.filter("adcode"),
                row -> category == null || category.equals(str(row, "category_id")), order);
        return server.ok("", schoolList(page(found, request)));
    }

    // E07: one school.
    private Answer detail(Request request) {
        JsonObject row = server.find("schools", "id", request.get("id"));
        return row == null ? server.refused(1, "学校不存在", new JsonObject()) : server.ok("", school(row));
    }

    // E08: the courses of a school (no paging).
    private Answer courses(Request request) {
        if (server.find("schools", "id", request.get("schoolid")) == null) {
            return server.refused(1, "学校不存在", new JsonArray());
        }
        JsonArray courses = new JsonArray();
        for (JsonObject course : coursesOf(request.get("schoolid"))) {
            courses.add(schoolCourse(course));
        }
        return server.ok("", courses);
    }

    // E09: the teachers of a school (no paging).
    private Answer teachers(Request request) {
        String schoolId = request.get("schoolid");
        if (server.find("schools", "id", schoolId) == null) {
            return server.refused(1, "学校不存在", new JsonArray());
        }
        return server.ok("", array(teachersOf(schoolId)));
    }

    // E10: -1 recommended (tuijian), -2 hot (tuijian2), 0 all by views, k >= 2 the schools of class k;
    // all in the area when adcode is given, num per page.
    private Answer tab(Request request) {
        String type = request.get("type").trim();
        Predicate<JsonObject> filter;
        Comparator<JsonObject> order = BY_VIEWS;
        if (type.equals("-1")) {
            filter = row -> "1".equals(str(row, "tuijian"));
        } else if (type.equals("-2")) {
            filter = row -> "1".equals(str(row, "tuijian2"));
        } else if (type.equals("0") || type.isEmpty()) {
            filter = row -> true;
        } else {
            filter = row -> type.equals(str(row, "class_id"));
            order = RECOMMENDED;
        }
        return server.ok("", schoolList(page(schools(request.filter("adcode"), filter, order), request)));
    }
}
