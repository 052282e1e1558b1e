/*
 * Turns directive actions into ChiDaoDao calls and delivers the answers to the screen that built
 * the presenter. Each request method first shows progress on the bound view and passes this object
 * to the DAO as the listener, so every answer comes back through onCallSuccess or onCallError,
 * which hide the progress again. A status code other than "0" becomes an APIError for the base
 * view. Otherwise the answer's class decides which view callback receives its data.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chidao;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.chidao.ChiDaoDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SendChiDaoRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ContactResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailChiDaoResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.FileChiDaoRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListChiDaoResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListGroupChiDaoResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListUnitChiDaoResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UploadFileChiDaoResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IBaseView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IChiDaoDetailView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IChiDaoListView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IFileChiDaoView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ISendChiDaoView;

/**
 * The directives' presenter: one constructor per screen's view; it routes each answer by its
 * type, and a status-only answer is the directive just sent, replied to or kept as a draft.
 */
public class ChiDaoPresenterImpl implements IChiDaoPresenter, ICallFinishedListener {
    /**
     * Set by every constructor, so progress and error reporting work whichever screen is bound.
     */
    private IBaseView baseView;
    /**
     * The screen fields stay null except the ones the chosen constructor fills, and answers are
     * delivered to them without a null check. A request must therefore be made on a presenter
     * built with the view its answer routes to; for example, getContacts needs the ISendChiDaoView
     * constructor.
     */
    private IChiDaoListView listView;
    private IChiDaoDetailView detailView;
    private IFileChiDaoView fileView;
    private ISendChiDaoView sendView;
    private ChiDaoDao chiDaoDao = new ChiDaoDao();

    public ChiDaoPresenterImpl(IChiDaoListView view) {
        this.baseView = this.listView = view;
    }

    public ChiDaoPresenterImpl(IChiDaoDetailView view) {
        this.baseView = this.detailView = view;
    }

    public ChiDaoPresenterImpl(IFileChiDaoView view) {
        this.baseView = this.fileView = view;
    }

    /**
     * The chained assignment compiles only because ISendChiDaoView is also an IChiDaoDetailView,
     * so the send screen receives detail answers as well as contacts, groups, units, uploads and
     * send results.
     */
    public ChiDaoPresenterImpl(ISendChiDaoView view) {
        this.baseView = this.detailView = this.sendView = view;
    }

    /**
     * Used as the DAO method's argument, so it runs before that method is entered: the progress
     * indicator is already showing when the request starts.
     */
    private ICallFinishedListener load() {
        baseView.showProgress();
        return this;
    }

    @Override
    public void getListChiDao(String kind) {
        chiDaoDao.onGetListChiDaoDao(kind, load());
    }

    @Override
    public void getDetailChiDao(String id) {
        chiDaoDao.onGetDetailChiDaoDao(id, load());
    }

    @Override
    public void getFileChiDao(String id) {
        chiDaoDao.onGetFileChiDaoDao(id, load());
    }

    @Override
    public void getContacts() {
        chiDaoDao.onGetContactsDao(load());
    }

    @Override
    public void getGroups() {
        chiDaoDao.onGetGroupsDao(load());
    }

    @Override
    public void getUnits() {
        chiDaoDao.onGetUnitsDao(load());
    }

    @Override
    public void uploadFile(String name, byte[] content) {
        chiDaoDao.onUploadFileDao(name, content, load());
    }

    @Override
    public void sendChiDao(SendChiDaoRequest request) {
        chiDaoDao.onSendChiDaoDao(request, load());
    }

    @Override
    public void replyChiDao(SendChiDaoRequest request) {
        chiDaoDao.onReplyChiDaoDao(request, load());
    }

    @Override
    public void onCallSuccess(Object data) {
        baseView.hideProgress();
        // The cast requires every answer the DAO reports as success to be a StatusRespone, so each
        // response class tested below must extend it.
        StatusRespone response = (StatusRespone) data;
        // Checked before any type test, so a failed answer of any kind, list or send alike, goes
        // to onError and never to a screen callback.
        if (!response.getResponeAPI().getCode().equals("0")) {
            baseView.onError(new APIError(0, response.getResponeAPI().getCode(), response.getResponeAPI().getMessage()));
        } else if (data instanceof GetListChiDaoResponse) {
            listView.onSuccessGetListChiDao(((GetListChiDaoResponse) data).getData());
        } else if (data instanceof DetailChiDaoResponse) {
            detailView.onSuccessGetDetailChiDao(((DetailChiDaoResponse) data).getData());
        } else if (data instanceof FileChiDaoRespone) {
            fileView.onSuccessGetFileChiDao(((FileChiDaoRespone) data).getData());
        } else if (data instanceof ContactResponse) {
            sendView.onSuccessGetContacts(((ContactResponse) data).getData());
        } else if (data instanceof GetListGroupChiDaoResponse) {
            sendView.onSuccessGetGroups(((GetListGroupChiDaoResponse) data).getData());
        } else if (data instanceof GetListUnitChiDaoResponse) {
            sendView.onSuccessGetUnits(((GetListUnitChiDaoResponse) data).getData());
        } else if (data instanceof UploadFileChiDaoResponse) {
            sendView.onSuccessUploadFile(((UploadFileChiDaoResponse) data).getData());
        } else {
            // Reached by every successful answer whose class matches none of the tests above. A
            // new response type needs its own branch before this one, or it is reported as a sent
            // directive.
            sendView.onSuccessSendChiDao();
        }
    }

    @Override
    public void onCallError(Object error) {
        baseView.hideProgress();
        // The DAO must pass an APIError here, or the cast fails.
        baseView.onError((APIError) error);
    }
}
