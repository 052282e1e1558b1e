package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentFlowResponse;

/**
 * Spinner of the flows a document can be registered into; each row shows the flow's name.
 */
public class SpinnerDocumentFlowAdapter extends ArrayAdapter<DocumentFlowResponse.Data> {

    public SpinnerDocumentFlowAdapter(Context context, int resource, List<DocumentFlowResponse.Data> listFlow) {
        // The layout is always the platform spinner row. ArrayAdapter shows each item's toString()
        // and keeps this list by reference.
        super(context, android.R.layout.simple_spinner_item, listFlow);
        // The platform drop-down row is used for the open list.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
