/*
 * Supplies the bindTipPlan data-binding adapter for the trip-plan item layout. When the bound
 * value is non-null, it injects the travel adapter through AdapterBind, looks up the layout's
 * generated binding, and attaches that adapter to the travel list. It then fills the adapter with
 * three fixed rows and fills the person container with a fixed list of name views. The travel
 * adapter field is shared companion state, so bindObject must run before the field is used.
 */
package com.landalin.module_travelmanage.bind_adapters

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.basecode.ex.linearLayoutNoScrollAdapter
import com.landalin.module_travelmanage.databinding.ItemLayoutExpenseApplyInfoTravelInfoBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutExpenseApplyInfoTripPlanBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutItineraryPlanPersonBinding

class ExpenseApplyInfoAdapters {
    companion object {

        @JvmStatic
        @BindingAdapter("bindTipPlan")
        fun ConstraintLayout.bindTipPlan(tipPlanItem: Any?) {
            // A null item leaves the layout unchanged, with no adapter injected and no rows added.
            if(tipPlanItem == null) return

            // 注入 @RVAdapter 标注的适配器
            AdapterBind.bindObject(ExpenseApplyInfoAdapters::class.java)
            // The cast throws unless this layout is the root of an
            // ItemLayoutExpenseApplyInfoTripPlanBinding, and it also throws when no binding is
            // attached.
            val binding = DataBindingUtil.findBinding<ViewDataBinding>(this) as ItemLayoutExpenseApplyInfoTripPlanBinding
            binding.rvTravel.linearLayoutNoScrollAdapter(mTravelAdapter)
            // bindObject above gave this bind a new adapter, so a rebind shows three rows, not six.
            mTravelAdapter.addItem("1")
            mTravelAdapter.addItem("2")
            mTravelAdapter.addItem("3")
            binding.flPerson.setChildLeftMargin(0)
            binding.flPerson.setChildRightMargin(0)
            // Passes a fixed list of thirteen names, each of which becomes one view in the person
            // container.
            addPersonList(binding,this,"张三","王二","李四","刘大","郭德纲","张果老","赵武","孔子","铁拐李","齐天大圣","孙悟空","孙行者","行者孙")
        }

        //添加人员汇总
        private fun addPersonList(binding: ItemLayoutExpenseApplyInfoTripPlanBinding,layout: ConstraintLayout,vararg personStr: String) {
            // Clearing first keeps a rebind from adding a second set of name views after the
            // first.
            binding.flPerson.removeAllViews()
            for (per in personStr) {
                val itemBinding = ItemLayoutItineraryPlanPersonBinding.inflate(LayoutInflater.from(layout.context),
                        binding.flPerson, false)
                itemBinding.personName = per
                // Runs the pending binding at once so the name is applied before the view is
                // added.
                itemBinding.executePendingBindings()
                // The remove icon is hidden, so the names are shown read-only.
                itemBinding.ivPersonRemove.visibility = View.GONE
                binding.flPerson.addView(itemBinding.root)
            }
        }

        /**
         * This lateinit field is assigned by AdapterBind.bindObject, and reading it before that
         * call throws UninitializedPropertyAccessException.
         */
        @RVAdapter(bindDataIdNames = ["test"], layoutBindings = [ItemLayoutExpenseApplyInfoTravelInfoBinding::class])
        private lateinit var mTravelAdapter: BaseRecyclerAdapter2<String, ItemLayoutExpenseApplyInfoTravelInfoBinding>
    }
}
