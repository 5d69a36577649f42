/*
 * Supplies the wrapped fragment itself, unchanged, each time it is invoked.
 */
package com.syrivan.core.ui.xml.weather.views.fragments

import androidx.fragment.app.Fragment

class WeatherFragmentOwnerProducer(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.thisViewModels
    }
}
