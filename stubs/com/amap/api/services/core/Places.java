// Stand-in for AMap's place web service (com.amap.api:search), which can't be reached here: the small
// place list the search stand-ins answer from (/com/amap/api/services/core/places.json on the class path),
// with the matching and distance rules they share. Not an AMap class.
package com.amap.api.services.core;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Places {

    /** One entry of places.json. */
    public static final class Place {
        public String id;
        public String name;
        public String address;
        public String district;
        public String adcode;
        public double lat;
        public double lng;

        public LatLonPoint point() {
            return new LatLonPoint(lat, lng);
        }

        public PoiItem toPoiItem() {
            return new PoiItem(id, point(), name, district + address);
        }

        /** True when the text names this place (name, address or district) and it lies in the city code, if any. */
        public boolean matches(String text, String city) {
            boolean named = text == null || text.isEmpty()
                    || name.contains(text) || address.contains(text) || district.contains(text);
            return named && inCity(city);
        }

        /** City codes such as 310000 cover every adcode starting with 31; a 6-digit district code only itself. */
        public boolean inCity(String city) {
            if (city == null || city.isEmpty()) {
                return true;
            }
            String prefix = city.replaceAll("(00)+$", "");
            return adcode.startsWith(prefix);
        }
    }

    private static List<Place> all;

    public static synchronized List<Place> all() {
        if (all == null) {
            try (Reader reader = new InputStreamReader(
                    Places.class.getResourceAsStream("/com/amap/api/services/core/places.json"), StandardCharsets.UTF_8)) {
                all = Arrays.asList(new Gson().fromJson(reader, Place[].class));
            } catch (Exception e) {
                throw new IllegalStateException("places.json not on the class path", e);
            }
        }
        return all;
    }

    public static List<Place> find(String text, String city) {
        List<Place> found = new ArrayList<>();
        for (Place place : all()) {
            if (place.matches(text, city)) {
                found.add(place);
            }
        }
        return found;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
