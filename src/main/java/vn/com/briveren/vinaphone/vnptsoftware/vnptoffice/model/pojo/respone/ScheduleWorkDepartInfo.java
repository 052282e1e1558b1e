/*
 * Models a named schedule, read by Gson or built in code: name, lastUpdate and note strings plus
 * an array of schedules entries. Each entry has a date, a dayOfWeek and an array of parameters
 * items. Each item holds four JSON-bound strings and three unannotated boolean flags. Arrays are
 * stored and returned by reference, so changing an element reached through a getter also changes
 * this object.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

public class ScheduleWorkDepartInfo {
    /**
     * The field and its element type are both named schedules; Java keeps type and variable names
     * apart, so the type here resolves to the nested class below.
     */
    @SerializedName("schedules")
    private schedules[] schedules;

    @SerializedName("name")
    private String name;

    @SerializedName("lastUpdate")
    private String lastUpdate;

    @SerializedName("note")
    private String note;

    /**
     * The argument order differs from the field order, and three of the four arguments are
     * Strings, so swapped arguments still compile. For example, ("A", "B", arr, "C") sets name
     * "A", lastUpdate "B" and note "C". The array is kept as passed, not copied.
     */
    public ScheduleWorkDepartInfo(String name, String lastUpdate, schedules[] scheduleList, String note) {
        this.name = name;
        this.lastUpdate = lastUpdate;
        this.schedules = scheduleList;
        this.note = note;
    }

    public void setSchedules(schedules[] schedules) {
        this.schedules = schedules;
    }

    public schedules[] getSchedules() {
        return schedules;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    /**
     * One dated entry, declared static so it can exist without an enclosing
     * ScheduleWorkDepartInfo; its parameters array is null, not empty, when the JSON lacks that
     * key.
     */
    public static class schedules {

        @SerializedName("parameters")
        private parameters[] parameters;

        @SerializedName("date")
        private String date;

        @SerializedName("dayOfWeek")
        private String dayOfWeek;

        public void setParameters(parameters[] parameters) {
            this.parameters = parameters;
        }

        public parameters[] getParameters() {
            return parameters;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDate() {
            return date;
        }

        public void setDayOfWeek(String dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
        }

        public String getDayOfWeek() {
            return dayOfWeek;
        }

        public static class parameters {

            @SerializedName("title")
            private String title;

            @SerializedName("code")
            private String code;

            @SerializedName("attendee")
            private String attendee;

            @SerializedName("location")
            private String location;

            private boolean titleDate = false;
            private boolean titleSessionOfDay = false;
            private boolean itemEnd = false;

            /**
             * The arguments run code, title, location, attendee, which is not the field order. For
             * example, ("C1", "T", "L", "A", true, false, false) gives code "C1", title "T",
             * location "L", attendee "A" and sets only titleDate.
             */
            public parameters(String code, String title, String location, String attendee, boolean titleDate, boolean titleSessionOfDay, boolean itemEnd) {
                this.code = code;
                this.title = title;
                this.location = location;
                this.attendee = attendee;
                this.titleDate = titleDate;
                this.titleSessionOfDay = titleSessionOfDay;
                this.itemEnd = itemEnd;
            }

            /**
             * Leaves the strings null and the flags false; Gson uses this constructor when
             * building items from JSON.
             */
            public parameters() {
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getCode() {
                return code;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle() {
                return title;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getLocation() {
                return location;
            }

            public void setAttendee(String attendee) {
                this.attendee = attendee;
            }

            public String getAttendee() {
                return attendee;
            }

            public void setTitleDate(boolean titleDate) {
                this.titleDate = titleDate;
            }

            public boolean isTitleDate() {
                return titleDate;
            }

            public void setTitleSessionOfDay(boolean titleSessionOfDay) {
                this.titleSessionOfDay = titleSessionOfDay;
            }

            public boolean isTitleSessionOfDay() {
                return titleSessionOfDay;
            }

            public void setItemEnd(boolean itemEnd) {
                this.itemEnd = itemEnd;
            }

            public boolean isItemEnd() {
                return itemEnd;
            }

        }

    }
}
