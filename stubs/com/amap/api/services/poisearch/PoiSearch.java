// Stand-in for AMap's place search (com.amap.api:search), a web service that can't be reached here: it
// answers from the stand-in place list (core.Places). A keyword search returns the places the keyword
// names within the city; a bound search returns the places within the radius, nearest first (filtered
// by the keyword if any); no keyword and no bound finds nothing. Results come on the main thread with
// AMap's success code 1000, one page at a time.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult poiResult, int rCode);

        void onPoiItemSearched(PoiItem poiItem, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * The category is kept but never filters results here, unlike AMap, which limits the
         * search to those place types.
         */
        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // Searches on the calling thread, only the callback waits; AMap searches off that thread.
        final PoiResult result = new PoiResult(page(search()));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, 1000);
                }
            }
        });
    }

    private List<Places.Place> search() {
        boolean noKeyword = query.query == null || query.query.isEmpty();
        if (bound == null) {
            return noKeyword ? new ArrayList<Places.Place>() : Places.find(query.query, query.city);
        }
        List<Places.Place> near = new ArrayList<>();
        for (Places.Place place : Places.find(query.query, query.city)) {
            if (Places.distance(bound.center, place.point()) <= bound.radiusInMeters) {
                near.add(place);
            }
        }
        Collections.sort(near, new Comparator<Places.Place>() {
            @Override
            public int compare(Places.Place a, Places.Place b) {
                return Double.compare(Places.distance(bound.center, a.point()), Places.distance(bound.center, b.point()));
            }
        });
        return near;
    }

    private ArrayList<PoiItem> page(List<Places.Place> places) {
        ArrayList<PoiItem> items = new ArrayList<>();
        int from = (Math.max(query.pageNum, 1) - 1) * query.pageSize;
        for (int i = from; i < places.size() && i < from + query.pageSize; i++) {
            items.add(places.get(i).toPoiItem());
        }
        return items;
    }
}
