/*
 * Inflates list_null_view for a RecyclerView, using the RecyclerView's parent only to build layout
 * params; the view is not attached, so the caller must add it.
 */
package com.example.privateorder.Util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.privateorder.R;

public class ViewUtils {

    public static View getHeaderView(Context context, RecyclerView mRecyclerView){
         return LayoutInflater.from(context).inflate(R.layout.list_null_view, (ViewGroup) mRecyclerView.getParent(), false);
    }


}
