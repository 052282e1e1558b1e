/*
 * Pairs a type string with a TypeChangeDocument, both fixed at construction with no setters and
 * read through the two getters.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.TypeChangeDocument;

/**
 * Sticky event carrying the transfer type chosen for the person picker.
 */
public class TypeChangeEvent {
    private String type;
    /**
     * Independent of type; nothing here checks that the two agree.
     */
    private TypeChangeDocument typeChangeDocument;

    public TypeChangeEvent(String type, TypeChangeDocument typeChangeDocument) {
        this.type = type;
        this.typeChangeDocument = typeChangeDocument;
    }

    public String getType() {
        return type;
    }

    public TypeChangeDocument getTypeChangeDocument() {
        return typeChangeDocument;
    }
}
