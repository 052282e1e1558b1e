/*
 * Shows a dialog with a date field and a time field, optionally filled in from a "dd/MM/yyyy
 * HH:mm" string. Tapping either field opens the platform picker and writes the choice back into
 * it. Select checks that both fields are filled, then hands "date time" and the caller's tmp
 * value, unchanged, to the listener. Cancel closes the dialog without calling back.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;

public class DialogSelectDateAndTime {
    private DialogListener listener;
    private Context context;
    /**
     * One formatter shared by every instance, used only to parse the preset value.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

    public interface DialogListener {
        void onDateAndTimeSelect(String result, String tmp);
    }

    public DialogSelectDateAndTime(Context context, DialogListener listener) {
        this.context = context;
        this.listener = listener;

    }

    public void showDialogDateAndTime(String title, String date,String tmp) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_select_date_and_time);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        TextView tvDate = dialog.findViewById(R.id.tvDate);
        TextView tvTime = dialog.findViewById(R.id.tvTime);

        Calendar calendar = Calendar.getInstance();
        if (date != null && !date.isEmpty()) {
            try {
                // If parsing fails, both fields stay blank. The calendar keeps the current moment,
                // and because the preset string is non-empty the pickers open on it with past days
                // still allowed.
                calendar.setTime(sdf.parse(date));
                tvDate.setText(calendar.get(Calendar.DAY_OF_MONTH) + "/"
                        + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR));

                // The preset day and month are not zero-padded, while hour and minute are. Hour 9
                // and minute 7 show as "09:07".
                tvTime.setText((calendar.get(Calendar.HOUR_OF_DAY) < 10 ? "0" : "") +
                        calendar.get(Calendar.HOUR_OF_DAY) + ":" +
                        (calendar.get(Calendar.MINUTE) < 10 ? "0" : "")
                        + calendar.get(Calendar.MINUTE));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Passing -1 for every part tells getDate there is no preset, which makes it use today and
        // block past days. Calendar.MONTH is zero-based, so it is passed as is.
        tvDate.setOnClickListener(v ->
                getDate((date != null && !date.isEmpty() ? calendar.get(Calendar.DAY_OF_MONTH) : -1),
                        (date != null && !date.isEmpty() ? calendar.get(Calendar.MONTH) : -1),
                        (date != null && !date.isEmpty() ? calendar.get(Calendar.YEAR) : -1), tvDate));

        tvTime.setOnClickListener(v ->
                getTime((date != null && !date.isEmpty() ? calendar.get(Calendar.HOUR_OF_DAY) : -1),
                        (date != null && !date.isEmpty() ? calendar.get(Calendar.MINUTE) : -1),
                        tvTime));

        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnSelect = dialog.findViewById(R.id.btnSelect);

        btnSelect.setOnClickListener(v -> {
            if (tvDate.getText().toString().length() == 0
                    || tvTime.getText().toString().length() == 0) {
                AlertDialogManager.showAlertDialog(context,
                        context.getResources().getString(R.string.str_dialog_thongbao),
                        "Ngày và giờ không được để trống",
                        true, 2);
            } else {
                // The result joins the two field texts with a space. Its date part may be unpadded
                // if it came from the preset, or zero-padded if it was picked.
                listener.onDateAndTimeSelect(tvDate.getText().toString() + " "
                        + tvTime.getText().toString(),tmp);
                dialog.cancel();
            }
        });
        btnCancel.setOnClickListener(v ->dialog.cancel());
        dialog.show();
    }


    private void getDate(int day, int month, int year, final TextView tvDate) {
        Calendar c = Calendar.getInstance();
        // Out-of-range parts fall back to today: a day that is not 1 to 31, a month outside 0 to
        // 12, and a year of 1900 or earlier.
        int dayOfMonth = (day > 0 && day <= 31 ? day : c.get(Calendar.DAY_OF_MONTH));
        month = (month >= 0 && month <= 12 ? month : c.get(Calendar.MONTH));
        year = (year > 1900 ? year : c.get(Calendar.YEAR));

        DatePickerDialog dialog = new DatePickerDialog(context, (view, yyyy, mm, dd) ->
                tvDate.setText((dd < 10 ? "0" : "") + dd + "/" + (mm >= 9 ? "" : "0") + (mm + 1) + "/" + yyyy), year, month, dayOfMonth);
        // no preset date: past days cannot be picked
        if (day <= 0) {
            dialog.getDatePicker().setMinDate(new Date().getTime());
        }
        dialog.show();
    }

    private void getTime(int hours, int min, final TextView tvTime) {
        Calendar c = Calendar.getInstance();
        // A negative hour or minute means no preset and takes the current time.
        hours = (hours >= 0 ? hours : c.get(Calendar.HOUR_OF_DAY));
        min = (min >= 0 ? min : c.get(Calendar.MINUTE));

        TimePickerDialog dialog = new TimePickerDialog(context, (view, hh, mm) ->
                tvTime.setText((hh < 10 ? "0" : "") + hh + ":" + (mm >= 10 ? "" : "0") + mm), hours, min, true);
        dialog.setTitle("Select Time");

        dialog.show();
    }
}
