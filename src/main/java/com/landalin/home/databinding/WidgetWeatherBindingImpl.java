/*
 * Pushes a WeatherBean into the weather widget. setWeather stores the bean, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll forces the same refresh through bit 0x2. executeBindings
 * then reads every field and writes them to the root background, the icon and six texts. The
 * setters and executeBindings touch mDirtyFlags only while holding this object's lock, and the
 * bean itself is read without it.
 */
package com.landalin.home.databinding;

import com.landalin.home.R;
import com.landalin.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class WidgetWeatherBindingImpl extends WidgetWeatherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WidgetWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are found by index: 0 the ConstraintLayout root, 1 the icon, 2 day, 3 date,
        // 4 week day, 5 temperature, 6 district and 7 solar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is matched to its field by its position in this argument list, not by its
        // index. Swapping two entries would put the wrong text in a view without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivWeatherIcon.setTag(null);
        this.tvWeatherDay.setTag(null);
        this.tvWeatherDate.setTag(null);
        this.tvWeatherWeek.setTag(null);
        this.tvWeatherTemperature.setTag(null);
        this.tvWeatherDistrict.setTag(null);
        this.tvWeatherSolar.setTag(null);
        // Tags are cleared after lookup, and setRootTag links the root back to this binding so
        // WidgetWeatherBinding.bind on that view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the flags to 0x2 only, so the all-ones starting value is replaced
                // during construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from any setter call until executeBindings zeroes the flags at its
        // start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and false is returned; a value of the wrong type for this id
        // fails the cast.
        if (BR.weather == variableId) {
            setWeather((com.landalin.home.widget.weather.WeatherBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeather(@Nullable com.landalin.home.widget.weather.WeatherBean Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.weather);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock lets a setWeather that races this pass
            // set a fresh bit and trigger its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.home.widget.weather.WeatherBean weather = mWeather;
        int weatherBackground = 0;
        int weatherWeatherIcon = 0;
        java.lang.String weatherDay = null;
        java.lang.String weatherDate = null;
        java.lang.String weatherWeekDay = null;
        java.lang.String weatherTemperatureWeatherWeather = null;
        java.lang.String weatherDistrict = null;
        java.lang.String weatherSolarName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves both resource ids at 0 and every string null, so the texts are
            // cleared; a background resource of 0 removes the root's background.
            if (weather != null) {
                // read weather.background, weather.weatherIcon, weather.day, weather.date, weather.weekDay, weather.district, weather.solarName
                weatherBackground = weather.getBackground();
                weatherWeatherIcon = weather.getWeatherIcon();
                weatherDay = weather.getDay();
                weatherDate = weather.getDate();
                weatherWeekDay = weather.getWeekDay();
                weatherDistrict = weather.getDistrict();
                weatherSolarName = weather.getSolarName();
                // read (weather.temperature) + ("  ") + (weather.weather)
                weatherTemperatureWeatherWeather = (weather.getTemperature()) + ("  ") + (weather.getWeather());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setBackgroundResource(weatherBackground);
            this.ivWeatherIcon.setImageResource(weatherWeatherIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherDay, weatherDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherDate, weatherDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherWeek, weatherWeekDay);
            // This shows the temperature and the weather joined by two spaces, so 25° and Sunny
            // give "25°  Sunny". When the bean is present, a null part appears as the word null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherTemperature, weatherTemperatureWeatherWeather);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherDistrict, weatherDistrict);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherSolar, weatherSolarName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weather
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
