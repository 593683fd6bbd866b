/*
 * Keeps the ordered list of members picked for chosen video and pushes changes to the layout
 * model. removeMember and cancelChoose report each real change to the layout component, with its
 * current filter intent, and to LayoutModeManager. removeMemberSilence and release change the list
 * without reporting anything. getFirstChooseMember exposes only the head of the list, which
 * LayoutPriorityUtils reads when ranking layout priorities.
 */
package app.layout

import app.video.LayoutModelHolder
import com.lanvilio.ylservice.call.impl.meeting.entity.ChooseVideoEntity
import com.lanvilio.ylservice.utils.PUtils
import java.util.concurrent.CopyOnWriteArrayList

class ChooseMemberManager {
    /**
     * Read once at construction; if the holder has no model then, notifyChooseChanged does nothing
     * for this manager's whole lifetime.
     */
    private val layoutComponent = LayoutModelHolder.getInstance().model

    /**
     * Copy-on-write: every change copies the backing array, so an iteration or a toString in a log
     * sees a fixed snapshot while other calls modify the list.
     */
    private val chooseMembers = CopyOnWriteArrayList<ChooseVideoEntity>()

    /**
     * Returns null for an empty selection rather than throwing on index 0.
     */
    fun getFirstChooseMember(): ChooseVideoEntity? {
        if (chooseMembers.isEmpty()) {
            return null
        }
        return chooseMembers[0]
    }

    /**
     * 选看变化后的回调
     */
    private fun notifyChooseChanged() {
        if (layoutComponent == null) {
            return
        }
        // Hands over the live list, so receivers see later changes to it too.
        layoutComponent.updateChooseVideos(layoutComponent.filterIntent,chooseMembers)
        LayoutModeManager.notifyTotalIdsChanged(chooseMembers)
    }

    fun removeMember(id: ChooseVideoEntity) {
        if (chooseMembers.contains(id)) {
            chooseMembers.remove(id)
            PUtils.iLog(TAG, "removeMember", "removed id:$id, curList:$chooseMembers")
            notifyChooseChanged()
        } else {
            PUtils.wLog(TAG, "removeMember", "not contain this id:$id")
        }

    }


    /**
     * Same removal as removeMember but sends no update; LayoutPriorityUtils calls it in the middle
     * of a priority calculation when the chosen member can no longer be found.
     */
    fun removeMemberSilence(id: ChooseVideoEntity) {
        if (chooseMembers.contains(id)) {
            chooseMembers.remove(id)
            PUtils.iLog(TAG, "removeMemberSilence", "removed id:$id, curList:$chooseMembers")
        } else {
            PUtils.wLog(TAG, "removeMemberSilence", "not contain this id:$id")
        }
    }

    fun hasChooseMember(): Boolean {
        return chooseMembers.isNotEmpty()
    }

    /**
     * Notifies only when entries were actually cleared, so cancelling an empty selection triggers
     * no layout update.
     */
    fun cancelChoose() {
        PUtils.iLog(TAG, "cancelChoose", "chooseMembers:$chooseMembers")
        if (chooseMembers.isNotEmpty()) {
            chooseMembers.clear()
            notifyChooseChanged()
        }
    }


    /**
     * Empties the list without notifying the layout component or LayoutModeManager.
     */
    fun release() {
        PUtils.iLog(TAG, "release", "chooseMembers:$chooseMembers")
        if (chooseMembers.isNotEmpty()) {
            chooseMembers.clear()
        }
    }


    companion object{
        private const val TAG = "LayoutModeManager_ChooseMember"
    }
}
