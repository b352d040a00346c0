/*
 * Configures TouchEffectsManager to apply the STATE touch effect to every view type and to lists
 * as a whole.
 */
package com.landalin.fsmobile.task

import com.lky.toucheffectsmodule.TouchEffectsManager
import com.lky.toucheffectsmodule.types.TouchEffectsWholeType
import com.landalin.lib_task.task.Task

class InitTouchEffectsTask : Task() {
    override fun run() {
        TouchEffectsManager.build(TouchEffectsWholeType.STATE)
            .addViewType("ALL")
            .setListWholeType(TouchEffectsWholeType.STATE)
    }
}
