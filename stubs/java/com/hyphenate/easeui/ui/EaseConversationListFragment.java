// Stand-in for EaseUI (com.hyphenate.easeui): only the members this app calls.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.widget.EaseConversationList;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * Conversation list screen built in code: a title bar (id {@code title_bar} from the app's
 * resources when it has one), a search box ({@link #search_top}) and the list. After the view is
 * created it calls {@link #initView()} then {@link #setUpView()}; it reloads on resume.
 */
public class EaseConversationListFragment extends Fragment {

    protected EaseConversationList conversationListView;
    protected View search_top;
    private String query = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        EaseTitleBar titleBar = new EaseTitleBar(context);
        int titleId = context.getResources().getIdentifier("title_bar", "id", context.getPackageName());
        titleBar.setId(titleId != 0 ? titleId : View.generateViewId());
        root.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        EditText search = new EditText(context);
        search.setHint("搜索");
        search.setSingleLine(true);
        search_top = search;
        root.addView(search, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        conversationListView = new EaseConversationList(context);
        root.addView(conversationListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setUpView();
    }

    /** Hooks the search box to the list. */
    protected void initView() {
        ((EditText) search_top).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                query = s.toString().trim();
                refresh();
            }
        });
    }

    /** Loads the conversations. */
    protected void setUpView() {
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Reloads the list from the chat client, on the main thread. */
    public void refresh() {
        if (conversationListView == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            conversationListView.refresh(query);
        } else {
            new Handler(Looper.getMainLooper()).post(this::refresh);
        }
    }
}
