/*
 * Gson fills this answer from JSON: the inherited status plus a "data" array whose items are read
 * into Data by the keys named in the annotations. Data is Parcelable, so one room can be put in an
 * Intent or Bundle. writeToParcel sends its three strings out, and CREATOR reads them back in the
 * same order.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The meeting rooms that can be booked; autoApproved is "true" for a room whose bookings are
 * approved at once.
 */
public class RoomRegisterScheduleMeetingResponse extends StatusRespone {
    /**
     * Null, not an empty list, when the JSON has no "data" key, so check it before looping.
     */
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Parcelable {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("autoApproved")
        private String autoApproved;

        public Data(String id, String name, String autoApproved) {
            this.id = id;
            this.name = name;
            this.autoApproved = autoApproved;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAutoApproved() {
            return autoApproved;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order id, name, autoApproved is the contract that createFromParcel reads
            // back.
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(autoApproved);
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                // Java evaluates the arguments left to right, so the three reads fill id, name and
                // autoApproved in write order. All three are strings, so a changed order would not
                // fail; it would silently swap values.
                return new Data(in.readString(), in.readString(), in.readString());
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
