/*
 * Carries a bottom navigation position as a mutable Integer, set by the constructor and
 * replaceable afterwards; a null position is accepted.
 */
package com.belvetec.ekitap.event;

public class BottomNavigationActionEvent {

    private Integer navigationPosition;

    public BottomNavigationActionEvent(Integer navigationPosition) {
        this.navigationPosition = navigationPosition;
    }

    public Integer getNavigationPosition() {
        return navigationPosition;
    }

    public void setNavigationPosition(Integer navigationPosition) {
        this.navigationPosition = navigationPosition;
    }
}
