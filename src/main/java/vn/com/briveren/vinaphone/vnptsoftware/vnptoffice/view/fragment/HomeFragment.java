/*
 * Builds a one-column list from MainActivity.functions, one text row per function, and a tap on a
 * row passes that function's type to the host's openFunction. The host has to be a MainActivity,
 * because the click handler casts to it.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.DefaultFuntion;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.MainActivity;

/**
 * What the main screen shows first when no function is chosen to open: the app's functions; a
 * tap opens one.
 */
public class HomeFragment extends Fragment {
    RecyclerView recyclerViewHome;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The functions are read once per view creation, so later changes show only when the view
        // is rebuilt.
        List<DefaultFuntion> functions = MainActivity.functions(getContext());
        recyclerViewHome.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewHome.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The row layout's root must itself be a TextView, since onBindViewHolder casts
                // itemView to one. An anonymous holder is enough because no child views are looked
                // up.
                return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.weight_table_menu, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(functions.get(position).getName());
                // The position is captured when the row is bound; this is safe to rely on here
                // because the functions list does not change while the view lives.
                holder.itemView.setOnClickListener(v -> ((MainActivity) getActivity()).openFunction(functions.get(position).getType()));
            }

            @Override
            public int getItemCount() {
                return functions.size();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding made in onCreateView.
        unbinder.unbind();
    }
}
