/*
 * Shows one row per ForecastDay from the adapter's backing list. onCreateViewHolder inflates the
 * weather_adapter layout and wraps it in a ViewHolder, which looks up its five child views once.
 * onBindViewHolder then fills those views for the item at the given position with the date,
 * summary, an icon and high and low temperatures. Each temperature is shown as a Fahrenheit value
 * from TemperatureUtils followed by the raw value labelled C.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtario.darksky.endpoints.forecast.models.ForecastDay;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.presentation.ui.binder.WeatherIcon;
import com.ixtario.myrclportal.ui.adapter.ArrayAdapter;
import com.ixtario.myrclportal.utils.DateUtils;
import com.ixtario.myrclportal.utils.TemperatureUtils;

public class WeatherAdapter extends ArrayAdapter<ForecastDay, WeatherAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ForecastDay forecastDay = get(position);
        String dateString = DateUtils.getShortDate(forecastDay.time);
        // The raw forecast value is treated as Celsius and converted for the main figure, giving
        // the form "H: <fahrenheit>F (<raw>C)"; the low label below follows the same pattern with
        // the "L:" prefix.
        String highString = "H: " + TemperatureUtils.getFahrenheit(forecastDay.temperatureHigh) + "F (" + forecastDay.temperatureHigh + "C)";
        String lowString = "L:" + TemperatureUtils.getFahrenheit(forecastDay.temperatureLow) + "F (" + forecastDay.temperatureLow + "C)";
        // Icon codes that are not keys of WEATHER_ICONS fall back to the cloud-sun drawable.
        // Checking containsKey first keeps get from returning null and failing when it is unboxed
        // to int.
        int resid =
                WeatherIcon.WEATHER_ICONS.containsKey(forecastDay.icon) ? WeatherIcon.WEATHER_ICONS.get(forecastDay.icon) : R.drawable.ic_weather_cloud_sun;
        holder.mImageViewThumbnail.setImageResource(resid);
        holder.mTextViewDate.setText(dateString);
        holder.mTextViewCondition.setText(forecastDay.summary);
        holder.mTextViewTemperatureHigh.setText(highString);
        holder.mTextViewTemperatureLow.setText(lowString);
    }

    @Override
    public WeatherAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; attaching here
        // as well would add the view twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_adapter, parent, false);
        return new WeatherAdapter.ViewHolder(view);
    }

    public class ViewHolder extends ArrayAdapter.ViewHolder {

        private ImageView mImageViewThumbnail;
        private TextView mTextViewDate,
                mTextViewCondition,
                mTextViewTemperatureHigh,
                mTextViewTemperatureLow;

        public ViewHolder(View viewHolder) {
            super(viewHolder);

            // The lookups happen once per holder, not on every bind, so recycled rows reuse these
            // references.
            mImageViewThumbnail = (ImageView) findViewById(R.id.weather_adapter_imageview_thumbnail);
            mTextViewDate = (TextView) findViewById(R.id.weather_adapter_textview_date);
            mTextViewCondition = (TextView) findViewById(R.id.weather_adapter_textview_condition);
            mTextViewTemperatureHigh = (TextView) findViewById(R.id.weather_adapter_textview_temperature_high);
            mTextViewTemperatureLow = (TextView) findViewById(R.id.weather_adapter_textview_temperature_low);
        }
    }
}
