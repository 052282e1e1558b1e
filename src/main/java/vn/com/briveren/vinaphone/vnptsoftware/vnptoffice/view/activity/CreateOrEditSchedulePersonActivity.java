/*
 * Lets the user create a personal schedule entry or edit an existing one. Init reads a TYPE extra,
 * and for "EDIT" it also reads a serialized SchedulePersonInfo under DATA, which pre-fills both
 * time labels and the three text fields. Start and end values come from DialogSelectDateAndTime
 * through onDateAndTimeSelect, tagged DATE_START or DATE_END. createOrEdit checks the required
 * fields and the time order, then hands a request to the schedule presenter; its callbacks either
 * close the screen with a result or pass errors to onError. A 401 error starts a fresh login, and
 * when that succeeds it stores the new token and calls createOrEdit again.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.CreateOrEditSchedulePersonRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SchedulePersonInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.ISchedulePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.SchedulePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogSelectDateAndTime;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ICreaterOrEditSchedulePersonView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;

public class CreateOrEditSchedulePersonActivity extends BaseActivity implements ICreaterOrEditSchedulePersonView, ILoginView, IExceptionErrorView , DialogSelectDateAndTime.DialogListener{
  Toolbar toolbar;
  ImageView btnBack;
  TextView tvTitle;
  EditText edtContent;
  EditText edtLocation;
  EditText edtIngredient;
  Button btnCreateOrEdit;
  TextView tvDateStartTitle;
  TextView tvDateStart;
  ImageView imageDateStartTitle;
  ImageView imagexDateStart;
  TextView tvDateEndTitle;
  TextView tvDateEnd;
  ImageView imageDateEndTitle;
  ImageView imagexDateEnd;

  private static SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
  private ApplicationSharedPreferences appPrefs;
  private ConnectionDetector connectionDetector;
  private String type = "";
  /**
   * Null unless the screen was opened with TYPE "EDIT" and a DATA extra. Its id is passed into the
   * request, and null is passed otherwise.
   */
  private SchedulePersonInfo data;
  private DialogSelectDateAndTime dialogSelectDateAndTime;
  /**
   * The presenters are built during field initialisation with this activity as their view, so
   * their callbacks land in the interface methods below.
   */
  private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);
  private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
  private ISchedulePresenter schedulePresenter = new SchedulePresenterImpl(this);
  TextView tvContentTitle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_create_or_edit_schedule_person);

    Init();
  }

  private void Init() {
    appPrefs = Application.getApp().getAppPrefs();
    connectionDetector = new ConnectionDetector(this);
    toolbar = findViewById(R.id.toolbarDetail);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    btnBack = toolbar.findViewById(R.id.btnBack);
    btnBack.setOnClickListener(view -> finish());
    tvTitle = toolbar.findViewById(R.id.tvTitle);
    // The trailing asterisk marks the three fields that createOrEdit requires.
    tvDateStartTitle.setText(getResources().getString(R.string.str_TimeStart)+" *");
    tvDateEndTitle.setText(getResources().getString(R.string.str_TimeEnd)+" *");
    tvContentTitle.setText(getResources().getString(R.string.str_content)+" *");
    tvDateStart.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        if (tvDateStart.getText().toString().trim().length() > 0) {
          imagexDateStart.setVisibility(View.VISIBLE);
        } else {
          imagexDateStart.setVisibility(View.INVISIBLE);
        }
      }
    });
    tvDateEnd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        if (tvDateEnd.getText().toString().trim().length() > 0) {
          imagexDateEnd.setVisibility(View.VISIBLE);
        } else {
          imagexDateEnd.setVisibility(View.INVISIBLE);
        }
      }
    });
    // One dialog instance serves both pickers; the tag passed when it is shown tells
    // onDateAndTimeSelect which label to fill.
    dialogSelectDateAndTime = new DialogSelectDateAndTime(this, this::onDateAndTimeSelect);
    if (getIntent() != null) {
       type = getIntent().getStringExtra("TYPE");
      if (type!=null && type.equals("EDIT")){
        data = (SchedulePersonInfo) getIntent().getSerializableExtra("DATA");
        if (data != null){
          // Joins date and time with a single space, so a start date and 08:30 become "<date>
          // 08:30", which matches the dd/MM/yyyy HH:mm pattern that compareTime parses. A missing
          // part is left out, and that text then fails the parse.
          tvDateStart.setText((data.getStartDate() != null ? data.getStartDate() + " ": "" ) + (data.getStartTime() != null ? data.getStartTime() : ""));
          tvDateEnd.setText((data.getEndDate() != null ? data.getEndDate() + " ": "" ) + (data.getEndTime() != null ? data.getEndTime() : ""));
          edtContent.setText(data.getNoiDung() != null ? data.getNoiDung() : "");
          edtLocation.setText(data.getDiaDiem() != null ? data.getDiaDiem() : "");
          edtIngredient.setText(data.getThamGia() != null ? data.getThamGia() : "");
        }
      }
      // The title depends only on TYPE: "EDIT" selects the edit string, and any other value,
      // including a missing extra, selects the add string.
      tvTitle.setText(getResources().getString(type != null && type.equals("EDIT") ? R.string.str_EditSchedule : R.string.str_AddSchedule));
    }
  }

  /**
   * Checks run in a fixed order: blank required fields are reported first, then the time order,
   * then connectivity, and a request is sent only after all three pass. Because onSuccessLogin
   * calls this method again, the same checks rerun on a retry.
   */
  private void createOrEdit() {
    String txtError = "";
    if (tvDateStart.getText().toString().trim().isEmpty()) {
      txtError += getResources().getString(R.string.str_TimeStart).toLowerCase(Locale.ROOT);
    }
    if (tvDateEnd.getText().toString().trim().isEmpty()) {
      // Missing fields are collected into one comma-separated list of lowercased labels. With
      // start time and content blank, the message is the start label, ", ", then the content
      // label; the end-time check adds nothing.
      txtError += (txtError.length() > 0 ? ", " : "") + getResources().getString(R.string.str_TimeEnd).toLowerCase(Locale.ROOT);
    }
    if (edtContent.getText().toString().trim().isEmpty()) {
      txtError += (txtError.length() > 0 ? ", ": "") + getResources().getString(R.string.str_content).toLowerCase(Locale.ROOT);
    }
    if (txtError.length() > 0) {
      AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao), "Yêu cầu nhập: " + txtError, true,  2);
      return;
    }
    if (!compareTime()) {
      AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao), "Thời gian bắt đầu phải nhỏ hơn thời gian kết thúc", true,  2);
      return;
    }
    if (connectionDetector.isConnectingToInternet()) {
      // The label and field text is sent as it is, without trimming, so the dates reach the
      // presenter in the same text form the user saw.
      schedulePresenter.createOrEditSchedulePerson(new CreateOrEditSchedulePersonRequest(data != null ? data.getId() : null, edtContent.getText().toString(), edtLocation.getText().toString(), edtIngredient.getText().toString(), tvDateStart.getText().toString(), tvDateEnd.getText().toString()));
    } else {
      AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
    }
  }

  /**
   * Returns true only when both labels parse as dd/MM/yyyy HH:mm and the start is strictly
   * earlier. Equal times give false, and so does unparsable text, so the caller shows the
   * time-order alert in that case too. For example, a start of 08:00 and an end of 09:30 on the
   * same day compare as 08:00 < 09:30 and pass.
   */
  private boolean compareTime(){
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
    long startTime, endTime;
    Date date1;
    Date date2;
    try {
      date1 = sdf.parse(tvDateStart.getText().toString());
      date2 = sdf.parse(tvDateEnd.getText().toString());
      startTime = date1.getTime();
      endTime = date2.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
      return false;
    }
    return startTime < endTime;
  }

  /**
   * Dispatches clicks by view id. The create button submits, each clear icon empties its label,
   * and the label, title or title icon for a time opens the shared dialog, pre-filled with the
   * current text and tagged DATE_START or DATE_END.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btnCreateOrEdit:
        createOrEdit();
        break;
      case R.id.image_xdateStart:
        tvDateStart.setText("");
        break;
      case R.id.imageDateStartTitle:
      case R.id.tvDateStartTitle:
      case R.id.tvDateStart:
        dialogSelectDateAndTime.showDialogDateAndTime(getString(R.string.str_TimeStart), tvDateStart.getText().toString(), "DATE_START");
        break;
      case R.id.image_xdateEnd:
        tvDateEnd.setText("");
        break;
      case R.id.imageDateEndTitle:
      case R.id.tvDateEndTitle:
      case R.id.tvDateEnd:
        dialogSelectDateAndTime.showDialogDateAndTime(getString(R.string.str_TimeEnd), tvDateEnd.getText().toString(), "DATE_END");
        break;
    }
  }

  @Override
  public void onSuccessCreateOrEditSchedulePerson() {
    Toast.makeText(this, getString(R.string.str_Success), Toast.LENGTH_SHORT).show();
    // Reports success to the opening screen through result code 230 and a boolean SUCCESS extra
    // before closing.
    setResult(230, new Intent().putExtra("SUCCESS", true));
    finish();
  }

  @Override
  public void onError(APIError error) {
    sendExceptionError(error);
    if (error.getCode() == 401) {
      if (connectionDetector.isConnectingToInternet()) {
        loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
      } else {
        AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
      }
    } else {
      AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true,1);
    }
  }

  @Override
  public void onSuccessLogin(LoginInfo response) {
    Application.getApp().getAppPrefs().setToken(response.getToken());
    createOrEdit();
  }

  @Override
  public void onErrorLogin(APIError error) {
    // A failed re-login wipes all stored preferences, sends the user back to the login screen and
    // closes this one.
    sendExceptionError(error);
    Application.getApp().getAppPrefs().removeAll();
    startActivity(new Intent(this, LoginActivity.class));
    finish();
  }

  @Override
  public void onSuccessException(Object o) {

  }

  @Override
  public void onExceptionError(APIError error) {

  }

  @Override
  public void showProgress() {
    // Skips the progress dialog once the activity is finishing, so no dialog is opened on a screen
    // that is closing.
    if (!isFinishing()) {
      showProgressDialog();
    }
  }

  @Override
  public void hideProgress() {
    hideProgressDialog();
  }

  /**
   * Builds the error report from sticky EventBus events: the user name comes from the last
   * LoginInfo and the API url from the last ExceptionCallAPIEvent, and each becomes an empty
   * string when no such event has been posted. The device name and the error message are added as
   * well.
   */
  private void sendExceptionError(APIError error) {
    ExceptionRequest exceptionRequest = new ExceptionRequest();
    LoginInfo loginInfo = EventBus.getDefault().getStickyEvent(LoginInfo.class);
    if (loginInfo != null) {
      exceptionRequest.setUserId(loginInfo.getUsername());
    } else {
      exceptionRequest.setUserId("");
    }
    exceptionRequest.setDevice(appPrefs.getDeviceName());
    ExceptionCallAPIEvent exceptionCallAPIEvent = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
    if (exceptionCallAPIEvent != null) {
      exceptionRequest.setFunction(exceptionCallAPIEvent.getUrlAPI());
    } else {
      exceptionRequest.setFunction("");
    }
    exceptionRequest.setException(error.getMessage());
    iExceptionErrorPresenter.sendExceptionError(exceptionRequest);
  }

  @Override
  public void onDateAndTimeSelect(String dateAndTime, String type) {
    if (type.equals("DATE_START")) {
      tvDateStart.setText(dateAndTime);
    } else if (type.equals("DATE_END")) {
      tvDateEnd.setText(dateAndTime);
    }
  }
}
