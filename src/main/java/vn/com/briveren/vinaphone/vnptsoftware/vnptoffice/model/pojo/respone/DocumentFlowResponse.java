/*
 * Holds the list of document flows; each flow in the nested Data is just an id and a name. Data
 * also implements Parcelable, so a chosen flow can travel in a Bundle or Intent. writeToParcel and
 * the Parcel constructor must keep the same order, id and then name, or the two values come back
 * swapped.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The processing flows a document can be registered into.
 */
public class DocumentFlowResponse extends StatusRespone {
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

        /**
         * Reads in the order writeToParcel writes. A new field has to be added at the same
         * position in both methods.
         */
        protected Data(Parcel in) {
            id = in.readString();
            name = in.readString();
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /** The name, as the flow spinner shows it. */
        @Override
        public String toString() {
            return name;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            // Returns 0 because only two strings are written and the parcel carries no file
            // descriptors.
            return 0;
        }

        /**
         * Android finds this static CREATOR by name to rebuild Data from a parcel; newArray only
         * makes an empty array of the given size.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
