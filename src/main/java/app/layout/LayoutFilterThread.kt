/*
 * Runs filter tasks on a named MessageDispatcher thread; each task takes and returns a
 * LayoutFilterModel, and LayoutFilterCallback routes process to a subclass's filter.
 */
package app.layout

import app.video.message.MessageDispatcher

class LayoutFilterThread(threadName: String) : MessageDispatcher<LayoutFilterModel, LayoutFilterModel>(threadName) {


    abstract class LayoutFilterCallback : MessageDispatcher.TaskCallback<LayoutFilterModel, LayoutFilterModel> {

        override fun process(param: LayoutFilterModel): LayoutFilterModel {
            return filter(param)
        }


        protected abstract fun filter(model: LayoutFilterModel): LayoutFilterModel
    }
}
