/*
 * Models one day of a schedule: dayOfWeek and date strings plus a List of scheduleBosses entries.
 * Each entry has a username, a position and a List of parameters items. Each item holds codeTime,
 * title, place, participation and content strings and three boolean flags. It mirrors
 * ScheduleWorkDepartInfo but uses Lists where that class uses arrays, so the two types are not
 * interchangeable. The Lists are stored and returned by reference, without copying.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleWorkMinistryInfo {

    @SerializedName("scheduleBosses")
    private List<scheduleBosses> scheduleBosses;

    @SerializedName("dayOfWeek")
    private String dayOfWeek;

    @SerializedName("date")
    private String date;

    /**
     * The arguments run dayOfWeek, date, list, which is not the field order. The two Strings can
     * be swapped without a compile error: ("X", "Y", list) sets dayOfWeek "X" and date "Y". The
     * list is stored as passed.
     */
    public ScheduleWorkMinistryInfo(String dayOfWeek, String date, List<scheduleBosses> scheduleBossList) {
        this.dayOfWeek = dayOfWeek;
        this.date = date;
        this.scheduleBosses = scheduleBossList;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setScheduleBosses(List<scheduleBosses> scheduleBosses) {
        this.scheduleBosses = scheduleBosses;
    }

    public List<scheduleBosses> getScheduleBosses() {
        return scheduleBosses;
    }

    /**
     * Entry holding a username, a position and their parameters list; declared static so it needs
     * no enclosing ScheduleWorkMinistryInfo.
     */
    public static class scheduleBosses {

        @SerializedName("parameters")
        private List<parameters> parameters;

        @SerializedName("username")
        private String username;

        @SerializedName("position")
        private String position;

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsername() {
            return username;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPosition() {
            return position;
        }

        public void setParameters(List<parameters> parameters) {
            this.parameters = parameters;
        }

        public List<parameters> getParameters() {
            return parameters;
        }

        public static class parameters{

            @SerializedName("codeTime")
            private String codeTime;

            private String title;

            @SerializedName("place")
            private String place;

            @SerializedName("participation")
            private String participation;

            @SerializedName("content")
            private String content;

            /**
             * These flags start false and are set by the eight-argument constructor, the setters,
             * or same-named JSON keys; none of them is annotated.
             */
            private boolean titleDate = false;
            private boolean titleSessionOfDay = false;
            private boolean itemEnd = false;

            /**
             * Five String arguments come in a row, so a swap compiles silently. For example, ("K",
             * "T", "P", "Q", "C", false, true, false) gives codeTime "K", title "T", place "P",
             * participation "Q", content "C" and sets only titleSessionOfDay.
             */
            public parameters(String codeTime, String title, String place, String participation, String content, boolean titleDate, boolean titleSessionOfDay, boolean itemEnd) {
                this.codeTime = codeTime;
                this.title = title;
                this.place = place;
                this.participation = participation;
                this.content = content;
                this.titleDate = titleDate;
                this.titleSessionOfDay = titleSessionOfDay;
                this.itemEnd = itemEnd;
            }

            /**
             * Leaves every field at its default, with strings null and flags false; Gson uses this
             * constructor when building items from JSON.
             */
            public parameters() {

            }

            public void setCodeTime(String codeTime) {
                this.codeTime = codeTime;
            }

            public String getCodeTime() {
                return codeTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle() {
                return title;
            }

            public void setPlace(String place) {
                this.place = place;
            }

            public String getPlace() {
                return place;
            }

            public void setParticipation(String participation) {
                this.participation = participation;
            }

            public String getParticipation() {
                return participation;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getContent() {
                return content;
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
