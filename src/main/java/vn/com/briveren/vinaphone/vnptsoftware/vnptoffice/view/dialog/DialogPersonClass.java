package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.content.Context;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ObjectAssignRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonSendNotifyInfo;

/**
 * The assignee dialog of the add-assignees form: the same dialog as DialogPersonTaoCVClass, on the
 * same views.
 */
public class DialogPersonClass extends DialogPersonTaoCVClass {
    public DialogPersonClass(Context context, String strEndDate, List<PersonSendNotifyInfo> lstPerson, List<PersonSendNotifyInfo> lstUnit,
                             List<ObjectAssignRequest> lstSelected) {
        // Passes every argument straight to DialogPersonTaoCVClass, strEndDate unparsed. This
        // class changes no behaviour.
        super(context, strEndDate, lstPerson, lstUnit, lstSelected);
    }
}
