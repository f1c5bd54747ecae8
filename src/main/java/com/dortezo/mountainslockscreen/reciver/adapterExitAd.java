/*
 * Binds a string array of promoted apps to list rows, splitting each entry into fields. The first
 * field names an icon that Picasso loads from a fixed host, and the third is the title shown.
 * Tapping the row opens the Play Store details page for the package in the second field. Each row
 * is inflated once, and its views are cached in a ViewHolder tag.
 */
package com.dortezo.mountainslockscreen.reciver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortezo.mountainslockscreen.R;
import com.squareup.picasso.Picasso;

public class adapterExitAd extends BaseAdapter {
    private Context context;
    private String[] data;
    private LayoutInflater l_Inflater;


    public adapterExitAd(Context context, String[] da) {
        data = da;
        l_Inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public int getCount() {
        return data.length;
    }

    /**
     * There are no item objects: getItem returns null and getItemId returns 0 for every row.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = l_Inflater.inflate(R.layout.adapter_exit_ad, null);
            holder = new ViewHolder();

            holder.image = convertView.findViewById(R.id.imgAdImage);
            holder.text = convertView.findViewById(R.id.txtAdText);
            holder.relClick = convertView.findViewById(R.id.relClickHere);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // entry format: iconName@@@packageName@@@title
        final String[] array_data = data[position].split("@@@");


        Picasso.get().load("http://appicons.example/www/voodoo/icon/" + array_data[0] + ".png").into(holder.image);

        // An entry with fewer than two separators leaves array_data too short, so array_data[2]
        // throws ArrayIndexOutOfBoundsException.
        holder.text.setText(array_data[2]);
        // The listener is replaced on every bind, so a recycled row opens the package of its
        // current entry.
        holder.relClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = "https://play.google.com/store/apps/details?id=" + array_data[1];

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                context.startActivity(i);


            }
        });


        return convertView;
    }

    class ViewHolder {
        ImageView image;
        TextView text;
        RelativeLayout relClick;
    }

}
