package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The units that receive work, for the statistics.
 */
public class UnitStatisticWorkResponse extends StatusRespone {
    /**
     * Null when the reply has no "data". toString returns the name, which is itself null if the
     * server left it out.
     */
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /** The name, as the spinners show it. */
        @Override
        public String toString() {
            return name;
        }
    }
}
