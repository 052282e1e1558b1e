package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview;

/**
 * The person tree of the work forms: every level offers the three roles, main handler,
 * co-handler and for information.
 */
public class MyNodeViewCreateWorkCustomTaoCVFactory extends MyNodeViewFactory {
}
