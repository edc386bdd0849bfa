package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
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
 * Part of the replacement server (stand-in for the app's own server): the home page. Its sections
 * (E03), headlines (E04), zero-yuan and hot offline courses (E21), and the weather (X1), which
 * stands in for the outside weather service at /v3/weather/now.json with the data's weather per city.
 */
final class HomeRoutes {

    static final Comparator<JsonObject> NEWEST = (a, b) -> str(b, "create_date").compareTo(str(a, "create_date"));
    static final Comparator<JsonObject> BEST_SELLING = (a, b) -> Double.compare(num(b, "sale_count"), num(a, "sale_count"));

    private final ReplacementServer server;
    /** District and city names of the city picker's data (city_data.json) -> city name. */
    private final Map<String, String> cityOf = new HashMap<>();

    HomeRoutes(ReplacementServer server) throws IOException {
        this.server = server;
        try (InputStream in = HomeRoutes.class.getResourceAsStream("/city_data.json")) {
            if (in != null) {
                for (JsonElement province : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()) {
                    for (JsonElement city : province.getAsJsonObject().getAsJsonArray("cities")) {
                        String name = str(city.getAsJsonObject(), "name");
                        for (JsonElement district : city.getAsJsonObject().getAsJsonArray("districts")) {
                            cityOf.put(str(district.getAsJsonObject(), "name"), name);
                        }
                    }
                }
            }
        }
        server.route("app_api/index", this::home);
        server.route("news/newlist", this::news);
        server.route("app_api/kecheng_list", this::offline);
        server.path("/v3/weather/now.json", this::weather);
    }

    /** Offline courses whose school is in the area (adcode null = all) and that pass the filter. */
    private List<JsonObject> offlineCourses(String adcode, Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        List<JsonObject> found = server.rows("offline_courses", row -> (adcode == null
                || adcode.equals(str(server.find("schools", "id", str(row, "synu_id")), "adcode"))) && filter.test(row));
        found.sort(order);
        return found;
    }

    private JsonArray offlineList(List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) {
            list.add(server.schools.offlineCourse(row));
        }
        return array(list);
    }

    private static <T> List<T> first(List<T> list, int n) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    // E03: the 3 most viewed online courses, 3 recommended schools, 3 zero-yuan courses and the
    // best-selling offline courses of the area (adcode; none = the whole country).
    private Answer home(Request request) {
        String adcode = request.filter("adcode");
        JsonArray courses = new JsonArray();
        for (JsonObject row : first(server.courses.courses(row -> !str(row, "course_type").isEmpty(), CourseRoutes.POPULAR), 3)) {
            JsonObject course = server.courses.course(row);
            course.addProperty("zongshichang", str(course, "course_count"));
            courses.add(course);
        }
        JsonArray schools = new JsonArray();
        for (JsonObject row : first(server.schools.schools(adcode, row -> true, SchoolRoutes.RECOMMENDED), 3)) {
            schools.add(server.schools.school(row));
        }
        JsonObject home = new JsonObject();
        home.add("course", courses);
        home.add("school", schools);
        home.add("lyhd", offlineList(first(offlineCourses(adcode, row -> "1".equals(str(row, "lyhd")), NEWEST), 3)));
        home.add("remen", offlineList(first(offlineCourses(adcode, row -> true, BEST_SELLING), 10)));
        return server.ok("", home);
    }

    // E04: headlines, newest first; num per page (the marquee asks for 5).
    private Answer news(Request request) {
        List<JsonObject> news = server.rows("news");
        news.sort((a, b) -> Double.compare(num(b, "create_time"), num(a, "create_time")));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : page(news, request)) {
            list.add(item.deepCopy());
        }
        return server.ok("", array(list));
    }

    // E21: type 0 = zero-yuan offline courses, newest first; type 1 = offline courses by sales.
    private Answer offline(Request request) {
        List<JsonObject> found = "0".equals(request.get("type"))
                ? offlineCourses(null, row -> "1".equals(str(row, "lyhd")), NEWEST)
                : offlineCourses(null, row -> true, BEST_SELLING);
        return server.ok("", offlineList(page(found, request)));
    }

    // X1: the current weather of a city (or of a district's city) in the weather service's shape.
    private Answer weather(Request request) {
        String location = request.get("location").trim();
        String city = cityOf.getOrDefault(location, location);
        JsonObject found = null;
        for (JsonObject row : server.rows("weather")) {
            String name = str(row, "city");
            if (name.equals(city) || name.equals(city + "市") || name.replaceAll("市$", "").equals(city)) {
                found = row;
            }
        }
        JsonObject body = new JsonObject();
        if (found == null) {
            body.addProperty("status", "The location can not be found.");
            body.addProperty("status_code", "AP010010");
            return server.json(404, body);
        }
        String name = str(found, "city").replaceAll("市$", "");
        JsonObject place = new JsonObject();
        place.addProperty("id", name);
        place.addProperty("name", name);
        place.addProperty("country", "CN");
        place.addProperty("path", name + ",中国");
        place.addProperty("timezone", "Asia/Shanghai");
        place.addProperty("timezone_offset", "+08:00");
        JsonObject now = new JsonObject();
        for (String key : new String[]{"text", "code", "temperature"}) {
            now.addProperty(key, str(found, key));
        }
        JsonObject result = new JsonObject();
        result.add("location", place);
        result.add("now", now);
        result.addProperty("last_update", ReplacementServer.now().replace(' ', 'T') + "+08:00");
        JsonArray results = new JsonArray();
        results.add(result);
        body.add("results", results);
        return server.json(200, body);
    }
}
