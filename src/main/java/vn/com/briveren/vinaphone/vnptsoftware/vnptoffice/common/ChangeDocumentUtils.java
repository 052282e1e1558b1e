/*
 * Starts a document transfer. From the ways the server offers, it picks one directly or through a
 * popup and publishes sticky EventBus events describing that way and which people lists to keep.
 * It then saves the previous people lists to preferences and opens the person picker through the
 * Starter with request code 225. Sticky events carry all the state between this code and the
 * picker, so order matters: each is posted before the picker starts, and a later post of the same
 * type replaces the earlier one.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.ArrayAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.DetailDocumentDataInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListProcessRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TypeChangeDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.TypeChangeDocument;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.SelectPersonActivityNewConvert;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.FinishEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ListPersonEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ListPersonPreEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.TaiFileNewSendEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.TypeChangeEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.TypePersonEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.TypeTuDongGiaoViecEvent;

/**
 * The start of a transfer, shared by the file viewer, the waiting document's detail and the
 * waiting list: the ways a document can go, the sticky events the person picker reads for the way
 * chosen, and the picker itself (request 225).
 */
public class ChangeDocumentUtils {

    /** Starts a screen for a result: an activity's or a fragment's startActivityForResult. */
    public interface Starter {
        /**
         * Lets an activity or a fragment pass in its own startActivityForResult, so the result for
         * code 225 comes back to that caller.
         */
        void startActivityForResult(Intent intent, int requestCode);
    }

    /**
     * One way goes straight on; several are offered in a list under the anchor. The picker is
     * started through the starter, so its result comes back to whoever asked.
     */
    public static void onSuccessTypeChange(Activity activity, Starter starter, View btnSendDocument, List<TypeChangeDocument> typeChangeDocuments,
                                           TypeChangeDocumentRequest typeChangeDocumentRequest, DetailDocumentDataInfo dataDetail, List<AttachFileInfo> listFileAttach) {
        // A null or empty list only shows a notice and posts nothing.
        if (typeChangeDocuments != null && typeChangeDocuments.size() > 0) {
            // The request is made sticky before either branch, so the picker can read it whichever
            // way is taken.
            EventBus.getDefault().postSticky(typeChangeDocumentRequest);

            if (typeChangeDocuments.size() == 1) {
                handleDataTypeChange(activity, starter, typeChangeDocuments.get(0), typeChangeDocumentRequest, dataDetail, listFileAttach);
            } else {
                List<String> item = new ArrayList<>();
                for (int i = 0; i < typeChangeDocuments.size(); i++) {
                    item.add(typeChangeDocuments.get(i).getName());
                }
                // Names are added in the list's order, so a clicked position indexes
                // typeChangeDocuments directly.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.weight_table_menu, R.id.textViewTableMenuItem, item);
                final ListPopupWindow window = new ListPopupWindow(activity);
                window.setAdapter(adapter);
                window.setAnchorView(btnSendDocument);
                // Width and offsets are raw pixels, not dp; the negative offsets move the popup
                // left of and above the anchor.
                window.setWidth(550);
                window.setHeight(ListPopupWindow.WRAP_CONTENT);
                window.setHorizontalOffset(-402);
                window.setVerticalOffset(-20);
                window.setOnItemClickListener((parent, view, position, id) -> {
                    handleDataTypeChange(activity, starter, typeChangeDocuments.get(position), typeChangeDocumentRequest, dataDetail, listFileAttach);
                    window.dismiss();
                });

                window.show();
            }

        } else {
            AlertDialogManager.showAlertDialog(activity,
                    activity.getString(R.string.TITLE_NOTIFICATION),
                    activity.getResources().getString(R.string.str_khong_chuyenduoc),
                    true,
                    1);
        }
    }

    private static void handleDataTypeChange(Activity activity, Starter starter, TypeChangeDocument typeChangeDocument,
                                             TypeChangeDocumentRequest typeChangeDocumentRequest, DetailDocumentDataInfo dataDetail, List<AttachFileInfo> listFileAttach) {
        // A ListPersonEvent that is already sticky is reused, so lists picked before survive
        // unless cleared below; otherwise an all-null event is made.
        ListPersonEvent personEvent = EventBus.getDefault().getStickyEvent(ListPersonEvent.class);
        if (personEvent == null) {
            personEvent = new ListPersonEvent(null, null, null, null, null, null, null);
        }

        // The upload-file event is posted only when this way has one; if it has none, an earlier
        // sticky event of that type stays.
        if (typeChangeDocument.getUploadFile() != null)
            EventBus.getDefault().postSticky(new TaiFileNewSendEvent(typeChangeDocument.getUploadFile()));
        // Types 5 and 11 clear the notify, send and direct lists and keep the process list; type 6
        // posts no person type and clears nothing.
        if (typeChangeDocument.getType() == 6 || typeChangeDocument.getType() == 5 || typeChangeDocument.getType() == 11) {

            if (typeChangeDocument.getType() == 5) {
                EventBus.getDefault().postSticky(new TypePersonEvent("TYPE_SEND_PROCESS"));
                EventBus.getDefault().postSticky(new TypeTuDongGiaoViecEvent("TYPE_SEND_PROCESS"));

                personEvent.setPersonNotifyList(null);
                personEvent.setPersonSendList(null);
                personEvent.setPersonDirectList(null);
            } else if (typeChangeDocument.getType() == 11) {
                EventBus.getDefault().postSticky(new TypePersonEvent("11"));
                EventBus.getDefault().postSticky(new TypeTuDongGiaoViecEvent("TYPE_SEND_PROCESS"));

                personEvent.setPersonNotifyList(null);
                personEvent.setPersonSendList(null);
                personEvent.setPersonDirectList(null);
            }


        } else {
            // Going to "get_cleck_publish" on a request of type "1" or "2" picks direct persons;
            // it clears the notify, process and send lists and keeps the direct and LienThong
            // ones.
            if (typeChangeDocument.getNextStep().equals("get_cleck_publish") && (typeChangeDocumentRequest.getType().equals("1") || typeChangeDocumentRequest.getType().equals("2"))) {
                EventBus.getDefault().postSticky(new TypePersonEvent("TYPE_PERSON_DIRECT"));
                EventBus.getDefault().postSticky(new TypeTuDongGiaoViecEvent("TYPE_PERSON_DIRECT"));
                personEvent.setPersonNotifyList(null);
                personEvent.setPersonProcessList(null);
                personEvent.setPersonSendList(null);
            } else {
                // Any other way picks processing persons and clears the notify, direct and
                // LienThong lists.
                EventBus.getDefault().postSticky(new TypePersonEvent("TYPE_PERSON_PROCESS"));

                EventBus.getDefault().postSticky(new TypeChangeEvent("", typeChangeDocument));
                // Carries the next step, role, approved value and document id for the picker to
                // ask who may process it.
                ListProcessRequest listProcessRequest = new ListProcessRequest(typeChangeDocument.getNextStep(), typeChangeDocument.getRoleId(), typeChangeDocument.getApprovedValue(), typeChangeDocumentRequest.getDocId(), "");

                EventBus.getDefault().postSticky(listProcessRequest);

                personEvent.setPersonNotifyList(null);
                personEvent.setPersonDirectList(null);
                personEvent.setPersonLienThongList(null);
            }
        }
        // Posting the edited event replaces the sticky ListPersonEvent, so the lookup just below
        // returns this same object.
        EventBus.getDefault().postSticky(personEvent);

        // A TypeChangeEvent is posted for every way, including types 5, 6 and 11, which the
        // branches above do not post one for.
        EventBus.getDefault().postSticky(new TypeChangeEvent("", typeChangeDocument));
        ListPersonEvent personEventNew = EventBus.getDefault().getStickyEvent(ListPersonEvent.class);
        ApplicationSharedPreferences appPrefs = new ApplicationSharedPreferences(activity);

        //Xu ly trinh tu xu ly tiep theo
        ListPersonPreEvent listPersonPreEvent = null;

        // Pre-lists stored in preferences are taken when present; otherwise an all-null set is
        // made.
        if (appPrefs.getPersonPre() != null) {
            listPersonPreEvent = appPrefs.getPersonPre();
        }
        if (listPersonPreEvent == null) {
            listPersonPreEvent = new ListPersonPreEvent(null, null, null);
        }

        // The process, send and notify lists left in the event are copied into the pre-lists, so
        // any list cleared above is saved as null.
        if (listPersonPreEvent != null && personEventNew.getPersonProcessList() != null) {
            listPersonPreEvent.setPersonProcessPreList(personEventNew.getPersonProcessList());
        } else {
            listPersonPreEvent.setPersonProcessPreList(null);
        }
        listPersonPreEvent.setPersonSendPreList(personEventNew.getPersonSendList());
        listPersonPreEvent.setPersonNotifyPreList(personEventNew.getPersonNotifyList());
        // Saved through the app-wide preferences object, while the read above used a new one made
        // from the activity.
        Application.getApp().getAppPrefs().setPersonPre(listPersonPreEvent);
        EventBus.getDefault().postSticky(new FinishEvent(0, true));
        startSelectPerson(activity, starter, dataDetail, listFileAttach);
    }

    private static void startSelectPerson(Activity activity, Starter starter, DetailDocumentDataInfo dataDetail, List<AttachFileInfo> listFileAttach) {
        // The copy is a new list holding the same AttachFileInfo objects, so the three "false"
        // flags set below also show in the caller's list.
        ArrayList<AttachFileInfo> listFile = new ArrayList<>(listFileAttach);
        for (int i = 0; i < listFile.size(); i++) {
            listFile.get(i).setIsKy("false");
            listFile.get(i).setEditFile("false");
            listFile.get(i).setBtnChuyen("false");
        }
        Intent intent = new Intent(activity, SelectPersonActivityNewConvert.class);
        intent.putExtra("DETAIL_DOCUMENT", dataDetail);
        intent.putExtra("FILE_ATTACH_DOCUMENT", listFile);
        // The picker gets the detail and the file list as extras, and its result returns under
        // request code 225 to the starter.
        starter.startActivityForResult(intent, 225);
    }
}
