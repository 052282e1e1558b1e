package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Days as the schedule screens send them ("dd/MM/yyyy").
 */
public class DateUtils {

    public static String format(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy").format(date);
    }

    /** The seven days, Monday to Sunday, of the week holding the given day. */
    public static List<String> weekOf(Date day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(day);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        List<String> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(format(calendar.getTime()));
            calendar.add(Calendar.DATE, 1);
        }
        return week;
    }

    /** "tuần 50 (07/12/2026 - 13/12/2026)": the word given, the week number and its days. */
    public static String weekTitle(String word, Date day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        List<String> week = weekOf(day);
        return word + " " + calendar.get(Calendar.WEEK_OF_YEAR) + " (" + week.get(0) + " - " + week.get(6) + ")";
    }
}
