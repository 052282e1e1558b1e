/*
 * Shows job assignments in a RecyclerView as swipeable rows whose hidden action icons are revealed
 * by a swipe, and asks for the next page when the last row is bound. onCreateViewHolder inflates a
 * layout by view type. onBindViewHolder fills the row text, decides which icons show from per-job
 * string flags and the typeStatus given at construction, and sends every tap to ItemClickListener
 * with the position and a fixed action tag. isLoading and isMoreDataAvailable are shared between
 * binding and the caller, who must call notifyDataChanged after adding a page, or no further
 * load-more is requested.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListJobAssignRespone;

/**
 * mItemManger, used in binding, comes from RecyclerSwipeAdapter and tracks which swipe rows are
 * open by position.
 */
public class WorkManagerAdapterV2 extends RecyclerSwipeAdapter<WorkManagerAdapterV2.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so items the caller adds to this same list appear after
     * notifyDataChanged.
     */
    private List<GetListJobAssignRespone.Data> listData;
    /**
     * Selects the type-driven icons: 1 to 4 show handling, 2 adds evaluating, and 3 adds update
     * status and create subtask.
     */
    private int typeStatus;

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    public final int TYPE_NEW = 0;
    public final int TYPE_LOAD = 1;
    /**
     * isLoading blocks repeat load-more requests while one is pending; isMoreDataAvailable is
     * turned off by the caller once no pages remain.
     */
    boolean isLoading = false, isMoreDataAvailable = true;
    DocumentWaitingAdapter.OnLoadMoreListener loadMoreListener;

    private ItemClickListener listener;

    /**
     * listener must not be null, because every click lambda calls it without a check.
     */
    public WorkManagerAdapterV2(List<GetListJobAssignRespone.Data> listData, Context context, int typeStatus, ItemClickListener listener) {
        this.context = context;
        this.listData = listData;
        this.typeStatus = typeStatus;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any type other than TYPE_NEW gets the loading row, wrapped in the same ViewHolder class;
        // lookups of ids that layout lacks return null.
        if (viewType == TYPE_NEW) {
            View view = inflater.inflate(R.layout.item_work_manager, parent, false);
            return new ViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.row_load, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With 10 items, binding position 9 passes the 9 or more test and fires onLoadMore once;
        // isLoading then stays true until notifyDataChanged, so re-binding that row does not fire
        // again.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }

        if (getItemViewType(position) == TYPE_NEW) {
            GetListJobAssignRespone.Data job = listData.get(position);
            // The swipe manager keeps the open state by position and knows the shown layouts, so
            // closeAllExcept below can close the others.
            mItemManger.bindView(holder.itemView, position);

            // The urge label shows only for jobs flagged by isDondoc and is hidden otherwise,
            // since a recycled row may carry the last job's state.
            if (job.isDondoc()) {
                holder.tvUrge.setVisibility(View.VISIBLE);
            } else {
                holder.tvUrge.setVisibility(View.GONE);
            }

            holder.tvTitle.setText(job.getName());
            holder.tvDate.setText(job.getStartDate());
            holder.tvUrge.setText(job.getStartDate());
            holder.tvDateFinish.setText(job.getEndDate());
            holder.tvLeadAssign.setText(job.getLanhDaoGiaoViec());
            holder.tvStatusDoc.setText(job.getStatus());
            holder.tvStatus.setText(job.getVaitro());
            holder.tvPriorityLevel.setText(job.getMucDo());

            /***Show the action buttons allowed for this job */
            holder.imageAddPerson.setVisibility(job.getBtnAddAssign() != null && job.getBtnAddAssign().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
            // As with add-person above, the flag arrives as a string: only "true" in any letter
            // case shows the icon, while null or any other text hides it.
            holder.imageUpdateInfo.setVisibility(job.getBtnUpdate() != null && job.getBtnUpdate().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);

            // With typeStatus 3, handling, update status and create subtask show; with 2, handling
            // and evaluating; with 0, none of the three type-driven icons.
            holder.imageProcessHandling.setVisibility(
                    (typeStatus == 1
                            || typeStatus == 2
                            || typeStatus == 3
                            || typeStatus == 4)
                            ? View.VISIBLE : View.GONE);

            holder.imageWorkEvaluating.setVisibility(typeStatus == 2 ? View.VISIBLE : View.GONE);
            holder.imageUpdateStatus.setVisibility(typeStatus == 3 ? View.VISIBLE : View.GONE);
            holder.imageCreateSubtask.setVisibility(typeStatus == 3 ? View.VISIBLE : View.GONE);
            // The cancel icon follows the same string flag rule, independent of typeStatus.
            holder.imageCancelWork.setVisibility(job.getBtnCancel() != null && job.getBtnCancel().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);

            //check listenner swap item
            holder.itemSwipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    // Starting to open one row closes the other open rows, so only the row being
                    // swiped stays open.
                    mItemManger.closeAllExcept(layout);

                }

                @Override
                public void onOpen(SwipeLayout layout) {

                }

                @Override
                public void onStartClose(SwipeLayout layout) {

                }

                @Override
                public void onClose(SwipeLayout layout) {

                }

                @Override
                public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

                }

                @Override
                public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

                }
            });
            //mode swap item
            holder.itemSwipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

            // Each lambda captures the position of this bind call and sends a fixed tag; the
            // listener decides the action from the tag.
            holder.imageAddPerson.setOnClickListener(view -> {
                listener.onItemClickListener(position, "ADD_PERSON");
            });

            holder.imageUpdateInfo.setOnClickListener(view -> {
                listener.onItemClickListener(position, "EDIT_INFO");
            });
            holder.imageProcessHandling.setOnClickListener(view -> {
                listener.onItemClickListener(position, "HANDLING_PROCESS");
            });
            holder.imageWorkEvaluating.setOnClickListener(view -> {
                listener.onItemClickListener(position, "EVALUATING");
            });
            holder.imageUpdateStatus.setOnClickListener(view -> {
                listener.onItemClickListener(position, "UPDATE_STATUS");
            });
            holder.imageCreateSubtask.setOnClickListener(view -> {
                listener.onItemClickListener(position, "CREATE_SUBTASK");
            });
            holder.imageCancelWork.setOnClickListener(view -> {
                listener.onItemClickListener(position, "CANCEL");
            });

            // A tap on the row body, not on an icon, reports ITEM_CLICK.
            holder.itemDocument.setOnClickListener(view -> {
                listener.onItemClickListener(position, "ITEM_CLICK");
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return listData != null ? listData.size() : 0;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Tells the swipe manager which view in each row is the SwipeLayout, used when bindView
        // tracks open state.
        return R.id.itemSwipeLayout;
    }

    @Override
    public int getItemViewType(int position) {
        return listData.get(position) instanceof GetListJobAssignRespone.Data ? TYPE_NEW : TYPE_LOAD;
    }

    /**
     * Setting false stops onBindViewHolder from asking for more pages when the last row appears.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /**
     * Call after a page is appended: the list redraws, then isLoading clears so reaching the new
     * last row can request the next page.
     */
    public void notifyDataChanged() {
        //Let the it know that the loading has finished
        notifyDataSetChanged();
        isLoading = false;
    }

    /**
     * Without a listener set, reaching the end never triggers a load.
     */
    public void setLoadMoreListener(DocumentWaitingAdapter.OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Callback shape for asking the owner to fetch and append the next page.
     */
    public interface OnLoadMoreListener {
        public void onLoadMore();
    }

    /**
     * Holder with no bound views, fitting a row that only shows loading.
     */
    static class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * nameButton is one of ADD_PERSON, EDIT_INFO, HANDLING_PROCESS, EVALUATING, UPDATE_STATUS,
     * CREATE_SUBTASK, CANCEL or ITEM_CLICK.
     */
    public interface ItemClickListener {
        void onItemClickListener(int position, String nameButton);
    }

    /**
     * Looks up each child view once per inflated row, so binding reuses the references instead of
     * searching again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SwipeLayout itemSwipeLayout;
        LinearLayout itemDocument;
        TextView tvStatus;
        TextView tvDate;
        TextView tvUrge;
        TextView tvTitle;
        TextView tvTrangThaiLabel;
        TextView tvTrangThai;
        TextView tvLeadAssign;
        ImageView imgFileDinhKem;
        TextView tvPriorityLevel;
        TextView tvDateFinish;
        TextView tvStatusDoc;

        /*****Item more work *****/
        /*Add*/
        ImageView imageAddPerson;
        /*edit*/
        ImageView imageUpdateInfo;
        /*handing*/
        ImageView imageProcessHandling;
        /*evaluating*/
        ImageView imageWorkEvaluating;
        /*Update status*/
        ImageView imageUpdateStatus;
        /*create subtask*/
        ImageView imageCreateSubtask;
        /*cancel*/
        ImageView imageCancelWork;

        public ViewHolder(View itemView) {
            super(itemView);
            // This id matches getSwipeLayoutResourceId, so the swipe manager and the holder refer
            // to the same layout.
            itemSwipeLayout = itemView.findViewById(R.id.itemSwipeLayout);
            itemDocument = itemView.findViewById(R.id.itemDocument);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvUrge = itemView.findViewById(R.id.tv_urge);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTrangThaiLabel = itemView.findViewById(R.id.tv_trang_thai_label);
            tvTrangThai = itemView.findViewById(R.id.tv_trang_thai);
            tvLeadAssign = itemView.findViewById(R.id.tv_lead_assign);
            imgFileDinhKem = itemView.findViewById(R.id.img_file_dinh_kem);
            tvPriorityLevel = itemView.findViewById(R.id.tv_priority_level);
            tvDateFinish = itemView.findViewById(R.id.tv_date_finish);
            tvStatusDoc = itemView.findViewById(R.id.tv_status_doc);

            imageAddPerson = itemView.findViewById(R.id.imageAddPerson);
            imageUpdateInfo = itemView.findViewById(R.id.imageUpdateInfo);
            imageProcessHandling = itemView.findViewById(R.id.imageProcessHandling);
            imageWorkEvaluating = itemView.findViewById(R.id.imageWorkEvaluating);
            imageUpdateStatus = itemView.findViewById(R.id.imageUpdateStatus);
            imageUpdateStatus = itemView.findViewById(R.id.imageUpdateStatus);
            imageCreateSubtask = itemView.findViewById(R.id.imageCreateSubtask);
            imageCancelWork = itemView.findViewById(R.id.imageCancelWork);
        }

        /**
         * Keeps RecyclerView.ViewHolder's text, which is handy when logging holders.
         */
        @Override
        public String toString() {
            return super.toString();
        }
    }
}
