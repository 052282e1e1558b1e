/*
 * Connects the transfer screens to ChangeDocumentDao: each public request shows the progress
 * indicator, then hands the DAO the presenter itself as the callback. When the DAO answers, the
 * indicator is hidden. A non-"0" code turns into an APIError for the view; otherwise the answer's
 * runtime type decides which view method receives the data. Only one of the two screen views is
 * set, depending on the constructor, so each request must come from the screen whose view handles
 * its answer.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.changedocument;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.changedocument.ChangeDocumentDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListButtonSendSameRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListProcessRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TransferDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TypeChangeDocRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetPersonProcessResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetTypeChangeDocumentResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetUnitExternalResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetUnitSendResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LienThongRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IBaseView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IChangeDocumentView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ISelectPersonView;

/**
 * The transfer's presenter: one constructor per screen's view. It serves as its own DAO callback
 * and routes each answer by its type; a status-only answer is the transfer or send just made.
 */
public class ChangeDocumentPresenterImpl implements IChangeDocumentPresenter, ICallFinishedListener {
    /**
     * Always the same object as whichever typed view field the constructor set; every path uses it
     * for progress and errors.
     */
    private IBaseView baseView;
    /**
     * Null when the presenter was built for ISelectPersonView; only the type-change answer uses
     * it.
     */
    private IChangeDocumentView changeDocumentView;
    /**
     * Null when built for IChangeDocumentView; every other successful answer is delivered here.
     */
    private ISelectPersonView selectPersonView;
    private ChangeDocumentDao changeDocumentDao = new ChangeDocumentDao();

    public ChangeDocumentPresenterImpl(IChangeDocumentView view) {
        this.baseView = this.changeDocumentView = view;
    }

    public ChangeDocumentPresenterImpl(ISelectPersonView view) {
        this.baseView = this.selectPersonView = view;
    }

    /**
     * Runs before each DAO call as its argument, so the indicator is shown before the request
     * starts; each answer, success or error, hides it once.
     */
    private ICallFinishedListener load() {
        baseView.showProgress();
        return this;
    }

    @Override
    public void getTypeChangeDocumentViewFiles(TypeChangeDocRequest request) {
        changeDocumentDao.onGetTypeChangeDocumentDao(request, load());
    }

    @Override
    public void getTypeChangeDocumentSame(ListButtonSendSameRequest request) {
        changeDocumentDao.onGetTypeChangeDocumentSameDao(request, load());
    }

    @Override
    public void getPersonProcess(ListProcessRequest request) {
        changeDocumentDao.onGetPersonProcessDao(request, load());
    }

    @Override
    public void getUnitSend() {
        changeDocumentDao.onGetUnitSendDao(load());
    }

    @Override
    public void getLienThong() {
        changeDocumentDao.onGetLienThongDao(load());
    }

    @Override
    public void getUnitExternal() {
        changeDocumentDao.onGetUnitExternalDao(load());
    }

    @Override
    public void transferDocument(TransferDocumentRequest request) {
        changeDocumentDao.onTransferDocumentDao(request, load());
    }

    @Override
    public void sendDocument(TransferDocumentRequest request) {
        changeDocumentDao.onSendDocumentDao(request, load());
    }

    @Override
    public void onCallSuccess(Object data) {
        baseView.hideProgress();
        // The cast requires every success payload to be a StatusRespone or a subtype, so the typed
        // branches below can only match such subtypes.
        StatusRespone response = (StatusRespone) data;
        // The code check comes before the type checks, so a typed answer with code "5" still goes
        // to onError as APIError(0, "5", message) and never reaches its view.
        if (!response.getResponeAPI().getCode().equals("0")) {
            baseView.onError(new APIError(0, response.getResponeAPI().getCode(), response.getResponeAPI().getMessage()));
        } else if (data instanceof GetTypeChangeDocumentResponse) {
            changeDocumentView.onSuccessTypeChange(((GetTypeChangeDocumentResponse) data).getData());
        } else if (data instanceof GetPersonProcessResponse) {
            selectPersonView.onSuccessGetPersonProcess(((GetPersonProcessResponse) data).getData());
        } else if (data instanceof GetUnitSendResponse) {
            selectPersonView.onSuccessGetUnitSend(((GetUnitSendResponse) data).getData());
        } else if (data instanceof LienThongRespone) {
            selectPersonView.onSuccessGetLienThong(((LienThongRespone) data).getData());
        } else if (data instanceof GetUnitExternalResponse) {
            selectPersonView.onSuccessGetUnitExternal(((GetUnitExternalResponse) data).getData());
        } else {
            // Reached by any successful answer that matches none of the types above, such as a
            // plain StatusRespone, and it needs the ISelectPersonView constructor.
            selectPersonView.onSuccessSend();
        }
    }

    @Override
    public void onCallError(Object error) {
        // The cast below requires every error payload to be an APIError.
        baseView.hideProgress();
        baseView.onError((APIError) error);
    }
}
