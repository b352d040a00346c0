/*
 * Fragment that only inflates the shared function-building layout. It inflates without attaching,
 * so the fragment manager adds the view to the container itself; the fragment keeps no state.
 */
package com.landalin.fsmobile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.landalin.fsmobile.R

/**
 * The tab shown for a menu entry whose route has no page (route "/app/fragment/building"): the same
 * static "function building" view as FunctionBuildingActivity.
 */
class FuncBuildingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_function_building, container, false)
    }
}
