/*
 * Reads a registration through three nested static classes. Data holds the room, texts and times;
 * Participant splits entries into two lists; PrimaryOrJoinProcess is one entry of either list.
 * Callers reach an entry with getData().getParticipant().getPrimaryProcess() or getJoinProcess().
 * Each step may be null, because Gson leaves missing objects null. All fields are read-only and
 * are set only by deserialization.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A meeting-room registration as the edit form loads it; times are "dd/MM/yyyy HH:mm".
 */
public class DetailEditRegisterScheduleMeetingResponse extends StatusRespone {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Declared static so Gson can build it without an enclosing instance. The two nested classes
     * below are static for the same reason.
     */
    public static class Data {
        @SerializedName("id")
        private String id;
        @SerializedName("roomId")
        private String roomId;
        /**
         * roomDif is a separate string from roomId; nothing here relates the two.
         */
        @SerializedName("roomDif")
        private String roomDif;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("note")
        private String note;
        /**
         * Both times are plain text; parsing them is left to the caller.
         */
        @SerializedName("startTime")
        private String startTime;
        @SerializedName("endTime")
        private String endTime;
        @SerializedName("registerUnitId")
        private String registerUnitId;
        /**
         * This stays null when the JSON has no "participant" object, so check it before reaching
         * either list.
         */
        @SerializedName("participant")
        private Participant participant;

        public String getId() {
            return id;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomDif() {
            return roomDif;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getNote() {
            return note;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRegisterUnitId() {
            return registerUnitId;
        }

        public Participant getParticipant() {
            return participant;
        }

        /**
         * Both lists share one entry type, so a primary entry and a joining entry differ only by
         * the list that holds them.
         */
        public static class Participant {
            @SerializedName("primaryProcess")
            private List<PrimaryOrJoinProcess> primaryProcess;
            @SerializedName("joinProcess")
            private List<PrimaryOrJoinProcess> joinProcess;

            public List<PrimaryOrJoinProcess> getPrimaryProcess() {
                return primaryProcess;
            }

            public List<PrimaryOrJoinProcess> getJoinProcess() {
                return joinProcess;
            }

            public static class PrimaryOrJoinProcess {
                @SerializedName("id")
                private String id;
                @SerializedName("name")
                private String name;
                /**
                 * isUnit is a string, not a boolean, so any test on it must compare text and allow
                 * for null.
                 */
                @SerializedName("isUnit")
                private String isUnit;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getIsUnit() {
                    return isUnit;
                }
            }
        }
    }
}
