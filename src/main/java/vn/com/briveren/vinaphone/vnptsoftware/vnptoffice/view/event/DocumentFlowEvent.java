/*
 * Wraps one DocumentFlowResponse.Data fixed at construction, with no setter; the getter hands back
 * that same object, which the poster also holds.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentFlowResponse;

/**
 * Sticky event carrying the document flow picked in DialogSelectFlowDocument.
 */
public class DocumentFlowEvent {
    private DocumentFlowResponse.Data data;

    public DocumentFlowEvent(DocumentFlowResponse.Data data) {
        this.data = data;
    }

    public DocumentFlowResponse.Data getData() {
        return data;
    }
}
