/*
 * A tree node for a person or a unit. Gson fills it from the keys, and nodes nest through children
 * of the same type to any depth. isUnit is a String, so it must be compared as text.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A person or a unit (isUnit "true") picked as a meeting's chair or participant.
 */
public class PersonAndUnitScheduleWeekInfo {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("isUnit")
    private String isUnit;
    @SerializedName("parentId")
    private String parentId;
    @SerializedName("position")
    private String position;
    @SerializedName("children")
    private List<PersonAndUnitScheduleWeekInfo> children;

    /**
     * Gson uses this no-argument constructor; callers can also use it and then set fields one by
     * one.
     */
    public PersonAndUnitScheduleWeekInfo() {
    }

    /**
     * Sets all six fields at once. The children list is stored as passed, not copied, so later
     * changes to that list show up in this node.
     */
    public PersonAndUnitScheduleWeekInfo(String id, String name, String isUnit, String parentId, String position,
                                         List<PersonAndUnitScheduleWeekInfo> children) {
        this.id = id;
        this.name = name;
        this.isUnit = isUnit;
        this.parentId = parentId;
        this.position = position;
        this.children = children;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsUnit() {
        return isUnit;
    }

    public void setIsUnit(String isUnit) {
        this.isUnit = isUnit;
    }
}
