/*
 * A node of the recipient tree. Gson fills it by key, and unlike most rows here every field has a
 * setter, so callers can build or rearrange nodes after parsing. Children nest through
 * childrenList of the same type, and parentId holds a parent's id as a string. level is an int and
 * trace a boolean, so both default to 0 and false when their key is absent.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A unit or person a document can be sent to; a unit holds its people or sub-units in childrenList. trace marks an entry already placed while a tree is built.
 */
public class PersonSendNotifyInfo {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("parentId")
    private String parentId;
    /**
     * level is a primitive, so a node without the key reads as 0, the same as a real level 0.
     */
    @SerializedName("level")
    private int level;
    /**
     * empId and unitId are separate fields from id; this class does not tie them together.
     */
    @SerializedName("empId")
    private String empId;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("position")
    private String position;
    /**
     * trace is also read from the "trace" key, so any value the server sends stays until setTrace
     * overwrites it.
     */
    @SerializedName("trace")
    private boolean trace;
    @SerializedName("childrenList")
    private List<PersonSendNotifyInfo> childrenList;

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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isTrace() {
        return trace;
    }

    public void setTrace(boolean trace) {
        this.trace = trace;
    }

    public List<PersonSendNotifyInfo> getChildrenList() {
        return childrenList;
    }

    /**
     * Stores the given list itself, so a caller adding to it afterwards also changes this node's
     * children.
     */
    public void setChildrenList(List<PersonSendNotifyInfo> childrenList) {
        this.childrenList = childrenList;
    }
}
