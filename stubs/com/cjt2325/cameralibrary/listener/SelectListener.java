// Stand-in for the camera library (com.cjt2325.cameralibrary.listener): the user chose the album instead.
package com.cjt2325.cameralibrary.listener;

public interface SelectListener {
    void onSelect();
}
