/*
 * Robolectric tests for a waiting document's attachments: viewing them, download and share, online
 * editing, notes, and sending the document on. They also cover signing on the server, with a code,
 * at a picked place or through a sign-in page. Before each test the admin seed user signs in and
 * the waiting-documents list is opened; openDocument then finds a document by search and opens its
 * detail, setting the detail and files fields that view, leave and the result hand-offs rely on.
 * WebView pages do not run here: the tests read the URL a WebView was told to load, fetch the
 * matching server page themselves with visit, then call the WebViewClient or the page's JavaScript
 * bridge as the page would.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Date;

import stubserver.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.await;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.follow;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.tap;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.texts;

@RunWith(RobolectricTestRunner.class)
public class DocumentFileTest {
    private StubServer server;
    private MainActivity activity;
    /**
     * Set by openDocument; null until a test calls it, so view and leave may be used only after
     * it.
     */
    private DetailDocumentWaitingActivity detail;
    private RecyclerView files;

    @After
    public void settle() {
        StubBackend.settle(server);
    }

    @Before
    public void signIn() {
        server = StubBackend.start();
        StubBackend.signedIn();
        activity = Robolectric.setupActivity(MainActivity.class);
        // Only opens the menu; openDocument waits for the list itself.
        shadowOf(activity).clickMenuItem(R.id.menu_document_waiting);
    }

    /** Opens the waiting document found by the search text, with its attachments shown. */
    private void openDocument(String search) {
        RecyclerView list = await(() -> (RecyclerView) activity.findViewById(R.id.rcvDanhSach));
        // A row must be shown before searching, so the search replaces a loaded list instead of
        // racing its first load.
        await(() -> list.findViewHolderForAdapterPosition(0));
        EditText searchText = activity.findViewById(R.id.txtSearch);
        searchText.setText(search);
        // The search runs on the keyboard's search action, not on each typed character.
        searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only a first row whose texts contain the search text is accepted, so a row left over
        // from the unfiltered list is not clicked.
        await(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            return row != null && texts(row.itemView).contains(search) ? row : null;
        }).itemView.performClick();
        detail = follow(activity, DetailDocumentWaitingActivity.class);
        files = detail.findViewById(R.id.recyclerviewFileAttach);
        // Attachments come from a server answer; the detail is ready once the first attachment row
        // is bound.
        await(() -> files.getAdapter() != null && files.findViewHolderForAdapterPosition(0) != null);
    }

    private ViewFileDocumentActivity view(int position) {
        await(() -> files.findViewHolderForAdapterPosition(position)).itemView.findViewById(R.id.filename).performClick();
        ViewFileDocumentActivity viewer = follow(detail, ViewFileDocumentActivity.class);
        // A PDF counts as shown once the PDF view's private document field is set, an image once
        // the photo view has a drawable; either ends the wait.
        await(() -> ReflectionHelpers.getField(viewer.findViewById(R.id.pdfViewFile), "document") != null
                || ((android.widget.ImageView) viewer.findViewById(R.id.photoViewFile)).getDrawable() != null);
        return viewer;
    }

    private JsonObject file(String documentId, int position) {
        // Position counts in the stored files array, the same index the tests below give to view.
        return server.store.byId(server.store.documents, documentId).getAsJsonArray("files").get(position).getAsJsonObject();
    }

    private void awaitSigned(ViewFileDocumentActivity viewer, String documentId, int position) {
        await(() -> "Ký số thành công".equals(ShadowToast.getTextOfLatestToast()));
        // The store keeps isKy as a value whose string form is "true".
        assertEquals("true", file(documentId, position).get("isKy").getAsString());
        await(() -> viewer.findViewById(R.id.layoutSign).getVisibility() == View.GONE);
    }

    /** Leaves the viewer as the user does and hands its result to the detail. */
    private void leave(Activity screen) {
        screen.onBackPressed();
        await(screen::isFinishing);
        // The viewer's own result code and intent go to the detail, as Android would deliver them
        // when the detail comes back to the front.
        shadowOf(detail).receiveResult(new Intent(detail, screen.getClass()), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Loads a page of the stand-in, as the WebView would when the user follows its link. */
    private static void visit(String url) throws Exception {
        // The body is read to the end so the request has completed on the server before the caller
        // goes on.
        try (InputStream in = new URL(url).openStream()) {
            in.readAllBytes();
        }
    }

    /** A page whose certificate fails is not loaded: the alert says why and can only go back. */
    private static void refusesBadCertificate(WebView page) {
        // Slot 0 records a proceed, slot 1 a cancel.
        boolean[] answered = new boolean[2];
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answered[0] = true;
            }

            @Override
            public void cancel() {
                answered[1] = true;
            }
        };
        // The error is raised for the URL the WebView last loaded, with a certificate built on the
        // spot.
        shadowOf(page).getWebViewClient().onReceivedSslError(page, handler, new SslError(SslError.SSL_UNTRUSTED,
                new SslCertificate("CN=ky", "CN=ky", new Date(), new Date()), shadowOf(page).getLastLoadedUrl()));
        android.support.v7.app.AlertDialog alert = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Chứng chỉ bảo mật của trang không được tin cậy.", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The alert offers no positive button, and its negative one must cancel the load: the
        // flags end as proceed false, cancel true.
        assertEquals(View.GONE, alert.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        tap(alert.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertArrayEquals(new boolean[]{false, true}, answered);
    }

    @Test
    public void anAttachmentIsViewedWithItsControlsThenDownloadedAndShared() throws Exception {
        openDocument("chuyển đổi số năm");
        ViewFileDocumentActivity viewer = view(0);
        assertEquals("Công văn 123.pdf", ((TextView) viewer.findViewById(R.id.tvTitle)).getText().toString());
        // The viewer holds exactly the bytes the store has for that attachment.
        assertArrayEquals(server.store.file("huong-dan-su-dung.pdf"), ReflectionHelpers.getField(viewer.findViewById(R.id.pdfViewFile), "document"));
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.btnSignServer).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.btnSignPKI).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.btnSendDocument).getVisibility());

        tap(viewer.findViewById(R.id.imageDownFile));
        String toast = await(ShadowToast::getTextOfLatestToast);
        // The download lands in the app's external downloads folder under the attachment's shown
        // name, and the toast names that path.
        File saved = new File(viewer.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Công văn 123.pdf");
        assertTrue(toast.contains(saved.getAbsolutePath()));
        assertArrayEquals(server.store.file("huong-dan-su-dung.pdf"), Files.readAllBytes(saved.toPath()));
        tap(viewer.findViewById(R.id.imageShareFile));
        // Sharing starts a chooser rather than one app.
        Intent chooser = await(() -> shadowOf(viewer).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    @Test
    public void theOnlineEditorsSuccessPageReloadsTheFile() throws Exception {
        openDocument("chuyển đổi số năm");
        ViewFileDocumentActivity viewer = view(0);
        tap(viewer.findViewById(R.id.btnEditFile));
        Dialog editor = await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(R.id.webView_edit_file) != null ? d : null;
        });
        WebView page = editor.findViewById(R.id.webView_edit_file);
        String link = await(() -> shadowOf(page).getLastLoadedUrl());
        refusesBadCertificate(page);
        // The callback URL is derived from the editor's link: ".../api/file/edit/X" becomes
        // ".../api/file/editsuccesscallback/X".
        String success = link.replace("api/file/edit/", "api/file/editsuccesscallback/");
        visit(success);
        // The loaded document is cleared so the wait below passes only after the viewer loads the
        // file again.
        ReflectionHelpers.setField(viewer.findViewById(R.id.pdfViewFile), "document", null);
        // Finishing the callback page closes the editor dialog and reloads the viewer; the store
        // notes the edit in the file's info.
        shadowOf(page).getWebViewClient().onPageFinished(page, success);
        await(() -> ReflectionHelpers.getField(viewer.findViewById(R.id.pdfViewFile), "document") != null);
        assertTrue(!editor.isShowing());
        assertTrue(file("1", 0).getAsJsonArray("info").toString().contains("Đã sửa trực tuyến"));
    }

    @Test
    public void aServerSignatureMarksTheFileSignedAndTheDetailReloadsItsFiles() {
        openDocument("chuyển đổi số năm");
        ViewFileDocumentActivity viewer = view(0);
        tap(viewer.findViewById(R.id.btnSignServer));
        awaitSigned(viewer, "1", 0);
        // recreated (as on a rotation), the viewer keeps the file's signed state
        android.os.Bundle state = new android.os.Bundle();
        // onSaveInstanceState is protected, so it is called by reflection; the bundle it fills
        // goes to a new viewer built from the same intent.
        ReflectionHelpers.callInstanceMethod(viewer, "onSaveInstanceState", ReflectionHelpers.ClassParameter.from(android.os.Bundle.class, state));
        ViewFileDocumentActivity restored = Robolectric.buildActivity(ViewFileDocumentActivity.class, viewer.getIntent()).setup(state).get();
        assertEquals(View.GONE, restored.findViewById(R.id.layoutSign).getVisibility());
        leave(viewer);
        // Leaving after a signature sets result code 227, after which the detail's first
        // attachment row shows who signed.
        assertEquals(227, shadowOf(viewer).getResultCode());
        await(() -> ((TextView) files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.info)).getText().toString().contains("Đã ký (SERVER) bởi Nguyễn Văn An"));
    }

    @Test
    public void aSignatureAskingForACodeTakesTheCommentThenTheCode() {
        openDocument("Mời họp");
        ViewFileDocumentActivity viewer = view(0);
        tap(viewer.findViewById(R.id.btnSignServer));
        // For this document the sign button asks for a comment first; confirming it brings up the
        // code dialog.
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.edt_content_sign)).setText("Đồng ý trình");
        comment.findViewById(R.id.btn_server_file).performClick();
        Dialog otp = await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.edt_otp) != null ? d : null;
        });
        String code = server.store.otp;

        otp.findViewById(R.id.btn_ok).performClick();
        // An empty code is refused on the device with a toast and leaves the server's code
        // unchanged.
        assertEquals("Nhập mã xác thực", ShadowToast.getTextOfLatestToast());
        assertEquals(code, server.store.otp);

        ((EditText) otp.findViewById(R.id.edt_otp)).setText(code.equals("000000") ? "111111" : "000000");
        // The code typed just above is certain to be wrong: "111111" when the real code is
        // "000000", "000000" otherwise.
        otp.findViewById(R.id.btn_ok).performClick();
        await(() -> "Mã xác thực không đúng".equals(StubBackend.alertMessage()));

        // Resending makes the server issue a new code, so the code entered next is read from the
        // store again.
        otp.findViewById(R.id.btn_resend_otp).performClick();
        await(() -> "Đã gửi lại mã xác thực".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) otp.findViewById(R.id.edt_otp)).setText(server.store.otp);
        otp.findViewById(R.id.btn_ok).performClick();
        awaitSigned(viewer, "3", 0);
        // The comment typed in the first dialog is stored with the signature.
        assertTrue(file("3", 0).getAsJsonArray("info").toString().contains("Đã ký (SERVER) bởi Nguyễn Văn An: Đồng ý trình"));
    }

    @Test
    public void aSmartCASignatureSignsInOnItsPageFirst() throws Exception {
        openDocument("Mời họp");
        ViewFileDocumentActivity viewer = view(2);
        // Attachment 2 is an image, so it shows in the photo view.
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.photoViewFile).getVisibility());
        tap(viewer.findViewById(R.id.btnSignFileSmartCA));
        WebViewKyActivity login = follow(viewer, WebViewKyActivity.class);
        WebView page = login.findViewById(R.id.webView);
        String loginUrl = await(() -> shadowOf(page).getLastLoadedUrl());
        refusesBadCertificate(page);
        // The success page is the sign-in URL with "/login" replaced by "/success".
        String success = loginUrl.replace("/login", "/success");
        visit(success);
        shadowOf(page).getWebViewClient().onPageFinished(page, success);
        await(login::isFinishing);
        // Once the success page finishes, the sign-in screen closes with result code 222, which is
        // handed to the viewer by hand to complete the signing.
        assertEquals(222, shadowOf(login).getResultCode());
        shadowOf(viewer).receiveResult(new Intent(viewer, WebViewKyActivity.class), 222, shadowOf(login).getResultIntent());
        awaitSigned(viewer, "3", 2);
    }

    @Test
    public void aFileWithoutASignPlaceIsSignedWhereThePageSays() throws Exception {
        openDocument("Mời họp");
        ViewFileDocumentActivity viewer = view(1);
        tap(viewer.findViewById(R.id.btnSignServer));
        Dialog place = await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.webview_location) != null).findFirst().orElse(null));
        WebView page = place.findViewById(R.id.webview_location);
        assertTrue(await(() -> shadowOf(page).getLastLoadedUrl()).endsWith("api/file/location/104"));
        place.findViewById(R.id.btnSelectLocation).performClick();
        // Each button drives the page through JavaScript: choosing a place enables rectangle
        // clicks, and the server button asks the page to sign.
        assertEquals("enableRectangleClick();", shadowOf(page).getLastEvaluatedJavascript());
        place.findViewById(R.id.btn_server_file).performClick();
        assertEquals("sign('SERVER_LOCATION','');", shadowOf(page).getLastEvaluatedJavascript());

        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        // The page's answer is made by calling the "Android" bridge's onGetCoordinates by
        // reflection with the chosen rectangle, the sign type and the action, as the page script
        // would.
        bridge.getClass().getMethod("onGetCoordinates", String.class, String.class, String.class).invoke(bridge,
                "{\"page\":1,\"scale\":1,\"pageWidth\":595,\"pageHeight\":842,\"llx\":50,\"lly\":60,\"urx\":250,\"ury\":120}", "SERVER_LOCATION", "sign");
        awaitSigned(viewer, "3", 1);
        assertTrue(file("3", 1).getAsJsonArray("info").toString().contains("Đã ký (SERVER, tại vị trí chọn)"));
    }

    @Test
    public void aNoteTakesItsSizesAndToolsAndItsSaveReturnsToTheDetail() throws Exception {
        openDocument("Mời họp");
        files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnNoteFile).performClick();
        NoteFileDocumentActivity note = follow(detail, NoteFileDocumentActivity.class);
        WebView page = note.findViewById(R.id.webView);
        // The note page loads by URL, and the pen tool and pen size act on it through JavaScript.
        assertTrue(await(() -> shadowOf(page).getLastLoadedUrl()).endsWith("api/file/note/103"));
        tap(note.findViewById(R.id.imagePaint));
        assertEquals("btnPenClick();", shadowOf(page).getLastEvaluatedJavascript());

        tap(note.findViewById(R.id.tvSizePen));
        DialogFragment sizes = await(() -> (DialogFragment) note.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().orElse(null));
        // The size list is ready once its third row is bound; that row's number is read so the
        // label and the JavaScript call can be checked against it.
        RecyclerView sizeList = await(() -> {
            RecyclerView r = sizes.getDialog().findViewById(R.id.recyclerview);
            return r.findViewHolderForAdapterPosition(2) != null ? r : null;
        });
        String size = ((TextView) sizeList.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvNumber)).getText().toString();
        sizeList.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.layoutItem).performClick();
        await(() -> ("Cỡ bút: " + size).equals(((TextView) note.findViewById(R.id.tvSizePen)).getText().toString()));
        assertEquals("cbBrushChange(" + size + ");", shadowOf(page).getLastEvaluatedJavascript());

        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        // The page reports a successful save through the bridge with "true", and the note screen
        // then finishes with result code 226.
        bridge.getClass().getMethod("onSaveFileCallback", String.class).invoke(bridge, "true");
        await(note::isFinishing);
        assertEquals(226, shadowOf(note).getResultCode());
    }

    @Test
    public void theViewerSendsTheDocumentOnAndTheDetailCloses() {
        openDocument("chuyển đổi số năm");
        ViewFileDocumentActivity viewer = view(0);
        tap(viewer.findViewById(R.id.btnSendDocument));
        PopupWindow popup = await(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() ? p : null;
        });
        // The popup's content is either the ListView itself or a container whose first child is
        // it.
        ListView types = (ListView) (popup.getContentView() instanceof ListView ? popup.getContentView()
                : ((android.view.ViewGroup) popup.getContentView()).getChildAt(0));
        // Item 0 is the first send type; choosing it starts the person picker.
        types.performItemClick(null, 0, 0);
        SelectPersonActivityNewConvert picker = follow(viewer, SelectPersonActivityNewConvert.class);
        View person = await(() -> {
            android.view.ViewGroup tree = (android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(R.id.layout_process)).getChildAt(0);
            for (int i = 0; tree != null && i < tree.getChildCount(); i++) {
                if ("Lê Văn Cường".equals(((TextView) tree.getChildAt(i).findViewById(R.id.node_name_view)).getText().toString())) {
                    return tree.getChildAt(i);
                }
            }
            return null;
        });
        // The person is marked through checkXLC on the row found by exact name in the picker's
        // tree.
        person.findViewById(R.id.checkXLC).performClick();
        tap(picker.findViewById(R.id.btnSendPerson));
        await(picker::isFinishing);
        // Results are chained by hand: the picker's goes to the viewer, which finishes with code
        // 225, and that goes to the detail, which then finishes too.
        shadowOf(viewer).receiveResult(new Intent(viewer, SelectPersonActivityNewConvert.class), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        await(viewer::isFinishing);
        assertEquals(225, shadowOf(viewer).getResultCode());
        shadowOf(detail).receiveResult(new Intent(detail, ViewFileDocumentActivity.class), 225, shadowOf(viewer).getResultIntent());
        await(detail::isFinishing);
    }
}
