/*
 * Row holder for one city name that looks up tv_city_name once; a null view or an empty name
 * leaves the text it already shows unchanged.
 */
package com.landalin.commonviews.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.landalin.commonviews.R;
import com.landalin.commonviews.adapter.SortAdapter;

public class CityContentViewHolder extends SortAdapter.ViewHolder {

    private TextView tvName;

    public CityContentViewHolder(View view) {
        super(view);
        tvName = view.findViewById(R.id.tv_city_name);
    }

    public void setupCityName(String cityName) {
        if (tvName != null && !TextUtils.isEmpty(cityName)) {
            tvName.setText(cityName);
        }
    }
}
