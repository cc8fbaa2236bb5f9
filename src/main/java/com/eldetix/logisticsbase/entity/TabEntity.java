/*
 * Plain tab descriptor for the tab layout's CustomTabEntity interface. It holds a title plus two
 * icon ids for the selected and unselected states, and its getters return them unchanged.
 */
package com.eldetix.logisticsbase.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    public int selectedIcon;
    public int unselectedIcon ;
    public String title;


    public TabEntity(String title, int selectedIcon,
                     int unselectedIcon) {
        this.title =title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }

}
