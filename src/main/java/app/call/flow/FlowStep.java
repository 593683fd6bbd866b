package app.call.flow;

import app.log.Logger;

/**
 * One step of the join flow. The controller attaches itself before execute, and a step moves the
 * flow on by running the next step through callControl.
 *
 * @param <P> the parameter the step is run with
 * @param <R> what execute returns
 */
public abstract class FlowStep<P, R> {

    protected CallUiController2 callControl;

    public void setController(CallUiController2 callControl) {
        this.callControl = callControl;
    }

    /**
     * Subclasses call super first; it only logs the step.
     */
    public R execute(P param) {
        Logger.info("CallUiController", "execute " + this);
        return null;
    }
}
