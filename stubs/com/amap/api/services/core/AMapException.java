// Stand-in for AMap's search error (com.amap.api:search): the search constructors declare it.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
