/*
 * Builds one spinner row per Category from custom_spinner_item, showing its name and an icon found
 * by looking up a drawable resource named after the category's keyword.
 */
package com.calvino.liveearthcams.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvino.liveearthcams.R;
import com.calvino.liveearthcams.models.Category;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter {
    Context context;
    ArrayList<Category> allCat = new ArrayList<>();
    LayoutInflater inflater;

    public CustomAdapter(Context applicationContext, ArrayList<Category> allcat) {
        this.context = applicationContext;
        // The list is kept by reference, not copied, so getCount reads its current size.
        this.allCat = allcat;
        inflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return allCat.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on each call. The view passed in for reuse is ignored.
        view = inflater.inflate(R.layout.custom_spinner_item, null);
        ImageView icon = view.findViewById(R.id.imageView);
        TextView name = view.findViewById(R.id.textView);

        Drawable background = get_drawable(allCat.get(i).getKeyword());

        if (background != null) {
            icon.setImageDrawable(background);
        }
        // Position 0 hides the card view, so the first entry shows only its name.
        if (i == 0) {
            view.findViewById(R.id.card).setVisibility(View.GONE);
        }
        name.setText(allCat.get(i).getName());
        return view;
    }

    public Drawable get_drawable(String keyword) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when no drawable has that name, and getDrawable(0) then throws.
        // The catch turns that into null, so the icon keeps its layout default.
        int resID = res.getIdentifier(keyword, "drawable", context.getPackageName());
        try {
            return res.getDrawable(resID);
        } catch (Exception ex) {
        }
        return null;
    }

}
