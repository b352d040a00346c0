/*
 * Captures the generic List type so Gson can deserialize traveller lists.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import com.google.gson.reflect.TypeToken
import com.landalin.module_travelmanage.bean.ItineraryPersonItemBean

class PersonListTypeToken  : TypeToken<List<ItineraryPersonItemBean>>()
