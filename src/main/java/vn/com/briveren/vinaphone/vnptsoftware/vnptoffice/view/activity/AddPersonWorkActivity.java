/*
 * Screen that adds assignees to an existing work item. It supplies its own layout, title, picker
 * dialog and save step to BaseWorkFormActivity, which runs the form.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.WorkRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonSendNotifyInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogPersonClass;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogPersonTaoCVClass;

/**
 * Adds assignees to a work item (ID_WORK), starting from those it has.
 */
public class AddPersonWorkActivity extends BaseWorkFormActivity {
    FancyButton btnUpdate;
    FancyButton btnClose;

    @Override
    protected int layout() {
        return R.layout.activity_add_person_work;
    }

    @Override
    protected int title() {
        return R.string.WORK_ADD_PERSON;
    }

    @Override
    protected DialogPersonTaoCVClass dialog(List<PersonSendNotifyInfo> persons, List<PersonSendNotifyInfo> units) {
        // The dialog receives a new list holding the current assignees as its preselection, so
        // changes made to that list do not alter assignees itself.
        return new DialogPersonClass(this, "", persons, units, new java.util.ArrayList<>(assignees));
    }

    @Override
    protected void save() {
        // Only the work id and the assignee list are filled in; the seven fields between them are
        // passed as null.
        workPresenter.addAssignees(new WorkRequest(workId(), null, null, null, null, null, null, null, assignees));
    }
}
