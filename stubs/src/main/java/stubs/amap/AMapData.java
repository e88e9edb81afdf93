/* Stand-in for AMap's servers (geocoding and POI search): the cities and POIs of stubs/src/main/resources/amap/, with the lookups the stand-ins make. */
package stubs.amap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class AMapData {

    /** Beyond this distance from every city centre a place gets no city. */
    public static final double MAX_CITY_DISTANCE = 150_000;
    /** A place this close to a POI is said to be near it (poi name, address). */
    public static final double NEAR_POI_DISTANCE = 1_000;

    public static class Place {
        public String name;
        public String adCode;
        public double lat;
        public double lon;
    }

    public static final class City extends Place {
        public String province;
        public String cityCode;
        public final List<Place> districts = new ArrayList<>();
    }

    public static final class Poi extends Place {
        public String id;
        public String typeCode;
        public String type;
        public String address;
        public City city;
        public Place district;
        /** metres from the search centre, or -1 without one */
        public int distance = -1;
    }

    private static final class Type {
        String prefix;
        String name;
        final List<String> keywords = new ArrayList<>();
    }

    private static List<City> cities;
    private static List<Poi> pois;
    private static List<Type> types;

    private AMapData() {
    }

    /** Great-circle distance in metres (haversine, mean earth radius). */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    public static synchronized List<City> cities() {
        if (cities == null) {
            List<City> list = new ArrayList<>();
            for (JsonElement e : load("cities.json").getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                City city = new City();
                fill(city, o);
                city.province = o.get("province").getAsString();
                city.cityCode = o.get("cityCode").getAsString();
                for (JsonElement d : o.getAsJsonArray("districts")) {
                    Place district = new Place();
                    fill(district, d.getAsJsonObject());
                    city.districts.add(district);
                }
                list.add(city);
            }
            cities = list;
        }
        return cities;
    }

    private static synchronized void loadPois() {
        if (pois != null) {
            return;
        }
        JsonObject root = load("pois.json").getAsJsonObject();
        List<Type> typeList = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray("types")) {
            JsonObject o = e.getAsJsonObject();
            Type type = new Type();
            type.prefix = codePrefix(o.get("code").getAsString());
            type.name = o.get("name").getAsString();
            for (JsonElement k : o.getAsJsonArray("keywords")) {
                type.keywords.add(k.getAsString());
            }
            typeList.add(type);
        }
        List<Poi> list = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray("pois")) {
            JsonObject o = e.getAsJsonObject();
            Poi poi = new Poi();
            fill(poi, o);
            poi.id = o.get("id").getAsString();
            poi.typeCode = o.get("typeCode").getAsString();
            poi.type = o.get("type").getAsString();
            poi.address = o.get("address").getAsString();
            for (City city : cities()) {
                for (Place district : city.districts) {
                    if (district.adCode.equals(poi.adCode)) {
                        poi.city = city;
                        poi.district = district;
                    }
                }
            }
            list.add(poi);
        }
        types = typeList;
        pois = list;
    }

    /** The nearest city centre within MAX_CITY_DISTANCE, or null. */
    public static City nearestCity(double lat, double lon) {
        // Picks the city whose centre point is nearest, with a tie going to the later city in the
        // file. AMap's reverse geocoding instead names the city whose administrative area holds
        // the point, so near a border this can give the neighbouring city.
        City best = null;
        double bestDistance = MAX_CITY_DISTANCE;
        for (City city : cities()) {
            double d = distance(lat, lon, city.lat, city.lon);
            if (d <= bestDistance) {
                best = city;
                bestDistance = d;
            }
        }
        return best;
    }

    /**
     * Picks the district whose centre is nearest rather than the one whose boundary holds the
     * point. A city with no districts gives null.
     */
    public static Place nearestDistrict(City city, double lat, double lon) {
        Place best = null;
        for (Place district : city.districts) {
            if (best == null || distance(lat, lon, district.lat, district.lon) < distance(lat, lon, best.lat, best.lon)) {
                best = district;
            }
        }
        return best;
    }

    /** The nearest POI within NEAR_POI_DISTANCE, or null. */
    public static Poi nearestPoi(double lat, double lon) {
        List<Poi> near = search(null, null, null, lat, lon, NEAR_POI_DISTANCE);
        return near.isEmpty() ? null : near.get(0);
    }

    /**
     * POIs whose name, address or type (with its category's keywords) contains the keyword, whose type code starts
     * with one of the "|"-separated codes (050000 = 05..., 050100 = 0501...), that lie in the city (name, city code
     * or adcode), and, with a radius > 0, within that many metres of the centre, nearest first.
     * Null or empty arguments don't filter.
     */
    public static List<Poi> search(String keyword, String typeCodes, String city, double centerLat, double centerLon, double radius) {
        loadPois();
        List<Poi> result = new ArrayList<>();
        // A keyword matches only as a plain substring of the name, address or type, or through a
        // category's name or one of its exact keywords. Without a radius, results keep their file
        // order rather than AMap's relevance ranking.
        for (Poi record : pois) {
            if (!isEmpty(keyword) && !matchesKeyword(record, keyword.trim())) {
                continue;
            }
            if (!isEmpty(typeCodes) && !matchesType(record, typeCodes)) {
                continue;
            }
            if (!isEmpty(city) && !matchesCity(record, city.trim())) {
                continue;
            }
            Poi poi = copy(record);
            if (radius > 0) {
                double d = distance(centerLat, centerLon, poi.lat, poi.lon);
                if (d > radius) {
                    continue;
                }
                poi.distance = (int) Math.round(d);
            }
            result.add(poi);
        }
        if (radius > 0) {
            Collections.sort(result, Comparator.comparingInt(p -> p.distance));
        }
        return result;
    }

    /** One page (numbered from 1; 0 counts as 1, as the SDK allows) of a search. */
    public static List<Poi> searchPage(String keyword, String typeCodes, String city, double centerLat, double centerLon,
                                       double radius, int pageNum, int pageSize) {
        List<Poi> all = search(keyword, typeCodes, city, centerLat, centerLon, radius);
        int from = (Math.max(pageNum, 1) - 1) * pageSize;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private static boolean matchesKeyword(Poi poi, String keyword) {
        if (poi.name.contains(keyword) || poi.address.contains(keyword) || poi.type.contains(keyword)) {
            return true;
        }
        for (Type type : types) {
            if (poi.typeCode.startsWith(type.prefix) && (type.name.contains(keyword) || type.keywords.contains(keyword))) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesType(Poi poi, String typeCodes) {
        for (String code : typeCodes.split("\\|")) {
            code = code.trim();
            if (code.isEmpty()) {
                continue;
            }
            if (code.chars().allMatch(Character::isDigit) ? poi.typeCode.startsWith(codePrefix(code)) : poi.type.contains(code)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesCity(Poi poi, String city) {
        if (poi.city == null) {
            return false;
        }
        String bare = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
        return poi.city.name.equals(city) || poi.city.name.equals(bare + "市") || city.equals(poi.city.cityCode)
                || city.equals(poi.city.adCode) || city.equals(poi.adCode) || city.equals(poi.district.name);
    }

    /** "050100" -> "0501", "110000" -> "11": AMap's type codes are two digits per level. */
    private static String codePrefix(String code) {
        String prefix = code;
        while (prefix.length() > 2 && prefix.endsWith("00")) {
            prefix = prefix.substring(0, prefix.length() - 2);
        }
        return prefix;
    }

    private static Poi copy(Poi record) {
        Poi poi = new Poi();
        poi.name = record.name;
        poi.adCode = record.adCode;
        poi.lat = record.lat;
        poi.lon = record.lon;
        poi.id = record.id;
        poi.typeCode = record.typeCode;
        poi.type = record.type;
        poi.address = record.address;
        poi.city = record.city;
        poi.district = record.district;
        return poi;
    }

    private static void fill(Place place, JsonObject o) {
        place.name = o.get("name").getAsString();
        place.adCode = o.get("adCode").getAsString();
        place.lat = o.get("lat").getAsDouble();
        place.lon = o.get("lon").getAsDouble();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonElement load(String name) {
        try (Reader reader = new InputStreamReader(AMapData.class.getResourceAsStream("/amap/" + name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (Exception e) {
            throw new IllegalStateException("amap/" + name + " could not be read", e);
        }
    }
}
